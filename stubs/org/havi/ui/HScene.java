// Stand-in for the HAVi scene (org.havi.ui.HScene): the player's 1920x1080 graphics plane. getGraphics()
// draws into the scene's own image, so the program runs headless; keys reach it as AWT KeyEvents
// through its key listeners.
package org.havi.ui;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.event.KeyListener;

public class HScene extends Container {
    private final BufferedImage plane = new BufferedImage(1920, 1080, BufferedImage.TYPE_INT_ARGB);

    HScene() {
        setBounds(0, 0, 1920, 1080);
    }

    public Graphics getGraphics() {
        return plane.createGraphics();
    }

    // The graphics plane as drawn so far.
    public BufferedImage getImage() {
        return plane;
    }

    // Drops the key listeners and gives the scene back to the factory.
    public void dispose() {
        KeyListener[] l = getKeyListeners();
        for (int i = 0; i < l.length; i++)
            removeKeyListener(l[i]);
        HSceneFactory.getInstance().release(this);
    }
}
