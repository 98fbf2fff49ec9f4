/*
 * Delivers events to a controller by reflection: it calls the controller's public method named
 * from the sender id and the event name, passing the target and the data as two Object arguments.
 * A missing method or a null controller drops the event without error.
 */
package unnamed;

import java.lang.reflect.Method;

public class EventDispatcher {
    protected EventController controller;
    
    public void sendEvent(EventSource sender, Object data, String eventName) {
        // The sender is also passed as the target.
        sendEvent(sender, sender, data, eventName);
    }
    
    // Invokes the controller method named "<senderId>_<eventName>" with two Object arguments
    public void sendEvent(EventSource sender, Object target, Object args, String eventName) {
        if (controller != null)
            try {
                Object[] p = new Object[2];
                p[0] = target;
                p[1] = args;
                Class pc[] = new Class[2];
                pc[0] = Object.class;
                pc[1] = Object.class;
                // Example: sender id "app" with event "click" calls app_click(Object, Object).
                Method method = controller.getClass().getMethod(sender.getId() + "_" + eventName, pc);
                method.invoke(controller, p);
            } catch (NoSuchMethodException e) {
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
    
    public void setController(EventController controller) {
        this.controller = controller;
    }
    
    public EventController getController() {
        return controller;
    }
}
