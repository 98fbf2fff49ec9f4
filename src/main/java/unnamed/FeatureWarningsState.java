package unnamed;

/**
 * The warnings before the feature, once.
 */
public class FeatureWarningsState extends PlaybackState
{
	public FeatureWarningsState(String stateName)
	{
		super(stateName);
		sequence = new String[] { "FeatureWarning" };
	}
}
