package unnamed;

import java.awt.Rectangle;

/**
 * State of this run of the menus.
 */
public class SessionState {
	// The region variant, -1 until resolved (MenuLanguageManager.getRegionVariant).
	public static int regionVariant = -1;

	// ClipDrawer limits drawing to these bounds: the whole plane.
	public static Rectangle getClipBounds() {
		return new Rectangle(0, 0, 1920, 1080);
	}

	// A selection changed on the screen: it is drawn again.
	public static void updateScreen(BaseScreen screen, String selectionType) {
		if (screen != null) {
			screen.repaint();
		}
	}
}
