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
     * "none" is subtitles off, "eng_ACOM_on" the English commentary) into the settings, applies it
     * through MenuLanguageManager (which reports it to BD-Live) and persists the settings.
     * Commentary on keeps the audio being left under its "_off" key, which applyMenuSelection
     * loads back when the commentary goes off.
     */
    public static void selectStream(String streamKey, ListItem target, ListItem previous, boolean isSubtitle) {
        StateMachine sm = StateMachine.getInstance();
        Playlist pl = sm.getState("MAIN_FEATURE").getPlaylist();
        if (streamKey.equals("none")) {
            sm.setSetting("subFlag", "false");
        } else if (isSubtitle) {
            PgTextStream s = pl.subtitleStreams[number(streamKey) - 1];
            sm.setSetting("subType", s.streamType);
            sm.setSetting(s.streamType, s.language);
            sm.setSetting("SREG", s.streamLanguageRegion);
            sm.setSetting("subSetting", s.subtitleStreamSetting);
            sm.setSetting("subFlag", "true");
        } else if (!streamKey.endsWith("_off")) {
            AudioStream s;
            if (streamKey.endsWith("_on")) {
                if (sm.getComType() == null) {
                    sm.setSetting("COM_TYPE", null);
                    sm.saveSettings(streamKey.substring(0, streamKey.length() - 2) + "off");
                }
                s = commentaryStream(pl, streamKey);
            } else {
                s = pl.audioStreams[number(streamKey) - 1];
            }
            sm.setSetting("audioSetting", s.streamType);
            sm.setSetting(s.streamType, s.language);
            sm.setStreamRegion(s.streamType, s.streamLanguageRegion);
            sm.setStreamCodec(s.streamType, s.audioCodecType);
            sm.setSetting("COM_TYPE", s.comType);
        }
        MenuLanguageManager.activateMenuItemWithKey(streamKey, target, previous, isSubtitle);
        sm.persistSettings();
    }

    // The n of "..Stream<n>"
    private static int number(String streamKey) {
        return Integer.parseInt(streamKey.substring(streamKey.lastIndexOf("Stream") + 6));
    }

    // The audio stream of a commentary key "<language>_<type>_[<commentary type>_]on"
    private static AudioStream commentaryStream(Playlist pl, String key) {
        String[] part = key.split("_");
        for (int i = 0; i < pl.audioStreams.length; i++) {
            AudioStream s = pl.audioStreams[i];
            if (s.language.equals(part[0]) && s.streamType.equals(part[1]) && (part.length < 4 || part[2].equals(s.comType)))
                return s;
        }
        return null;
    }

    public static void openMenu(String menuId, BaseScreen presentation, Object target, Object args) {
        MenuController.getInstance().openMenu(menuId);
    }

    // Rewinds binge mode's play-all state; the play-all button itself plays one playlist.
    public static void preparePlayAll() {
        StateMachine.getInstance().getState(StateNames.vamPlayAllState).reset();
    }

    public static void playFeature(String featureName, Object target, Object args, BaseScreen presentation) {
        PlaybackController.getInstance().playBonus(featureName);
    }
}
