package unnamed;

/**
 * Playback bar: a translucent background, the time readout, a progress bar, a main-menu button and
 * a timeline marker.
 */
public class PlaybackDashboard extends BaseScreen {

    @Override
    public void init() {
        try {
            LayerGroup sizeElement0 = new LayerGroup(1014, 83);
            Sprite layer335Sprite = ResourceLoader.loadTexture("dashboard_bg_BT2020_HDR");
            // Set on the sprite before it is layered, so the background draws at 60% opacity.
            layer335Sprite.setAlpha(0.6F);
            sizeElement0.addLayer("layer_335", layer335Sprite);
            ImageElement background = new ImageElement("background", 1014, 83, sizeElement0);
            addElement(background);
    
            LayerGroup sizeElement1 = new LayerGroup(139, 37);
            // "00:00:00" is only the starting text, sized 139 × 37 like its group and element.
            TextLabel text23 = new TextLabel("00:00:00", FontLoader.loadFont("timecode_fontstrip_24pt_BT2020_HDR"), 139, 37);
            sizeElement1.addLayer("text_23", text23);
            ImageElement currentTime = new ImageElement("currenttime", 139, 37, sizeElement1);
            addElement(currentTime);
    
            Texture progressTexture = ResourceLoader.loadTexture("dashboard_timeline_fill_BT2020_HDR");
            ProgressBar progress = new ProgressBar("progress", 583, 8, progressTexture);
            addElement(progress);
    
            Sprite mainMenuSprite = ResourceLoader.loadTexture("en_timeline_main_nor_BT2020_HDR");
            // Only the normal state is dimmed to half opacity.
            mainMenuSprite.setAlpha(0.5F);
            Texture mainMenuTexture = ResourceLoader.loadTexture("en_timeline_main_sel_BT2020_HDR");
            Texture mainMenuTexture2 = ResourceLoader.loadTexture("en_timeline_main_sel_BT2020_HDR");
            ButtonElement mainMenu = new ButtonElement("mainMenu", 141, 39, mainMenuSprite, mainMenuTexture, mainMenuTexture2);
            addElement(mainMenu);
    
            Texture timelineArrowTexture = ResourceLoader.loadTexture("timeline_marker_bt2020_hdr");
            ImageElement timelineArrow = new ImageElement("timeline_arrow", 1, 59, timelineArrowTexture);
            addElement(timelineArrow);
    
        } catch (Exception e) {
            // A load failure leaves later elements out. The error is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public String getId() {
        return AppConstants.PLAYBACK_DASHBOARD_ID;
    }
}
