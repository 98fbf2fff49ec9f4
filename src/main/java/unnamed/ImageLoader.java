package unnamed;

import java.io.IOException;

/**
 * The main menu's image loader; see ResourceLoader.
 */
public class ImageLoader {

	public static Texture load(String name) throws IOException {
		return ResourceLoader.loadTexture(name);
	}
}
