package unnamed;

import java.util.Timer;
import java.util.TimerTask;

//---------------------------------------------------------------------------

/**
 * Base of the playback bar page: shows the time text and progress (media time against duration)
 * when the popup opens and on each user event, then keeps them moving; its "mainMenu" button
 * leads to the main menu.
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

	// A remote key during playback is a user event: the bar shows.
	public void slider_onKeyPressed(Object target, Object args)
	{
		onUserEvent(target, args);
	}

	protected void onUnload(Object target, Object args)
	{
		super.onUnload(target, args);
		setBarVisible(false);
		if (timer != null)
			timer.cancel();
		timer = null;
	}

	// Refreshes the bar each second while it is shown.
	private Timer timer;

	private void showProgress()
	{
		update();
		setBarVisible(true);
		if (timer == null)
		{
			timer = new Timer(true);
			timer.schedule(new TimerTask()
			{
				public void run()
				{
					update();
				}
			}, 1000, 1000);
		}
	}

	// The progress bar's value is the played part of the playlist in percent; the time text is
	// the media time as hh:mm:ss.
	private void update()
	{
		PlaybackController player = PlaybackController.getInstance();
		ListItem bar = presentation.findElement("progress");
		if (bar != null && player.getDuration() > 0)
			bar.setValue((int) (100 * player.getMediaTime() / player.getDuration()));
		ImageElement time = (ImageElement) presentation.findElement("currenttime");
		int t = (int) player.getMediaTime();
		if (time != null)
			((TextLabel) ((LayerGroup) time.getImage()).getLayer(0)).setText(String.format("%02d:%02d:%02d", t / 3600, t / 60 % 60, t % 60));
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
