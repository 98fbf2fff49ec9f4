/*
 * Builds the loading screen: a positioned panel image, a two-frame indicator animation and the
 * progress bar, each added in that order to the view.
 */
package unnamed;

/**
 * The loading progress (layout ProgressBarLayout): a panel, an animation and the progress bar.
 */
public class LoadingView extends PlainView {

    public void init() {
        try {
            ImageElement panel = image("drawablecontrol", 591, 300, "_globals_panel_bt2020_hdr");
            panel.setPosition(665, 390);
            add(panel);
            add(new AnimatedDrawable("animateddrawablecontrol", 198, 44, new Sprite[] {
                    ImageLoader.load("_globals_indicator_nor_bt2020_hdr"), ImageLoader.load("_globals_indicator_sel_bt2020_hdr") }));
            // MenuController.loadMenus finds this bar by the id "progressbar" and sets its value
            // to the percentage of screens initialized.
            add(new ProgressBar("progressbar", 350, 8, ImageLoader.load("dashboard_timeline_fill_BT2020_HDR")));
        } catch (Exception e) {
            // A failed image load ends init here, so only the elements added before it are shown.
            e.printStackTrace();
        }
    }

    public String getId() {
        return AppConstants.LOADING_ID;
    }
}
