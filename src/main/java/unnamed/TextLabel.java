/*
 * Draws one line of white text in its font; setText swaps the text and asks for a repaint.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

/**
 * A line of white text in a font.
 */
public class TextLabel extends FadeWidget {
	private String text;
	private Font font;

	public TextLabel(String text, Font font, int width, int height) {
		super(width, height);
		this.text = text;
		this.font = font;
	}

	public void setText(String text) {
		this.text = text;
		repaint();
	}

	protected void draw(Graphics2D g) {
		g.setFont(font);
		g.setColor(Color.WHITE);
		// The baseline is set at the font's ascent, so the text's top lines up with the widget's
		// top.
		g.drawString(text, 0, g.getFontMetrics().getAscent());
	}
}
