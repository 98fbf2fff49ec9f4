package unnamed;

import java.awt.Graphics2D;
import java.awt.Image;

/**
 * A loaded image, drawn scaled to the sprite's size.
 */
public class ImageAsset extends FadeWidget {
	private Image image;

	// Without a size: the holder's size is taken (Sprite.setParent) unless setSize is called.
	public ImageAsset(Image image) {
		super(0, 0);
		this.image = image;
	}

	protected void draw(Graphics2D g) {
		g.drawImage(image, 0, 0, width, height, null);
	}
}
