package unnamed;

import player.PlayerDevice;

/**
 * Plays playlists on the player and selects its streams; starts the feature and the bonus
 * features through the state machine.
 */
public class PlaybackController {

    private static PlaybackController instance;

    // false while the menu selector waits for a language: no feature or bonus starts
    private static boolean playbackAllowed = true;

    private Playlist current;

    public static PlaybackController getInstance() {
        if (instance == null)
            instance = new PlaybackController();
        return instance;
    }

    public static void setPlaybackAllowed(boolean allowed) {
        playbackAllowed = allowed;
    }

    // the menu language has not been chosen yet
    public static boolean isMenuSelectorDue() {
        return StateMachine.getInstance().getSetting("SELECT_LANG") == null;
    }

    // Takes the streams the user chose on the player into the settings before saved ones are applied.
    public static void refresh(boolean save) {
        PlaybackState st = StateMachine.getInstance().getCurrentState();
        if (save && st != null && st.persistPlayerChanges && st.isPlaying())
            st.updateState(StateMachine.getInstance().getSettings());
    }

    public void play(String playlistName, float startSeconds) {
        Playlist pl = PlaylistFactory.getPlaylist(playlistName);
        if (pl == null) {
            Logger.warn("No playlist " + playlistName, 50);
            return;
        }
        current = pl;
        Logger.info("Playing " + pl.getName() + " from " + startSeconds);
        PlayerDevice.getInstance().play(pl.getName(), pl.getId(), pl.getInTime(), pl.getOutTime(), startSeconds);
    }

    public void stop() {
        PlayerDevice.getInstance().stop();
    }

    public float getMediaTime() {
        return PlayerDevice.getInstance().getMediaTime();
    }

    public float getDuration() {
        return current == null ? 0f : current.getDuration();
    }

    public Playlist getPlaylist() {
        return current;
    }

    // The VAM state plays the bonus and goes back to the state it came from.
    public void playBonus(String playlistName) {
        if (!playbackAllowed)
            return;
        StateMachine sm = StateMachine.getInstance();
        VamState vam = (VamState) sm.getState(StateNames.vamState);
        vam.setBonus(playlistName, sm.getCurrentState().getStateName());
        sm.goToState(StateNames.vamState);
    }

    // The feature from a chapter mark (1-based), through the feature warnings when they are due.
    public void playFeatureFromChapter(int chapter) {
        if (!playbackAllowed)
            return;
        StateMachine sm = StateMachine.getInstance();
        ((MainFeatureState) sm.getState(StateNames.mainFeatureState)).setStartChapter(chapter);
        if (!sm.jumpToState(StateNames.featureWarningsState))
            sm.goToState(StateNames.mainFeatureState);
    }

    // A new primary audio stream is told to the shown page (onPrimaryAudioChange, args: its number).
    public void selectAudioStream(int streamNumber) {
        boolean change = streamNumber != getAudioStream();
        PlayerSettings.getInstance().setAudio(streamNumber);
        BaseScreen screen = MenuController.getInstance().getCurrentScreen();
        if (change && screen != null)
            MenuController.getInstance().sendEvent(screen, screen, Integer.valueOf(streamNumber), "onPrimaryAudioChange");
    }

    public void selectSubtitleStream(int streamNumber, boolean on) {
        PlayerSettings.getInstance().setSubtitle(streamNumber);
        PlayerSettings.getInstance().setSubtitleFlag(on);
    }

    public int getAudioStream() {
        return PlayerSettings.getInstance().getAudio();
    }

    public int getSubtitleStream() {
        return PlayerSettings.getInstance().getSubtitle();
    }

    public boolean isSubtitleOn() {
        return PlayerSettings.getInstance().getSubtitleFlag();
    }
}
