package unnamed;

/**
 * The warnings after a bonus feature, once per bonus play (none on this disc).
 */
public class PostVamWarningsState extends PlaybackState
{
	public PostVamWarningsState(String stateName)
	{
		super(stateName);
		sequence = new String[] { "PostVamWarning" };
	}
}
