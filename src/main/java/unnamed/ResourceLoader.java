package unnamed;

import java.io.IOException;

/**
 * Loads images by name as sprites; every name here loads the same way.
 */
public class ResourceLoader {

	public static Texture loadTexture(String name) throws IOException {
		return new Texture(ResourceManager.getInstance().getImage(name));
	}

	public static ImageAsset load(String name) throws IOException {
		return loadTexture(name);
	}

	public static Texture loadImage(String name) throws IOException {
		return loadTexture(name);
	}
}
