package unnamed;

import java.awt.Rectangle;

/**
 * Places a list's items within its bounds (LinearLayout).
 */
public interface Layout {
	public void addItem(ListItem item);

	public void layoutItem(Rectangle bounds, ListItem startFrom);
}
