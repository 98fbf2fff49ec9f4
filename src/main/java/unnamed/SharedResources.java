package unnamed;

import java.awt.Font;

/**
 * Resources the screens share: the font of their text.
 */
public class SharedResources {
	private static Font font;

	public static synchronized Font getFont() {
		if (font == null) {
			font = new Font("SansSerif", Font.PLAIN, 24);
		}
		return font;
	}

	public static synchronized void destroy() {
		font = null;
	}
}
