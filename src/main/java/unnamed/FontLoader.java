package unnamed;

import java.awt.Font;

/**
 * Loads fonts by name; every name gives the one shared font.
 */
public class FontLoader {

	public static Font loadFont(String name) {
		return SharedResources.getFont();
	}
}
