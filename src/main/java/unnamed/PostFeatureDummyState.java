package unnamed;

/**
 * After the feature, without playlist; waits unless it is set to move on.
 */
public class PostFeatureDummyState extends PlaybackState
{
	public PostFeatureDummyState(String stateName)
	{
		super(stateName);
	}
}
