package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.bluray.system.RegisterAccess;

import player.PlayerDevice;

/**
 * Base of the playback states. start() runs onEntry() and plays the state's playlist; at the end
 * of the playlist a state that moves on by itself advances the state machine, one that waits
 * (a menu) plays its playlist again. A state keeps its own audio and subtitle stream numbers
 * (1-based) and, while it plays, takes them from the player.
 */
public abstract class PlaybackState {

    public boolean persistPlayerChanges;
    public int subtitleSet = 1;
    public int defaultSubtitles = 1;
    protected int requiredTitle = -1;

    protected String stateName;
    protected boolean autoMoveToNextState = true;
    protected String preferredNextState;
    // the one playlist of the state, or (sequence) several played one per entry, in order
    protected String playlistName;
    protected String[] sequence;
    protected int position;
    protected float startTime;
    protected int audioSet = 1;
    protected boolean subtitleOn;
    protected boolean playing;
    protected String playingName;
    // the settings as they were when the state started
    protected HashMap originalValues = new HashMap();

    public PlaybackState(String stateName) {
        this.stateName = stateName;
    }

    public String getStateName() {
        return stateName;
    }

    public String toString() {
        return stateName;
    }

    public String getPreferredNextState() {
        return preferredNextState;
    }

    public int getRequiredTitle() {
        return requiredTitle;
    }

    public void setRequiredTitle(int title) {
        requiredTitle = title;
    }

    public void setAutoMoveToNextState(boolean b) {
        autoMoveToNextState = b;
    }

    // A sequence state is valid while it has a playlist left.
    public boolean isValid() {
        return sequence == null || getPlaylist() != null;
    }

    // Plays the sequence from its start again.
    public void reset() {
        position = 0;
    }

    // The named states that follow this one play their sequences from the start again.
    protected static void resetStates(String[] names) {
        for (int i = 0; i < names.length; i++)
            if (StateMachine.getInstance().getState(names[i]) != null)
                StateMachine.getInstance().getState(names[i]).reset();
    }

    protected String currentName() {
        if (sequence == null)
            return playlistName;
        return position < sequence.length ? sequence[position] : null;
    }

    protected Playlist getPlaylist() {
        String name = currentName();
        return name == null ? null : PlaylistFactory.getPlaylist(name);
    }

    // Returns whether the state's playlist is to be played.
    protected boolean onEntry() {
        return true;
    }

    public void jumpToRequiredState() {
        TitleNavigator.getInstance().selectTitle(requiredTitle);
    }

    // The state machine has checked validity and the required title.
    public void start() {
        Logger.info("State start: " + stateName);
        StateMachine sm = StateMachine.getInstance();
        originalValues = new HashMap(sm.getSettings());
        Playlist pl = onEntry() ? getPlaylist() : null;
        if (pl == null) {
            if (autoMoveToNextState)
                sm.advance();
            return;
        }
        playingName = pl.getName();
        playing = true;
        PlaybackController.getInstance().play(playingName, startTime);
        startTime = 0;
        if (!PlayerSettings.getInstance().isInitialized()) {
            if (persistPlayerChanges)
                sm.applyPlayerSettings();
            PlayerSettings.getInstance().setIsInitialized(true);
        }
    }

    // From BackgroundService when the player reached the end of a playlist.
    public void onEndOfPlaylist(String name) {
        if (!playing || !name.equals(playingName))
            return;
        if (!autoMoveToNextState) {
            PlaybackController.getInstance().play(playingName, 0);
            return;
        }
        endPlaying();
        StateMachine.getInstance().advance();
    }

    public boolean isPlaying() {
        return playing;
    }

    private void endPlaying() {
        sync();
        playing = false;
    }

    public void stop() {
        if (playing) {
            endPlaying();
            PlaybackController.getInstance().stop();
        }
    }

    public void exitState() {
        stop();
        if (sequence != null && position < sequence.length)
            position++;
    }

    // Takes the player's stream numbers while the state plays.
    protected void sync() {
        if (playing) {
            PlayerSettings ps = PlayerSettings.getInstance();
            audioSet = ps.getAudio();
            subtitleSet = ps.getSubtitle();
            subtitleOn = ps.getSubtitleFlag();
        }
    }

    public void updateState(HashMap settings) {
        if (persistPlayerChanges) {
            saveCurrentAudioSettings(settings);
            saveCurrentSubtitlesSettings(settings);
            saveSubtitlesFlag(settings);
        }
    }

    public String getOriginalStateValue(String key) {
        return (String) originalValues.get(key);
    }

    public long getPlaylistMediaTime() {
        return playing ? (long) (PlaybackController.getInstance().getMediaTime() * 1000000000L) : 0L;
    }

    /* -- streams -- */

    private AudioStream[] audioStreams() {
        Playlist pl = getPlaylist();
        return pl == null ? new AudioStream[0] : pl.audioStreams;
    }

    private PgTextStream[] subtitleStreams() {
        Playlist pl = getPlaylist();
        return pl == null ? new PgTextStream[0] : pl.subtitleStreams;
    }

    public AudioStream getCurrentAudioStreamObject() {
        sync();
        AudioStream[] a = audioStreams();
        return audioSet >= 1 && audioSet <= a.length ? a[audioSet - 1] : null;
    }

    public PgTextStream getCurrentSubtitleObject() {
        sync();
        PgTextStream[] s = subtitleStreams();
        return subtitleSet >= 1 && subtitleSet <= s.length ? s[subtitleSet - 1] : null;
    }

    public static AudioStream getCurrentAudioStream(PlaybackState state) {
        return state.getCurrentAudioStreamObject();
    }

    public static PgTextStream getCurrentSubtitleStream(PlaybackState state) {
        return state.getCurrentSubtitleObject();
    }

    // "DM" on either side matches any region.
    private static boolean matches(StreamInfo s, String language, String region) {
        return s.language.equals(language) && ("DM".equals(s.streamLanguageRegion) || "DM".equals(region) || s.streamLanguageRegion.equals(region));
    }

    public boolean hasAudioStream(String streamType, String language, String region, boolean exactRegion, String comType) {
        AudioStream[] a = audioStreams();
        for (int i = 0; i < a.length; i++)
            if (a[i].streamType.equals(streamType) && (exactRegion ? a[i].language.equals(language) && a[i].streamLanguageRegion.equals(region) : matches(a[i], language, region))
                    && (comType == null || comType.equals(a[i].comType)))
                return true;
        return false;
    }

    public boolean hasSubtitleStream(String streamType, String language, String region) {
        return hasMatch(subtitleStreams(), streamType, language, region);
    }

    public boolean hasAudioStreamWithRegion(String language, String region) {
        return hasMatch(audioStreams(), null, language, region);
    }

    public boolean hasSubtitleStreamWithRegion(String language, String region) {
        return hasMatch(subtitleStreams(), null, language, region);
    }

    // A stream of the type (any type for null) that matches language and region.
    private static boolean hasMatch(StreamInfo[] s, String streamType, String language, String region) {
        for (int i = 0; i < s.length; i++)
            if ((streamType == null || s[i].streamType.equals(streamType)) && matches(s[i], language, region))
                return true;
        return false;
    }

    // The first dialogue subtitle in the current audio language, else the first.
    public void getDefaultSubtitleNumber() {
        PgTextStream[] s = subtitleStreams();
        AudioStream a = getCurrentAudioStreamObject();
        defaultSubtitles = 1;
        for (int i = 0; a != null && i < s.length; i++)
            if ("SDLG".equals(s[i].streamType) && s[i].language.equals(a.language)) {
                defaultSubtitles = i + 1;
                return;
            }
    }

    // The audio stream the settings ask for (StateStorage picks it).
    public void setAudio(HashMap settings) {
        AudioStream[] a = audioStreams();
        int n = Arrays.asList(a).indexOf(StateMachine.getInstance().pickAudioStream(new ArrayList(Arrays.asList(a))));
        if (n >= 0)
            audioSet = n + 1;
        if (playing)
            PlaybackController.getInstance().selectAudioStream(audioSet);
    }

    public void setSubtitle(HashMap settings) {
        initSubtitleSelection(settings);
        updateSubtitlesSelection(settings);
    }

    // The subtitle stream the settings ask for (StateStorage picks it).
    public void initSubtitleSelection(HashMap settings) {
        PgTextStream[] s = subtitleStreams();
        int n = Arrays.asList(s).indexOf(StateMachine.getInstance().pickSubtitle(new ArrayList(Arrays.asList(s))));
        if (n >= 0)
            subtitleSet = n + 1;
    }

    // The subtitle flag from the settings; both go to the player while the state plays.
    public void updateSubtitlesSelection(HashMap settings) {
        subtitleOn = "true".equals(settings.get("subFlag"));
        if (playing)
            PlaybackController.getInstance().selectSubtitleStream(subtitleSet, subtitleOn);
    }

    // Selects a subtitle stream in the language (the SREG region first), keeping the current one
    // when there is none; with isVirtual the player gets it at once.
    public void setSubtitleOnly(HashMap states, String language, boolean isVirtual) {
        PgTextStream[] s = subtitleStreams();
        int found = 0;
        for (int i = 0; i < s.length; i++)
            if (s[i].language.equals(language)) {
                if (found == 0)
                    found = i + 1;
                if (matches(s[i], language, (String) states.get("SREG"))) {
                    found = i + 1;
                    break;
                }
            }
        if (found > 0)
            subtitleSet = found;
        else if (s.length == 0)
            subtitleSet = 0;
        if (isVirtual && playing)
            PlayerSettings.getInstance().setSubtitle(subtitleSet);
    }

    // The position comes from where the state starts (startTime); settings hold none.
    public void setMediaTime(HashMap settings) {
    }

    public void setRate(HashMap settings) {
        if (playing && settings.get("rate") != null)
            PlayerDevice.getInstance().setRate(Float.parseFloat((String) settings.get("rate")));
    }

    public void setAngle(HashMap settings) {
        if (playing && settings.get("angle") != null)
            RegisterAccess.getInstance().setPSR(PlayerDevice.PSR_ANGLE, Integer.parseInt((String) settings.get("angle")));
    }

    public boolean saveCurrentAudioSettings(HashMap settings) {
        AudioStream a = getCurrentAudioStreamObject();
        if (a == null)
            return false;
        settings.put("audioSetting", a.streamType);
        settings.put(a.streamType, a.language);
        settings.put(a.streamType + "_AREG", a.streamLanguageRegion);
        settings.put(a.streamType + "_audioCodec", a.audioCodecType);
        if (a.comType != null)
            settings.put("COM_TYPE", a.comType);
        return true;
    }

    public void saveCurrentSubtitlesSettings(HashMap settings) {
        PgTextStream s = getCurrentSubtitleObject();
        if (s == null)
            return;
        settings.put("subType", s.streamType);
        settings.put(s.streamType, s.language);
        settings.put("SREG", s.streamLanguageRegion);
        settings.put("subSetting", s.subtitleStreamSetting);
        if (s.comType != null)
            settings.put("SCOM_TYPE", s.comType);
    }

    public void saveSubtitlesFlag(HashMap settings) {
        sync();
        settings.put("subFlag", subtitleOn ? "true" : "false");
    }
}
