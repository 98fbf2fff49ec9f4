package unnamed;

import java.awt.Graphics2D;

/**
 * Cycles through its frames at the playback speed (frames per second); it takes no focus.
 */
public class AnimatedDrawable extends ListItem {
	private Sprite[] frames;
	private int speed = 1;

	public AnimatedDrawable(String id, int width, int height, Sprite[] frames) {
		super(id, width, height);
		this.frames = frames;
		for (int i = 0; i < frames.length; i++) {
			frames[i].setParent(this);
		}
	}

	public void setPlaybackSpeed(int speed) {
		this.speed = speed;
	}

	public boolean isFocusable() {
		return false;
	}

	// Each drawing marks the area dirty again, so the drawing timer draws the next frame.
	protected void draw(Graphics2D g) {
		frames[(int) (System.currentTimeMillis() * speed / 1000 % frames.length)].paint(g);
		repaint();
	}
}
