package unnamed;

import java.awt.Container;
import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * Creates and frees the off-screen images drawn for the container.
 */
public class GraphicsFactory {
    private static Container container;

    public static void setContainer(Container c) {
        container = c;
    }

    // An image with alpha, as the graphics plane has.
    public static Image createImage(int width, int height) {
        return new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    public static void disposeImage(Image image) {
        image.flush();
    }
}
