package unnamed;

/**
 * The feature, with the audio and subtitle settings applied; starts at a chapter mark when one
 * is set. The states after the feature play again after each play of it. Plays the version last
 * chosen (FEATURE_VERSION): FEATURE_2 is the extended one.
 */
public class MainFeatureState extends PlaybackState
{
	public MainFeatureState(String stateName)
	{
		super(stateName);
		playlistName = "MainFeature";
		persistPlayerChanges = true;
	}

	protected String currentName()
	{
		if (String.valueOf(Config.FEATURE_2).equals(StateMachine.getInstance().getSetting("FEATURE_VERSION")))
			return playlistName + "_EXT";
		return playlistName;
	}

	// 1-based chapter
	public void setStartChapter(int chapter)
	{
		Playlist pl = getPlaylist();
		MarkInfo[] marks = pl.getMarkInfo();
		startTime = chapter >= 1 && chapter <= marks.length ? marks[chapter - 1].time_seconds - pl.getInTime() : 0;
	}

	protected boolean onEntry()
	{
		resetStates(new String[] { StateNames.dubCardState, StateNames.postFeatureWarningsState, StateNames.vamPlayAllState });
		return true;
	}
}
