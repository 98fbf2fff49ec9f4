package unnamed;

/**
 * The main menu: shows the menu over its looping background and waits; the screen-saver timer
 * counts idle time from here.
 */
public class MainMenuState extends PlaybackState
{
	public MainMenuState(String stateName)
	{
		super(stateName);
		playlistName = "MainMenuBackground";
		autoMoveToNextState = false;
	}

	protected boolean onEntry()
	{
		MenuController.getInstance().openMenu(AppConstants.MAIN_MENU_SCREEN_ID);
		ow.start();
		return true;
	}
}
