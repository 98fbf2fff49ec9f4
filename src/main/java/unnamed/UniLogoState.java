package unnamed;

/**
 * The studio logo, once.
 */
public class UniLogoState extends PlaybackState
{
	public UniLogoState(String stateName)
	{
		super(stateName);
		sequence = new String[] { "UniLogo" };
	}
}
