/*
 * Immutable holder for an event's sender, data and name, in the same order as sendEvent's
 * arguments.
 */
package unnamed;

public class EventMessage {
    public final EventSource sender;
    public final Object data;
    public final String eventName;
    
    public EventMessage(EventSource sender, Object data, String eventName) {
        this.sender = sender;
        this.data = data;
        this.eventName = eventName;
    }
}
