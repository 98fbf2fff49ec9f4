package unnamed;

/**
 * Layout for a screen whose elements keep their current positions.
 */
public class EmptyScreen extends LayoutBase {

    public void layoutScreen()
    {
        // No layout changes for this screen.
    }
}
