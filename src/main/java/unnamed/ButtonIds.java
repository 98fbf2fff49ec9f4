package unnamed;

/**
 * Ids of menus opened by buttons, and of the language selector and its English button.
 */
public class ButtonIds {
    public static String languageButton = "eng";
    public static String LANGUAGE_SCREEN = AppConstants.SELECTOR_ID;
    public static String PLAY_FEATURE_MENU = AppConstants.PLAY_FEATURE_ID;
    // no screen of this disc has extended scenes; opening it is logged and ignored
    public static String EXTENDED_SCENES_MENU = "extrasmenu_Extendedscenes";
}
