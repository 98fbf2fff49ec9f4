package unnamed;

import java.awt.Graphics2D;
import java.util.Vector;

/**
 * Draws its layers in the order added, each at its offset.
 */
public class LayerGroup extends FadeWidget {
	private Vector layers = new Vector();

	public LayerGroup(int width, int height) {
		super(width, height);
	}

	// The name only labels the layer; layers are not looked up by it.
	public void addLayer(String name, Sprite layer) {
		layers.add(layer);
		layer.setParent(this);
		repaint();
	}

	public Sprite getLayer(int index) {
		return (Sprite) layers.get(index);
	}

	protected void draw(Graphics2D g) {
		for (int i = 0; i < layers.size(); i++) {
			((Sprite) layers.get(i)).paint(g);
		}
	}
}
