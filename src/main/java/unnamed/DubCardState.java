package unnamed;

/**
 * The dubbing credits after the feature, in the feature's audio language when the disc has them.
 */
public class DubCardState extends PlaybackState
{
	public DubCardState(String stateName)
	{
		super(stateName);
		sequence = new String[] { "DubCard" };
	}

	protected String currentName()
	{
		String name = super.currentName();
		PlaybackState feature = StateMachine.getInstance().getState(StateNames.mainFeatureState);
		AudioStream audio = feature == null ? null : feature.getCurrentAudioStreamObject();
		return name == null || audio == null ? null : name + "_" + audio.language;
	}
}
