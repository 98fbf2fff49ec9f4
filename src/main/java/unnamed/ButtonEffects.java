package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Selection marks of menu buttons: a selected (chosen) button shows its activated state.
 */
public class ButtonEffects {

    public static void deselectAll(List children) {
        Iterator it = children.iterator();
        while (it.hasNext()) {
            Object child = it.next();
            if (child instanceof ListItem)
                ((ListItem) child).setActivated(false);
        }
    }

    // Marks button; other, when another button, loses its mark.
    public static void select(ButtonElement button, ButtonElement other) {
        if (other != null && other != button)
            other.setActivated(false);
        button.setActivated(true);
    }

    // Marks button as the only marked item of parent, when parent is a container.
    public static void select(ButtonElement button, Sprite parent) {
        if (parent instanceof ContainerElement)
            deselectAll(((ContainerElement) parent).getChildren());
        button.setActivated(true);
    }

    public static void doActivationEffect(ListItem item, Object arg) {
        item.setActivated(true);
    }

    public static void doToggleEffect(ListItem item) {
        item.setActivated(!item.isActivated());
    }
}
