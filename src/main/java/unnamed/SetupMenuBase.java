package unnamed;

import java.awt.event.KeyEvent;

//---------------------------------------------------------------------------

/**
 * Base of the setup (audio / subtitle) page: the marked stream buttons follow the player's
 * streams, the audio and subtitle lists take turns, resume returns to what is beneath.
 */
public abstract class SetupMenuBase extends MenuPage
{
	private static final String[] AUDIO_IDS = { "eng_AudioStream1", "spa_AudioStream2", "fra_AudioStream3" };
	private static final String[] SUBTITLE_IDS = { "eng_PGStream1", "spa_PGStream2", "fra_PGStream3" };

	protected String activatedAudioButtonID;
	protected String activatedSubtitleButtonID;

	// the U-Hear sound button state (Config.HAS_UHEAR discs only)
	private boolean soundOn = true;

	/**
	 * Marks the buttons of the player's audio and subtitle streams and focuses the audio list.
	 */
	protected void onLoad(Object target, Object args)
	{
		super.onLoad(target, args);
		PlaybackController player = PlaybackController.getInstance();
		int audio = player.getAudioStream();
		int subtitle = player.getSubtitleStream();
		activatedAudioButtonID = AUDIO_IDS[0];
		if (audio >= 1 && audio <= AUDIO_IDS.length)
			activatedAudioButtonID = AUDIO_IDS[audio - 1];
		activatedSubtitleButtonID = "none";
		if (player.isSubtitleOn() && subtitle >= 1 && subtitle <= SUBTITLE_IDS.length)
			activatedSubtitleButtonID = SUBTITLE_IDS[subtitle - 1];
		mark(activatedAudioButtonID);
		mark(activatedSubtitleButtonID);
		SwapToAudioMenu();
	}

	private void mark(String id)
	{
		ListItem button = presentation.findElementById(id);
		if (button instanceof ButtonElement)
			ButtonEffects.select((ButtonElement) button, button.getParent());
	}

	protected void initSoundButtonOpacity()
	{
		ListItem sound = presentation.findElement("soundButton");
		if (sound instanceof ButtonElement)
			((ButtonElement) sound).setOpacity(soundOn ? 100 : 50);
	}

	protected void toggleSoundButton()
	{
		soundOn = !soundOn;
		initSoundButtonOpacity();
	}

	protected void resumeEpisode(Object target, Object args)
	{
		ResumeMovie_onOK(target, args);
	}

	// Closes the setup menu: back to the menu or the feature beneath.
	public void ResumeMovie_onOK(Object target, Object args)
	{
		log("resume");
		MenuController.getInstance().closeMenu(presentation.getId());
	}

	/**
	 * Audio description: the key controlPrefix + keySuffix is applied with button as the marked one.
	 */
	protected void Select_ADES_onOK(Object target, String keySuffix, String controlPrefix, ButtonElement button)
	{
		MenuLanguageManager.activateMenuItemWithKey(controlPrefix + keySuffix, (ListItem) target, button, false);
	}

	// The audio button whose id starts with language, else the first audio button.
	protected ButtonElement FindMatchingButtonElseFirstButton(String language)
	{
		for (int i = 0; i < AUDIO_IDS.length; i++)
			if (AUDIO_IDS[i].startsWith(language))
				return (ButtonElement) presentation.findElementById(AUDIO_IDS[i]);
		return (ButtonElement) presentation.findElementById(AUDIO_IDS[0]);
	}

	protected void SwapToAudioMenu()
	{
		swap(true);
	}

	protected void SwapToSubtitleMenu()
	{
		swap(false);
	}

	// The audio and subtitle lists share their place: shows one list with its title and the tab
	// button to the other, hides the rest, focuses the list and sends "<menuId>_onOpened".
	private void swap(boolean audio)
	{
		show("audioList", audio);
		show("audTitle", audio);
		show("SubtitleMenu", audio);
		show("subtitleList", !audio);
		show("subTitle", !audio);
		show("AudioMenu", !audio);
		focusElement(presentation.findElement(audio ? "audioList" : "subtitleList"));
		sendOpened(audio ? "audioMenu" : "subtitleMenu");
	}

	private void show(String id, boolean visible)
	{
		ListItem element = presentation.findElement(id);
		if (element != null)
			element.setVisible(visible);
	}

	// The subtitle list's keys, as SetupMenuPage.audioList_onKeyPressed does for the audio list.
	public void subtitleList_onKeyPressed(Object target, Object args)
	{
		mainContainer_onKeyPressed(target, args);
	}

	/**
	 * LEFT / RIGHT on a stream list change to the other list; inside the commentary container
	 * they move between on and off.
	 */
	public void mainContainer_onKeyPressed(Object target, Object args)
	{
		super.mainContainer_onKeyPressed(target, args);
		int key = ((Integer) args).intValue();
		if (presentation.getFocusedLeaf().getParent() != getMainContainer())
			return;
		if (key == KeyEvent.VK_RIGHT && getMainContainer() == presentation.findElement("audioList"))
			SwapToSubtitleMenu();
		else if (key == KeyEvent.VK_LEFT && getMainContainer() == presentation.findElement("subtitleList"))
			SwapToAudioMenu();
	}
}
//---------------------------------------------------------------------------
