package unnamed;

/**
 * A state without playlist. The asset loader (not moving on by itself) loads the menus and then
 * moves on; the top-menu checkpoint only passes on, in its required title.
 */
public class CheckpointState extends PlaybackState
{
	public CheckpointState(String stateName)
	{
		super(stateName);
	}

	protected boolean onEntry()
	{
		if (!autoMoveToNextState)
		{
			MenuController.getInstance().loadMenus();
			StateMachine.getInstance().advance();
		}
		return false;
	}
}
