/*
 * Callback for the clear rectangle that ClipDrawer reports.
 */
package unnamed;

import java.awt.Rectangle;

public interface ClearBoundsListener {
	public void onClearBoundsUpdated(Rectangle rect);
}
