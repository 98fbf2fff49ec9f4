package unnamed;

/**
 * Menu ids. A screen's id is the handler prefix of its page; ButtonIds and ScreenIds name the
 * same ids (one id space for MenuController.openMenu).
 */
public class AppConstants {
    public static String MAIN_MENU_SCREEN_ID = "mainMenu";
    public static String SKIN_MENU_SCREEN_ID = "setupMenu";
    public static String CHAPTER_SELECT_ID = "scenesMenu";
    public static String SPECIAL_FEATURES_ID = "specialFeaturesMenu";
    public static String PLAYBACK_DASHBOARD_ID = "slider";
    // the deleted scenes; SpecialFeaturesMenuPage gets "extrasmenu_Deletedscenes_onOpened"
    public static String SCREEN_ID = "extrasmenu_Deletedscenes";
    // the main menu screen showing only its popup buttons
    public static String POPUP_MENU_ID = "popupMenu";
    public static String OK_DIALOG_ID = "okDialog";
    public static String PLAY_FEATURE_ID = "playFeatureMenu";
    public static String RESUME_POPUP_ID = "resumePopup";
    public static String LOADING_ID = "loading";
    public static String SELECTOR_ID = "selectorMenu";
    public static String SUBTITLE_MENU_ID = "subtitleMenu";

    // remote keys beside the java.awt.event.KeyEvent ones
    public static final int KEY_POPUP_MENU = 461;
    public static final int KEY_TOP_MENU = 462;
}
