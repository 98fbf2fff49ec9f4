package unnamed;

/**
 * Base of the plainest views (dialogs and small menus no other file builds): buttons and images
 * drawn with the shared placeholder art.
 */
public abstract class PlainView extends BaseScreen {

    // A button at (x, y): normal, focused and activated state.
    protected static ButtonElement button(String id, int width, int height, int x, int y) throws Exception {
        ButtonElement b = new ButtonElement(id, width, height, ImageLoader.load("_globals_indicator_nor_bt2020_hdr"),
                ImageLoader.load("_globals_bar_sel_bt2020_hdr"), ImageLoader.load("_globals_indicator_sel_bt2020_hdr"));
        b.setPosition(x, y);
        return b;
    }

    protected static ImageElement image(String id, int width, int height, String art) throws Exception {
        return new ImageElement(id, width, height, ImageLoader.load(art));
    }

    // A vertical list of buttons, one for each id.
    protected static ScrollList list(String id, String[] buttonIds, int width, int x, int y) throws Exception {
        ScrollList list = new ScrollList(id, width, 60 * buttonIds.length, new LinearLayout(16), new ScrollBehavior(0f, false));
        for (int i = 0; i < buttonIds.length; i++)
            list.add(button(buttonIds[i], width, 44, 0, 60 * i));
        list.setPosition(x, y);
        return list;
    }
}
