package unnamed;

/**
 * The first state: no playlist; moves on to the region card, the parental card or the resume loader.
 */
public class InitDummyState extends PlaybackState
{
	public InitDummyState(String stateName)
	{
		super(stateName);
	}
}
