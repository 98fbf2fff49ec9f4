package unnamed;

/**
 * Static helpers of the menu pages: stream selection, menus, bonus playback.
 */
public class AppStatus {

    // 1 while the uHear mode is on (ChangeFlagUtil rewinds then)
    public static int mode = 0;

    // Reads the player's region and country again
    public static void refresh() {
        MenuLanguageManager.resolveRegionVariant(true);
    }

    public static ListItem findElement(BaseScreen presentation, String id) {
        return presentation.findElement(id);
    }

    /**
     * Writes the main feature's stream named by streamKey ("spa_AudioStream2" is audio stream 2,
     * "none" is subtitles off) into the settings, applies it through MenuLanguageManager (which
     * reports it to BD-Live) and persists the settings.
     */
    public static void selectStream(String streamKey, ListItem target, ListItem previous, boolean isSubtitle) {
        StateMachine sm = StateMachine.getInstance();
        if (streamKey.equals("none")) {
            sm.setSetting("subFlag", "false");
        } else {
            int n = Integer.parseInt(streamKey.substring(streamKey.lastIndexOf("Stream") + 6));
            Playlist pl = sm.getState("MAIN_FEATURE").getPlaylist();
            if (isSubtitle) {
                PgTextStream s = pl.subtitleStreams[n - 1];
                sm.setSetting("subType", s.streamType);
                sm.setSetting(s.streamType, s.language);
                sm.setSetting("SREG", s.streamLanguageRegion);
                sm.setSetting("subSetting", s.subtitleStreamSetting);
                sm.setSetting("subFlag", "true");
            } else {
                AudioStream s = pl.audioStreams[n - 1];
                sm.setSetting("audioSetting", s.streamType);
                sm.setSetting(s.streamType, s.language);
                sm.setStreamRegion(s.streamType, s.streamLanguageRegion);
                sm.setStreamCodec(s.streamType, s.audioCodecType);
                sm.removeSetting("COM_TYPE");
            }
        }
        MenuLanguageManager.activateMenuItemWithKey(streamKey, target, previous, isSubtitle);
        sm.persistSettings();
    }

    public static void openMenu(String menuId, BaseScreen presentation, Object target, Object args) {
        MenuController.getInstance().openMenu(menuId);
    }

    // Tells VamPlayAllState (setting PLAY_ALL) that the next bonus is the play-all
    public static void preparePlayAll() {
        StateMachine.getInstance().setSetting("PLAY_ALL", "true");
    }

    public static void playFeature(String featureName, Object target, Object args, BaseScreen presentation) {
        PlaybackController.getInstance().playBonus(featureName);
    }
}
