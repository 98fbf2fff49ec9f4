/*
 * A playback state for picking the menu language: entering it turns playback off, it plays the
 * MenuSelectorPage playlist, and isValid decides whether it may be entered.
 */
package unnamed;

public class MenuSelectorState extends PlaybackState
{
	public MenuSelectorState(String stateName)
	{
		super(stateName);
		requiredTitle = StateCodes.codeSix;
	}

	protected boolean onEntry()
	{
		PlaybackController.setPlaybackAllowed(false);
		return true;
	}

	protected Playlist getPlaylist()
	{
		return PlaylistFactory.getPlaylist("MenuSelectorPage");
	}

	public boolean isValid()
	{
		AppStatus.refresh();
		boolean resp = true;
		// check if language choice is enabled
		if(ProjectSettings.projectsLanguages.size()<2){
			return false;
		}
		// With two or more languages the checks run in order: valid if the selector is due and the
		// logo state is not current, or if the screen saver is current. Otherwise region variant
		// codeOne forces English, shows the menu and returns false, and any other variant returns
		// true.
		if ((PlaybackController.isMenuSelectorDue()) && !(StateNames.uniLogoState.equals(((StateMachine.getInstance().getCurrentState()).getStateName()))))
		{
			resp = true;
		}else if((StateNames.screenSaverState.equals(((StateMachine.getInstance().getCurrentState()).getStateName()))))
		{
			resp = true;
		}else if(MenuLanguageManager.getRegionVariant()==StateCodes.codeOne){
			// force the English menu language for this region variant
			MenuCallbacks.currentMenuLanguage = "_eng";
			MenuCallbacks.CURRENT_MENU_LANGUAGE = LanguageCodes.eng;
			StateMachine.getInstance().setSetting("SELECT_LANG", MenuCallbacks.currentMenuLanguage.substring(1));
			if((StateNames.uniLogoState.equals((StateMachine.getInstance().getCurrentState().getStateName()))))
			{
				MenuController.getInstance().activateMenuItemWithKey(MenuController.getInstance().getMenuKey(ButtonIds.languageButton), null,"no",false);
			}
			ScreenIds.show(MenuController.getInstance());
			resp = false;
		}
		return resp;
	}

}
