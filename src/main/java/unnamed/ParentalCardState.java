package unnamed;

/**
 * The parental card: shown when the player's parental level is below the disc's rating.
 */
public class ParentalCardState extends PlaybackState
{
	public ParentalCardState(String stateName)
	{
		super(stateName);
		sequence = new String[] { "ParentalCard" };
	}

	public boolean isValid()
	{
		DiscInfo disc = DiscDatabase.objFromBin.Disc[DiscDatabase.objFromBin.getDiscIndex(FeatureFlags.DISC_ID)];
		return PlayerPreferences.getInstance().getParentalLevel() < disc.rating && super.isValid();
	}
}
