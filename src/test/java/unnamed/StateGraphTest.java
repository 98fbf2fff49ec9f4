/*
 * Builds state machines by hand or through ProjectInitializer and checks how StateMachine picks
 * and starts states. Each test begins with fresh, which clears the singleton by reflection so that
 * graphs from different tests do not mix. The After method restores the three BuildFlags that the
 * graph tests change. edges reads the private transitions map to give a state's destinations as
 * names, and the small state S lets a test switch a state's validity and count its starts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import player.PlayerDevice;

/** The state machine's rules: the graphs the flags build, advance, jumpToState, goToState, required titles. */
public class StateGraphTest {

    // A state that only counts its starts.
    static class S extends PlaybackState {
        /**
         * isValid returns this field, so a test can make the state refused by advance, jumpToState
         * and goToState.
         */
        boolean valid = true;
        /**
         * Incremented by start, so a test can tell whether entering a state also started it.
         */
        int started;

        S(String name, String preferred) {
            super(name);
            // The name that advance tries first among this state's destinations.
            preferredNextState = preferred;
        }

        public boolean isValid() {
            return valid;
        }

        public void start() {
            started++;
        }
    }

    /**
     * BuildFlags are static, so without this reset one test's flags would shape the graphs built
     * by later tests.
     */
    @After
    public void flags() {
        BuildFlags.IS_UHD = true;
        BuildFlags.MOVIE_HAS_3D = false;
        BuildFlags.autoPlayFeature = false;
    }

    private static StateMachine fresh() throws Exception {
        Field f = StateMachine.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        return StateMachine.getInstance();
    }

    // Names of the destinations of a state, in the order advance() tries them.
    private static List edges(StateMachine sm, String from) throws Exception {
        Field f = StateMachine.class.getDeclaredField("transitions");
        f.setAccessible(true);
        List names = new ArrayList();
        // The map is keyed by the state object. A state with no outgoing edges gives null, which
        // becomes an empty list.
        List dsts = (List) ((HashMap) f.get(sm)).get(sm.getState(from));
        for (int i = 0; dsts != null && i < dsts.size(); i++)
            names.add(((PlaybackState) dsts.get(i)).getStateName());
        return names;
    }

    @Test
    public void flagsChooseTheGraph() throws Exception {
        StateMachine sm = fresh();
        BuildFlags.MOVIE_HAS_3D = true;
        ProjectInitializer.init();
        // With UHD and 3D, the asset loader leads to the HDR disclaimer or the logo, and the 3D
        // error card is not built at all.
        assertEquals(Arrays.asList(StateNames.hdrDisclaimerState, StateNames.uniLogoState), edges(sm, StateNames.assetLoaderState));
        assertEquals(Arrays.asList(StateNames.parentalCardState, StateNames.resumeLoaderState), edges(sm, StateNames.initDummyState));
        assertNull(sm.getState(StateNames.error3DCardState));

        sm = fresh();
        // MOVIE_HAS_3D is still true here. Without UHD there is no HDR disclaimer, a region card
        // edge comes first from the init state, and the 3D error card is reachable.
        BuildFlags.IS_UHD = false;
        ProjectInitializer.init();
        assertNull(sm.getState(StateNames.hdrDisclaimerState));
        assertEquals(Arrays.asList(StateNames.regionCardState, StateNames.parentalCardState, StateNames.resumeLoaderState),
                edges(sm, StateNames.initDummyState));
        assertTrue(edges(sm, StateNames.assetLoaderState).contains(StateNames.error3DCardState));
        assertTrue(edges(sm, StateNames.menuSelectorState).contains(StateNames.mainMenuState));

        sm = fresh();
        BuildFlags.MOVIE_HAS_3D = false;
        // IS_UHD is still false here. autoPlayFeature sends the menu selector to the feature
        // instead of the main menu.
        BuildFlags.autoPlayFeature = true;
        ProjectInitializer.init();
        assertNull(sm.getState(StateNames.error3DCardState));
        List fromSelector = edges(sm, StateNames.menuSelectorState);
        assertTrue(fromSelector.contains(StateNames.mainFeatureState));
        assertFalse(fromSelector.contains(StateNames.mainMenuState));
    }

    @Test
    public void advanceTakesThePreferredEdgeElseTheFirstValid() throws Exception {
        StateMachine sm = fresh();
        // A has edges to B and then C, and it prefers C. C leads back to A.
        S a = new S("A", "C"), b = new S("B", null), c = new S("C", null), d = new S("D", null);
        sm.addState(a);
        sm.addTransition(a, b);
        sm.addTransition(a, c);
        sm.addTransition(b, c);
        sm.addTransition(c, a);
        // start enters A and starts it once.
        assertTrue(sm.start());
        assertEquals(1, a.started);

        // The preferred C is valid, so advance takes it over the first edge, B.
        assertTrue(sm.advance());
        assertEquals(c, sm.getCurrentState());
        sm.goToState("A");
        c.valid = false;
        assertTrue(sm.advance());
        assertEquals("an invalid preferred state falls back to the first valid edge", b, sm.getCurrentState());

        // a preferred state that is no destination is not taken
        b.preferredNextState = "D";
        sm.addState(d);
        // B has no edge to D, and its only edge goes to C, which is still invalid. advance
        // therefore returns false and B stays current.
        assertFalse(sm.advance());
        assertEquals(b, sm.getCurrentState());
    }

    @Test
    public void jumpToStateOnlyAlongAnEdgeGoToStateAnywhere() throws Exception {
        StateMachine sm = fresh();
        S a = new S("A", null), b = new S("B", null), c = new S("C", null);
        sm.addState(a);
        sm.addTransition(a, b);
        sm.addTransition(b, c);
        sm.start();
        // C is two edges away and X does not exist, so both jumps fail and A stays current.
        assertFalse(sm.jumpToState("C"));
        assertFalse(sm.jumpToState("X"));
        assertEquals(a, sm.getCurrentState());
        b.valid = false;
        // An edge to an invalid state is refused as well.
        assertFalse(sm.jumpToState("B"));
        b.valid = true;
        assertTrue(sm.jumpToState("B"));
        assertEquals(1, b.started);

        // goToState needs no edge: B has no edge to A, yet A is entered and started a second time.
        assertTrue(sm.goToState("A"));
        assertEquals(2, a.started);
        a.valid = false;
        // goToState still refuses an invalid state or an unknown name.
        assertFalse(sm.goToState("A"));
        assertFalse(sm.goToState("X"));
    }

    @Test
    public void requiredTitleDefersStartUntilThatTitle() throws Exception {
        StateMachine sm = fresh();
        S a = new S("A", null), b = new S("B", null);
        b.setRequiredTitle(5);
        sm.addState(a);
        sm.addTransition(a, b);
        sm.start();
        // The player's title register is 1, not B's required title.
        PlayerDevice.getInstance().setPSR(PlayerDevice.PSR_TITLE, 1);

        // advance makes B current at once but holds back its start and asks TitleNavigator for
        // title 5.
        assertTrue(sm.advance());
        assertEquals(b, sm.getCurrentState());
        assertEquals(0, b.started);
        assertEquals("the jump selects the title", 5, TitleNavigator.getInstance().getCurrentTitle());

        // A change to a title other than 5 leaves B waiting.
        PlayerDevice.getInstance().setPSR(PlayerDevice.PSR_TITLE, 3);
        sm.onTitleChanged();
        assertEquals(0, b.started);
        PlayerDevice.getInstance().setPSR(PlayerDevice.PSR_TITLE, 5);
        // Two notices for title 5 start B only once, so the first one uses up the pending start.
        sm.onTitleChanged();
        sm.onTitleChanged();
        assertEquals(1, b.started);

        // in its title the state starts at once
        assertTrue(sm.goToState("A"));
        // The title register is still 5, so this entry starts B at once without waiting for a
        // title change.
        assertTrue(sm.advance());
        assertEquals(2, b.started);
    }
}
