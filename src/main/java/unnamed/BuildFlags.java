package unnamed;

/**
 * Build switches of this disc. Not final, so a test can take the other branch.
 */
public class BuildFlags {
    // All menu art is BT2020 HDR: a UHD disc (UHD state graph, HDR disclaimer).
    public static boolean IS_UHD = true;
    // Menu audio/subtitle selections are reported to BD-Live.
    public static boolean HAS_BD_LIVE = true;
    // No 3D art or playlists on a UHD disc.
    public static boolean MOVIE_HAS_3D = false;
    // The disc has a main menu, so the feature does not start by itself.
    public static boolean autoPlayFeature = false;
    // Universal logo disc, not an MGM release nor a made-on-demand disc.
    public static boolean IS_MGM_RELEASE = false;
    public static boolean IS_MOD_DISC = false;
    // One feature with chapters, not episodes. Config.IS_BINGE_MODE is this same field.
    public static boolean IS_BINGE_MODE = false;
    public static boolean ENABLE_TONE_MAPPING_CONTROL = false;
    public static boolean FAMILY_TITLE = false;
    // ClipDrawer is the shared drawer.
    public static boolean USE_CLIP_DRAWER = true;
    // Lists page through LinearLayout.layoutAbsolute: the layouts place each list item (x too) and
    // start a new page where y goes back up (the featured bonuses, the scenes in blocks of four).
    public static boolean USE_ABS_LAYOUT = true;
    // 3: the region variant comes from the player's region and country (1 US/CA, 2 other).
    public static int PROJECT_TYPE = 3;
    // "" keeps the audio language that the player and the menus choose.
    public static String FORCE_AUDIO_LANG = "";
}
