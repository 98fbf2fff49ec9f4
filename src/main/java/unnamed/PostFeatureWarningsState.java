package unnamed;

/**
 * The warnings after the feature, once per feature play.
 */
public class PostFeatureWarningsState extends PlaybackState
{
	public PostFeatureWarningsState(String stateName)
	{
		super(stateName);
		sequence = new String[] { "PostFeatureWarning" };
	}
}
