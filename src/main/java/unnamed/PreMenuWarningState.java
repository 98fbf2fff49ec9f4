package unnamed;

/**
 * The warnings before the menu, each once, in the menu language when the disc has it.
 */
public class PreMenuWarningState extends PlaybackState
{
	public PreMenuWarningState(String stateName)
	{
		super(stateName);
		sequence = new String[] { "PreMenuWarning" };
	}
}
