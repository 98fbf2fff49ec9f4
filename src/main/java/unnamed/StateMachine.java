package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Properties;

/**
 * StateMachine: Central singleton class responsible for managing the player's playback workflow.
 * <p>
 * Its core responsibilities include:
 * <p>
 * <ul>
 *   <li>Maintaining the registered play states and the transitions between them</li>
 *   <li>Handling state transitions and playback flow</li>
 *   <li>Keeping player settings and applying them to states</li>
 * </ul>
 */

public class StateMachine {

    // Singleton instance for centralized state management across the application
    private static StateMachine instance;

    // Maps source states to possible destination states (defines valid transitions)
    private HashMap transitions = new HashMap();

    // Lookup table for finding states by name for fast retrieval
    private HashMap statesByName;

    // Collection of all registered states
    private LinkedList states = new LinkedList();

    // Currently active state in the workflow
    private PlaybackState currentState;

    // Configuration settings and preferences that persist during playback
    private HashMap settings = new HashMap();

    // State waiting for its required title to become current
    private PlaybackState pendingState;

    // Handles persistence of settings and stream selection
    private StateStorage storage;

    // Told of each state entered
    private LinkedList listeners = new LinkedList();

    /**
     * Private constructor implementing the Singleton pattern.
     * Initializes all required data structures and dependencies.
     */
    private StateMachine() {
        // Transition and state collections start empty; storage can be replaced later through
        // setStorage.
        statesByName = new HashMap();
        storage = new StateStorage();
    }

    /**
     * Does nothing.
     * Param props - Property keys array
     * Param vals - Property values array
     */
    public void configure(String[] props, String[] vals) {
        // no-op
    }

    /**
     * All save, load, persist and stream-picking calls go to this storage.
     */
    public void setStorage(StateStorage storage) {
        this.storage = storage;
    }

    /**
     * Allows configuring settings dynamically.
     * <p>
     * Params key - Setting identifier
     * Params val - Setting value
     */
    public void setSetting(String key, Object val) {
        settings.put(key, val);
    }

    /**
     * Retrieves a setting value by its identifier.
     * Params setting - Identifier of the setting to retrieve
     * Return The stored setting value
     */
    public Object getSetting(String setting) {
        return settings.get(setting);
    }

    public Object removeSetting(String setting) {
        return settings.remove(setting);
    }

    /**
     * The given map becomes the live settings without a copy, so later changes through either
     * reference are shared.
     */
    public void setSettings(HashMap hashMap) {
        this.settings = hashMap;
    }

    public HashMap getSettings() {
        return settings;
    }

    public static StateMachine getInstance() {
        if (instance == null) {
            instance = new StateMachine();
        }
        return instance;
    }

    /**
     * Adds a new state to the machine's repertoire.
     * Maintains both list-based and map-based references for flexible access patterns
     * <p>
     * State to be added
     */
    public void addState(PlaybackState state) {
        // The list keeps insertion order, which start() uses to choose the first valid state.
        if (!states.contains(state)) {
            states.add(state);
        }

        registerState(state);
    }

    private void registerState(PlaybackState state) {

        if (!statesByName.containsKey(state)) {
            // The lookup map is keyed by the state name, so getState and the transition methods
            // resolve names through it.
            statesByName.put(state.getStateName(), state);
        }
    }

    /**
     * Retrieves a state instance by its string identifier
     * <p>
     * The unique name of the desired state
     * Return The matching PlaybackState or null if not found
     */
    public PlaybackState getState(String name) {
        return (PlaybackState) statesByName.get(name);
    }

    /**
     * Initializes playback by activating the first valid state in the machine.
     * Makes sure the state machine has a proper beginning point
     * <p>
     * Return True if a starting state was successfully initialized and entered
     */
    public boolean start() {
        // Picks the first valid state in addState order. It enters directly, so no previous state
        // is updated or exited and PlayerSettings is not reset.
        Iterator it = states.iterator();
        while (it.hasNext()) {
            PlaybackState s = (PlaybackState) it.next();
            if (s.isValid()) {
                currentState = s;
                enterState(currentState);
                return true;
            }
        }
        return false;
    }

    /**
     * Establishes a one-way transition relationship between states.
     * Core of the state machine's navigation capability
     * <p>
     * Param src The originating state
     * Param dst The destination state
     */
    public void addTransition(PlaybackState src, PlaybackState dst) {
        // Transitions are keyed by the source state object; the order of the destination list is
        // the fallback order used by advance().
        LinkedList dsts = (LinkedList) transitions.get(src);
        if (dsts == null) {
            dsts = new LinkedList();
            transitions.put(src, dsts);
        }

        // Adding the same pair twice stores it twice.
        dsts.add(dst);

        // States added only through transitions can be found by name but are not in the states
        // list, so start() never picks them.
        registerState(src);
        registerState(dst);
    }

    /**
     * Creates a bidirectional transition relationship between states.
     * Convenience method that adds transitions in both directions
     * <p>
     * Param a First state in the relationship
     * Param b Second state in the relationship
     */
    public void linkStates(PlaybackState a, PlaybackState b) {
        addTransition(a, b);
        addTransition(b, a);
    }

    /**
     * Advances to the next appropriate state based on current state's rules.
     * <p>
     * Return True if successfully transitioned to a new state
     */
    public boolean advance() {
        // The preferred next state wins only if it is known by name, valid and a destination of
        // the current state. Otherwise the first valid destination in insertion order is used.
        if (currentState != null) {
            LinkedList dsts = (LinkedList) transitions.get(currentState);

            if (dsts != null) {
                if (currentState.getPreferredNextState() != null) {
                    PlaybackState next = (PlaybackState) statesByName.get(currentState.getPreferredNextState());

                    if (next != null && next.isValid() && dsts.contains(next)) {
                        changeState(next);
                        return true;
                    }
                }

                // fall back
                Iterator it = dsts.iterator();
                while (it.hasNext()) {
                    PlaybackState next = (PlaybackState) it.next();
                    if (next.isValid()) {
                        changeState(next);
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Terminates current state execution.
     */
    public void stopCurrentState() {
        if (currentState != null) {
            currentState.stop();
        }
    }

    /**
     * Internal method to switch between states.
     * Param next - The state to transition to
     */
    private void changeState(PlaybackState next) {
        // The outgoing state writes its values into settings before it exits and before
        // currentState is replaced.
        currentState.updateState(settings);
        currentState.exitState();

        // PlayerSettings is marked uninitialized before the new state is entered, so entry sees a
        // fresh initialization.
        Logger.info("Starting state: " + next.getStateName());

        // Force re-initialization
        PlayerSettings.getInstance().setIsInitialized(false);
        currentState = next;
        enterState(currentState);
    }

    /**
     * Manages state entry.
     * Jumps to the state's required title first when it is not the current one
     * <p>
     * Param st - State being entered
     */
    public void enterState(PlaybackState st) {
        for (Iterator it = listeners.iterator(); it.hasNext();)
            ((StateListener) it.next()).stateEntered(st);
        // A required title of -1 means none. When multi-titles are enabled and the title differs,
        // start is deferred until onTitleChanged sees that title.
        if (FeatureFlags.USE_MULTI_TITLES && st.getRequiredTitle() != -1
                && st.getRequiredTitle() != TitleNavigator.getInstance().getCurrentTitle()) {
            Logger.info("Jumping to requested state title");
            // Only one state can be pending; a second jump before the title change replaces the
            // first.
            pendingState = st;
            pendingState.jumpToRequiredState();
        } else {
            Logger.info("Starting state without jump");
            st.start();
        }
    }

    /**
     * Processes title change notifications.
     * Completes pending state transitions once the required title is active
     */
    public void onTitleChanged() {
        Logger.info("Notify title change received in state machine");

        Logger.info("pending state:" + pendingState);
        Logger.info("current title number:" + TitleNavigator.getInstance().getCurrentTitle());
        if (pendingState != null) {
            Logger.info("pending title number:" + pendingState.getRequiredTitle());
        }

        if (pendingState != null && TitleNavigator.getInstance().getCurrentTitle() == pendingState.getRequiredTitle()) {
            // Cleared before start so that a start which triggers another title change does not
            // start the same state again.
            PlaybackState tmp = pendingState;
            pendingState = null;
            tmp.start();
        }
    }

    /**
     * Attempts direct transition to a specific state by name.
     * <p>
     * Param name - Name of the state to jump to
     * Return - True if the jump was allowed and executed
     */
    public boolean jumpToState(String name) {
        // Unlike goToState, this only moves along a declared transition from the current state.
        if (currentState != null) {
            LinkedList dsts = (LinkedList) transitions.get(currentState);
            PlaybackState target = (PlaybackState) statesByName.get(name);
            if (dsts != null && target != null && target.isValid()) {
                if (dsts.contains(target)) {
                    changeState(target);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Forces transition to a specific state regardless of current state
     * Bypasses normal transition rules
     * <p>
     * Param name - Name of the destination state
     * Return - True if transition was successful
     */
    public boolean goToState(String name) {
        // Ignores transitions. changeState updates and exits the current state, so one must
        // already exist.
        PlaybackState target = (PlaybackState) statesByName.get(name);
        if (target != null && target.isValid()) {
            changeState(target);
            return true;
        }

        return false;
    }

    public void saveSettings(String token) {
        storage.save(settings, token);
    }

    public void loadSettings(String token) {
        storage.load(settings, token);
    }

    public void persistSettings() {
        storage.persist(settings);
    }

    public void restoreSettings() {
        storage.restore(settings);
    }

    public PgTextStream pickSubtitle(ArrayList streams) {
        return pickSubtitleStream(streams, false);
    }

    public PgTextStream pickSubtitleStream(ArrayList streams, boolean forcedOnly) {
        return storage.pickSubtitleStream(streams, forcedOnly, settings);
    }

    public AudioStream pickAudioStream(ArrayList streams) {
        return storage.pickAudioStream(streams, settings);
    }

    public String getComType() {
        return (String) settings.get("COM_TYPE");
    }

    public String getSubComType() {
        return (String) settings.get("SCOM_TYPE");
    }

    public boolean getSubtitleFlag() {
        return "true".equals(settings.get("subFlag"));
    }

    public PlaybackState getCurrentState() {
        return currentState;
    }

    public String resolve(String language) {
        return storage.resolve(language);
    }

    public void applySubtitles(String stateName) {
        applySubtitlesWithInit(stateName, false);
    }

    public void applySubtitlesWithInit(String stateName, boolean reset) {
        PlaybackState st = (PlaybackState) statesByName.get(stateName);
        if (st != null) {
            if (st.persistPlayerChanges) {
                Playlist curPlItem = st.getPlaylist();
                if (curPlItem != null) {
                    if (curPlItem.subtitleStreams != null) {
                        // A stored subtitle selection beyond the playlist's stream count is
                        // replaced by the state's default. This applies only when the state
                        // persists player changes.
                        if (st.subtitleSet > curPlItem.subtitleStreams.length) {
                            st.getDefaultSubtitleNumber();
                            st.subtitleSet = st.defaultSubtitles;
                        }
                    }
                }
            }

            // With reset, the selection is initialized from settings before the update is applied.
            if (reset) {
                st.initSubtitleSelection(settings);
            }

            st.updateSubtitlesSelection(settings);
        }
    }

    public void setAudio(String stateName) {
        PlaybackState st = (PlaybackState) statesByName.get(stateName);
        if (st != null) {
            st.setAudio(settings);
        }
    }

    public boolean saveAudioSettings() {
        // This method and the other current-state helpers below require start() or a transition to
        // have set a current state.
        return currentState.saveCurrentAudioSettings(settings);
    }

    public void saveSubtitleSettings() {
        currentState.saveCurrentSubtitlesSettings(settings);
    }

    public void applyPlayerSettings() {
        if (currentState.getPlaylist() != null) {
            currentState.setAudio(settings);
            currentState.setSubtitle(settings);
            currentState.setMediaTime(settings);
            currentState.setRate(settings);
            currentState.setAngle(settings);
        } else {
            Logger.warn("playlist is null", 50);
        }
    }

    public void saveSubtitleFlag() {
        currentState.saveSubtitlesFlag(settings);
    }

    public void applySubtitle() {
        currentState.setSubtitle(settings);
    }

    public void clearSettings() {
        settings.clear();
    }

    /**
     * Exports all current settings to a properties collection
     * <p>
     * Param props - Properties collection to populate
     */
    public void exportSettings(Properties props) {
        Iterator it = settings.keySet().iterator();
        String key;
        String val;

        while (it.hasNext()) {
            key = (String) it.next();
            // Every value is cast to String, so a non-String setting throws ClassCastException.
            // Null values are skipped because Properties rejects them.
            val = (String) settings.get(key);

            if (val != null) {
                props.put(key, val);
            }
        }
    }

    public String getAudioSettingValue() {
        String audioKey = getAudioSetting();
        // Two-level lookup: "audioSetting" names the key that holds the selection. Codec and
        // region sit under that key plus "_audioCodec" or "_AREG"; for setting "A" the codec is at
        // "A_audioCodec".
        return (String) settings.get(audioKey);
    }

    public String getSubtitleSettingValue() {
        // Same indirection as for audio: "subType" names the key that holds the subtitle value.
        String subtitleKey = (String) settings.get("subType");
        return (String) settings.get(subtitleKey);
    }

    public String getAudioCodec() {
        String audioKey = getAudioSetting();
        return (String) settings.get(audioKey + "_audioCodec");
    }

    public String getAudioSetting() {
        return (String) settings.get("audioSetting");
    }

    public String getAudioRegion() {
        String audioKey = getAudioSetting();
        return (String) settings.get(audioKey + "_AREG");
    }

    public void setAudioSetting(String audioSetting) {
        String audioKey = getAudioSetting();
        // Writes under the key named by "audioSetting", not to "audioSetting" itself.
        settings.put(audioKey, audioSetting);
    }

    public void setAudioCodec(String audioCodec) {
        String audioKey = getAudioSetting();
        settings.put(audioKey + "_audioCodec", audioCodec);
    }

    public void setAudioRegion(String audioRegion) {
        String audioKey = getAudioSetting();
        settings.put(audioKey + "_AREG", audioRegion);
    }

    public void putSetting(String key, String value) {
        settings.put(key, value);
    }

    public void setStreamCodec(String baseKey, String value) {
        settings.put(baseKey + "_audioCodec", value);
    }

    public void setStreamRegion(String baseKey, String value) {
        settings.put(baseKey + "_AREG", value);
    }

    public boolean hasMainAudio(String lang, String region) {
        PlaybackState st = getState("MAIN_FEATURE");
        if (st != null) {
            // Look through the main feature's audio streams
            Playlist curPl = st.getPlaylist();
            if (curPl != null) {
                // The language must match exactly, and "DM" on either side matches any region. Any
                // match returns true, so the reverse scan order does not change the result.
                for (int i = curPl.audioStreams.length - 1; i >= 0; i--) {
                    // Check the current audio stream
                    StreamInfo curStream = curPl.audioStreams[i];

                    // Check that language and region match
                    if (curStream.language.equals(lang) && ("DM".equals(curStream.streamLanguageRegion) || "DM".equals(region) || curStream.streamLanguageRegion.equals(region))) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public boolean hasMainSubtitle(String lang, String region) {
        PlaybackState st = getState("MAIN_FEATURE");
        if (st != null) {
            // Look through the main feature's subtitle streams
            Playlist curPl = st.getPlaylist();
            if (curPl != null) {
                // Same matching rule as hasMainAudio, applied to the main feature's subtitle
                // streams.
                for (int i = curPl.subtitleStreams.length - 1; i >= 0; i--) {
                    // Check the current subtitle
                    StreamInfo curStream = curPl.subtitleStreams[i];

                    // Check that language and region match
                    if (curStream.language.equals(lang) && ("DM".equals(curStream.streamLanguageRegion) || "DM".equals(region) || curStream.streamLanguageRegion.equals(region))) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public void addListener(StateListener listener) {
        listeners.add(listener);
    }

    /**
     * Removes all defined state transitions
     */
    public void clearStates() {
        // Only transitions are cleared; states and the name map remain, so advance and jumpToState
        // fail until transitions are added again.
        transitions.clear();
    }
} // end of StateMachine
