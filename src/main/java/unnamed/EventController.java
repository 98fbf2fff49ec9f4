package unnamed;

/**
 * Receiver of dispatched events. Handlers are its public methods
 * "<senderId>_<eventName>(Object, Object)", found by EventDispatcher through reflection.
 */
public interface EventController {
}
