package unnamed;

import java.awt.Graphics2D;

/**
 * An element that shows one image or layer group; it takes no focus.
 */
public class ImageElement extends ListItem {
	private Sprite image;

	public ImageElement(String id, int width, int height, Sprite image) {
		super(id, width, height);
		this.image = image;
		image.setParent(this);
	}

	public Sprite getImage() {
		return image;
	}

	public boolean isFocusable() {
		return false;
	}

	protected void draw(Graphics2D g) {
		image.paint(g);
	}
}
