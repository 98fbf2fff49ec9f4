package unnamed;

/**
 * The language selector's choice: setFeature applies the menu language to the feature's streams
 * (a choice saved in an earlier start wins),
 * setMenu takes it for the menus and playlists and moves on from the menu selector.
 */
public class ProjectState
{
	public static void setFeature()
	{
		MenuLanguageManager.initialize();
		// settings saved in an earlier start are copied in last
		if (SavedStateStore.getSavedSettings() != null)
			StateMachine.getInstance().getSettings().putAll(SavedStateStore.getSavedSettings());
	}

	public static void setMenu()
	{
		StateMachine sm = StateMachine.getInstance();
		sm.setSetting("SELECT_LANG", MenuCallbacks.currentMenuLanguage.substring(1));
		PlaylistLookup.getInstance().setSuffix(MenuCallbacks.currentMenuLanguage);
		PlaybackController.setPlaybackAllowed(true);
		if (StateNames.menuSelectorState.equals(sm.getCurrentState().getStateName()))
			sm.advance();
	}
}
