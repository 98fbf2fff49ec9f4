/*
 * Checks how remote keys move through the running menus and in what order events reach a page's
 * handlers. start() boots the host once, runs it to the main menu state and keeps the
 * MenuController in a shared field. Before each test, onMainMenu() returns to the main menu with
 * focus on "play", so no test depends on where another one stopped. The navigation tests send keys
 * through TestHost and read back the current menu id and focused leaf. The dispatch test registers
 * its own ProbeScreen with a ProbePage that records each handler call as "id_event".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.util.Vector;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Remote keys through the running menus (each test starts and ends on the main menu), and the
 * event protocol of MenuController / EventDispatcher on a small screen of its own.
 */
public class MenuNavigationTest {
    /**
     * Set once in start() and shared by every test and helper, so nothing here may run before
     * start() has finished.
     */
    static MenuController mc;

    /**
     * The order matters: boot must come before runTo, and the controller is fetched only once the
     * main menu state has been reached.
     */
    @BeforeClass
    public static void start() throws Exception {
        TestHost.boot();
        TestHost.runTo(StateNames.mainMenuState);
        mc = MenuController.getInstance();
    }

    // A test that failed half way leaves another state or menu: the main menu state again.
    @Before
    public void onMainMenu() {
        // Recovery runs only when the state, the current menu or the focus is off. closeAll comes
        // first so that no screen stays open over the main menu, and then the main menu state is
        // entered again. The assertion after the branch fails the test at once if focus still
        // isn't on "play".
        if (!StateNames.mainMenuState.equals(TestHost.state())
                || !AppConstants.MAIN_MENU_SCREEN_ID.equals(MenuController.getCurrentMenu()) || !"play".equals(focused())) {
            mc.closeAll();
            StateMachine.getInstance().goToState(StateNames.mainMenuState);
        }
        assertEquals("play", focused());
    }

    /**
     * Id of the deepest focused element of the current screen; every focus assertion compares
     * these ids.
     */
    private static String focused() {
        return mc.getCurrentScreen().getFocusedLeaf().getId();
    }

    /**
     * Sends the same key the given number of times; zero sends nothing.
     */
    private static void keys(int code, int times) {
        for (int i = 0; i < times; i++)
            TestHost.key(code);
    }

    //---------------------------------------------------------------------------
    // navigation
    //---------------------------------------------------------------------------

    @Test
    public void arrowsMoveTheFocusOnTheMainMenu() {
        // The elements are fetched before any key so the test can check the focus flags on the
        // objects themselves, not only the reported id.
        ListItem play = mc.getCurrentScreen().findElement("play");
        ListItem scenes = mc.getCurrentScreen().findElement("scenes");
        assertTrue(play.isFocused());
        TestHost.key(KeyEvent.VK_RIGHT);
        assertEquals("scenes", focused());
        assertTrue(scenes.isFocused());
        assertFalse(play.isFocused());
        // Trace: from "play", one RIGHT reaches "scenes" and two more reach "specialFeatures", so
        // the row is play, scenes, a third item, specialFeatures, and three LEFTs lead back to
        // play.
        keys(KeyEvent.VK_RIGHT, 2);
        assertEquals("specialFeatures", focused());
        keys(KeyEvent.VK_LEFT, 3);
        assertEquals("play", focused());
    }

    @Test
    public void okOpensScenesSetupAndSpecialFeatures() {
        String[] menus = { AppConstants.CHAPTER_SELECT_ID, AppConstants.SKIN_MENU_SCREEN_ID,
                AppConstants.SPECIAL_FEATURES_ID };
        // Pass i presses RIGHT i+1 times from "play": 1 for scenes (chapter select), 2 for the
        // third item (skin menu), 3 for specialFeatures. The counts hold only if focus is back on
        // "play" after each ESCAPE.
        for (int i = 0; i < menus.length; i++) {
            keys(KeyEvent.VK_RIGHT, i + 1);
            TestHost.key(KeyEvent.VK_ENTER);
            assertEquals(menus[i], MenuController.getCurrentMenu());
            // The opened menu is drawn and the main menu is not, so opening one of these replaces
            // the main menu on screen.
            assertTrue(Drawer.getInstance().isShown(mc.getScreen(menus[i])));
            assertFalse(Drawer.getInstance().isShown(mc.getScreen(AppConstants.MAIN_MENU_SCREEN_ID)));
            TestHost.key(KeyEvent.VK_ESCAPE);
        }
    }

    @Test
    public void backReturnsToTheMenuBefore() {
        // Three RIGHTs and OK open special features. Two DOWNs there reach the deleted-scenes
        // item, whose OK opens SCREEN_ID; each ESCAPE then unwinds one level.
        keys(KeyEvent.VK_RIGHT, 3);
        TestHost.key(KeyEvent.VK_ENTER);
        keys(KeyEvent.VK_DOWN, 2);
        assertEquals("ExtrasMenu_DeletedScenes", focused());
        TestHost.key(KeyEvent.VK_ENTER);
        assertEquals(AppConstants.SCREEN_ID, MenuController.getCurrentMenu());
        TestHost.key(KeyEvent.VK_ESCAPE);
        assertEquals(AppConstants.SPECIAL_FEATURES_ID, MenuController.getCurrentMenu());
        TestHost.key(KeyEvent.VK_ESCAPE);
        assertEquals(AppConstants.MAIN_MENU_SCREEN_ID, MenuController.getCurrentMenu());
        // the main menu is the root: back stays there
        TestHost.key(KeyEvent.VK_ESCAPE);
        assertEquals(AppConstants.MAIN_MENU_SCREEN_ID, MenuController.getCurrentMenu());
        // After the extra back the main menu is still drawn, not only still current.
        assertTrue(Drawer.getInstance().isShown(mc.getCurrentScreen()));
    }

    @Test
    public void popupKeyOpensThePopupDuringTheFeature() {
        // no popup over the main menu
        TestHost.key(AppConstants.KEY_POPUP_MENU);
        assertEquals(AppConstants.MAIN_MENU_SCREEN_ID, MenuController.getCurrentMenu());
        TestHost.key(KeyEvent.VK_ENTER); // play: the version menu
        TestHost.key(KeyEvent.VK_ENTER); // the theatrical version
        // runTo waits until the host has reached the feature state; only then is the playback
        // dashboard current.
        TestHost.runTo(StateNames.mainFeatureState);
        assertEquals(AppConstants.PLAYBACK_DASHBOARD_ID, MenuController.getCurrentMenu());

        TestHost.key(AppConstants.KEY_POPUP_MENU);
        assertEquals(AppConstants.POPUP_MENU_ID, MenuController.getCurrentMenu());
        assertEquals("puMainMenu", focused());
        // Both containers are looked up on the popup's screen: opening the popup shows the popup
        // container and hides the main menu one.
        assertTrue(mc.getCurrentScreen().findElement("PopupContainer").isVisible());
        assertFalse(mc.getCurrentScreen().findElement("MainMenuContainer").isVisible());
        // the popup key closes it again, the bar stays
        TestHost.key(AppConstants.KEY_POPUP_MENU);
        assertEquals(AppConstants.PLAYBACK_DASHBOARD_ID, MenuController.getCurrentMenu());

        // The popup opens again, and two RIGHTs with OK reach the skin menu. Back returns to the
        // popup, not to the bar, and playback stays in the feature state.
        TestHost.key(AppConstants.KEY_POPUP_MENU);
        keys(KeyEvent.VK_RIGHT, 2);
        TestHost.key(KeyEvent.VK_ENTER);
        assertEquals(AppConstants.SKIN_MENU_SCREEN_ID, MenuController.getCurrentMenu());
        TestHost.key(KeyEvent.VK_ESCAPE);
        assertEquals(AppConstants.POPUP_MENU_ID, MenuController.getCurrentMenu());
        assertEquals(StateNames.mainFeatureState, TestHost.state());
        // back came to the popup over the bar
        TestHost.key(AppConstants.KEY_POPUP_MENU);
        assertEquals(AppConstants.PLAYBACK_DASHBOARD_ID, MenuController.getCurrentMenu());
        assertTrue(Drawer.getInstance().isShown(mc.getCurrentScreen()));
        // popup "main menu": the main menu state
        TestHost.key(AppConstants.KEY_POPUP_MENU);
        // Focus on the newly opened popup starts on "puMainMenu" (as asserted when it first
        // opened), so this OK picks the main menu.
        TestHost.key(KeyEvent.VK_ENTER);
        assertEquals(StateNames.mainMenuState, TestHost.state());
        assertEquals(AppConstants.MAIN_MENU_SCREEN_ID, MenuController.getCurrentMenu());
        // The same container that was hidden under the popup is visible again on the way back.
        assertTrue(mc.getCurrentScreen().findElement("MainMenuContainer").isVisible());
    }

    // Player notices change states holding the StateMachine's lock: keys and queued page events
    // (which change states too) wait for it.
    @Test
    public void keysAndQueuedEventsWaitForTheStateMachine() throws Exception {
        // The key is sent from another thread so the test thread can hold the StateMachine lock
        // while that key is pending.
        Thread key = new Thread() {
            public void run() {
                TestHost.key(KeyEvent.VK_RIGHT);
            }
        };
        ProbePage page = new ProbePage();
        EventDispatcher d = new EventDispatcher();
        d.setController(page);
        // Started here and stopped in the finally block, so a failed assertion still stops it.
        qc.getInstance().start();
        try {
            // While the test holds this monitor, neither the key nor the posted onOK event may
            // take effect. After the 300 ms wait, focus is still "play" and nothing has been
            // recorded.
            synchronized (StateMachine.getInstance()) {
                key.start();
                qc.getInstance().post(d, new EventMessage(MenuController.source("a"), null, "onOK"));
                // A bounded join: the key thread is expected to still be blocked when it returns.
                key.join(300);
                assertEquals("play", focused());
                assertEquals(0, page.events.size());
            }
            // Once the lock is released the key completes. The posted event is handled on another
            // thread, so the loop polls up to 100 times 10 ms (about one second) for it.
            key.join();
            for (int i = 0; i < 100 && page.events.isEmpty(); i++)
                Thread.sleep(10);
        } finally {
            qc.getInstance().stop();
        }
        assertEquals("scenes", focused());
        assertEquals("[a_onOK]", page.events.toString());
        // Moves focus back to "play", so the next test's @Before has nothing to recover.
        TestHost.key(KeyEvent.VK_LEFT);
    }

    //---------------------------------------------------------------------------
    // dispatch: a screen "probe" holding the row "row" of "a" and "b" (b has no handlers)
    //---------------------------------------------------------------------------

    static class ProbeScreen extends BaseScreen {
        public void init() {
            // A 200-wide row holds "a" at its default position and "b" moved to x 100, both 50 by
            // 50. The ids match the ProbePage handler prefixes, and "b" has none.
            ContainerElement row = new ContainerElement("row", 200, 50);
            ListItem b = new ListItem("b", 50, 50);
            b.setPosition(100, 0);
            row.add(new ListItem("a", 50, 50));
            row.add(b);
            add(row);
        }

        public String getId() {
            return "probe";
        }
    }

    /**
     * Handlers are found by name, id then "_" then event; each one only records its call. The
     * second argument differs by event: the key code for key presses, the focused leaf for onOK
     * and onSelectionChange on containers. "controls" matches no element of the probe screen, yet
     * its onOK is recorded last.
     */
    public static class ProbePage extends MenuPage {
        Vector events = new Vector();

        /**
         * The target is cast to EventSource only to read its id; a target of another type would
         * throw ClassCastException.
         */
        private void record(Object target, String event) {
            events.add(((EventSource) target).getId() + "_" + event);
        }

        public void probe_onInit(Object t, Object a) { record(t, "onInit"); }
        public void probe_onLoad(Object t, Object a) { record(t, "onLoad"); }
        public void probe_onOpened(Object t, Object a) { record(t, "onOpened"); }
        public void a_onKeyPressed(Object t, Object a) { record(t, "onKeyPressed"); }
        public void row_onKeyPressed(Object t, Object a) { record(t, "onKeyPressed"); }
        public void probe_onKeyPressed(Object t, Object a) { record(t, "onKeyPressed " + a); }
        public void row_onSelectionChange(Object t, Object a) { record(t, "onSelectionChange " + ((ListItem) a).getId()); }
        public void a_onOK(Object t, Object a) { record(t, "onOK"); }
        public void row_onOK(Object t, Object a) { record(t, "onOK " + ((ListItem) a).getId()); }
        public void probe_onOK(Object t, Object a) { record(t, "onOK"); }
        public void controls_onOK(Object t, Object a) { record(t, "onOK " + ((ListItem) a).getId()); }
    }

    /**
     * Returns the recorded list and clears it, so each assertion sees only the events since the
     * previous one.
     */
    private static String taken(ProbePage page) {
        String s = page.events.toString();
        page.events.clear();
        return s;
    }

    @Test
    public void eventsGoByIdFromTheFocusedElementUpToTheScreen() {
        ProbePage page = new ProbePage();
        // register links the screen, layout and page under the id "probe". openMenu then yields
        // onInit, onLoad and onOpened, in that order.
        mc.register(new ProbeScreen(), new LayoutBase(), page);
        mc.openMenu("probe");
        assertEquals("[probe_onInit, probe_onLoad, probe_onOpened]", taken(page));

        // OK: the focused element, each container, the screen, then the control maps
        TestHost.key(KeyEvent.VK_ENTER);
        // ENTER (KeyEvent.VK_ENTER is 10) first goes up from "a" through "row" to "probe" as a key
        // press, then the same way as OK. After that, the control maps get onOK, and the
        // containers are given the focused leaf "a".
        assertEquals("[a_onKeyPressed, row_onKeyPressed, probe_onKeyPressed 10, a_onOK, row_onOK a, probe_onOK, controls_onOK a]",
                taken(page));
        // an arrow: the row moves its focus and tells it, then the key goes up from b; b has no
        // handlers, the others still get the events
        TestHost.key(KeyEvent.VK_RIGHT);
        // KeyEvent.VK_RIGHT is 39. The row first moves focus to "b" and reports it. The key press
        // then starts from "b", which has no handler, so only row and probe record it.
        assertEquals("[row_onSelectionChange b, row_onKeyPressed, probe_onKeyPressed 39]", taken(page));
        TestHost.key(KeyEvent.VK_ENTER);
        assertEquals("[row_onKeyPressed, probe_onKeyPressed 10, row_onOK b, probe_onOK, controls_onOK b]", taken(page));
        // at the row's end nothing moves
        TestHost.key(KeyEvent.VK_RIGHT);
        // Focus stays on "b": no selection change is reported, only the key press.
        assertEquals("[row_onKeyPressed, probe_onKeyPressed 39]", taken(page));

        // ESCAPE leaves "probe" for the main menu, leaving the state @Before expects.
        TestHost.key(KeyEvent.VK_ESCAPE);
        assertEquals(AppConstants.MAIN_MENU_SCREEN_ID, MenuController.getCurrentMenu());
    }
}
