package unnamed;

/**
 * Menu languages of this disc by number, and their language codes.
 */
public class LanguageCodes {

    // Language code of each menu language number
    public static String[] CODES = { "eng", "spa", "fra" };

    // English, the menu language MenuSelectorState forces
    public static int eng = 0;

    // Menu language whose streams never follow the player's; none on this disc
    public static int SPECIAL_MENU_LANGUAGE = -1;

    // No Catalan streams on this disc, so Catalan becomes Spanish
    public static boolean mapsCatalanToSpanish() {
        return true;
    }

    public static String toLanguageCode(int menuLanguage) {
        return CODES[menuLanguage];
    }

    // Menu language number of a code such as "spa", -1 when the disc has no such menu
    public static int toMenuLanguage(String code) {
        return java.util.Arrays.asList(CODES).indexOf(code);
    }
}
