package unnamed;

import java.util.Vector;

/**
 * The event queue: one thread delivers the posted EventMessages, in order, through their
 * EventDispatcher. Until start() (and after stop()) a post is delivered at once by the caller.
 */
public class qc implements Runnable {
    private static qc instance;

    private final Vector queue = new Vector();
    private Thread thread;

    public static synchronized qc getInstance() {
        if (instance == null)
            instance = new qc();
        return instance;
    }

    public synchronized void start() {
        if (thread != null)
            return;
        thread = new Thread(this, "qc");
        thread.setDaemon(true);
        thread.start();
    }

    // Ends the thread; messages still queued are dropped.
    public synchronized void stop() {
        thread = null;
        queue.removeAllElements();
        notifyAll();
    }

    public void post(EventDispatcher d, EventMessage m) {
        synchronized (this) {
            if (thread != null) {
                queue.addElement(new Object[] { d, m });
                notifyAll();
                return;
            }
        }
        d.sendEvent(m.sender, m.data, m.eventName);
    }

    public void run() {
        while (true) {
            Object[] job;
            synchronized (this) {
                while (thread == Thread.currentThread() && queue.isEmpty()) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (thread != Thread.currentThread())
                    return;
                job = (Object[]) queue.remove(0);
            }
            EventMessage m = (EventMessage) job[1];
            // handlers change states: under the StateMachine's lock, as player notices do
            synchronized (StateMachine.getInstance()) {
                ((EventDispatcher) job[0]).sendEvent(m.sender, m.data, m.eventName);
            }
        }
    }
}
