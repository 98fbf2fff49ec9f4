/*
 * Drives the scenes, special-features, play-feature, playback-bar and resume-popup menus with
 * remote keys, checking the menu, focused leaf, state and playlist they lead to. Each test starts
 * with mainMenu(), which boots the host only while TestHost.xlet is null and otherwise brings the
 * state and menu back, so tests share one boot. The helpers read focus, elements and the player's
 * playlist from the singletons, and text() reads a label's string by reflection.
 */
package unnamed;

import static java.awt.event.KeyEvent.VK_DOWN;
import static java.awt.event.KeyEvent.VK_ENTER;
import static java.awt.event.KeyEvent.VK_LEFT;
import static java.awt.event.KeyEvent.VK_RIGHT;
import static java.awt.event.KeyEvent.VK_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import player.PlayerDevice;

/**
 * The scenes, special features, play-feature, playback bar and resume popup menus, each driven
 * with remote keys from the main menu.
 */
public class MenuScreensTest {

    // The main menu (booted once; the event queue delivers at once), focus on "play".
    private static void mainMenu() throws Exception {
        // Only the first call boots; later calls reuse the running host.
        if (TestHost.xlet == null) {
            TestHost.boot();
            TestHost.runTo(StateNames.mainMenuState);
        }
        if (!StateNames.mainMenuState.equals(TestHost.state()))
            StateMachine.getInstance().goToState(StateNames.mainMenuState);
        // The main menu is opened even when the state is already right, because an earlier test
        // may have left another menu current.
        MenuController.getInstance().openMenu(AppConstants.MAIN_MENU_SCREEN_ID);
    }

    /**
     * Sends each code in array order, one key per element.
     */
    private static void keys(int[] codes) {
        for (int i = 0; i < codes.length; i++)
            TestHost.key(codes[i]);
    }

    private static String leaf() {
        return MenuController.getInstance().getCurrentScreen().getFocusedLeaf().getId();
    }

    /**
     * Callers pass only container ids; a leaf id would throw ClassCastException here.
     */
    private static ContainerElement element(String id) {
        return (ContainerElement) MenuController.getInstance().getCurrentScreen().findElement(id);
    }

    private static String playlist() {
        return PlayerDevice.getInstance().getPlaylist();
    }

    @Test
    public void theAssetLoaderLoadsEveryMenuUnderTheLoadingProgress() throws Exception {
        mainMenu();
        // Once booted, the loading screen's progress reads 100, a later menu's elements exist, and
        // the loading screen is no longer drawn.
        BaseScreen loading = MenuController.getInstance().getScreen(AppConstants.LOADING_ID);
        assertEquals(100, loading.findElement("progressbar").getValue());
        assertTrue(MenuController.getInstance().getScreen(AppConstants.SPECIAL_FEATURES_ID).findElement("specialFeaturesList") != null);
        assertTrue(!Drawer.getInstance().isShown(loading));
    }

    @Test
    public void scenesGroupsPageTheListAndASceneStartsAtItsChapter() throws Exception {
        mainMenu();
        keys(new int[] { VK_RIGHT, VK_ENTER });
        assertEquals(AppConstants.CHAPTER_SELECT_ID, MenuController.getCurrentMenu());
        // Four DOWNs reach scene_5 in group 1. Later, two group steps from there and RIGHT land on
        // scene_13. Both agree with four scenes per group: 1*4+1 = 5 and 3*4+1 = 13.
        keys(new int[] { VK_DOWN, VK_DOWN, VK_DOWN, VK_DOWN });
        assertEquals("scene_5", leaf());
        assertEquals(1, element("episodeGroups").getFocusIndex());
        // only the focused scene's group shows as selected
        for (int i = 0; i < 5; i++)
            assertEquals(i == 1, element("episodeGroups").getItem(i).isActivated());
        // the groups column takes no RIGHT: it goes back to the list, on the chosen group's page
        keys(new int[] { VK_LEFT, VK_DOWN, VK_DOWN, VK_RIGHT });
        assertEquals("scene_13", leaf());
        // Paging is checked by alpha: item 12 (scene_13) is visible and item 0 of the first page
        // is hidden.
        assertTrue(element("scenesList").getItem(12).getAlpha() > 0 && element("scenesList").getItem(0).getAlpha() == 0);
        keys(new int[] { VK_DOWN, VK_ENTER });
        TestHost.runTo(StateNames.mainFeatureState);
        assertEquals("MainFeature", playlist());
        assertEquals(390f, PlaybackController.getInstance().getMediaTime(), 0.5f);
    }

    @Test
    public void specialFeaturesPlayTheirBonusesAndPage() throws Exception {
        String[] bonus = { "SF_FeaturedBonus_PlayAll", "SF_01_GagReel" };
        // Each pass starts again from mainMenu(), because ending a bonus playlist returns to the
        // main menu state. setFocusIndex jumps straight to the item instead of pressing keys.
        for (int i = 0; i < bonus.length; i++) {
            mainMenu();
            keys(new int[] { VK_RIGHT, VK_RIGHT, VK_RIGHT, VK_ENTER });
            assertEquals(AppConstants.SPECIAL_FEATURES_ID, MenuController.getCurrentMenu());
            element("specialFeaturesList").setFocusIndex(i);
            TestHost.key(VK_ENTER);
            assertEquals(StateNames.vamState, TestHost.state());
            assertEquals(bonus[i], playlist());
            TestHost.endPlaylist();
            assertEquals(StateNames.mainMenuState, TestHost.state());
        }
        // binge next shows the second page (back, commentary), back the first
        keys(new int[] { VK_RIGHT, VK_RIGHT, VK_RIGHT, VK_ENTER });
        // Index 9 is the page's "next" item. Its OK shows the second page with "back" focused and
        // item 0 hidden.
        element("specialFeaturesList").setFocusIndex(9);
        TestHost.key(VK_ENTER);
        assertEquals("specialFeatures_FB_back_2", leaf());
        assertEquals(0f, element("specialFeaturesList").getItem(0).getAlpha(), 0f);
        // OK on "back" shows the first page again, with focus on its "next" item.
        TestHost.key(VK_ENTER);
        assertEquals("specialFeatures_FB_next_2", leaf());
        // the commentary asks first, then plays the feature with it
        keys(new int[] { VK_ENTER, VK_DOWN, VK_ENTER });
        assertEquals(AppConstants.OK_DIALOG_ID, MenuController.getCurrentMenu());
        TestHost.key(VK_ENTER);
        TestHost.runTo(StateNames.mainFeatureState);
        assertEquals("DIR", StateMachine.getInstance().getComType());
    }

    @Test
    public void deletedScenesAndMainMenuBonusListPlayTheirItems() throws Exception {
        mainMenu();
        // This key path ends on the bonus list's "next" item. Its OK shows the other page with
        // "back" focused, and one DOWN with OK plays a bonus.
        keys(new int[] { VK_RIGHT, VK_RIGHT, VK_RIGHT, VK_RIGHT, VK_DOWN, VK_DOWN, VK_DOWN, VK_DOWN });
        assertEquals("specialFeatures_FB_next", leaf());
        TestHost.key(VK_ENTER);
        assertEquals("specialFeatures_FB_back", leaf());
        keys(new int[] { VK_DOWN, VK_ENTER });
        assertEquals("SF_04_KillTeam", playlist());
        mainMenu();
        // mainMenu() leaves this list's focus where the first half left it, so it is reset to keep
        // the key path below starting from item 0.
        element("featureBonusContainer").setFocusIndex(0);
        keys(new int[] { VK_RIGHT, VK_RIGHT, VK_RIGHT, VK_RIGHT, VK_DOWN, VK_DOWN, VK_ENTER });
        assertEquals(ScreenIds.DELETED_SCENES_MENU, MenuController.getCurrentMenu());
        keys(new int[] { VK_DOWN, VK_DOWN, VK_ENTER });
        assertEquals("SF_02_DS_02_Sondra", playlist());
    }

    @Test
    public void playFeatureMenuPlaysTheChosenVersion() throws Exception {
        mainMenu();
        // OK on "play" opens the version menu. DOWN then OK picks the extended playlist; on the
        // second pass UP then OK ends on the theatrical one.
        TestHost.key(VK_ENTER);
        assertEquals(ButtonIds.PLAY_FEATURE_MENU, MenuController.getCurrentMenu());
        keys(new int[] { VK_DOWN, VK_ENTER });
        TestHost.runTo(StateNames.mainFeatureState);
        assertEquals("MainFeature_EXT", playlist());
        mainMenu();
        keys(new int[] { VK_ENTER, VK_UP, VK_ENTER });
        TestHost.runTo(StateNames.mainFeatureState);
        assertEquals("MainFeature", playlist());
    }

    @Test
    public void playbackBarShowsTimeAndProgressAndLeadsToTheMenu() throws Exception {
        mainMenu();
        // Starts the feature directly, skipping the menus.
        PlaybackController.getInstance().playFeatureFromChapter(1);
        TestHost.runTo(StateNames.mainFeatureState);
        assertEquals(AppConstants.PLAYBACK_DASHBOARD_ID, MenuController.getCurrentMenu());
        ListItem progress = MenuController.getInstance().getCurrentScreen().findElement("progress");
        // The progress element stays hidden until a key is pressed over the bar; UP shows it.
        assertTrue(!progress.isVisible());
        PlayerDevice.getInstance().setMediaTime(150);
        TestHost.key(VK_UP);
        assertTrue(progress.isVisible());
        assertEquals(25, progress.getValue());
        // With the media time set to 150, the assertion expects the label to read 00:02:30, that
        // is 2 minutes 30 seconds.
        assertEquals("00:02:30", text("currenttime"));
        TestHost.key(VK_ENTER);
        assertEquals(StateNames.mainMenuState, TestHost.state());
        assertEquals(AppConstants.MAIN_MENU_SCREEN_ID, MenuController.getCurrentMenu());
    }

    // The text the element's label shows, read from its drawing.
    private static String text(String id) {
        // The label text sits in TextLabel's private field "text", on layer 0 of the element's
        // LayerGroup image. Any lookup failure becomes an AssertionError, so the test fails
        // instead of erroring.
        ImageElement e = (ImageElement) MenuController.getInstance().getCurrentScreen().findElement(id);
        try {
            java.lang.reflect.Field f = TextLabel.class.getDeclaredField("text");
            f.setAccessible(true);
            return (String) f.get(((LayerGroup) e.getImage()).getLayer(0));
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
    }

    @Test
    public void topMenuKeyOpensTheResumePopup() throws Exception {
        mainMenu();
        // Over the main menu the top-menu key changes nothing.
        TestHost.key(AppConstants.KEY_TOP_MENU);
        assertEquals(AppConstants.MAIN_MENU_SCREEN_ID, MenuController.getCurrentMenu());
        PlaybackController.getInstance().playFeatureFromChapter(1);
        TestHost.runTo(StateNames.mainFeatureState);
        // Three passes each reopen the resume popup. The first two key paths keep the feature and
        // dashboard, and the third returns to the main menu, so it has to come last.
        int[][] press = { { VK_RIGHT, VK_RIGHT, VK_ENTER }, { VK_ENTER }, { VK_RIGHT, VK_ENTER } };
        for (int i = 0; i < press.length; i++) {
            TestHost.key(AppConstants.KEY_TOP_MENU);
            assertEquals(AppConstants.RESUME_POPUP_ID, MenuController.getCurrentMenu());
            keys(press[i]);
            assertEquals(i < 2 ? StateNames.mainFeatureState : StateNames.mainMenuState, TestHost.state());
            assertEquals(i < 2 ? AppConstants.PLAYBACK_DASHBOARD_ID : AppConstants.MAIN_MENU_SCREEN_ID, MenuController.getCurrentMenu());
        }
    }
}
