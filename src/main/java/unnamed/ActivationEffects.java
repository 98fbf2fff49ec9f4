package unnamed;

/**
 * Activation effect for a handler's target (an Object); see ButtonEffects.
 */
public class ActivationEffects {

    public static void doActivationEffect(Object target, Object arg) {
        if (target instanceof ListItem)
            ButtonEffects.doActivationEffect((ListItem) target, arg);
    }
}
