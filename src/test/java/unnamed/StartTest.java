package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {
    @Test
    public void startReachesTheMainMenu() throws Exception {
        TestHost.boot();
        TestHost.runTo(StateNames.mainMenuState);
        assertEquals(AppConstants.MAIN_MENU_SCREEN_ID, MenuController.getCurrentMenu());
        TestHost.xlet.destroyXlet(true);
        assertTrue(!DisplayManager.ready);
    }
}
