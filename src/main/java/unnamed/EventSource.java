package unnamed;

/**
 * A sender of events: EventDispatcher calls the controller's "<getId()>_<event>" handler.
 */
public interface EventSource {
    String getId();
}
