package unnamed;

/**
 * Menu settings of this disc. Extends BuildFlags so that Config.IS_BINGE_MODE is
 * BuildFlags.IS_BINGE_MODE.
 */
public class Config extends BuildFlags {
    // No U-Hear sound button on this disc's menus.
    public static boolean HAS_UHEAR = false;
    // Set when the version menu is opened from the special features.
    public static boolean versionFromSFMenu = false;
    // The feature's two versions: theatrical and extended.
    public static int FEATURE_1 = 1;
    public static int FEATURE_2 = 2;
}
