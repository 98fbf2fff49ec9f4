package unnamed;

/**
 * The deleted scenes menu id and the menu the project has loaded (shown again by show()).
 */
public class ScreenIds {
    public static String DELETED_SCENES_MENU = AppConstants.SCREEN_ID;

    private static String loadedMenu;

    public static void setLoadedMenu(String menu) {
        loadedMenu = menu;
    }

    // Opens the loaded menu again, if one was recorded.
    public static void show(MenuController controller) {
        if (loadedMenu != null)
            controller.openMenu(loadedMenu);
    }
}
