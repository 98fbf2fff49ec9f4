package unnamed;

//---------------------------------------------------------------------------

/**
 * Base of the playback bar page: shows the feature's progress (media time against duration)
 * when the popup opens and on each user event; its "mainMenu" button leads to the main menu.
 */
public abstract class ProgressSliderBase extends MenuPage
{
	public ProgressSliderBase()
	{
		mControlInfoMap.put("mainMenu", StateNames.mainMenuState);
		mControlGroupsMap.put("mainMenu", STATE_GROUP);
	}

	protected void onPopUpOpening(Object target, Object args)
	{
		log("onPopUpOpening");
		showProgress();
	}

	protected void onUserEvent(Object target, Object args)
	{
		super.onUserEvent(target, args);
		showProgress();
	}

	protected void onUnload(Object target, Object args)
	{
		super.onUnload(target, args);
		setBarVisible(false);
	}

	// The progress bar's value is the played part of the feature in percent.
	private void showProgress()
	{
		PlaybackController player = PlaybackController.getInstance();
		ListItem bar = presentation.findElement("progress");
		if (bar != null && player.getDuration() > 0)
			bar.setValue((int) (100 * player.getMediaTime() / player.getDuration()));
		setBarVisible(true);
	}

	private void setBarVisible(boolean visible)
	{
		String[] ids = { "background", "currenttime", "progress" };
		for (int i = 0; i < ids.length; i++)
		{
			ListItem item = presentation.findElement(ids[i]);
			if (item != null)
				item.setVisible(visible);
		}
	}
}
//---------------------------------------------------------------------------
