package unnamed;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The drawing timer: every 40 ms it has the drawer draw the dirty region, if any.
 */
public class my {
	private static my instance;
	private Timer timer;

	public static synchronized my getInstance() {
		if (instance == null) {
			instance = new my();
		}
		return instance;
	}

	public synchronized void start() {
		if (timer != null) return;
		timer = new Timer("drawing", true);
		timer.schedule(new TimerTask() {
			public void run() {
				// stop() waits for a pass that runs; a pass after stop() draws nothing.
				synchronized (my.this) {
					if (timer == null) return;
					try {
						Drawer drawer = Drawer.getInstance();
						if (drawer.isDirty()) {
							drawer.refresh();
						}
					} catch (Exception e) {
						// One failed pass must not end the timer.
						e.printStackTrace();
					}
				}
			}
		}, 0, 40);
	}

	public synchronized void stop() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
}
