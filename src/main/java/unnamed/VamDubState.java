package unnamed;

/**
 * The dubbing credits after a bonus feature, in its audio language (none on this disc).
 */
public class VamDubState extends DubCardState
{
	public VamDubState(String stateName)
	{
		super(stateName, "VamDubCard", StateNames.vamState);
	}
}
