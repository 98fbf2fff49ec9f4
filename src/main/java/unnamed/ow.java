package unnamed;

import java.awt.Container;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * The screen-saver timer: after IDLE_MS without a key in the main menu it goes to the screen
 * saver; a key brings the screen saver back to the menu.
 */
public class ow
{
	public static long IDLE_MS = 120000;

	private static Thread timer;
	private static volatile long lastKey;
	private static Container keySource;
	private static final KeyAdapter keys = new KeyAdapter()
	{
		public void keyPressed(KeyEvent e)
		{
			userActivity();
		}
	};

	// Starts the timer (once) and begins a new idle time.
	public static synchronized void start()
	{
		lastKey = System.currentTimeMillis();
		if (timer != null)
			return;
		keySource = DisplayManager.getContainer();
		if (keySource != null)
			keySource.addKeyListener(keys);
		timer = new Thread("ow")
		{
			public void run()
			{
				while (timer == this)
				{
					check();
					try
					{
						Thread.sleep(250);
					}
					catch (InterruptedException e)
					{
						return;
					}
				}
			}
		};
		timer.setDaemon(true);
		timer.start();
	}

	public static synchronized void release()
	{
		timer = null;
		if (keySource != null)
			keySource.removeKeyListener(keys);
		keySource = null;
	}

	public static void userActivity()
	{
		lastKey = System.currentTimeMillis();
		StateMachine sm = StateMachine.getInstance();
		synchronized (sm)
		{
			if (sm.getCurrentState() != null && StateNames.screenSaverState.equals(sm.getCurrentState().getStateName()))
				sm.advance();
		}
	}

	// Goes to the screen saver when the main menu has been idle long enough.
	public static void check()
	{
		StateMachine sm = StateMachine.getInstance();
		synchronized (sm)
		{
			PlaybackState st = sm.getCurrentState();
			if (st == null || !StateNames.mainMenuState.equals(st.getStateName()) || System.currentTimeMillis() - lastKey < IDLE_MS)
				return;
			ScreenSaverState saver = (ScreenSaverState) sm.getState(StateNames.screenSaverState);
			saver.setReturnState(st.getStateName());
			if (!sm.jumpToState(StateNames.screenSaverState))
				saver.setReturnState(null);
		}
	}
}
