package unnamed;

/**
 * The dubbing credits after the feature, in the feature's audio language when the disc has them.
 */
public class DubCardState extends PlaybackState
{
	// the state whose audio language names the card
	private String source;

	public DubCardState(String stateName)
	{
		this(stateName, "DubCard", StateNames.mainFeatureState);
	}

	protected DubCardState(String stateName, String card, String source)
	{
		super(stateName);
		sequence = new String[] { card };
		this.source = source;
	}

	protected String currentName()
	{
		String name = super.currentName();
		PlaybackState st = StateMachine.getInstance().getState(source);
		AudioStream audio = st == null ? null : st.getCurrentAudioStreamObject();
		return name == null || audio == null ? null : name + "_" + audio.language;
	}
}
