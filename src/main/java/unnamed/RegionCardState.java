package unnamed;

/**
 * The region card: shown when the player's region is not one the disc plays in.
 */
public class RegionCardState extends PlaybackState
{
	public RegionCardState(String stateName)
	{
		super(stateName);
		sequence = new String[] { "RegionCard" };
	}

	public boolean isValid()
	{
		DiscInfo disc = DiscDatabase.objFromBin.Disc[DiscDatabase.objFromBin.getDiscIndex(FeatureFlags.DISC_ID)];
		return (disc.regions & PlayerPreferences.getInstance().getRegion()) == 0 && super.isValid();
	}
}
