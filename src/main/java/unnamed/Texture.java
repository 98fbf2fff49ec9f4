package unnamed;

import java.awt.Image;

/**
 * The image sprite the loaders return.
 */
public class Texture extends ImageAsset {
	public Texture(Image image) {
		super(image);
	}
}
