package unnamed;

/**
 * A bonus feature (PlaybackController.playBonus): plays it, then goes back to the state it came
 * from.
 */
public class VamState extends PlaybackState
{
	public VamState(String stateName)
	{
		super(stateName);
	}

	public void setBonus(String name, String returnState)
	{
		playlistName = name;
		preferredNextState = returnState;
	}

	public boolean isValid()
	{
		return getPlaylist() != null;
	}

	protected boolean onEntry()
	{
		resetStates(new String[] { StateNames.vamDubState, StateNames.postVamWarningsState });
		return true;
	}
}
