/*
 * Builds a playback dashboard in init by adding, in order, a background drawn at alpha 0.6, a time
 * label starting at 00:00:00, a progress bar, a main-menu button whose normal image has alpha 0.5,
 * and a timeline marker. One try block covers every load, so a failure prints a stack trace and
 * keeps only the elements added before it.
 */
package unnamed;

public class PlaybackDashboard extends BaseScreen {

    @Override
    public void init() {
        try {
            LayerGroup backgroundGroup = new LayerGroup(1014, 83);
            Sprite backgroundSprite = ResourceLoader.loadTexture("dashboard_bg_BT2020_HDR");
            // Alpha is set on the sprite before it goes into the LayerGroup, so the layer is
            // already at 0.6 when the background element is built.
            backgroundSprite.setAlpha(0.6F);
            backgroundGroup.addLayer("layer_335", backgroundSprite);
            ImageElement background = new ImageElement("background", 1014, 83, backgroundGroup);
            addElement(background);
    
            LayerGroup currentTimeGroup = new LayerGroup(139, 37);
            // The label, its LayerGroup and the wrapping ImageElement all use 139 and 37.
            TextLabel currentTimeText = new TextLabel("00:00:00", FontLoader.loadFont("timecode_fontstrip_24pt_BT2020_HDR"), 139, 37);
            currentTimeGroup.addLayer("text_23", currentTimeText);
            ImageElement currentTime = new ImageElement("currenttime", 139, 37, currentTimeGroup);
            addElement(currentTime);
    
            Texture progressTexture = ResourceLoader.loadTexture("dashboard_timeline_fill_BT2020_HDR");
            ProgressBar progress = new ProgressBar("progress", 583, 8, progressTexture);
            addElement(progress);
    
            Sprite mainMenuNormal = ResourceLoader.loadTexture("en_timeline_main_nor_BT2020_HDR");
            mainMenuNormal.setAlpha(0.5F);
            Texture mainMenuFocused = ResourceLoader.loadTexture("en_timeline_main_sel_BT2020_HDR");
            // The focused and activated states load the same texture name; only the normal state
            // differs, and it has alpha 0.5.
            Texture mainMenuActivated = ResourceLoader.loadTexture("en_timeline_main_sel_BT2020_HDR");
            ButtonElement mainMenu = new ButtonElement("mainMenu", 141, 39, mainMenuNormal, mainMenuFocused, mainMenuActivated);
            addElement(mainMenu);
    
            Texture timelineArrowTexture = ResourceLoader.loadTexture("timeline_marker_bt2020_hdr");
            ImageElement timelineArrow = new ImageElement("timeline_arrow", 1, 59, timelineArrowTexture);
            addElement(timelineArrow);
    
        } catch (Exception e) {
            // Failures are printed and swallowed, so init returns normally with whatever was added
            // before the throw.
            e.printStackTrace();
        }
    }

    @Override
    public String getId() {
        return AppConstants.PLAYBACK_DASHBOARD_ID;
    }
}
