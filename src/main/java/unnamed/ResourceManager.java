package unnamed;

import java.awt.Image;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.imageio.ImageIO;

/**
 * The loaded-image cache. Images are the PNG files in /images/, named in lower case.
 */
public class ResourceManager {
	private static ResourceManager instance;
	private HashMap images = new HashMap();

	public static synchronized ResourceManager getInstance() {
		if (instance == null) {
			instance = new ResourceManager();
		}
		return instance;
	}

	// The name matches regardless of letter case; a missing file throws.
	public synchronized Image getImage(String name) throws IOException {
		String key = name.toLowerCase();
		Image image = (Image) images.get(key);
		if (image == null) {
			InputStream in = ResourceManager.class.getResourceAsStream("/images/" + key + ".png");
			if (in == null) throw new FileNotFoundException("No image " + name);
			try {
				image = ImageIO.read(in);
			} finally {
				in.close();
			}
			images.put(key, image);
		}
		return image;
	}

	public synchronized void destroy() {
		images.clear();
	}
}
