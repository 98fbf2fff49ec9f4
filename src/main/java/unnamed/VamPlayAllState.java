package unnamed;

/**
 * Binge mode: the bonus features, all in one playlist, after the feature.
 */
public class VamPlayAllState extends PlaybackState
{
	public VamPlayAllState(String stateName)
	{
		super(stateName);
		sequence = new String[] { "SF_FeaturedBonus_PlayAll" };
	}

	public boolean isValid()
	{
		return BuildFlags.IS_BINGE_MODE && super.isValid();
	}
}
