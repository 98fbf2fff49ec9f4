package unnamed;

/**
 * Told by StateMachine of each state it enters: the menus close, the language selector opens
 * with the menu selector, the playback bar with the feature and the bonus features (the main
 * menu state opens its menu itself).
 */
public class StateListener
{
	public void stateEntered(PlaybackState state)
	{
		String name = state.getStateName();
		MenuController mc = MenuController.getInstance();
		mc.closeAll();
		if (name.equals(StateNames.menuSelectorState))
			mc.openMenu(ButtonIds.LANGUAGE_SCREEN);
		else if (name.equals(StateNames.mainFeatureState) || name.equals(StateNames.vamState) || name.equals(StateNames.vamPlayAllState))
			mc.openMenu(AppConstants.PLAYBACK_DASHBOARD_ID);
	}
}
