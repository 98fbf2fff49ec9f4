package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Helpers for lists of items.
 */
public class ListUtil {

	// An inactive item is hidden, so it is neither drawn nor focused.
	public static void setItemsActive(List items, boolean active) {
		Iterator it = items.iterator();
		while (it.hasNext()) {
			((ListItem) it.next()).setVisible(active);
		}
	}
}
