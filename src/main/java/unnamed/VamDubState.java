package unnamed;

/**
 * The dubbing credits after a bonus feature, in its audio language (none on this disc).
 */
public class VamDubState extends PlaybackState
{
	public VamDubState(String stateName)
	{
		super(stateName);
		sequence = new String[] { "VamDubCard" };
	}

	protected String currentName()
	{
		String name = super.currentName();
		PlaybackState vam = StateMachine.getInstance().getState(StateNames.vamState);
		AudioStream audio = vam == null ? null : vam.getCurrentAudioStreamObject();
		return name == null || audio == null ? null : name + "_" + audio.language;
	}
}
