package unnamed;

import player.PlayerDevice;

/**
 * Watches the player and gives its notices to the program: the end of a playlist to the current
 * state, a title change to StateMachine.onTitleChanged.
 */
public class BackgroundService implements Runnable
{
	private static BackgroundService instance;

	private Thread thread;
	private volatile boolean running;

	public static BackgroundService getInstance()
	{
		if (instance == null)
			instance = new BackgroundService();
		return instance;
	}

	public void start()
	{
		if (thread != null)
			return;
		running = true;
		thread = new Thread(this, "BackgroundService");
		thread.setDaemon(true);
		thread.start();
	}

	public void stop()
	{
		running = false;
		thread = null;
	}

	public void run()
	{
		while (running)
		{
			deliver();
			try
			{
				Thread.sleep(50);
			}
			catch (InterruptedException e)
			{
				return;
			}
		}
	}

	// Delivers the notices the player has now.
	public void deliver()
	{
		String notice;
		while ((notice = PlayerDevice.getInstance().pollNotice()) != null)
		{
			StateMachine sm = StateMachine.getInstance();
			synchronized (sm)
			{
				if (notice.startsWith(PlayerDevice.END))
				{
					if (sm.getCurrentState() != null)
						sm.getCurrentState().onEndOfPlaylist(notice.substring(PlayerDevice.END.length()));
				}
				else
				{
					sm.onTitleChanged();
				}
			}
		}
	}
}
