package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Helpers for lists of items.
 */
public class ListUtil {

	// An inactive item is not drawn (alpha 0, as LinearLayout.layoutFrom leaves an item out of
	// view); it keeps its own visibility, so its list's focus still reaches it.
	public static void setItemsActive(List items, boolean active) {
		Iterator it = items.iterator();
		while (it.hasNext()) {
			((ListItem) it.next()).setAlpha(active ? 1 : 0);
		}
	}
}
