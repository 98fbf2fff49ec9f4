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
		String[] after = { StateNames.vamDubState, StateNames.postVamWarningsState };
		for (int i = 0; i < after.length; i++)
			if (StateMachine.getInstance().getState(after[i]) != null)
				StateMachine.getInstance().getState(after[i]).reset();
		return true;
	}
}
