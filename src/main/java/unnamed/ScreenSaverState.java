package unnamed;

/**
 * The screen saver: entered from an idle menu (ow), loops its playlist and goes back to the state
 * it came from.
 */
public class ScreenSaverState extends PlaybackState
{
	public ScreenSaverState(String stateName)
	{
		super(stateName);
		playlistName = "ScreenSaver";
		autoMoveToNextState = false;
	}

	public void setReturnState(String name)
	{
		preferredNextState = name;
	}

	public boolean isValid()
	{
		return preferredNextState != null;
	}

	public void exitState()
	{
		super.exitState();
		preferredNextState = null;
	}
}
