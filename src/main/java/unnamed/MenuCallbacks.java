package unnamed;

/**
 * The menu language and region: the one holder MenuSelectorState and the language selector write
 * and MenuLanguageManager reads.
 */
public class MenuCallbacks {

    public static int CURRENT_MENU_LANGUAGE = LanguageCodes.eng;
    // Code with a leading underscore, e.g. "_eng"
    public static String currentMenuLanguage = "_eng";
    public static String currentMenuRegion = "DM";

    // Sets both forms of the menu language from a code such as "spa"
    public static void setMenuLanguage(String code) {
        currentMenuLanguage = "_" + code;
        CURRENT_MENU_LANGUAGE = LanguageCodes.toMenuLanguage(code);
    }
}
