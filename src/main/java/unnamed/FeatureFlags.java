package unnamed;

/**
 * Feature switches and ids of this disc. Not final, so a test can change them.
 */
public class FeatureFlags {
    // ClipDrawer applies its clip once per activation.
    public static boolean USE_NEW_DRAWER = true;
    // States with a required title wait for that title (top menu checkpoint: title 0).
    public static boolean USE_MULTI_TITLES = true;
    // Folder of the application's local storage.
    public static String APP_ID = "00004000";
    // Folder of the disc's binding-unit storage and the disc's id in the disc data.
    public static String DISC_ID = "00000001";
    // Player region codes as the player's region register holds them (A = 1, B = 2, C = 4).
    public static int REGION_A = 1;
    public static int REGION_C = 4;
}
