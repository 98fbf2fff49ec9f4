/*
 * Tests how audio, subtitle and menu-language settings are chosen and reach the player, on a host
 * booted once and run to the main menu. Menu tests press keys through the setup, pop-up and
 * selector screens, then check the player's audio and subtitle registers and the analytics list.
 * The other tests call MenuLanguageManager, its key builders and ChangeFlagUtil directly. The
 * settings and the menu language, region, variant and forced audio are static and shared. reset()
 * sets them to known values before each case, and player registers a test changes are put back in
 * finally.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;

import com.uni.platform.bdlive.BdLiveManager;

import player.PlayerDevice;

public class LanguageTest {
    /**
     * The one StateMachine that every test reads and changes.
     */
    static StateMachine sm;

    @BeforeClass
    public static void boot() throws Exception {
        TestHost.boot();
        TestHost.runTo(StateNames.mainMenuState);
        sm = StateMachine.getInstance();
    }

    // The state, the menu language ("_eng"), region DM and the cached region variant; no forced audio.
    private static void reset(String state, String menuLanguage, int variant) {
        // The state is changed only when the host is elsewhere, so a test already in it is not
        // sent there again.
        if (!state.equals(TestHost.state()))
            sm.goToState(state);
        // CURRENT_MENU_LANGUAGE stays English while currentMenuLanguage takes the language under
        // test.
        MenuCallbacks.CURRENT_MENU_LANGUAGE = LanguageCodes.eng;
        MenuCallbacks.currentMenuLanguage = menuLanguage;
        MenuCallbacks.currentMenuRegion = "DM";
        SessionState.regionVariant = variant;
        BuildFlags.FORCE_AUDIO_LANG = "";
        MenuLanguageManager.subtitleActive = false;
        // Clearing the settings keeps anything an earlier case chose, such as SELECT_LANG or
        // regions, out of the next one.
        sm.getSettings().clear();
    }

    private static int code(String s) {
        // Packs a three-letter code into one int, a character per byte: "fra" gives 0x66 << 16 |
        // 0x72 << 8 | 0x61 = 0x667261, the form the language registers are set with here.
        return (s.charAt(0) << 16) | (s.charAt(1) << 8) | s.charAt(2);
    }

    private static String leaf() {
        return MenuController.getInstance().getCurrentScreen().getFocusedLeaf().getId();
    }

    // Presses key until the focused element is id.
    private static void press(int key, String id) {
        // After at most 8 presses the assertion decides, so an unreachable id fails instead of
        // looping forever.
        for (int i = 0; i < 8 && !id.equals(leaf()); i++)
            TestHost.key(key);
        assertEquals(id, leaf());
    }

    // Opens the menu with the focus on the index-th item of each list given.
    private static void open(String menuId, String[] lists, int[] index) {
        MenuController.getInstance().openMenu(menuId);
        // Focus indexes are set directly on the lists, so a test starts from known items without
        // counting keys.
        for (int i = 0; i < lists.length; i++)
            ((ContainerElement) MenuController.getInstance().getScreen(menuId).findElement(lists[i])).setFocusIndex(index[i]);
    }

    private static void audio(String type, String language, String region, String codec) {
        // The language is stored under the type's own key, such as ADLG or ACOM, which later
        // checks read back.
        sm.setSetting("audioSetting", type);
        sm.setSetting(type, language);
        sm.setStreamRegion(type, region);
        sm.setStreamCodec(type, codec);
    }

    private static String psrs() {
        PlayerDevice p = PlayerDevice.getInstance();
        // The audio register in decimal and the subtitle register in hex: "2/80000003" with French
        // subtitles chosen, "2/3" after none, where only the high bit differs.
        return p.getPSR(PlayerDevice.PSR_AUDIO) + "/" + Integer.toHexString(p.getPSR(PlayerDevice.PSR_SUBTITLE));
    }

    /* -- through the menus -- */

    @Test
    public void setupMenuSelectionsReachThePlayer() {
        reset(StateNames.mainMenuState, "_eng", 1);
        MenuController.getInstance().closeAll();
        open(AppConstants.MAIN_MENU_SCREEN_ID, new String[0], new int[0]);
        // The analytics count before the walk; the walk is expected to add two entries.
        int reported = BdLiveManager.getInstance().getAnalytics().size();
        // Going LEFT to play first gives a fixed start for the RIGHT moves to setup.
        press(KeyEvent.VK_LEFT, "play");
        press(KeyEvent.VK_RIGHT, "setup");
        TestHost.key(KeyEvent.VK_ENTER);
        open(AppConstants.SKIN_MENU_SCREEN_ID, new String[] { "audioList", "subtitleList" }, new int[] { 0, 0 });
        // Spanish audio is confirmed with ENTER, then RIGHT moves to the subtitle list, where
        // French is confirmed.
        press(KeyEvent.VK_DOWN, "spa_AudioStream2");
        TestHost.key(KeyEvent.VK_ENTER);
        TestHost.key(KeyEvent.VK_RIGHT);
        press(KeyEvent.VK_DOWN, "fra_PGStream3");
        TestHost.key(KeyEvent.VK_ENTER);
        // the lists take turns: LEFT shows the audio list again
        press(KeyEvent.VK_LEFT, "spa_AudioStream2");
        assertFalse(MenuController.getInstance().getCurrentScreen().findElement("subtitleList").isVisible());
        TestHost.key(KeyEvent.VK_ESCAPE);
        press(KeyEvent.VK_LEFT, "play");
        // Two ENTERs from play start the feature, and runTo brings the host to the main feature
        // state.
        TestHost.key(KeyEvent.VK_ENTER);
        TestHost.key(KeyEvent.VK_ENTER);
        TestHost.runTo(StateNames.mainFeatureState);
        // Audio stream 2 and subtitle stream 3, with the high bit set, are expected in the player,
        // and the subtitle setting reads fra.
        assertEquals("2/80000003", psrs());
        assertEquals("fra", sm.getSubtitleSettingValue());
        assertEquals(reported + 2, BdLiveManager.getInstance().getAnalytics().size());
        assertEquals("subtitle|MainMenuBackground|fra|0|", BdLiveManager.getInstance().getAnalytics().lastElement());
        // none turns the subtitles off
        TestHost.key(AppConstants.KEY_POPUP_MENU);
        press(KeyEvent.VK_RIGHT, "puSetup");
        TestHost.key(KeyEvent.VK_ENTER);
        // Choosing none clears only the subtitle register's high bit; audio stays on 2.
        AppStatus.selectStream("none", MenuController.getInstance().getCurrentScreen().findElement("none"), null, true);
        assertEquals("2/3", psrs());
    }

    @Test
    public void commentaryOnAsksForTheVersionAndPlaysItOffGoesBack() {
        reset(StateNames.mainMenuState, "_eng", 1);
        // Spanish dialogue audio with region LS and codec DD is current before commentary is
        // chosen.
        audio("ADLG", "spa", "LS", "DD");
        String[] lists = { "audioList", "eng_ACOM_" };
        open(AppConstants.SKIN_MENU_SCREEN_ID, lists, new int[] { 0, 1 });
        press(KeyEvent.VK_DOWN, "eng_ACOM_on");
        TestHost.key(KeyEvent.VK_ENTER);
        // Choosing commentary on opens the OK dialog first, and the audio setting stays ADLG until
        // that dialog is confirmed.
        assertEquals(AppConstants.OK_DIALOG_ID, MenuController.getCurrentMenu());
        assertEquals("ADLG", sm.getAudioSetting());
        TestHost.key(KeyEvent.VK_ENTER);
        TestHost.runTo(StateNames.mainFeatureState);
        // Once confirmed and in the feature, audio stream 4 plays, and the last analytics entry
        // ends with the commentary's language, 1 and its type DIR.
        assertEquals(4, PlayerDevice.getInstance().getPSR(PlayerDevice.PSR_AUDIO));
        assertTrue(((String) BdLiveManager.getInstance().getAnalytics().lastElement()).endsWith("|eng|1|DIR"));
        open(AppConstants.SKIN_MENU_SCREEN_ID, lists, new int[] { 0, 1 });
        press(KeyEvent.VK_DOWN, "eng_ACOM_on");
        // RIGHT from on moves to off. Confirming off goes back to audio stream 2 and clears the
        // commentary type.
        TestHost.key(KeyEvent.VK_RIGHT);
        TestHost.key(KeyEvent.VK_ENTER);
        assertEquals(2, PlayerDevice.getInstance().getPSR(PlayerDevice.PSR_AUDIO));
        assertNull(sm.getComType());
    }

    @Test
    public void languageSelectorSetsTheMenuLanguageInitializeUses() {
        // With variant 2 and an English menu, picking French in the selector sets the menu
        // language, the audio language and the audio region together.
        reset(StateNames.mainMenuState, "_eng", 2);
        sm.goToState(StateNames.menuSelectorState);
        assertEquals(AppConstants.SELECTOR_ID, MenuController.getCurrentMenu());
        press(KeyEvent.VK_DOWN, "fra");
        TestHost.key(KeyEvent.VK_ENTER);
        assertEquals("_fra", MenuCallbacks.currentMenuLanguage);
        assertEquals("fra", sm.getAudioSettingValue());
        assertEquals("CF", sm.getAudioRegion());
    }

    /* -- initialize's precedence -- */

    @Test
    public void initializeTakesPlayerLanguagesOnlyForAnEnglishSelectionInVariantOne() {
        // The player's language registers are set inside the try and put back to English in
        // finally for the other tests.
        PlayerDevice p = PlayerDevice.getInstance();
        try {
            reset(StateNames.mainMenuState, "_eng", 1);
            sm.setSetting("SELECT_LANG", "eng");
            // In variant 1 with an English selection, the player's audio language fra is used for
            // both audio and subtitles.
            p.setPSR(PlayerDevice.PSR_AUDIO_LANG, code("fra"));
            MenuLanguageManager.initialize();
            assertEquals("fra/fra", sm.getSetting("ADLG") + "/" + sm.getSetting("SDLG"));
            // no audio in the player's language: English audio, subtitles in its subtitle language
            reset(StateNames.mainMenuState, "_eng", 1);
            sm.setSetting("SELECT_LANG", "eng");
            p.setPSR(PlayerDevice.PSR_AUDIO_LANG, code("deu"));
            p.setPSR(PlayerDevice.PSR_SUBTITLE_LANG, code("spa"));
            MenuLanguageManager.initialize();
            assertEquals("eng/spa", sm.getSetting("ADLG") + "/" + sm.getSetting("SDLG"));
            // variant 2 keeps the menu language
            reset(StateNames.mainMenuState, "_eng", 2);
            sm.setSetting("SELECT_LANG", "eng");
            MenuLanguageManager.initialize();
            // With the same English selection in variant 2, English stays for both, even though
            // the registers still hold deu and spa.
            assertEquals("eng/eng", sm.getSetting("ADLG") + "/" + sm.getSetting("SDLG"));
        } finally {
            p.setPSR(PlayerDevice.PSR_AUDIO_LANG, code("eng"));
            p.setPSR(PlayerDevice.PSR_SUBTITLE_LANG, code("eng"));
        }
    }

    @Test
    public void initializeForcedAudioCatalanJapanesePortuguese() {
        reset(StateNames.mainMenuState, "_fra", 2);
        // A forced audio language beats the French menu for audio only; the subtitles follow the
        // menu.
        BuildFlags.FORCE_AUDIO_LANG = "spa";
        MenuLanguageManager.initialize();
        // The flag is cleared at once, before the assertion, so a failure does not leave it set.
        BuildFlags.FORCE_AUDIO_LANG = "";
        assertEquals("spa/fra", sm.getSetting("ADLG") + "/" + sm.getSetting("SDLG"));
        reset(StateNames.mainMenuState, "_cat", 1);
        // A Catalan menu in variant 1 gives Spanish audio and subtitles, both in region LS.
        MenuLanguageManager.initialize();
        assertEquals("spa/spa/LS/LS", sm.getSetting("ADLG") + "/" + sm.getSetting("SDLG") + "/"
                + sm.getSetting("ADLG_AREG") + "/" + sm.getSetting("SREG"));
        reset(StateNames.mainMenuState, "_jpn", 1);
        // A Japanese menu keeps English audio and sets the subtitle language to jpn.
        MenuLanguageManager.initialize();
        assertEquals("eng/jpn", sm.getSetting("ADLG") + "/" + sm.getSetting("SDLG"));
        // no Japanese subtitle on this disc: the subtitles stay off
        assertFalse(MenuLanguageManager.subtitleActive);
        reset(StateNames.mainMenuState, "_por", 2);
        // Portuguese audio is used only in variant 1; variant 2 falls back to English.
        MenuLanguageManager.initialize();
        assertEquals("eng", sm.getSetting("ADLG"));
        reset(StateNames.mainMenuState, "_por", 1);
        MenuLanguageManager.initialize();
        assertEquals("por", sm.getSetting("ADLG"));
    }

    @Test
    public void initializeFrenchAndSpanishRegionsFollowTheVariant() {
        // Each case gives the menu language, the variant and the region expected.
        String[][] cases = { { "_fra", "1", "CF" }, { "_fra", "2", "PF" }, { "_spa", "1", "LS" }, { "_spa", "2", "CS" } };
        for (int i = 0; i < cases.length; i++) {
            reset(StateNames.mainMenuState, cases[i][0], Integer.parseInt(cases[i][1]));
            MenuLanguageManager.initialize();
            String r = cases[i][2];
            // The three regions are joined, so case "CF" must read "CFCFCF": audio region,
            // subtitle region and menu region agree.
            assertEquals(r + r + r, sm.getSetting("ADLG_AREG") + "" + sm.getSetting("SREG") + MenuCallbacks.currentMenuRegion);
        }
        // a menu region already set wins
        reset(StateNames.mainMenuState, "_fra", 1);
        // A region set after reset is kept instead of the CF that variant 1 would give.
        MenuCallbacks.currentMenuRegion = "PF";
        MenuLanguageManager.initialize();
        assertEquals("PF/PF", sm.getSetting("ADLG_AREG") + "/" + sm.getSetting("SREG"));
    }

    @Test
    public void initializeChineseRegions() {
        PlayerDevice p = PlayerDevice.getInstance();
        try {
            // A Chinese menu in variant 1 gives audio region DM and subtitle region SM.
            reset(StateNames.mainMenuState, "_zho", 1);
            MenuLanguageManager.initialize();
            assertEquals("DM/SM", sm.getSetting("ADLG_AREG") + "/" + sm.getSetting("SREG"));
            reset(StateNames.mainMenuState, "_zho", 1);
            // With the player region set to C, the subtitle region becomes TM.
            p.setPSR(PlayerDevice.PSR_REGION, FeatureFlags.REGION_C);
            MenuLanguageManager.initialize();
            assertEquals("TM", sm.getSetting("SREG"));
            // SM menu without any SM stream: the audio region moves to TM
            reset(StateNames.mainMenuState, "_zho", 1);
            MenuCallbacks.currentMenuRegion = "SM";
            MenuLanguageManager.initialize();
            assertEquals("TM/SM", sm.getSetting("ADLG_AREG") + "/" + sm.getSetting("SREG"));
        } finally {
            // REGION_A is put back in finally for the tests that follow.
            p.setPSR(PlayerDevice.PSR_REGION, FeatureFlags.REGION_A);
        }
    }

    /* -- setInitializationSubtitleLogic's subtitle flag -- */

    @Test
    public void initializationSubtitleFlagIsOnOnlyForAnotherLanguageThanTheAudio() {
        PlaybackState feature = sm.getState(StateNames.mainFeatureState);
        // Each case gives SELECT_LANG, the feature's audioSet, and the subFlag string expected.
        String[][] cases = { { "fra", "1", "true" }, { "eng", "1", "false" }, { "spa", "2", "false" } };
        for (int i = 0; i < cases.length; i++) {
            reset(StateNames.mainMenuState, "_eng", 2);
            sm.setSetting("SELECT_LANG", cases[i][0]);
            // audioSet is written directly into the shared main feature state, and the last case
            // leaves it at 2.
            feature.audioSet = Integer.parseInt(cases[i][1]);
            HashMap states = new HashMap();
            // A fresh map collects what setInitializationSubtitleLogic writes, so only its output
            // is checked.
            MenuLanguageManager.setInitializationSubtitleLogic(states, feature, false);
            assertEquals(cases[i][0], cases[i][2], states.get("subFlag"));
            // SDLG takes SELECT_LANG in every case, whether or not the flag is on.
            assertEquals(cases[i][0], states.get("SDLG"));
            assertEquals("true".equals(cases[i][2]), MenuLanguageManager.subtitleActive);
        }
    }

    /* -- menu keys -- */

    @Test
    public void stateKeyAndMenuPrefixNameTheCurrentAudio() {
        reset(StateNames.mainMenuState, "_eng", 1);
        audio("ADLG", "spa", "LS", "DD");
        // The key joins type, region and codec with underscores: ADLG, LS and DD give
        // "_ADLG_LS_DD".
        assertEquals("_ADLG_LS_DD", MenuLanguageManager.buildStateKey());
        // The prefix puts the audio language in front and ends with an underscore.
        assertEquals("spa_ADLG_LS_DD_", MenuLanguageManager.buildMenuPrefix());
        audio("ACOM", "eng", "DM", "DD");
        sm.setSetting("COM_TYPE", "DIR");
        // For commentary, the COM_TYPE value comes right after ACOM, before the region and codec.
        assertEquals("_ACOM_DIR_DM_DD", MenuLanguageManager.buildStateKey());
        assertEquals("eng_ACOM_DIR_DM_DD_", MenuLanguageManager.buildMenuPrefix());
    }

    @Test
    public void handleMenuClickParsesIconKeysAndTogglesTheCurrentSelection() {
        BaseScreen setup = MenuController.getInstance().getScreen(AppConstants.SKIN_MENU_SCREEN_ID);
        // The setup screen is built so that its on and off buttons exist to be clicked.
        setup.initialize();
        ListItem on = setup.findElement("eng_ACOM_on");
        ListItem off = setup.findElement("eng_ACOM_off");
        reset(StateNames.mainMenuState, "_eng", 1);
        audio("ADLG", "spa", "LS", "DD");
        // marker is saved under eng_ACOM_on and then removed from the live settings, so its return
        // shows that the settings under that key were loaded.
        sm.setSetting("marker", "on");
        sm.saveSettings("eng_ACOM_on");
        sm.removeSetting("marker");
        try {
            // another selection: "_icon" is cut, the settings under the key load, the prefix left is kept
            MenuLanguageManager.handleMenuClick(on, "eng_ACOM_on_icon", false);
            assertEquals("on", sm.getSetting("marker"));
            assertEquals("spa_ADLG_LS_DD_", MenuLanguageManager.getSavedMenuKey());
            // "_off" of a selection that is not current changes nothing
            sm.removeSetting("marker");
            MenuLanguageManager.handleMenuClick(off, "eng_ACOM_off", false);
            assertNull(sm.getSetting("marker"));
            // the current selection: "_on" only reselects, "_off" resets the subtitle state
            audio("ACOM", "eng", "DM", "DD");
            // With ACOM in English now the current audio, eng_ACOM becomes the current selection
            // for the clicks that follow.
            MenuLanguageManager.handleMenuClick(on, "eng_ACOM_on", false);
            assertNull(sm.getSetting("marker"));
            // subtitleActive on and its saved copy off show that the off click resets the flag.
            MenuLanguageManager.subtitleActive = true;
            MenuLanguageManager.subtitleActiveSaved = false;
            MenuLanguageManager.handleMenuClick(off, "eng_ACOM_off", false);
            assertFalse(MenuLanguageManager.subtitleActive);
            // The reset records audio as the last stream changed and keeps the earlier menu key.
            assertEquals("audio", sm.getSetting("lastStream"));
            assertEquals("spa_ADLG_LS_DD_", MenuLanguageManager.getSavedMenuKey());
        } finally {
            // nothing saved under the commentary key for the other tests
            sm.getSettings().clear();
            sm.saveSettings("eng_ACOM_on");
        }
    }

    /* -- ChangeFlagUtil -- */

    @Test
    public void changeFlagCycleTurnsSubtitlesOnAndRestoreUndoesIt() {
        // Starts in the main feature with Spanish audio and English dialogue subtitles switched
        // off, applied as audio 2, subtitle 1.
        reset(StateNames.mainFeatureState, "_eng", 1);
        audio("ADLG", "spa", "LS", "DD");
        sm.setSetting("subType", "SDLG");
        sm.setSetting("SDLG", "eng");
        sm.setSetting("subFlag", "false");
        sm.applyPlayerSettings();
        assertEquals("2/1", psrs());
        // subtitles off, not in the audio language: the normal Spanish ones go on
        ChangeFlagUtil.switchSubtitleForAudio();
        assertEquals("2/80000002", psrs());
        // The switch stays pending after clearUhearActions(0), and only after restoreSubtitleState
        // does that call end it.
        assertTrue(ChangeFlagUtil.isChangePending());
        ChangeFlagUtil.clearUhearActions(0);
        assertTrue(ChangeFlagUtil.isChangePending());
        ChangeFlagUtil.restoreSubtitleState();
        // Restoring brings back subtitle 1 without the high bit and records CHANGE_FLAG as NO.
        assertEquals("2/1", psrs());
        assertEquals("NO", sm.getSetting("CHANGE_FLAG"));
        ChangeFlagUtil.clearUhearActions(0);
        assertFalse(ChangeFlagUtil.isChangePending());
        // subtitles off in the audio language: only the flag goes on and back off
        PlayerSettings.getInstance().setSubtitle(2);
        // Subtitle 2 was made current first, so the subtitles are already in the audio language.
        ChangeFlagUtil.switchSubtitleForAudio();
        assertEquals("2/80000002", psrs());
        // No stream change is recorded; only the flag was set.
        assertNull(sm.getSetting("CHANGE_STREAM"));
        ChangeFlagUtil.restoreSubtitleState();
        assertFalse(PlayerSettings.getInstance().getSubtitleFlag());
        // no normal subtitle in the audio language: subtitles stay off
        PgTextStream spa = sm.getCurrentState().getPlaylist().subtitleStreams[1];
        // Marking the Spanish stream TXT leaves no NOR stream in Spanish; the playlist is shared,
        // so NOR is put back in finally.
        spa.subtitleStreamSetting = "TXT";
        PlayerSettings.getInstance().setSubtitle(1);
        try {
            ChangeFlagUtil.switchSubtitleForAudio();
            assertEquals("2/1", psrs());
        } finally {
            spa.subtitleStreamSetting = "NOR";
        }
    }
}
