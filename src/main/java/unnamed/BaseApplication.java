/*
 * Application base that handles its own events: the dispatcher calls its methods named
 * "app_<event>".
 */
package unnamed;

public abstract class BaseApplication extends EventDispatcher implements EventController, EventSource {
    public BaseApplication() {
        controller = this;
    }

    public String getId() {
        return "app";
    }
}
