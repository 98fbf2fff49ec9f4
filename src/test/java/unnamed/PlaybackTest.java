package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.junit.Test;

import player.PlayerDevice;

/** The states playing through on the player, the playlists and the disc's data. */
public class PlaybackTest {

    /**
     * State names in entry order, with a repeat of the last name dropped; boot clears it and the
     * listener fills it during the run.
     */
    static List entered = new ArrayList();
    /**
     * One device for all tests, so its registers and playlist carry over from test to test; boot
     * sets only the country register.
     */
    static PlayerDevice player = PlayerDevice.getInstance();

    // Boots the program on a fresh state machine for the graph and the player's country.
    private static void boot(boolean uhd, String country) throws Exception {
        // Clearing the private static field makes the next getInstance call build a new machine
        // instead of returning the one from an earlier boot.
        Field f = StateMachine.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        BuildFlags.IS_UHD = uhd;
        // Reset before each boot so that a value left by an earlier boot does not carry over.
        SessionState.regionVariant = -1;
        // Packs the two-letter code into one register value, first letter in the high byte: "US"
        // gives 85 << 8 | 83 = 21760 + 83 = 21843.
        player.setPSR(PlayerDevice.PSR_COUNTRY, country.charAt(0) << 8 | country.charAt(1));
        entered.clear();
        // The listener is added before TestHost.boot so that the states entered during startup are
        // recorded too.
        StateMachine.getInstance().addListener(new StateListener() {
            public void stateEntered(PlaybackState s) {
                // A name is added only when it differs from the last one, so a state entered twice
                // in a row is recorded once.
                if (entered.isEmpty() || !entered.get(entered.size() - 1).equals(s.getStateName()))
                    entered.add(s.getStateName());
            }
        });
        TestHost.boot();
    }

    // Ends playlists until the main menu, giving the playlists played.
    private static List playToMenu() {
        // Records the current playlist before each end, then the menu's own playlist after the
        // loop. The cap of 20 stops the loop if the menu is never reached, and the assertion then
        // fails.
        List played = new ArrayList();
        while (!StateNames.mainMenuState.equals(TestHost.state()) && played.size() < 20) {
            played.add(player.getPlaylist());
            TestHost.endPlaylist();
        }
        played.add(player.getPlaylist());
        return played;
    }

    @Test
    public void startUpOnTheUhdAndTheNonUhdGraph() throws Exception {
        boot(true, "US");
        // On a UHD player in the US, the HDR disclaimer plays and there is no menu selector. The
        // list ends with the main menu's background playlist.
        assertEquals(Arrays.asList("HdrDisclaimer", "UniLogo", "PreMenuWarning", "Trailer1", "Trailer2", "MainMenuBackground"), playToMenu());
        assertEquals(Arrays.asList(StateNames.initDummyState, StateNames.resumeLoaderState, StateNames.assetLoaderState,
                StateNames.hdrDisclaimerState, StateNames.uniLogoState, StateNames.preMenuWarningState, StateNames.forcedTrailerState,
                StateNames.topMenuCheckpointState, StateNames.mainMenuState), entered);

        // outside US/Canada the menu selector is due and waits for a language
        boot(false, "GB");
        // Three playlist ends bring the start up to the selector.
        TestHost.endPlaylist();
        TestHost.endPlaylist();
        TestHost.endPlaylist();
        assertEquals(StateNames.menuSelectorState, TestHost.state());
        assertEquals("MenuSelectorPage", player.getPlaylist());
        // Enter confirms the selection, and from there the path rejoins the US run at the pre-menu
        // warning.
        TestHost.key(KeyEvent.VK_ENTER);
        assertEquals(Arrays.asList("PreMenuWarning", "Trailer1", "Trailer2", "MainMenuBackground"), playToMenu());
        // On the non-UHD graph the HDR disclaimer state is absent, and the menu selector comes
        // between the logo and the pre-menu warning.
        assertEquals(Arrays.asList(StateNames.initDummyState, StateNames.resumeLoaderState, StateNames.assetLoaderState,
                StateNames.uniLogoState, StateNames.menuSelectorState, StateNames.preMenuWarningState, StateNames.forcedTrailerState,
                StateNames.topMenuCheckpointState, StateNames.mainMenuState), entered);
    }

    @Test
    public void playlistEndsLeadOnAlongTheGraph() throws Exception {
        boot(true, "US");
        playToMenu();
        // One more end while in the main menu leaves the state unchanged.
        TestHost.endPlaylist();
        assertEquals("a menu state plays on", StateNames.mainMenuState, TestHost.state());

        StateMachine sm = StateMachine.getInstance();
        // The settings use indirection: audioSetting names the key ADLG, which holds the audio
        // language, and subType names SDLG, which holds the subtitle language.
        sm.setSetting("audioSetting", "ADLG");
        sm.setSetting("ADLG", "spa");
        sm.setSetting("subType", "SDLG");
        sm.setSetting("SDLG", "fra");
        sm.setSetting("subFlag", "true");
        // Playing from chapter 3 first passes through the feature warnings, and their end starts
        // the feature.
        PlaybackController.getInstance().playFeatureFromChapter(3);
        assertEquals(StateNames.featureWarningsState, TestHost.state());
        TestHost.endPlaylist();
        assertEquals(StateNames.mainFeatureState, TestHost.state());
        // For chapter 3 the feature begins at 60 s of media time, checked within half a second.
        assertEquals(60f, player.getMediaTime(), 0.5f);
        // On this disc's data, Spanish resolves to audio stream 2 and French to subtitle stream 3,
        // with subtitles on.
        assertEquals(2, PlayerSettings.getInstance().getAudio());
        assertEquals(3, PlayerSettings.getInstance().getSubtitle());
        assertTrue(PlayerSettings.getInstance().getSubtitleFlag());
        // After 300 ms of wall time the media clock must have moved past 60.2 s.
        Thread.sleep(300);
        assertTrue(player.getMediaTime() > 60.2f);

        // Switching to audio stream 3 during the feature is written back as ADLG = fra. The
        // feature's end then plays the French dub card before the post-feature warning.
        PlayerSettings.getInstance().setAudio(3);
        assertEquals(Arrays.asList("MainFeature", "DubCard_fra", "PostFeatureWarning", "MainMenuBackground"), playToMenu());
        assertEquals("fra", sm.getSetting("ADLG"));

        // A bonus plays in the VAM state, and its end returns to the main menu.
        PlaybackController.getInstance().playBonus("SF_01_GagReel");
        assertEquals(StateNames.vamState, TestHost.state());
        assertEquals("SF_01_GagReel", player.getPlaylist());
        TestHost.endPlaylist();
        assertEquals(StateNames.mainMenuState, TestHost.state());
    }

    @Test
    public void requiredTitleJumpCompletesOnTheTitleChange() throws Exception {
        boot(true, "US");
        for (int i = 0; i < 20 && !"Trailer2".equals(player.getPlaylist()); i++)
            TestHost.endPlaylist();
        // Ends the playlist on the device only, without delivering it, so the end notice stays
        // queued and can be read directly.
        player.endPlaylist();
        assertEquals(PlayerDevice.END + "Trailer2", player.pollNotice());
        // Passing the end straight to the current state moves it to the top menu checkpoint and
        // selects title codeZero. The main menu is reached only after the queued title change is
        // delivered.
        StateMachine.getInstance().getCurrentState().onEndOfPlaylist("Trailer2");
        assertEquals(StateNames.topMenuCheckpointState, TestHost.state());
        assertEquals(StateCodes.codeZero, TitleNavigator.getInstance().getCurrentTitle());
        TestHost.deliver();
        assertEquals(StateNames.mainMenuState, TestHost.state());
    }

    @Test
    public void lookupTriesSuffixesInOrderThenTheBareNameOnTheSelectedDisc() throws Exception {
        PlaylistLookup lookup = PlaylistLookup.getInstance();
        // With one suffix, the suffixed name is preferred, and the bare name is the fallback when
        // no suffixed playlist exists.
        lookup.setSuffix("_spa");
        assertEquals("PreMenuWarning_spa", lookup.find("PreMenuWarning").getName());
        assertEquals("UniLogo", lookup.find("UniLogo").getName());
        // With several suffixes they are tried in order. PreMenuWarning_fra wins even though _spa
        // also exists, because no _deu variant is found first.
        lookup.setSuffixes(new ArrayList(Arrays.asList("_deu", "_fra", "_spa")));
        assertEquals("PreMenuWarning_fra", lookup.find("PreMenuWarning").getName());
        assertNull(lookup.find("NoSuchPlaylist"));
        // An empty suffix list brings back bare-name lookup, which matters for later tests because
        // the lookup is a singleton.
        lookup.setSuffixes(new ArrayList());

        Playlist feature = lookup.find("MainFeature");
        assertEquals(PlayerSettings.RES_2160, feature.getResolution());
        assertEquals(600f, feature.getDuration(), 0f);
        assertEquals(4, feature.getAudioStreams().length);
        assertEquals(20, feature.getMarkInfo().length);
        assertEquals(0, lookup.find("HdrDisclaimer").getAudioStreams().length);

        // The global disc data and disc id are saved here and restored in finally, so later tests
        // see the real data again.
        DiscDatabase data = DiscDatabase.objFromBin;
        String id = FeatureFlags.DISC_ID;
        try {
            DiscDatabase two = new DiscDatabase();
            // Two discs, each with a playlist X whose id is 10 plus the disc index: 10 and 11.
            two.Disc = new DiscInfo[] { new DiscInfo(), new DiscInfo() };
            two.DiscPls = new Hashtable[] { new Hashtable(), new Hashtable() };
            for (int i = 0; i < 2; i++) {
                two.Disc[i].id = "D" + i;
                PlayListEntry e = new PlayListEntry();
                e.name = "X";
                e.id = 10 + i;
                two.DiscPls[i].put("X", e);
            }
            // plMap points at disc 0's table, yet the lookup returns id 11 from disc 1. The table
            // is therefore chosen by DISC_ID, not by plMap.
            two.plMap = two.DiscPls[0];
            DiscDatabase.objFromBin = two;
            FeatureFlags.DISC_ID = "D1";
            assertEquals(11, lookup.find("X").getId());
        } finally {
            DiscDatabase.objFromBin = data;
            FeatureFlags.DISC_ID = id;
        }
    }

    @Test
    public void videoResolutionConstant() {
        PlayerSettings ps = PlayerSettings.getInstance();
        // The boolean decides between the SD constants: 720x480 with true gives RES_SD_4_3, and
        // 720x576 with false gives RES_SD_16_9. A 1440-wide frame still counts as 1080.
        assertEquals(PlayerSettings.RES_2160, ps.getVideoResolutionConstant(3840, 2160, false));
        assertEquals(PlayerSettings.RES_1080, ps.getVideoResolutionConstant(1440, 1080, false));
        assertEquals(PlayerSettings.RES_720, ps.getVideoResolutionConstant(1280, 720, false));
        assertEquals(PlayerSettings.RES_SD_4_3, ps.getVideoResolutionConstant(720, 480, true));
        assertEquals(PlayerSettings.RES_SD_16_9, ps.getVideoResolutionConstant(720, 576, false));
    }
}
