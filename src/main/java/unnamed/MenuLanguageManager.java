/*
 * Chooses the audio and subtitle languages and regions for the main menu and main feature, writes
 * them into the StateMachine singleton's settings, and handles the viewer picking an audio or
 * subtitle item on a menu screen. initialize fills in the starting language, region, codec and
 * flag settings. setInitializationSubtitleLogic then picks a subtitle stream on the main feature
 * and records the result in a map the caller passes in. Menu clicks enter through activateMenuItem
 * or activateMenuItemWithKey, which either apply a selection through applyMenuSelection or hand it
 * to handleMenuClick; both compare keys against the prefix from buildMenuPrefix. Shared state
 * lives in this class's static flags, in SessionState.regionVariant (cached by
 * resolveRegionVariant) and in MenuCallbacks.currentMenuRegion, which several methods overwrite.
 */
package unnamed;

import com.uni.platform.bdlive.BdLiveManager;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Set;

// ==================================================================================
// MenuLanguageManager: Manages language configuration and runtime state for the
// main menu.
// ==================================================================================

public class MenuLanguageManager {

    /**
     * True only when the current menu language equals the special menu language constant. Callers
     * combine this with the absence of a language screen to decide whether to read languages from
     * the player's preferences.
     */
    public static boolean isSpecialMenuLanguage() {
        if (MenuCallbacks.CURRENT_MENU_LANGUAGE == LanguageCodes.SPECIAL_MENU_LANGUAGE) {
            return true;
        }
        return false;
    }

    /**
     * Returns the cached variant and resolves it on first use.
     */
    public static int getRegionVariant() {
        return resolveRegionVariant(false);
    }

    /**
     * Caches its result in SessionState.regionVariant, where -1 means not yet resolved; with
     * refresh false, a resolved value is returned without reading preferences again. For project
     * type 3 the result is 1 or 2; for any other project type it is the project type itself.
     * Example: project type 3, player region REGION_A and country code "ca" pass the
     * case-insensitive CA test and give 1, while the same setup with country "GB" gives 2.
     */
    public static int resolveRegionVariant(boolean refresh) {
        if (!refresh && SessionState.regionVariant != -1) {
            return SessionState.regionVariant;
        }

        if (BuildFlags.PROJECT_TYPE == 3) {
            String regionCode = PlayerPreferences.getInstance().getCountryCode();
            
            // The raw-country-code test lets a REGION_A player whose raw code is 0xffff also get
            // variant 1, whatever getCountryCode returns.
            if (PlayerPreferences.getInstance().getRegion() == FeatureFlags.REGION_A && 
               ("US".equalsIgnoreCase(regionCode) || "CA".equalsIgnoreCase(regionCode) || PlayerPreferences.getInstance().getRawCountryCode() == 0xffff)) {
                SessionState.regionVariant = 1;
            } else {
                SessionState.regionVariant = 2;
            }
        } else {
            SessionState.regionVariant = BuildFlags.PROJECT_TYPE;
        }

        return SessionState.regionVariant;
    }

    // ==================================================================================
    // FIELDS
    // ==================================================================================

    public static boolean subtitleActive = false;
    /**
     * Set at the same points as subtitleActive; resetSubtitleState copies it back into
     * subtitleActive.
     */
    public static boolean subtitleActiveSaved = false;
    public static boolean subtitleSuppressed = false;
    public static boolean audioSuppressed = false;
    /**
     * When true, initialize honours SELECT_LANG even outside project type 2, and both initializers
     * skip the region-variant-1 English override that would otherwise read the player's languages
     * again.
     */
    public static boolean skipLanguageSelect = false;
    /**
     * Gates the SessionState.updateScreen calls after applyMenuSelection and after a plain
     * re-select in handleMenuClick. The branch of handleMenuClick for the selection already in
     * force updates the screen regardless.
     */
    public static boolean analyticsEnabled = true;
    /**
     * The menu prefix captured by handleMenuClick when a new "_on" item is chosen and neither the
     * prefix nor the key holds the listed commentary markers; it is read back through
     * getSavedMenuKey.
     */
    private static String savedMenuKey = null;
    /**
     * When false, applyMenuSelection only reapplies subtitles to MAIN_FEATURE, even while the
     * current state is MAIN_FEATURE, instead of calling applyPlayerSettings.
     */
    public static boolean refreshStateOnChange = true;
    /**
     * Set by activateMenuItemWithKey for subtitle selections: true for the "none" keys and any key
     * containing "_off", false for every other subtitle key. Audio selections leave it unchanged.
     */
    public static boolean noneSelected = false;

    // ==================================================================================
    // INITIALIZATION
    // ==================================================================================

    /**
     * Initializes language settings based on player state and constraints.
     * This sets the basic framework for what languages are used on a screen.
     */
    public static void initialize() {
        // The order matters: the languages are decided first (menu language, then SELECT_LANG,
        // then the forced audio language, then player preferences), then normalised, then written
        // to settings, then regions are derived. currentMenuRegion may be rewritten along the way.
        PlaybackState mainFeature = StateMachine.getInstance().getState("MAIN_FEATURE");
        // currentMenuLanguage carries a one-character prefix that is dropped here, so "_zho"
        // becomes "zho"; an empty string would throw.
        String audioLanguage = MenuCallbacks.currentMenuLanguage.substring(1);
        String subtitleLanguage = audioLanguage;

        // SELECT_LANG replaces the menu language only for project type 2 or when
        // skipLanguageSelect is set, and only when it differs; audio and subtitle both take it.
        if ((BuildFlags.PROJECT_TYPE == 2 || skipLanguageSelect) &&
            StateMachine.getInstance().getSetting("SELECT_LANG") != null &&
            !audioLanguage.equals(StateMachine.getInstance().getSetting("SELECT_LANG"))) {
            audioLanguage = (String) StateMachine.getInstance().getSetting("SELECT_LANG");
            subtitleLanguage = audioLanguage;
        }

        // A non-empty forced audio language overrides the audio only, and subtitles keep the
        // language chosen above. It is applied again after the player-preference branch, because
        // that branch may replace the audio.
        if (!BuildFlags.FORCE_AUDIO_LANG.equals("")) {
            audioLanguage = BuildFlags.FORCE_AUDIO_LANG;
        }

        BaseScreen languageScreen = MenuController.getInstance().getScreen(ButtonIds.LANGUAGE_SCREEN);

        boolean specialMenuLanguage = isSpecialMenuLanguage();
        boolean noLanguageScreen = (languageScreen == null);
        
        // Player preferences are consulted when the menu language is not the special one and no
        // language screen exists, or when the cached region variant is 1, skipLanguageSelect is
        // off and SELECT_LANG contains "eng". This reads SessionState.regionVariant directly, so
        // the second case holds only once resolveRegionVariant has stored 1.
        if ((!specialMenuLanguage && noLanguageScreen) ||
            (SessionState.regionVariant == 1 &&
            !skipLanguageSelect &&
            StateMachine.getInstance().getSetting("SELECT_LANG") != null &&
            ((String) StateMachine.getInstance().getSetting("SELECT_LANG")).indexOf("eng") >= 0)) {

            String playerAudio = PlayerPreferences.getInstance().getAudioLanguage(true);
            String playerSubtitle = PlayerPreferences.getInstance().getSubtitleLanguage(true);

            // Main audio and main subtitle are both checked for the player's audio language; the
            // hasPlayerSubtitle check uses the player's subtitle language.
            boolean hasMainAudio = mainFeature.hasAudioStream("ADLG", playerAudio, "DM", false, null);
            boolean hasMainSubtitle = mainFeature.hasSubtitleStream("SDLG", playerAudio, "DM");
            boolean hasPlayerSubtitle = mainFeature.hasSubtitleStream("SDLG", playerSubtitle, "DM");

            // Worked cases: player audio "eng" keeps the current audio and takes the player's
            // subtitle if the feature has it, else "eng". Player audio "fra" gives fra/fra when
            // the feature has French audio, and eng/fra when it has only French subtitles. With
            // neither, it gives "eng" audio with the player's subtitle if present, else eng/eng.
            if (playerAudio.equals("eng")) {
                if (hasPlayerSubtitle) {
                    subtitleLanguage = playerSubtitle;
                } else {
                    subtitleLanguage = "eng";
                }
            } else if (hasMainAudio) {
                audioLanguage = playerAudio;
                subtitleLanguage = playerAudio;
            } else if (hasMainSubtitle) {
                audioLanguage = "eng";
                subtitleLanguage = playerAudio;
            } else if (hasPlayerSubtitle) {
                audioLanguage = "eng";
                subtitleLanguage = playerSubtitle;
            } else {
                audioLanguage = "eng";
                subtitleLanguage = "eng";
            }

            if (!BuildFlags.FORCE_AUDIO_LANG.equals("")) {
                audioLanguage = BuildFlags.FORCE_AUDIO_LANG;
            }

            Logger.log("Audio language read from player: " + audioLanguage, 100);
            Logger.log("Sub language read from player: " + subtitleLanguage, 100);
            Logger.log("Currrent Menu Region is: " + MenuCallbacks.currentMenuRegion, 100);
        }

        // Whatever code the player returns for 0xffffff is treated as no preference and becomes
        // "eng", for audio and subtitle separately.
        String unspecifiedLanguage = PlayerPreferences.getInstance().getLanguageCode(0xffffff);
        if (audioLanguage.equals(unspecifiedLanguage)) {
            audioLanguage = "eng";
        }
        if (subtitleLanguage.equals(unspecifiedLanguage)) {
            subtitleLanguage = "eng";
        }

        // Catalan becomes Spanish only when LanguageCodes.mapsCatalanToSpanish agrees; audio and
        // subtitle are checked separately.
        if ("cat".equals(audioLanguage) && LanguageCodes.mapsCatalanToSpanish()) {
            audioLanguage = "spa";
        }
        if ("cat".equals(subtitleLanguage) && LanguageCodes.mapsCatalanToSpanish()) {
            subtitleLanguage = "spa";
        }

        // Japanese audio is replaced by English unless the build is a family title. If the feature
        // has Japanese subtitles with region "DM", subtitles are marked active in both flags, so
        // resetSubtitleState restores that state later.
        if ("jpn".equals(audioLanguage) && !BuildFlags.FAMILY_TITLE) {
            audioLanguage = "eng";
            if (mainFeature.hasSubtitleStreamWithRegion("jpn", "DM")) {
                subtitleActive = true;
                subtitleActiveSaved = true;
            }
        }

        // Portuguese gets the same treatment, except under cached region variant 1, where
        // Portuguese audio is kept.
        if (SessionState.regionVariant != 1 && 
            "por".equals(audioLanguage) && !BuildFlags.FAMILY_TITLE) {
            audioLanguage = "eng";
            if (mainFeature.hasSubtitleStreamWithRegion("por", "DM")) {
                subtitleActive = true;
                subtitleActiveSaved = true;
            }
        }

        // One audio language goes into all four audio keys and one subtitle language into all
        // three subtitle keys, so every kind of stream starts on the same language.
        StateMachine.getInstance().setSetting("ADLG", audioLanguage);
        StateMachine.getInstance().setSetting("ACOM", audioLanguage);
        StateMachine.getInstance().setSetting("ATRI", audioLanguage);
        StateMachine.getInstance().setSetting("ADES", audioLanguage);

        StateMachine.getInstance().setSetting("SDLG", subtitleLanguage);
        StateMachine.getInstance().setSetting("SCOM", subtitleLanguage);
        StateMachine.getInstance().setSetting("STRI", subtitleLanguage);

        // The audio region starts as the menu region; the adjustments below run only when a
        // MAIN_FEATURE state exists.
        String audioRegionCode = MenuCallbacks.currentMenuRegion;
        PlaybackState feature = StateMachine.getInstance().getState("MAIN_FEATURE");

        if (feature != null) {
            // On the main menu, with Chinese audio and menu region "SM", the audio region becomes
            // "TM" in two cases. The first is when the feature has neither "SM" nor "TM" Chinese
            // audio and no "SM" Chinese subtitles. The second is when it lacks "SM" Chinese audio
            // but has "TM" audio and "SM" subtitles.
            if (audioLanguage.equals("zho") &&
                StateMachine.getInstance().getCurrentState().getStateName().equals("MAIN_MENU")) {
                if (audioRegionCode.equals("SM") &&
                    !feature.hasAudioStreamWithRegion("zho", "TM") &&
                    !feature.hasAudioStreamWithRegion("zho", "SM") &&
                    !feature.hasSubtitleStreamWithRegion("zho", "SM")) {
                    audioRegionCode = "TM";
                }
                else if (audioRegionCode.equals("SM") &&
                        !feature.hasAudioStreamWithRegion("zho", "SM") &&
                        feature.hasAudioStreamWithRegion("zho", "TM") &&
                        feature.hasSubtitleStreamWithRegion("zho", "SM")) {
                    audioRegionCode = "TM";
                }
            }

            // For French, a menu region other than "DM" is used as it is. With "DM", the region is
            // chosen by region variant (CF for 1, PF otherwise) and written back to
            // currentMenuRegion. Because that write happens before the subtitle block below, the
            // subtitle region then also becomes CF or PF, whatever the subtitle language.
            if ("fra".equals(audioLanguage)) {
                if (!MenuCallbacks.currentMenuRegion.equals("DM")) {
                    audioRegionCode = MenuCallbacks.currentMenuRegion;
                } else {
                    String frenchRegion;
                    if (getRegionVariant() == 1) {
                        frenchRegion = "CF";
                    } else {
                        frenchRegion = "PF";
                    }
                    MenuCallbacks.currentMenuRegion = frenchRegion;
                    audioRegionCode = frenchRegion;
                }
            } else if ("spa".equals(audioLanguage)) {
                if (!MenuCallbacks.currentMenuRegion.equals("DM")) {
                    audioRegionCode = MenuCallbacks.currentMenuRegion;
                } else {
                    String spanishRegion;
                    if (getRegionVariant() == 1) {
                        spanishRegion = "LS";
                    } else {
                        spanishRegion = "CS";
                    }
                    MenuCallbacks.currentMenuRegion = spanishRegion;
                    audioRegionCode = spanishRegion;
                }
            }
        }

        Logger.log("Menu Region is now currently: " + MenuCallbacks.currentMenuRegion, 100);

        // All four audio keys get the same audio region.
        StateMachine.getInstance().setStreamRegion("ADLG", audioRegionCode);
        StateMachine.getInstance().setStreamRegion("ACOM", audioRegionCode);
        StateMachine.getInstance().setStreamRegion("ATRI", audioRegionCode);
        StateMachine.getInstance().setStreamRegion("ADES", audioRegionCode);

        // The StateMachine's resolve result for the subtitle language is only a fallback: any menu
        // region other than "DM" wins, including one just written by the French or Spanish audio
        // rule.
        String subtitleRegionCode = StateMachine.getInstance().resolve(subtitleLanguage);
        
        if (!MenuCallbacks.currentMenuRegion.equals("DM")) {
            subtitleRegionCode = MenuCallbacks.currentMenuRegion;
        } else {
            // Chinese subtitles under "DM": a REGION_C player prefers "SM" and falls back to "TM".
            // Any other player prefers "TM", then "CAN", and otherwise gets "SM" without a check.
            // This is skipped when MAIN_FEATURE is missing.
            if ("zho".equalsIgnoreCase(subtitleLanguage) && feature != null) {
                if (PlayerPreferences.getInstance().getRegion() == FeatureFlags.REGION_C) {
                    if (feature.hasSubtitleStreamWithRegion("zho", "SM")) {
                        subtitleRegionCode = "SM";
                    } else {
                        subtitleRegionCode = "TM";
                    }
                } else if (feature.hasSubtitleStreamWithRegion("zho", "TM")) {
                    subtitleRegionCode = "TM";
                } else if (feature.hasSubtitleStreamWithRegion("zho", "CAN")) {
                    subtitleRegionCode = "CAN";
                } else {
                    subtitleRegionCode = "SM";
                }
            }

            // French and Spanish subtitles choose their region by variant, as the audio rule does,
            // and also rewrite currentMenuRegion. At most one of the two applies, since the
            // subtitle language cannot be both.
            String frenchRegion;
            if ("fra".equals(subtitleLanguage)) {
                if (getRegionVariant() == 1) {
                    frenchRegion = "CF";
                } else {
                    frenchRegion = "PF";
                }
                MenuCallbacks.currentMenuRegion = frenchRegion;
                subtitleRegionCode = frenchRegion;
            }

            String spanishRegion;
            if ("spa".equals(subtitleLanguage)) {
                if (getRegionVariant() == 1) {
                    spanishRegion = "LS";
                } else {
                    spanishRegion = "CS";
                }
                MenuCallbacks.currentMenuRegion = spanishRegion;
                subtitleRegionCode = spanishRegion;
            }
        }

        Logger.log("Menu Region is now currently: " + MenuCallbacks.currentMenuRegion, 50);

        // SREG holds the single subtitle region, while audio regions are set per key through
        // setStreamRegion.
        StateMachine.getInstance().setSetting("SREG", subtitleRegionCode);

        // Every audio key starts with codec "DTS"; applyAudioCodecMenu later replaces it with the
        // codec of the stream actually playing.
        StateMachine.getInstance().setStreamCodec("ADLG", "DTS");
        StateMachine.getInstance().setStreamCodec("ACOM", "DTS");
        StateMachine.getInstance().setStreamCodec("ATRI", "DTS");
        StateMachine.getInstance().setStreamCodec("ADES", "DTS");

        // These defaults are read later: audioSetting by buildStateKey, subFlag by
        // getActiveComType and isComSelectionValid, and subType by the analytics in
        // activateMenuItemWithKey.
        StateMachine.getInstance().setSetting("subType", "SDLG");
        StateMachine.getInstance().setSetting("audioSetting", "ADLG");
        StateMachine.getInstance().setSetting("subFlag", "false");
        StateMachine.getInstance().setSetting("subSetting", "NOR");
        StateMachine.getInstance().setSetting("lastStream", "audio");

        // Both removed settings are absent after every initialize call, whatever an earlier run
        // left.
        StateMachine.getInstance().removeSetting("DS_COMM_STATE_SETTING");
        StateMachine.getInstance().removeSetting("ES_COMM_STATE_SETTING");
    }

    /**
     * Configures subtitle behavior and logic for the provided state.
     */
    public static void setInitializationSubtitleLogic(HashMap states, PlaybackState mainFeature, boolean isVirtual) {
        // Languages are derived as in initialize, with these differences: the default comes from
        // LanguageCodes.toLanguageCode of CURRENT_MENU_LANGUAGE, and SELECT_LANG wins whenever it
        // differs. No forced-audio, Japanese or Portuguese rule applies, and stream probing uses
        // the MAIN_FEATURE state while selection acts on the mainFeature argument.
        PlaybackState feature = StateMachine.getInstance().getState("MAIN_FEATURE");
        String defaultLanguage = LanguageCodes.toLanguageCode(MenuCallbacks.CURRENT_MENU_LANGUAGE);
        String selectedLang = (String) StateMachine.getInstance().getSetting("SELECT_LANG");
        String effectiveAudio = defaultLanguage;
        String effectiveSubtitle = defaultLanguage;

        if (selectedLang != null && !selectedLang.equals(defaultLanguage)) {
            effectiveAudio = selectedLang;
            effectiveSubtitle = selectedLang;
        }

        BaseScreen languageScreen = MenuController.getInstance().getScreen(ButtonIds.LANGUAGE_SCREEN);

        boolean specialMenuLanguage = isSpecialMenuLanguage();
        boolean noLanguageScreen = (languageScreen == null);

        // Same trigger as in initialize, again reading the cached region variant directly.
        if ((!specialMenuLanguage && noLanguageScreen) ||
            (StateMachine.getInstance().getSetting("SELECT_LANG") != null &&
            ((String) StateMachine.getInstance().getSetting("SELECT_LANG")).indexOf("eng") >= 0 &&
            SessionState.regionVariant == 1 &&
            !skipLanguageSelect)) {

            String playerAudio = PlayerPreferences.getInstance().getAudioLanguage(true);
            String playerSubtitle = PlayerPreferences.getInstance().getSubtitleLanguage(true);

            boolean hasMainAudio = feature.hasAudioStream("ADLG", playerAudio, "DM", false, null);
            boolean hasMainSubtitle = feature.hasSubtitleStream("SDLG", playerAudio, "DM");
            boolean hasPlayerSubtitle = feature.hasSubtitleStream("SDLG", playerSubtitle, "DM");

            // Same chain as in initialize. Example: player audio "deu" and subtitle "ita", on a
            // feature with only Italian subtitles, give audio "eng" and subtitle "ita".
            if (playerAudio.equals("eng")) {
                if (hasPlayerSubtitle) {
                    effectiveSubtitle = playerSubtitle;
                } else {
                    effectiveSubtitle = "eng";
                }
            } else if (hasMainAudio) {
                effectiveAudio = playerAudio;
                effectiveSubtitle = playerAudio;
            } else if (hasMainSubtitle) {
                effectiveAudio = "eng";
                effectiveSubtitle = playerAudio;
            } else if (hasPlayerSubtitle) {
                effectiveAudio = "eng";
                effectiveSubtitle = playerSubtitle;
            } else {
                effectiveAudio = "eng";
                effectiveSubtitle = "eng";
            }
        }

        String unspecifiedLanguage = PlayerPreferences.getInstance().getLanguageCode(0xffffff);

        if (effectiveAudio.equals(unspecifiedLanguage)) {
            effectiveAudio = "eng";
        }
        if (effectiveSubtitle.equals(unspecifiedLanguage)) {
            effectiveSubtitle = "eng";
        }

        if ("cat".equals(effectiveAudio) && LanguageCodes.mapsCatalanToSpanish()) {
            effectiveAudio = "spa";
        }
        if ("cat".equals(effectiveSubtitle) && LanguageCodes.mapsCatalanToSpanish()) {
            effectiveSubtitle = "spa";
        }

        // The audio stream is captured before any subtitle change; the chosen subtitle's language
        // is compared with it further down.
        StreamInfo currentAudioStream = PlaybackState.getCurrentAudioStream(mainFeature);
        PgTextStream selectedSubtitleStream = null;
        int subtitlesOn = 0;

        // subtitlesOn: 1 writes subFlag "true", 0 writes
        // "false". English audio with English subtitles is off; English audio with any other
        // subtitle language is on. Non-English audio first tries a subtitle in the audio language,
        // then the subtitle language, and is off if neither is found.
        if ("eng".equals(effectiveAudio)) {
            if (!"eng".equals(effectiveSubtitle)) {
                mainFeature.setSubtitleOnly(states, effectiveSubtitle, isVirtual);
                selectedSubtitleStream = PlaybackState.getCurrentSubtitleStream(mainFeature);

                // Each early return here and below, taken when the feature has no current subtitle
                // stream, leaves states untouched, so subFlag and the subtitle keys keep their
                // earlier values.
                if (selectedSubtitleStream == null) {
                    return;
                }
                subtitlesOn = 1;
            } else {
                mainFeature.setSubtitleOnly(states, effectiveAudio, isVirtual);
                selectedSubtitleStream = PlaybackState.getCurrentSubtitleStream(mainFeature);

                if (selectedSubtitleStream == null) {
                    return;
                }
                subtitlesOn = 0;
            }
        } else {
            // The audio region is switched to the requested "SM" only for the setSubtitleOnly call
            // and restored right after, so subtitle selection sees "SM" while the audio region
            // stays "TM". This happens only for Chinese menu language, menu region "SM", a states
            // SREG of "SM" and a current audio region of "TM".
            String currentRegion = StateMachine.getInstance().getAudioRegion();
            String requestRegion = (String) states.get("SREG");
            boolean regionSwap = false;

            if (MenuCallbacks.currentMenuLanguage.equals("_zho") &&
                MenuCallbacks.currentMenuRegion.equals("SM") &&
                "SM".equals(requestRegion) &&
                "TM".equals(currentRegion)) {
                regionSwap = true;
            }

            if (regionSwap) {
                StateMachine.getInstance().setAudioRegion(requestRegion);
            }

            mainFeature.setSubtitleOnly(states, effectiveAudio, isVirtual);

            if (regionSwap) {
                StateMachine.getInstance().setAudioRegion(currentRegion);
            }

            selectedSubtitleStream = PlaybackState.getCurrentSubtitleStream(mainFeature);

            if (selectedSubtitleStream == null) {
                return;
            }

            subtitlesOn = 1;

            // If the stream found for the audio language is in another language, a second pass
            // asks for the subtitle language, and subtitles stay on only if that pass lands on it.
            // Example: audio "fra" and subtitle "fra", where both passes return an "eng" stream,
            // ends with subtitles off.
            if (!selectedSubtitleStream.language.equals(effectiveAudio)) {
                mainFeature.setSubtitleOnly(states, effectiveSubtitle, isVirtual);
                selectedSubtitleStream = PlaybackState.getCurrentSubtitleStream(mainFeature);

                if (selectedSubtitleStream == null) {
                    return;
                }

                if (!selectedSubtitleStream.language.equals(effectiveSubtitle)) {
                    subtitlesOn = 0;
                }
            }
        }

        // Subtitles in the same language as the playing audio are always reported off, overriding
        // every branch above.
        if (currentAudioStream.language.equals(selectedSubtitleStream.language)) {
            subtitlesOn = 0;
        }

        if (subtitlesOn != 0) {
            states.put("subFlag", "true");
        } else {
            states.put("subFlag", "false");
        }

        // Only the virtual path mirrors the flag into PlayerSettings; the two-argument overload
        // passes true.
        if (isVirtual) {
            PlayerSettings.getInstance().setSubtitleFlag(subtitlesOn != 0);
        }

        // The stream is read again because the second pass may have changed it. Its language,
        // region and subtitle setting are copied into states, so later settings match the stream
        // actually chosen.
        PgTextStream activeSubtitleStream = PlaybackState.getCurrentSubtitleStream(mainFeature);

        if (activeSubtitleStream != null) {
            states.put("SCOM", activeSubtitleStream.language);
            states.put("SDLG", activeSubtitleStream.language);
            states.put("STRI", activeSubtitleStream.language);
            states.put("SREG", activeSubtitleStream.streamLanguageRegion);
            states.put("subSetting", activeSubtitleStream.subtitleStreamSetting);

            // subtitleActive is raised only when subtitles are on for a non-forced "SDLG" stream
            // in a language other than the audio's; it is never cleared here.
            if (!activeSubtitleStream.language.equals(currentAudioStream.language) &&
                subtitlesOn != 0 &&
                !subtitleActive &&
                activeSubtitleStream.streamType.equals("SDLG") &&
                !activeSubtitleStream.isForcedOnly) {

                subtitleActive = true;
                subtitleActiveSaved = true;
            }
        }
    }

    /**
     * Defaults isVirtual to true, so PlayerSettings' subtitle flag is also updated.
     */
    public static void setInitializationSubtitleLogic(HashMap states, PlaybackState mainFeature) {
        setInitializationSubtitleLogic(states, mainFeature, true);
    }

    // ==================================================================================
    // STATE QUERIES
    // ==================================================================================

    public static String getActiveComType() {
        // The audio side takes priority: a COM_TYPE from the current state's original values, or
        // from settings when audioSetting is set, is returned at once. Otherwise SCOM_TYPE is
        // taken from the state or, only when subFlag is "true", from settings. It becomes null if
        // the feature has an "ACOM" English "DM" audio stream of that type; null means neither
        // type applies.
        String subComType = null;
        String activeAudioType = StateMachine.getInstance().getCurrentState().getOriginalStateValue("COM_TYPE");
        String audioSelectionKey = (String) StateMachine.getInstance().getSetting("audioSetting");

        if (activeAudioType == null && audioSelectionKey != null) {
            activeAudioType = (String) StateMachine.getInstance().getSetting("COM_TYPE");
        }

        if (activeAudioType != null) {
            return activeAudioType;
        }

        subComType = StateMachine.getInstance().getCurrentState().getOriginalStateValue("SCOM_TYPE");
        String subtitleFlag = (String) StateMachine.getInstance().getSetting("subFlag");

        if (subComType == null && "true".equals(subtitleFlag)) {
            subComType = (String) StateMachine.getInstance().getSetting("SCOM_TYPE");
        }

        if (subComType != null) {
            PlaybackState feature = StateMachine.getInstance().getState("MAIN_FEATURE");
            if (subComType != null && feature.hasAudioStream("ACOM", "eng", "DM", false, subComType)) {
                subComType = null;
            }
        }

        return subComType;
    }

    public static boolean isComSelectionValid() {
        // Returns false only when the audio selection is not "ACOM" and CommentaryRegistry reports
        // the subtitle type unavailable. Both values prefer the current state's original values
        // over settings. A settings-derived subtitle type is set to null when the feature already
        // has matching "ACOM" English "DM" audio, the same rule getActiveComType uses.
        String audioSelectionKey = StateMachine.getInstance().getCurrentState().getOriginalStateValue("audioSetting");
        String subtitleType = StateMachine.getInstance().getCurrentState().getOriginalStateValue("SCOM_TYPE");

        if (audioSelectionKey == null) {
            audioSelectionKey = (String) StateMachine.getInstance().getSetting("audioSetting");
        }

        if (subtitleType == null) {
            String subtitleFlag = (String) StateMachine.getInstance().getSetting("subFlag");
            PlaybackState feature = StateMachine.getInstance().getState("MAIN_FEATURE");

            if ("true".equals(subtitleFlag)) {
                subtitleType = (String) StateMachine.getInstance().getSetting("SCOM_TYPE");
            }

            if (subtitleType != null && feature.hasAudioStream("ACOM", "eng", "DM", false, subtitleType)) {
                subtitleType = null;
            }
        }

        if (!"ACOM".equals(audioSelectionKey) && !CommentaryRegistry.getInstance().isAvailable(subtitleType)) {
            return false;
        }

        return true;
    }

    public static boolean matchesCurrentSelection(String selection) {
        // Matching is by substring. With prefix "eng_ADLG_DM_DTS_", the selection "eng_ADLG" is
        // found and the method returns true. A selection containing "SCOM" also matches when it
        // contains the StateMachine's current getSubComType value.
        String menuKey = buildMenuPrefix();

        if (menuKey.indexOf(selection) >= 0) {
            return true;
        }

        String subComType = StateMachine.getInstance().getSubComType();
        if (subComType != null && selection.indexOf("SCOM") >= 0 && 
            selection.indexOf(subComType) >= 0) {
            return true;
        }

        return false;
    }

    /**
     * Copies the playing audio stream's codec onto all four audio keys, replacing the "DTS"
     * default from initialize; nothing changes when no audio stream is current.
     */
    public static void applyAudioCodecMenu() {
        AudioStream currentAudioStream = PlaybackState.getCurrentAudioStream(
            StateMachine.getInstance().getState("MAIN_FEATURE"));

        if (currentAudioStream != null) {
            String codecType = currentAudioStream.audioCodecType;
            StateMachine.getInstance().setStreamCodec("ADLG", codecType);
            StateMachine.getInstance().setStreamCodec("ACOM", codecType);
            StateMachine.getInstance().setStreamCodec("ATRI", codecType);
            StateMachine.getInstance().setStreamCodec("ADES", codecType);
        }
    }

    // ==================================================================================
    // STATE MANAGEMENT
    // ==================================================================================

    public static void restoreSavedStates() {
        // Playback is refreshed first, then any saved state is replayed, then each saved setting
        // is written back into the StateMachine. A null settings table skips the copy.
        PlaybackController.refresh(true);

        if (SavedStateStore.hasSavedState()) {
            SavedStateStore.loadState();
            SavedStateStore.applyState();
        }

        Hashtable savedSettings = SavedStateStore.getSavedSettings();
        if (savedSettings != null) {
            for (String key : (Set<String>) savedSettings.keySet()) {
                StateMachine.getInstance().setSetting(key, savedSettings.get(key));
            }
            return;
        }
    }

    public static void resetSubtitleState() {
        Object resetSubsOff = null;

        // subtitleActive returns to its saved value. resetSubsOff is held aside so persisting and
        // applying run without it, and it is put back only if it was present.
        subtitleActive = subtitleActiveSaved;
        resetSubsOff = StateMachine.getInstance().removeSetting("resetSubsOff");

        // Read before lastStream changes and settings are persisted. Outside MAIN_FEATURE,
        // subtitles are reapplied only when an SCOM_TYPE is set.
        boolean hasSubComType = (StateMachine.getInstance().getSetting("SCOM_TYPE") != null);

        StateMachine.getInstance().setSetting("lastStream", "audio");
        StateMachine.getInstance().persistSettings();

        if (StateMachine.getInstance().getCurrentState().getStateName().equals("MAIN_FEATURE")) {
            StateMachine.getInstance().applyPlayerSettings();
        } else if (hasSubComType) {
            StateMachine.getInstance().applySubtitles("MAIN_FEATURE");
        }

        if (resetSubsOff != null) {
            StateMachine.getInstance().setSetting("resetSubsOff", resetSubsOff);
        }
    }

    // ==================================================================================
    // MENU INTERACTION
    // ==================================================================================

    public static void setSavedMenuKey(String key) {
        MenuLanguageManager.savedMenuKey = key;
    }

    public static String getSavedMenuKey() {
        return savedMenuKey;
    }

    /**
     * Processes user input when a menu item is clicked.
     */
    public static void handleMenuClick(Object selectedButton, String stateKey, boolean isSubtitle) {
        String selectionKey;
        // The prefix is taken before the keys are trimmed and before any selection applies, so a
        // saved key reflects the selection in force when the click arrived.
        String menuKey = buildMenuPrefix();

        selectionKey = stateKey;

        // Any key containing "icon" loses its last 5 characters (the "_icon" suffix). selectionKey is
        // then cut from the already shortened key. Example: "eng_ADLG_on_icon" gives stateKey
        // "eng_ADLG_on" and selectionKey "eng_ADLG". stateKey itself keeps its "_on" or "_off".
        if (stateKey.indexOf("icon") >= 0) {
            stateKey = stateKey.substring(0, stateKey.length() - 5);
        }

        if (selectionKey.indexOf("_on") >= 0) {
            selectionKey = stateKey.substring(0, stateKey.length() - 3);
        }

        if (selectionKey.indexOf("_off") >= 0) {
            selectionKey = stateKey.substring(0, stateKey.length() - 4);
        }

        // A click on the selection already in force, with a valid commentary state, only refreshes
        // highlights; an "_off" button resets subtitle state first. Both branches update the
        // screen whatever analyticsEnabled says.
        if (isComSelectionValid() && matchesCurrentSelection(selectionKey)) {
            if (((ListItem) selectedButton).getId().indexOf("_off") != -1) {
                resetSubtitleState();
                ContainerElement container = (ContainerElement) ((ListItem) selectedButton).getParent();

                // Walks up from the button's parent through each enclosing ContainerElement and
                // clears selection at every level, so afterwards only the clicked button is
                // selected.
                while (container != null) {
                    ButtonEffects.deselectAll(container.getChildren());
                    if (container.getParent() instanceof ContainerElement) {
                        container = (ContainerElement) container.getParent();
                    } else {
                        container = null;
                    }
                }

                ButtonEffects.select(
                    (ButtonElement) selectedButton,
                    (ButtonElement) selectedButton
                );

                SessionState.updateScreen(
                    MenuController.getInstance().getCurrentScreen(),
                    isSubtitle ? "subtitle" : "audio"
                );
            } else {
                ButtonEffects.select(
                    (ButtonElement) selectedButton,
                    (ButtonElement) selectedButton
                );

                SessionState.updateScreen(
                    MenuController.getInstance().getCurrentScreen(),
                    isSubtitle ? "subtitle" : "audio"
                );
            }
        } else {
            // A new "_on" choice saves the pre-click prefix unless the prefix contains "ACOM" or
            // "APIPCOM" or the key contains "SCOM"; it then clears highlights up the tree and
            // applies the key. Any other new choice only re-selects the button.
            if (((ListItem) selectedButton).getId().indexOf("_on") != -1) {
                if (menuKey.indexOf("ACOM") == -1 &&
                    menuKey.indexOf("APIPCOM") == -1 &&
                    stateKey.indexOf("SCOM") == -1) {
                    setSavedMenuKey(menuKey);
                }

                ContainerElement container = (ContainerElement) ((ListItem) selectedButton).getParent();

                while (container != null) {
                    ButtonEffects.deselectAll(container.getChildren());
                    if (container.getParent() instanceof ContainerElement) {
                        container = (ContainerElement) container.getParent();
                    } else {
                        container = null;
                    }
                }

                ButtonEffects.select(
                    (ButtonElement) selectedButton,
                    (ButtonElement) selectedButton
                );

                applyMenuSelection(stateKey, isSubtitle);
            } else {
                ButtonEffects.select(
                    (ButtonElement) selectedButton,
                    (ButtonElement) selectedButton
                );

                if (analyticsEnabled) {
                    SessionState.updateScreen(
                        MenuController.getInstance().getCurrentScreen(),
                        isSubtitle ? "subtitle" : "audio"
                    );
                }
            }
        }
    }

    // ==================================================================================
    // KEY / PREFIX BUILDING
    // ==================================================================================

    public static String buildStateKey() {
        // Builds "_" plus audioSetting, then "_" plus the com type when one is set, then "_" plus
        // the audio region and "_" plus the codec. Example: audioSetting "ADLG", no com type,
        // region "DM" and codec "DTS" give "_ADLG_DM_DTS"; a com type "X" would give
        // "_ADLG_X_DM_DTS".
        StateMachine stateMachine = StateMachine.getInstance();
        String region = stateMachine.getAudioRegion();
        String audioSelectionKey = (String) stateMachine.getSetting("audioSetting");
        String codecKey = stateMachine.getAudioCodec();

        String type = stateMachine.getComType();
        String key = "_" + audioSelectionKey;

        if (type != null && !type.equals("")) {
            key = key + "_" + type;
        }

        return key + "_" + region + "_" + codecKey;
    }

    /**
     * Prepends the StateMachine's audio setting value and appends "_". A value of "eng" with the
     * key above gives "eng_ADLG_DM_DTS_", the string that matchesCurrentSelection and
     * handleMenuClick search in.
     */
    public static String buildMenuPrefix() {
        String audioSetting = StateMachine.getInstance().getAudioSettingValue();
        return audioSetting + buildStateKey() + "_";
    }

    public static void activateMenuItem(ListItem targetItem, ListItem button, boolean isSubtitle) {
        // The target item's id becomes the state key, and button is passed as the previous item
        // that guides highlight placement.
        activateMenuItemWithKey(targetItem.getId(), targetItem, button, isSubtitle);
    }

    public static void activateMenuItemWithKey(String stateKey, ListItem selectedButton, ListItem previousItem, boolean isSubtitle) {
        String subComType;
        String language;

        // Keys naming "ACOM" or "SCOM" get the toggle effect; any other key gets the activation
        // effect.
        if (stateKey.indexOf("ACOM") == -1 &&
            stateKey.indexOf("SCOM") == -1) {
            ButtonEffects.doActivationEffect(selectedButton, null);
        } else {
            ButtonEffects.doToggleEffect(selectedButton);
        }

        if (isSubtitle) {
            if (stateKey.equals("none") ||
                stateKey.equals("none_icon") ||
                stateKey.indexOf("_off") > -1) {
                noneSelected = true;
            } else {
                noneSelected = false;
            }
        }

        // For a key containing "COM": if a com or sub com type is active and the key names
        // neither, it is applied as a new selection. If it names an active type, or no type is
        // active, handleMenuClick decides between a re-select and an on/off toggle.
        if (stateKey.indexOf("COM") != -1) {
            String comType = StateMachine.getInstance().getComType();
            subComType = StateMachine.getInstance().getSubComType();

            if (comType != null || subComType != null) {
                if ((comType == null || stateKey.indexOf(comType) == -1) &&
                    (subComType == null || stateKey.indexOf(subComType) == -1)) {
                    // With no previous item, or the "dtscheck" item, the selection is placed
                    // relative to that item's parent or to nothing; otherwise it is placed
                    // relative to the previous item, and only when that item is a ButtonElement.
                    if (previousItem == null || "dtscheck".equals(previousItem.getId())) {
                        if (previousItem != null) {
                            ButtonEffects.select(
                                (ButtonElement) selectedButton,
                                previousItem.getParent()
                            );
                        } else {
                            ButtonEffects.select(
                                (ButtonElement) selectedButton,
                                (ButtonElement) null
                            );
                        }
                    } else {
                        if (previousItem instanceof ButtonElement) {
                            ButtonEffects.select(
                                (ButtonElement) selectedButton,
                                (ButtonElement) previousItem
                            );
                        }
                    }
                    applyMenuSelection(stateKey, isSubtitle);
                } else {
                    handleMenuClick(selectedButton, stateKey, isSubtitle);
                }
            } else {
                handleMenuClick(selectedButton, stateKey, isSubtitle);
            }
        } else {
            if (previousItem == null || "dtscheck".equals(previousItem.getId())) {
                if (previousItem != null) {
                    ButtonEffects.select(
                        (ButtonElement) selectedButton,
                        previousItem.getParent()
                    );
                } else {
                    ButtonEffects.select(
                        (ButtonElement) selectedButton,
                        (ButtonElement) null
                    );
                }
            } else {
                if (previousItem instanceof ButtonElement) {
                    ButtonEffects.select(
                        (ButtonElement) selectedButton,
                        (ButtonElement) previousItem
                    );
                }
            }
            applyMenuSelection(stateKey, isSubtitle);
        }

        int contentType;

        if (isSubtitle) {
            if (stateKey.equals("none") || stateKey.equals("none_icon")) {
                return;
            }

            // Analytics take the language from the first three characters of the key, so
            // "eng_SDLG_on" reports "eng". The "none" keys return before this point, but "_off"
            // subtitle keys are still reported.
            language = stateKey.substring(0, 3);
            contentType = 0;

            // The subtitle content type is 1 when the subType setting is "SCOM", else 0. The sub
            // com type is sent only for keys containing "SCOM", and as an empty string otherwise.
            if (StateMachine.getInstance().getSetting("subType").equals("SCOM")) {
                contentType = 1;
            }
            
            subComType = "";

            if (stateKey.indexOf("SCOM") != -1) {
                subComType = StateMachine.getInstance().getSubComType();
                if (subComType == null) {
                    subComType = "";
                }
            }

            BdLiveManager.getInstance().sendAnalyticsMenuSubtitleSelection(
                BdLiveManager.getInstance().getAnalyticName(PlaylistFactory.getCurrentPlaylist()),
                language,
                contentType,
                subComType
            );
        } else {
            language = stateKey.substring(0, 3);
            contentType = 0;

            // Audio content type is 1 for "ACOM" keys, 2 for "ADES" keys and 0 otherwise; the com
            // type is sent as an empty string when none is set.
            if (stateKey.indexOf("ACOM") != -1) {
                contentType = 1;
            } else if (stateKey.indexOf("ADES") != -1) {
                contentType = 2;
            }

            subComType = StateMachine.getInstance().getComType();
            if (subComType == null) {
                subComType = "";
            }

            BdLiveManager.getInstance().sendAnalyticsMenuAudioSelection(
                BdLiveManager.getInstance().getAnalyticName(PlaylistFactory.getCurrentPlaylist()),
                language,
                contentType,
                subComType
            );
        }
    }

    /**
     * Applies an audio or subtitle selection and returns to the main feature state.
     */
    public static void applyMenuSelection(String menuKey, boolean isSubtitle) {
        String selectionType = isSubtitle ? "subtitle" : "audio";
        StateMachine stateMachine = StateMachine.getInstance();
        
        Object keepSubs = null;
        Object resetSubs = null;
        String audioSetting = StateMachine.getInstance().getAudioSetting();

        // Commentary audio changes must not clear these subtitle flags
        if (!isSubtitle &&
            ((menuKey != null && menuKey.indexOf("ACOM") > -1) ||
            (audioSetting != null && audioSetting.equals("ACOM")))) {
            // The flags are absent while settings load and apply, and are put back afterward only
            // if they existed. audioSetting is read before loadSettings, so both checks use
            // the same pre-change value.
            keepSubs = stateMachine.removeSetting("keepSubsWithAudioChange");
            resetSubs = stateMachine.removeSetting("resetSubsOff");
        }

        // Subtitle picks save the key's settings, while audio picks load them; the player or the
        // MAIN_FEATURE subtitles are then reapplied.
        if (isSubtitle) {
            stateMachine.saveSettings(menuKey);
        } else {
            stateMachine.loadSettings(menuKey);
        }

        // With refreshStateOnChange on and the current state MAIN_FEATURE, all player settings are
        // reapplied; in every other case only subtitles are reapplied to MAIN_FEATURE.
        if (refreshStateOnChange) {
            if (stateMachine.getCurrentState().getStateName().equals("MAIN_FEATURE")) {
                stateMachine.applyPlayerSettings();
            } else {
                stateMachine.applySubtitles("MAIN_FEATURE");
            }
        } else {
            stateMachine.applySubtitles("MAIN_FEATURE");
        }

        if (!isSubtitle && 
            ((menuKey != null && menuKey.indexOf("ACOM") > -1) ||
            (audioSetting != null && audioSetting.equals("ACOM")))) {
            // A flag that was absent before stays absent, because setSetting is called only with a
            // value that removeSetting returned.
            if (keepSubs != null) {
                stateMachine.setSetting("keepSubsWithAudioChange", keepSubs);
            }
            if (resetSubs != null) {
                stateMachine.setSetting("resetSubsOff", resetSubs);
            }
        }

        // The screen update passes "subtitle" or "audio" according to isSubtitle, and is skipped
        // when analyticsEnabled is false.
        if (analyticsEnabled) {
            SessionState.updateScreen(
                MenuController.getInstance().getCurrentScreen(),
                selectionType
            );
        }
    }
}
