package unnamed;

/**
 * Start of the session (resume loader) and confirmation of a subtitle choice.
 */
public class SystemInit
{
	// settings kept from an earlier start
	public static void initialize()
	{
		MenuLanguageManager.restoreSavedStates();
	}

	// Keeps the chosen subtitle settings and, with apply, gives them to the playing state.
	public static void confirmSubtitleSelection(boolean apply)
	{
		StateMachine sm = StateMachine.getInstance();
		sm.persistSettings();
		if (apply && sm.getCurrentState() != null && sm.getCurrentState().isPlaying())
			sm.applySubtitle();
	}
}
