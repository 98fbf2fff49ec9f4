/*
 * Starts the program with audio and subtitle language preferences given as system properties and
 * runs it to the main menu and into the feature. It checks that the Spanish preference picks audio
 * stream 2, and that destroying the xlet clears DisplayManager.ready.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {
    // A US player with Spanish audio and French subtitle languages: the feature takes Spanish audio.
    @Test
    public void startReachesTheMainMenu() throws Exception {
        // The properties are set before boot so that the start reads them.
        System.setProperty("bluray.player.audioLanguage", "spa");
        System.setProperty("bluray.player.subtitleLanguage", "fra");
        TestHost.boot();
        TestHost.runTo(StateNames.mainMenuState);
        assertEquals(AppConstants.MAIN_MENU_SCREEN_ID, MenuController.getCurrentMenu());
        PlaybackController.getInstance().playFeatureFromChapter(1);
        TestHost.runTo(StateNames.mainFeatureState);
        assertEquals(2, PlaybackController.getInstance().getAudioStream());
        TestHost.xlet.destroyXlet(true);
        assertTrue(!DisplayManager.ready);
    }
}
