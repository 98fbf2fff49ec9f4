/*
 * Builds the play-feature menu from the PlainView helpers: a header image, a button list with one
 * button for each feature version, and up and down arrow images, all under the play-feature screen
 * id.
 */
package unnamed;

/**
 * The play-feature menu (layout PlayFeatureScreen): the feature's two versions.
 */
public class PlayFeatureView extends PlainView {

    public void init() {
        try {
            add(image("playFeature", 155, 30, "en_bonus_header_bt2020_hdr"));
            // With two ids the list is 333 wide and 120 high (60 per button), and each button is
            // 44 high on a 60-pixel step from the list's origin.
            add(list("playFeatureContainer", new String[] { "FPL_MainFeature", "FPL_MainFeature_EXT" }, 333, 0, 0));
            add(image("prev_arrow", 17, 15, "_globals_arrow_up_bt2020_hdr"));
            add(image("next_arrow", 17, 15, "_globals_arrow_down_bt2020_hdr"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getId() {
        return AppConstants.PLAY_FEATURE_ID;
    }
}
