/*
 * Paints a button from one sprite group, picked on each draw by focus, activation and the activate
 * skin. The constructors and addSkin pass every group through adopt, which parents its sprites to
 * the button. A skin is looked up by name only when drawing, so adding one changes nothing until
 * the button is activated.
 */
package unnamed;

import java.awt.Graphics2D;
import java.util.HashMap;

/**
 * A button drawn by state groups: 0 normal, 1 focused, 2 activated (further groups unused). Once
 * activated, the skin "activateSkin" (when added) replaces the groups, drawn normal or focused.
 */
public class ButtonElement extends ListItem {
	private Sprite[] states;
	private HashMap skins = new HashMap();

	public ButtonElement(String id, int width, int height, Sprite s1, Sprite s2) {
		this(id, width, height, new Sprite[] { s1, s2 });
	}

	public ButtonElement(String id, int width, int height, Sprite s1, Sprite s2, Sprite s3) {
		this(id, width, height, new Sprite[] { s1, s2, s3 });
	}

	public ButtonElement(String id, int width, int height, Sprite s1, Sprite s2, Sprite s3, Sprite s4) {
		this(id, width, height, new Sprite[] { s1, s2, s3, s4 });
	}

	private ButtonElement(String id, int width, int height, Sprite[] states) {
		super(id, width, height);
		this.states = adopt(states);
	}

	/**
	 * Stores the group under the name and repaints; setSkin and addState do the same.
	 */
	public void addSkin(String name, Sprite s1, Sprite s2, Sprite s3, Sprite s4) {
		skins.put(name, adopt(new Sprite[] { s1, s2, s3, s4 }));
		repaint();
	}

	public void setSkin(String name, Sprite s1, Sprite s2, Sprite s3, Sprite s4) {
		addSkin(name, s1, s2, s3, s4);
	}

	public void addState(String name, Sprite s1, Sprite s2, Sprite s3, Sprite s4) {
		addSkin(name, s1, s2, s3, s4);
	}

	/**
	 * Parents each sprite to this button and returns the same array.
	 */
	private Sprite[] adopt(Sprite[] group) {
		for (int i = 0; i < group.length; i++) {
			group[i].setParent(this);
		}
		return group;
	}

	protected void draw(Graphics2D g) {
		Sprite[] group = states;
		int state = isFocused() ? 1 : 0;
		if (isActivated()) {
			Sprite[] skin = (Sprite[]) skins.get("activateSkin");
			if (skin != null) {
				group = skin;
			} else if (state == 0) {
				// Activated without a skin: focused stays 1, unfocused takes 2; with two sprites
				// the clamp below turns 2 into index 1.
				state = 2;
			}
		}
		group[Math.min(state, group.length - 1)].paint(g);
	}
}
