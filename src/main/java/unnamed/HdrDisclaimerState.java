package unnamed;

/**
 * The HDR disclaimer, once, when the feature is HDR.
 */
public class HdrDisclaimerState extends PlaybackState
{
	public HdrDisclaimerState(String stateName)
	{
		super(stateName);
		sequence = new String[] { "HdrDisclaimer" };
	}

	public boolean isValid()
	{
		Playlist feature = PlaylistFactory.getPlaylist("MainFeature");
		return feature != null && feature.isHdr() && super.isValid();
	}
}
