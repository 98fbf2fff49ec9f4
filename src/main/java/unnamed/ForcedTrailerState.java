package unnamed;

/**
 * The trailers before the menu, each once.
 */
public class ForcedTrailerState extends PlaybackState
{
	public ForcedTrailerState(String stateName)
	{
		super(stateName);
		sequence = new String[] { "Trailer1", "Trailer2" };
	}
}
