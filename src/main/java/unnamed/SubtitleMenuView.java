/*
 * Builds the subtitle menu: a panel image placed at 1307, 22, and "subtitleList" holding three
 * subtitle stream buttons followed by none.
 */
package unnamed;

/**
 * The subtitle menu (SubtitleMenuPage): the subtitle streams and "none" in "subtitleList".
 */
public class SubtitleMenuView extends PlainView {

    public void init() {
        try {
            ImageElement panel = image("panel", 591, 1036, "_globals_panel_bt2020_hdr");
            panel.setPosition(1307, 22);
            add(panel);
            add(list("subtitleList", new String[] { "eng_PGStream1", "spa_PGStream2", "fra_PGStream3", "none" }, 263,
                    1467, 183));
        } catch (Exception e) {
            // If a build step throws, the trace is printed and the view keeps only the elements
            // added before that step.
            e.printStackTrace();
        }
    }

    public String getId() {
        return AppConstants.SUBTITLE_MENU_ID;
    }
}
