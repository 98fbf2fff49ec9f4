/*
 * Builds, once per init call, a screen of title images, two scroll lists of track buttons, three
 * navigation buttons, two arrow images and a text image, all from image resources loaded by name
 * through ResourceLoader. The audio list gets three buttons and then a container that holds a text
 * image and a pair of buttons. The subtitle list gets four buttons. Every list button is given two
 * sets of four LayerGroups: a default set passed to its constructor, and a set registered under
 * "activateSkin" through addSkin. The two sets differ mainly in that the default set hides its
 * indicator sprites (invisible, alpha 0) and the skin set leaves them as loaded. All of it runs
 * inside one try block, so a failed load stops the build part-way. getId supplies the constant
 * that identifies this screen.
 */
package unnamed;

/**
 * This screen displays audio and subtitle track selection menus.
 */
public class SkinMenuScreen extends BaseScreen {

    /**
     * Builds the whole element tree in one pass, in a fixed order: the three title images, then
     * the audio list, then the subtitle list, then the navigation buttons, then the arrows and the
     * text image. Each list is filled with its children first and is only attached to the screen
     * after its last child is added. Nothing here checks whether init already ran, so a second
     * call would add a second set of elements with the same names.
     */
    @Override
    public void init() {
        // Every load and construction sits in this one try block. If any call throws, the elements
        // already passed to addElement stay on the screen and everything after the failing call is
        // skipped. For example, a failure while loading a subtitle label leaves the titles and the
        // full audio list in place, but the subtitle list, the navigation buttons, the arrows and
        // the SDH text are never added.
        try {
            // Menu title
            Texture menuTitleTexture = ResourceLoader.loadImage(
                    "en_su_header_bt2020_hdr");
            // The title image is added to the screen itself, not to either list, and so is not
            // part of any list's children. Its two numbers follow the same name, width, height
            // order that ButtonElement and the ImageElement at the container use, where the
            // numbers match the sizes of the LayerGroups passed in.
            addElement(new ImageElement("menuTitle", 143, 30, menuTitleTexture));

            // Audio title
            Texture audioTitleTexture = ResourceLoader.loadImage(
                    "en_su_audio_bt2020_hdr");
            // Added straight to the screen ahead of both lists, so it sits outside the audio list
            // whose children follow. Its height of 26 is the same as the subtitle heading's.
            addElement(new ImageElement("audTitle", 127, 26, audioTitleTexture));

            // Subtitle title
            Texture subtitleTitleTexture = ResourceLoader.loadImage(
                    "en_su_subtitles_bt2020_hdr");
            // Same pattern as the audio heading: one loaded texture, a fixed size of 211 by 26,
            // and a name unique among the screen's direct children.
            addElement(new ImageElement("subTitle", 211, 26, subtitleTitleTexture));

            // Audio list scroll list
            ScrollList audioList = new ScrollList("audioList", 468, 432,
                    new LinearLayout(40), new ScrollBehavior(0f, false));

            // ===== Audio Button 0: English ATMOS =====
            LayerGroup audioBtn0Layer1 = new LayerGroup(396, 29);
            // First of the four default LayerGroups for this button. It holds the indicator sprite
            // and the track label only. Its 29-pixel height is the label row alone, while the
            // second and fourth groups are 47 tall to hold the bar drawn below the label.
            Sprite ind0Nor = ResourceLoader.loadImage(
                    "_globals_indicator_nor_bt2020_hdr");
            // In every default group of the list buttons, the indicator is both set invisible and
            // given alpha 0. The matching sprites in the activateSkin groups get neither call.
            // That difference is what separates the two sets: here, whatever state the button is
            // in, the indicator is not shown.
            ind0Nor.setVisible(false);
            // The offset of 3 is repeated for every indicator of this button in both sets, so the
            // indicator sits at the same spot whichever set is drawn. Changing it in one place
            // leaves the other seven copies out of step.
            ind0Nor.setOffset(0, 3);
            ind0Nor.setAlpha(0f);
            // Each addLayer call gets a layer name that differs from every other layer name on the
            // screen. Names such as layer_5 are used as they stand and follow no pattern the code
            // depends on.
            audioBtn0Layer1.addLayer("layer_5", ind0Nor);
            Sprite engAtmosIcon0 = ResourceLoader.loadImage(
                    "en_audio_EngAtmos_bt2020_hdr");
            // The label is moved 22 pixels right, past the indicator at x 0. The same 22 appears
            // in every group of this button, both sets included, and is also where the bar starts.
            engAtmosIcon0.setOffset(22, 0);
            audioBtn0Layer1.addLayer("layer_10", engAtmosIcon0);

            // Second default group. It is 18 pixels taller than the first (47 against 29) because
            // it also carries the bar sprite whose bottom edge lands exactly on the group's
            // bottom.
            LayerGroup audioBtn0Layer2 = new LayerGroup(396, 47);
            // The second, third and fourth groups load the sel indicator, while only the first
            // loads the nor one. Under the default set all four are hidden anyway, so the
            // difference only shows in the activateSkin set.
            Sprite ind0Sel = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            ind0Sel.setVisible(false);
            ind0Sel.setOffset(0, 3);
            ind0Sel.setAlpha(0f);
            audioBtn0Layer2.addLayer("layer_6", ind0Sel);
            Sprite engAtmosIcon0b = ResourceLoader.loadImage(
                    "en_audio_EngAtmos_bt2020_hdr");
            engAtmosIcon0b.setOffset(22, 0);
            audioBtn0Layer2.addLayer("layer_11", engAtmosIcon0b);
            // The bar is a shared image resized per button, so its width and position are set here
            // rather than coming from the image.
            Sprite lineSelect0 = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            // Width 374 fills the group from the label's start to its right edge: 396 minus the
            // 22-pixel label offset gives 374. Height 8 is the extra room the taller groups
            // provide.
            lineSelect0.setSize(374, 8);
            // y 39 plus the bar's height 8 gives 47, the height of this group and of the button,
            // so the bar runs along the bottom edge.
            lineSelect0.setOffset(22, 39);
            audioBtn0Layer2.addLayer("lineselectlayer_1", lineSelect0);

            // Third default group: same 396 by 29 size as the first and no bar, but loaded with
            // the sel indicator image. It differs from the first group only in that indicator
            // image and its layer names.
            LayerGroup audioBtn0Layer3 = new LayerGroup(396, 29);
            Sprite ind0Sel2 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            ind0Sel2.setVisible(false);
            ind0Sel2.setOffset(0, 3);
            ind0Sel2.setAlpha(0f);
            audioBtn0Layer3.addLayer("layer_7", ind0Sel2);
            Sprite engAtmosIcon0c = ResourceLoader.loadImage(
                    "en_audio_EngAtmos_bt2020_hdr");
            engAtmosIcon0c.setOffset(22, 0);
            audioBtn0Layer3.addLayer("layer_12", engAtmosIcon0c);

            // Fourth default group: it repeats the second group's size and bar, and additionally
            // dims the label.
            LayerGroup audioBtn0Layer4 = new LayerGroup(396, 47);
            Sprite ind0Sel3 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            ind0Sel3.setVisible(false);
            ind0Sel3.setOffset(0, 3);
            ind0Sel3.setAlpha(0f);
            audioBtn0Layer4.addLayer("layer_8", ind0Sel3);
            Sprite engAtmosIcon0d = ResourceLoader.loadImage(
                    "en_audio_EngAtmos_bt2020_hdr");
            engAtmosIcon0d.setOffset(22, 0);
            // Alpha 0.5 on the label is the only visual difference between the fourth group and
            // the second. The same half alpha is repeated in the fourth activateSkin group.
            engAtmosIcon0d.setAlpha(0.5f);
            audioBtn0Layer4.addLayer("layer_13", engAtmosIcon0d);
            Sprite lineSelect0b = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            lineSelect0b.setSize(374, 8);
            lineSelect0b.setOffset(22, 39);
            // Second bar instance for this button, given the same 374 by 8 size and 22, 39 offset
            // as the one in the second group.
            audioBtn0Layer4.addLayer("lineselectlayer_2", lineSelect0b);

            // The button's size, 396 by 47, is the larger of its group sizes, so the taller groups
            // with the bar fill it fully and the 29-pixel groups occupy its top part. The four
            // groups are passed in the same order used for every list button: no bar, bar, no bar,
            // bar with dimmed label.
            ButtonElement audioButton0 = new ButtonElement("eng_AudioStream1", 396, 47,
                    audioBtn0Layer1, audioBtn0Layer2, audioBtn0Layer3, audioBtn0Layer4);

            // Layers for the "activateSkin" state, with visible indicators
            LayerGroup audioBtn0SkinLayer1 = new LayerGroup(396, 29);
            // First activateSkin group, built to the same 396 by 29 size and offsets as the first
            // default group. The only difference is that its indicator keeps the visibility and
            // alpha it was loaded with.
            Sprite skinInd0Nor = ResourceLoader.loadImage(
                    "_globals_indicator_nor_bt2020_hdr");
            // Offset 0, 3 matches the hidden indicator in the default set, so switching sets
            // changes only whether the indicator is drawn, not where.
            skinInd0Nor.setOffset(0, 3);
            audioBtn0SkinLayer1.addLayer("layer_15", skinInd0Nor);
            Sprite skinEngAtmos0 = ResourceLoader.loadImage(
                    "en_audio_EngAtmos_bt2020_hdr");
            skinEngAtmos0.setOffset(22, 0);
            audioBtn0SkinLayer1.addLayer("layer_18", skinEngAtmos0);

            // Second activateSkin group, mirroring the second default group: sel indicator, label
            // at 22, and the 374 by 8 bar at 22, 39.
            LayerGroup audioBtn0SkinLayer2 = new LayerGroup(396, 47);
            Sprite skinInd0Sel = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            skinInd0Sel.setOffset(0, 3);
            audioBtn0SkinLayer2.addLayer("layer_20", skinInd0Sel);
            Sprite skinEngAtmos0b = ResourceLoader.loadImage(
                    "en_audio_EngAtmos_bt2020_hdr");
            skinEngAtmos0b.setOffset(22, 0);
            audioBtn0SkinLayer2.addLayer("layer_21", skinEngAtmos0b);
            Sprite skinLineSelect0 = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            skinLineSelect0.setSize(374, 8);
            skinLineSelect0.setOffset(22, 39);
            // The bar in the skin set is sized and placed identically to the default set's, so the
            // bottom edge stays at 39 plus 8, 47, in both.
            audioBtn0SkinLayer2.addLayer("lineselectlayer_3", skinLineSelect0);

            // Third activateSkin group, the 29-pixel variant with the sel indicator and no bar.
            LayerGroup audioBtn0SkinLayer3 = new LayerGroup(396, 29);
            Sprite skinInd0Sel2 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            skinInd0Sel2.setOffset(0, 3);
            audioBtn0SkinLayer3.addLayer("layer_23", skinInd0Sel2);
            Sprite skinEngAtmos0c = ResourceLoader.loadImage(
                    "en_audio_EngAtmos_bt2020_hdr");
            skinEngAtmos0c.setOffset(22, 0);
            audioBtn0SkinLayer3.addLayer("layer_24", skinEngAtmos0c);

            // Fourth activateSkin group. Like the fourth default group it holds the bar and the
            // dimmed label, but its indicator is left showing.
            LayerGroup audioBtn0SkinLayer4 = new LayerGroup(396, 47);
            Sprite skinInd0Sel3 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            skinInd0Sel3.setOffset(0, 3);
            audioBtn0SkinLayer4.addLayer("layer_25", skinInd0Sel3);
            Sprite skinEngAtmos0d = ResourceLoader.loadImage(
                    "en_audio_EngAtmos_bt2020_hdr");
            skinEngAtmos0d.setOffset(22, 0);
            // The half alpha on the label is kept in the skin set too, so this group and the
            // fourth default group dim the label the same way and differ only in the indicator.
            skinEngAtmos0d.setAlpha(0.5f);
            audioBtn0SkinLayer4.addLayer("layer_26", skinEngAtmos0d);
            Sprite skinLineSelect0b = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            skinLineSelect0b.setSize(374, 8);
            skinLineSelect0b.setOffset(22, 39);
            audioBtn0SkinLayer4.addLayer("lineselectlayer_4", skinLineSelect0b);

            // The skin is registered under the literal name activateSkin, which every list button
            // on this screen repeats exactly. It is added after construction, so the button holds
            // both sets, and the four groups follow the same order as the constructor's.
            audioButton0.addSkin("activateSkin", audioBtn0SkinLayer1, audioBtn0SkinLayer2, audioBtn0SkinLayer3, audioBtn0SkinLayer4);
            // First child appended to the audio list, before the Spanish and French buttons and
            // the container.
            audioList.addElement(audioButton0);

            // ===== Audio Button 1: Spanish DA =====
            LayerGroup audioBtn1Layer1 = new LayerGroup(450, 35);
            // Spanish track row, built on the same four-plus-four group pattern as the English
            // row. Its groups are 450 wide and 35 or 53 tall, so every number in the pattern
            // shifts.
            Sprite ind1Nor = ResourceLoader.loadImage(
                    "_globals_indicator_nor_bt2020_hdr");
            ind1Nor.setVisible(false);
            // Here the indicator sits 10 pixels down, not 3, and every indicator of this button,
            // in both sets, repeats that 10.
            ind1Nor.setOffset(0, 10);
            ind1Nor.setAlpha(0f);
            audioBtn1Layer1.addLayer("layer_27", ind1Nor);
            Sprite spaDaIcon1 = ResourceLoader.loadImage(
                    "en_audio_spaDA_bt2020_hdr");
            // Label offset 23, one more than the English row's 22. The bar below starts at the
            // same x.
            spaDaIcon1.setOffset(23, 0);
            audioBtn1Layer1.addLayer("layer_31", spaDaIcon1);

            // Height 53 is the 35-pixel label row plus 18, the same 18-pixel step as the English
            // row's 29 to 47.
            LayerGroup audioBtn1Layer2 = new LayerGroup(450, 53);
            Sprite ind1Sel = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            ind1Sel.setVisible(false);
            ind1Sel.setOffset(0, 10);
            ind1Sel.setAlpha(0f);
            audioBtn1Layer2.addLayer("layer_28", ind1Sel);
            Sprite spaDaIcon1b = ResourceLoader.loadImage(
                    "en_audio_spaDA_bt2020_hdr");
            spaDaIcon1b.setOffset(23, 0);
            audioBtn1Layer2.addLayer("layer_32", spaDaIcon1b);
            Sprite lineSelect1 = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            // 450 minus the 23-pixel label offset gives 427 for the bar width, so the bar ends
            // flush with the group's right edge.
            lineSelect1.setSize(427, 8);
            // y 45 plus the bar's 8 gives 53, the height of this group and of the button.
            lineSelect1.setOffset(23, 45);
            audioBtn1Layer2.addLayer("lineselectlayer_5", lineSelect1);

            // Third default group: the 35-pixel size of the first group, the sel indicator, still
            // hidden, and no bar.
            LayerGroup audioBtn1Layer3 = new LayerGroup(450, 35);
            Sprite ind1Sel2 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            ind1Sel2.setVisible(false);
            ind1Sel2.setOffset(0, 10);
            ind1Sel2.setAlpha(0f);
            audioBtn1Layer3.addLayer("layer_29", ind1Sel2);
            Sprite spaDaIcon1c = ResourceLoader.loadImage(
                    "en_audio_spaDA_bt2020_hdr");
            spaDaIcon1c.setOffset(23, 0);
            audioBtn1Layer3.addLayer("layer_35", spaDaIcon1c);

            LayerGroup audioBtn1Layer4 = new LayerGroup(450, 53);
            Sprite ind1Sel3 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            ind1Sel3.setVisible(false);
            ind1Sel3.setOffset(0, 10);
            ind1Sel3.setAlpha(0f);
            audioBtn1Layer4.addLayer("layer_30", ind1Sel3);
            Sprite spaDaIcon1d = ResourceLoader.loadImage(
                    "en_audio_spaDA_bt2020_hdr");
            spaDaIcon1d.setOffset(23, 0);
            // As on every list button, only the fourth group of each set dims the label, here to
            // half alpha.
            spaDaIcon1d.setAlpha(0.5f);
            audioBtn1Layer4.addLayer("layer_37", spaDaIcon1d);
            Sprite lineSelect1b = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            lineSelect1b.setSize(427, 8);
            lineSelect1b.setOffset(23, 45);
            audioBtn1Layer4.addLayer("lineselectlayer_6", lineSelect1b);

            // Button size 450 by 53 equals the taller groups' size. It is passed the four default
            // groups in the same order as the English button.
            ButtonElement audioButton1 = new ButtonElement("spa_AudioStream2", 450, 53,
                    audioBtn1Layer1, audioBtn1Layer2, audioBtn1Layer3, audioBtn1Layer4);

            // Layers for the "activateSkin" state, with visible indicators
            LayerGroup audioBtn1SkinLayer1 = new LayerGroup(450, 35);
            // Start of the Spanish activateSkin set. Each group copies its default counterpart's
            // size and offsets and leaves the indicator visible.
            Sprite skinInd1Nor = ResourceLoader.loadImage(
                    "_globals_indicator_nor_bt2020_hdr");
            skinInd1Nor.setOffset(0, 10);
            audioBtn1SkinLayer1.addLayer("layer_38", skinInd1Nor);
            Sprite skinSpaDa1 = ResourceLoader.loadImage(
                    "en_audio_spaDA_bt2020_hdr");
            skinSpaDa1.setOffset(23, 0);
            audioBtn1SkinLayer1.addLayer("layer_40", skinSpaDa1);

            LayerGroup audioBtn1SkinLayer2 = new LayerGroup(450, 53);
            Sprite skinInd1Sel = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            skinInd1Sel.setOffset(0, 10);
            audioBtn1SkinLayer2.addLayer("layer_42", skinInd1Sel);
            Sprite skinSpaDa1b = ResourceLoader.loadImage(
                    "en_audio_spaDA_bt2020_hdr");
            skinSpaDa1b.setOffset(23, 0);
            audioBtn1SkinLayer2.addLayer("layer_43", skinSpaDa1b);
            Sprite skinLineSelect1 = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            // Same 427 by 8 bar at 23, 45 as the default set, ending at x 450 and y 53.
            skinLineSelect1.setSize(427, 8);
            skinLineSelect1.setOffset(23, 45);
            audioBtn1SkinLayer2.addLayer("lineselectlayer_7", skinLineSelect1);

            LayerGroup audioBtn1SkinLayer3 = new LayerGroup(450, 35);
            Sprite skinInd1Sel2 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            skinInd1Sel2.setOffset(0, 10);
            audioBtn1SkinLayer3.addLayer("layer_44", skinInd1Sel2);
            Sprite skinSpaDa1c = ResourceLoader.loadImage(
                    "en_audio_spaDA_bt2020_hdr");
            skinSpaDa1c.setOffset(23, 0);
            audioBtn1SkinLayer3.addLayer("layer_45", skinSpaDa1c);

            LayerGroup audioBtn1SkinLayer4 = new LayerGroup(450, 53);
            Sprite skinInd1Sel3 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            skinInd1Sel3.setOffset(0, 10);
            audioBtn1SkinLayer4.addLayer("layer_46", skinInd1Sel3);
            Sprite skinSpaDa1d = ResourceLoader.loadImage(
                    "en_audio_spaDA_bt2020_hdr");
            skinSpaDa1d.setOffset(23, 0);
            // The skin set keeps the fourth group's label at half alpha, matching the default
            // fourth group.
            skinSpaDa1d.setAlpha(0.5f);
            audioBtn1SkinLayer4.addLayer("layer_47", skinSpaDa1d);
            Sprite skinLineSelect1b = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            skinLineSelect1b.setSize(427, 8);
            skinLineSelect1b.setOffset(23, 45);
            audioBtn1SkinLayer4.addLayer("lineselectlayer_8", skinLineSelect1b);

            // Registers the Spanish row's skin under the same activateSkin name as the other list
            // buttons.
            audioButton1.addSkin("activateSkin", audioBtn1SkinLayer1, audioBtn1SkinLayer2, audioBtn1SkinLayer3, audioBtn1SkinLayer4);
            // Second child of the audio list, after the English button.
            audioList.addElement(audioButton1);

            // ===== Audio Button 2: French DA =====
            LayerGroup audioBtn2Layer1 = new LayerGroup(468, 30);
            // French track row. The groups are 468 wide, matching the audio list's own width of
            // 468, and 30 or 48 tall.
            Sprite ind2Nor = ResourceLoader.loadImage(
                    "_globals_indicator_nor_bt2020_hdr");
            ind2Nor.setVisible(false);
            // Indicator y offset 4 for this row, repeated across all eight groups of the button.
            ind2Nor.setOffset(0, 4);
            ind2Nor.setAlpha(0f);
            audioBtn2Layer1.addLayer("layer_48", ind2Nor);
            Sprite freDaIcon2 = ResourceLoader.loadImage(
                    "en_audio_freDA_bt2020_hdr");
            // Label offset 24, so the bar also begins at x 24.
            freDaIcon2.setOffset(24, 0);
            audioBtn2Layer1.addLayer("layer_52", freDaIcon2);

            // 48 is the 30-pixel row plus 18, keeping the same step as the other audio rows.
            LayerGroup audioBtn2Layer2 = new LayerGroup(468, 48);
            Sprite ind2Sel = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            ind2Sel.setVisible(false);
            ind2Sel.setOffset(0, 4);
            ind2Sel.setAlpha(0f);
            audioBtn2Layer2.addLayer("layer_49", ind2Sel);
            Sprite freDaIcon2b = ResourceLoader.loadImage(
                    "en_audio_freDA_bt2020_hdr");
            freDaIcon2b.setOffset(24, 0);
            audioBtn2Layer2.addLayer("layer_53", freDaIcon2b);
            Sprite lineSelect2 = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            // 468 minus 24 gives 444, so the bar reaches the group's right edge at 468.
            lineSelect2.setSize(444, 8);
            // y 40 plus 8 gives 48, the bottom of the group and of the button.
            lineSelect2.setOffset(24, 40);
            audioBtn2Layer2.addLayer("lineselectlayer_9", lineSelect2);

            // Third default group for the French row: 468 by 30, sel indicator hidden, label only.
            LayerGroup audioBtn2Layer3 = new LayerGroup(468, 30);
            Sprite ind2Sel2 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            ind2Sel2.setVisible(false);
            ind2Sel2.setOffset(0, 4);
            ind2Sel2.setAlpha(0f);
            audioBtn2Layer3.addLayer("layer_50", ind2Sel2);
            Sprite freDaIcon2c = ResourceLoader.loadImage(
                    "en_audio_freDA_bt2020_hdr");
            freDaIcon2c.setOffset(24, 0);
            audioBtn2Layer3.addLayer("layer_54", freDaIcon2c);

            LayerGroup audioBtn2Layer4 = new LayerGroup(468, 48);
            Sprite ind2Sel3 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            ind2Sel3.setVisible(false);
            ind2Sel3.setOffset(0, 4);
            ind2Sel3.setAlpha(0f);
            audioBtn2Layer4.addLayer("layer_51", ind2Sel3);
            Sprite freDaIcon2d = ResourceLoader.loadImage(
                    "en_audio_freDA_bt2020_hdr");
            freDaIcon2d.setOffset(24, 0);
            // The French row dims its label in the fourth group only, as the other rows do.
            freDaIcon2d.setAlpha(0.5f);
            audioBtn2Layer4.addLayer("layer_55", freDaIcon2d);
            Sprite lineSelect2b = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            lineSelect2b.setSize(444, 8);
            lineSelect2b.setOffset(24, 40);
            audioBtn2Layer4.addLayer("lineselectlayer_11", lineSelect2b);

            // The button's 468 by 48 size matches its taller groups, and its width equals the
            // audio list's width.
            ButtonElement audioButton2 = new ButtonElement("fra_AudioStream3", 468, 48,
                    audioBtn2Layer1, audioBtn2Layer2, audioBtn2Layer3, audioBtn2Layer4);

            // Layers for the "activateSkin" state, with visible indicators
            LayerGroup audioBtn2SkinLayer1 = new LayerGroup(468, 30);
            Sprite skinInd2Nor = ResourceLoader.loadImage(
                    "_globals_indicator_nor_bt2020_hdr");
            skinInd2Nor.setOffset(0, 4);
            audioBtn2SkinLayer1.addLayer("layer_56", skinInd2Nor);
            Sprite skinFreDa2 = ResourceLoader.loadImage(
                    "en_audio_freDA_bt2020_hdr");
            skinFreDa2.setOffset(24, 0);
            audioBtn2SkinLayer1.addLayer("layer_58", skinFreDa2);

            LayerGroup audioBtn2SkinLayer2 = new LayerGroup(468, 48);
            Sprite skinInd2Sel = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            skinInd2Sel.setOffset(0, 4);
            audioBtn2SkinLayer2.addLayer("layer_63", skinInd2Sel);
            Sprite skinFreDa2b = ResourceLoader.loadImage(
                    "en_audio_freDA_bt2020_hdr");
            skinFreDa2b.setOffset(24, 0);
            audioBtn2SkinLayer2.addLayer("layer_64", skinFreDa2b);
            Sprite skinLineSelect2 = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            // Skin bar uses the same 444 by 8 size at 24, 40 as the default bar, so it ends at 468
            // and 48 as well.
            skinLineSelect2.setSize(444, 8);
            skinLineSelect2.setOffset(24, 40);
            audioBtn2SkinLayer2.addLayer("lineselectlayer_12", skinLineSelect2);

            LayerGroup audioBtn2SkinLayer3 = new LayerGroup(468, 30);
            Sprite skinInd2Sel2 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            skinInd2Sel2.setOffset(0, 4);
            audioBtn2SkinLayer3.addLayer("layer_65", skinInd2Sel2);
            Sprite skinFreDa2c = ResourceLoader.loadImage(
                    "en_audio_freDA_bt2020_hdr");
            skinFreDa2c.setOffset(24, 0);
            audioBtn2SkinLayer3.addLayer("layer_66", skinFreDa2c);

            LayerGroup audioBtn2SkinLayer4 = new LayerGroup(468, 48);
            Sprite skinInd2Sel3 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            skinInd2Sel3.setOffset(0, 4);
            audioBtn2SkinLayer4.addLayer("layer_67", skinInd2Sel3);
            Sprite skinFreDa2d = ResourceLoader.loadImage(
                    "en_audio_freDA_bt2020_hdr");
            skinFreDa2d.setOffset(24, 0);
            // Half alpha on the fourth skin group's label, matching the fourth default group.
            skinFreDa2d.setAlpha(0.5f);
            audioBtn2SkinLayer4.addLayer("layer_71", skinFreDa2d);
            Sprite skinLineSelect2b = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            skinLineSelect2b.setSize(444, 8);
            skinLineSelect2b.setOffset(24, 40);
            audioBtn2SkinLayer4.addLayer("lineselectlayer_13", skinLineSelect2b);

            // Same skin name as the other two audio buttons.
            audioButton2.addSkin("activateSkin", audioBtn2SkinLayer1, audioBtn2SkinLayer2, audioBtn2SkinLayer3, audioBtn2SkinLayer4);
            // Third child of the audio list. The container built next is appended after it.
            audioList.addElement(audioButton2);

            // ===== ACOM container (eng_ACOM_) =====
            ContainerElement engAcomContainer = new ContainerElement("eng_ACOM_", 446, 215);

            // Container text
            LayerGroup containerTextLayer = new LayerGroup(446, 162);
            // The container's text image lives in its own 446 by 162 group. That group is passed
            // to ImageElement, unlike the title images, which take a loaded texture directly.
            containerTextLayer.addLayer("textlayer",
                    ResourceLoader.loadImage("en_acom_bt2020_hdr"));
            // Width and height 446 by 162 repeat the group's size. The container itself is 446 by
            // 215, leaving 53 pixels of height below the 162-pixel text, room for the
            // 41-pixel-tall on and off buttons.
            ImageElement containerText = new ImageElement("eng_ACOM_containerText", 446, 162,
                    containerTextLayer);
            // The text image is the container's first child, ahead of the on and off buttons.
            engAcomContainer.addElement(containerText);

            // ACOM On button
            LayerGroup bnOnLayer1 = new LayerGroup(47, 23);
            // Unlike the audio rows, these default groups hold only the label, with no indicator
            // sprite at all, hidden or otherwise.
            bnOnLayer1.addLayer("layer_72", ResourceLoader.loadImage("en_bn_on_bt2020_hdr"));
            // The group as a whole is moved 24 right rather than the label sprite inside it.
            // Button width 71 is 47 plus this 24.
            bnOnLayer1.setOffset(24, 0);
            LayerGroup bnOnLayer2 = new LayerGroup(47, 41);
            bnOnLayer2.addLayer("layer_74", ResourceLoader.loadImage("en_bn_on_bt2020_hdr"));
            Sprite bnOnLineSel = ResourceLoader.loadImage("_globals_bar_sel_bt2020_hdr");
            // Bar width equals the 47-pixel group width. y 33 plus 8 gives 41, the button's
            // height.
            bnOnLineSel.setSize(47, 8);
            // The bar sits at x 0 inside a group already offset 24, so it starts at x 24. The
            // activateSkin bar reaches the same x by offsetting the sprite instead.
            bnOnLineSel.setOffset(0, 33);
            bnOnLayer2.addLayer("lineselectlayer_14", bnOnLineSel);
            // Every group of this button's default set gets the 24 offset, so the label is at x 24
            // whichever group is in use.
            bnOnLayer2.setOffset(24, 0);
            LayerGroup bnOnLayer3 = new LayerGroup(47, 23);
            bnOnLayer3.addLayer("layer_75", ResourceLoader.loadImage("en_bn_on_bt2020_hdr"));
            bnOnLayer3.setOffset(24, 0);
            // Fourth default group. Unlike the track rows, its label is not set to half alpha, so
            // it matches the second group apart from layer names.
            LayerGroup bnOnLayer4 = new LayerGroup(47, 41);
            bnOnLayer4.addLayer("layer_76", ResourceLoader.loadImage("en_bn_on_bt2020_hdr"));
            Sprite bnOnLineSel2 = ResourceLoader.loadImage("_globals_bar_sel_bt2020_hdr");
            bnOnLineSel2.setSize(47, 8);
            bnOnLineSel2.setOffset(0, 33);
            bnOnLayer4.addLayer("lineselectlayer_25", bnOnLineSel2);
            bnOnLayer4.setOffset(24, 0);
            // Size 71 by 41: the width adds the 24-pixel group offset to the 47-pixel group, and
            // the height is the bar row's 41.
            ButtonElement engAcomOnButton = new ButtonElement("eng_ACOM_on", 71, 41,
                    bnOnLayer1, bnOnLayer2, bnOnLayer3, bnOnLayer4);

            // Layers for the "activateSkin" state, with indicators
            LayerGroup bnOnSkinLayer1 = new LayerGroup(71, 23);
            Sprite bnOnSkinIndNor = ResourceLoader.loadImage("_globals_indicator_nor_bt2020_hdr");
            // The skin set adds an indicator at 0, 3 that has no counterpart in this button's
            // default groups.
            bnOnSkinIndNor.setOffset(0, 3);
            bnOnSkinLayer1.addLayer("multilayer_602", bnOnSkinIndNor);
            Sprite bnOnSkinIcon = ResourceLoader.loadImage("en_bn_on_bt2020_hdr");
            bnOnSkinIcon.setOffset(24, 0);
            bnOnSkinLayer1.addLayer("multilayer_601", bnOnSkinIcon);
            LayerGroup bnOnSkinLayer2 = new LayerGroup(71, 41);
            Sprite bnOnSkinIndSel = ResourceLoader.loadImage("_globals_indicator_sel_bt2020_hdr");
            bnOnSkinIndSel.setOffset(0, 3);
            bnOnSkinLayer2.addLayer("multilayer_612", bnOnSkinIndSel);
            Sprite bnOnSkinIcon2 = ResourceLoader.loadImage("en_bn_on_bt2020_hdr");
            bnOnSkinIcon2.setOffset(24, 0);
            bnOnSkinLayer2.addLayer("multilayer_611", bnOnSkinIcon2);
            Sprite bnOnSkinLineSel = ResourceLoader.loadImage("_globals_bar_sel_bt2020_hdr");
            bnOnSkinLineSel.setSize(47, 8);
            // Here the bar sprite itself is offset to 24, 33, since this group is not moved. It
            // ends at x 71 and y 41, matching the default bar.
            bnOnSkinLineSel.setOffset(24, 33);
            bnOnSkinLayer2.addLayer("lineselectlayer_26", bnOnSkinLineSel);
            LayerGroup bnOnSkinLayer3 = new LayerGroup(71, 23);
            Sprite bnOnSkinIndSel2 = ResourceLoader.loadImage("_globals_indicator_sel_bt2020_hdr");
            bnOnSkinIndSel2.setOffset(0, 3);
            bnOnSkinLayer3.addLayer("multilayer_622", bnOnSkinIndSel2);
            Sprite bnOnSkinIcon3 = ResourceLoader.loadImage("en_bn_on_bt2020_hdr");
            bnOnSkinIcon3.setOffset(24, 0);
            bnOnSkinLayer3.addLayer("multilayer_621", bnOnSkinIcon3);
            // Fourth skin group: indicator, label at 24 at full alpha, and bar.
            LayerGroup bnOnSkinLayer4 = new LayerGroup(71, 41);
            Sprite bnOnSkinIndSel3 = ResourceLoader.loadImage("_globals_indicator_sel_bt2020_hdr");
            bnOnSkinIndSel3.setOffset(0, 3);
            bnOnSkinLayer4.addLayer("multilayer_632", bnOnSkinIndSel3);
            Sprite bnOnSkinIcon4 = ResourceLoader.loadImage("en_bn_on_bt2020_hdr");
            bnOnSkinIcon4.setOffset(24, 0);
            bnOnSkinLayer4.addLayer("multilayer_631", bnOnSkinIcon4);
            Sprite bnOnSkinLineSel2 = ResourceLoader.loadImage("_globals_bar_sel_bt2020_hdr");
            bnOnSkinLineSel2.setSize(47, 8);
            bnOnSkinLineSel2.setOffset(24, 33);
            bnOnSkinLayer4.addLayer("lineselectlayer_27", bnOnSkinLineSel2);
            // Registers the on button's skin under the same activateSkin name used by the track
            // buttons.
            engAcomOnButton.addSkin("activateSkin", bnOnSkinLayer1, bnOnSkinLayer2, bnOnSkinLayer3, bnOnSkinLayer4);
            // Second child of the container, after the text image.
            engAcomContainer.addElement(engAcomOnButton);

            // ACOM Off button
            LayerGroup bnOffLayer1 = new LayerGroup(66, 23);
            // Off button, built like the on button, but with a 66-pixel-wide label group moved 22
            // right instead of 24.
            bnOffLayer1.addLayer("layer_83", ResourceLoader.loadImage("en_bn_off_bt2020_hdr"));
            // 66 plus this 22 gives the button width of 88.
            bnOffLayer1.setOffset(22, 0);
            LayerGroup bnOffLayer2 = new LayerGroup(66, 41);
            bnOffLayer2.addLayer("layer_147", ResourceLoader.loadImage("en_bn_off_bt2020_hdr"));
            Sprite bnOffLineSel = ResourceLoader.loadImage("_globals_bar_sel_bt2020_hdr");
            // Bar width 66 equals the group width. y 33 plus 8 gives 41, the button's height.
            bnOffLineSel.setSize(66, 8);
            bnOffLineSel.setOffset(0, 33);
            bnOffLayer2.addLayer("lineselectlayer_33", bnOffLineSel);
            // Same 22 offset on every default group, so the label stays at x 22.
            bnOffLayer2.setOffset(22, 0);
            LayerGroup bnOffLayer3 = new LayerGroup(66, 23);
            bnOffLayer3.addLayer("layer_148", ResourceLoader.loadImage("en_bn_off_bt2020_hdr"));
            bnOffLayer3.setOffset(22, 0);
            LayerGroup bnOffLayer4 = new LayerGroup(66, 41);
            bnOffLayer4.addLayer("layer_154", ResourceLoader.loadImage("en_bn_off_bt2020_hdr"));
            Sprite bnOffLineSel2 = ResourceLoader.loadImage("_globals_bar_sel_bt2020_hdr");
            bnOffLineSel2.setSize(66, 8);
            bnOffLineSel2.setOffset(0, 33);
            bnOffLayer4.addLayer("lineselectlayer_34", bnOffLineSel2);
            bnOffLayer4.setOffset(22, 0);
            // 88 by 41, computed as for the on button: group width plus offset, and bar row
            // height.
            ButtonElement engAcomOffButton = new ButtonElement("eng_ACOM_off", 88, 41,
                    bnOffLayer1, bnOffLayer2, bnOffLayer3, bnOffLayer4);

            // Layers for the "activateSkin" state, with indicators
            LayerGroup bnOffSkinLayer1 = new LayerGroup(88, 23);
            Sprite bnOffSkinIndNor = ResourceLoader.loadImage("_globals_indicator_nor_bt2020_hdr");
            bnOffSkinIndNor.setOffset(0, 3);
            bnOffSkinLayer1.addLayer("multilayer_682", bnOffSkinIndNor);
            Sprite bnOffSkinIcon = ResourceLoader.loadImage("en_bn_off_bt2020_hdr");
            bnOffSkinIcon.setOffset(22, 0);
            bnOffSkinLayer1.addLayer("multilayer_681", bnOffSkinIcon);
            LayerGroup bnOffSkinLayer2 = new LayerGroup(88, 41);
            Sprite bnOffSkinIndSel = ResourceLoader.loadImage("_globals_indicator_sel_bt2020_hdr");
            bnOffSkinIndSel.setOffset(0, 3);
            bnOffSkinLayer2.addLayer("multilayer_692", bnOffSkinIndSel);
            Sprite bnOffSkinIcon2 = ResourceLoader.loadImage("en_bn_off_bt2020_hdr");
            bnOffSkinIcon2.setOffset(22, 0);
            bnOffSkinLayer2.addLayer("multilayer_691", bnOffSkinIcon2);
            Sprite bnOffSkinLineSel = ResourceLoader.loadImage("_globals_bar_sel_bt2020_hdr");
            bnOffSkinLineSel.setSize(66, 8);
            // Sprite offset 22, 33 places the 66-pixel bar from x 22 to 88, the same span as the
            // default bar inside its offset group.
            bnOffSkinLineSel.setOffset(22, 33);
            bnOffSkinLayer2.addLayer("lineselectlayer_35", bnOffSkinLineSel);
            LayerGroup bnOffSkinLayer3 = new LayerGroup(88, 23);
            Sprite bnOffSkinIndSel2 = ResourceLoader.loadImage("_globals_indicator_sel_bt2020_hdr");
            bnOffSkinIndSel2.setOffset(0, 3);
            bnOffSkinLayer3.addLayer("multilayer_702", bnOffSkinIndSel2);
            Sprite bnOffSkinIcon3 = ResourceLoader.loadImage("en_bn_off_bt2020_hdr");
            bnOffSkinIcon3.setOffset(22, 0);
            bnOffSkinLayer3.addLayer("multilayer_701", bnOffSkinIcon3);
            LayerGroup bnOffSkinLayer4 = new LayerGroup(88, 41);
            Sprite bnOffSkinIndSel3 = ResourceLoader.loadImage("_globals_indicator_sel_bt2020_hdr");
            bnOffSkinIndSel3.setOffset(0, 3);
            bnOffSkinLayer4.addLayer("multilayer_712", bnOffSkinIndSel3);
            Sprite bnOffSkinIcon4 = ResourceLoader.loadImage("en_bn_off_bt2020_hdr");
            bnOffSkinIcon4.setOffset(22, 0);
            bnOffSkinLayer4.addLayer("multilayer_711", bnOffSkinIcon4);
            Sprite bnOffSkinLineSel2 = ResourceLoader.loadImage("_globals_bar_sel_bt2020_hdr");
            bnOffSkinLineSel2.setSize(66, 8);
            bnOffSkinLineSel2.setOffset(22, 33);
            bnOffSkinLayer4.addLayer("lineselectlayer_36", bnOffSkinLineSel2);
            // Same skin name again, so the off button answers to the same skin lookup as every
            // other list button.
            engAcomOffButton.addSkin("activateSkin", bnOffSkinLayer1, bnOffSkinLayer2, bnOffSkinLayer3, bnOffSkinLayer4);
            // Third and last child of the container.
            engAcomContainer.addElement(engAcomOffButton);

            // The container becomes the audio list's fourth and last child, after the three track
            // buttons.
            audioList.addElement(engAcomContainer);
            // The audio list is attached only now, after all four children. An exception anywhere
            // above leaves it off the screen entirely.
            addElement(audioList);

            // Subtitle list scroll list
            ScrollList subtitleList = new ScrollList("subtitleList", 263, 251,
                    new LinearLayout(40), new ScrollBehavior(0f, false));

            // ===== Subtitle Button 0: English SDH =====
            LayerGroup subtitleBtn0Layer1 = new LayerGroup(263, 22);
            // English SDH subtitle row. It is the only list button with two label sprites per
            // group, plus the indicator.
            Sprite subInd0Nor = ResourceLoader.loadImage(
                    "_globals_indicator_nor_bt2020_hdr");
            subInd0Nor.setVisible(false);
            subInd0Nor.setOffset(0, 3);
            subInd0Nor.setAlpha(0f);
            subtitleBtn0Layer1.addLayer("layer_217", subInd0Nor);
            Sprite subEngSdhA0 = ResourceLoader.loadImage(
                    "en_subtitles_engSDH_a_bt2020_hdr");
            // The a label is placed at x 253, near the 263-pixel group's right edge, and the b
            // label at x 23. Both offsets repeat in all eight groups.
            subEngSdhA0.setOffset(253, 0);
            subtitleBtn0Layer1.addLayer("layer_240", subEngSdhA0);
            Sprite subEngSdhB0 = ResourceLoader.loadImage(
                    "en_subtitles_engSDH_b_bt2020_hdr");
            subEngSdhB0.setOffset(23, 0);
            subtitleBtn0Layer1.addLayer("layer_241", subEngSdhB0);

            // 40 is the 22-pixel row plus 18, the same step as the audio rows.
            LayerGroup subtitleBtn0Layer2 = new LayerGroup(263, 40);
            Sprite subInd0Sel = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            subInd0Sel.setVisible(false);
            subInd0Sel.setOffset(0, 3);
            subInd0Sel.setAlpha(0f);
            subtitleBtn0Layer2.addLayer("layer_218", subInd0Sel);
            Sprite subEngSdhA0b = ResourceLoader.loadImage(
                    "en_subtitles_engSDH_a_bt2020_hdr");
            subEngSdhA0b.setOffset(253, 0);
            subtitleBtn0Layer2.addLayer("layer_242", subEngSdhA0b);
            Sprite subEngSdhB0b = ResourceLoader.loadImage(
                    "en_subtitles_engSDH_b_bt2020_hdr");
            subEngSdhB0b.setOffset(23, 0);
            subtitleBtn0Layer2.addLayer("layer_243", subEngSdhB0b);
            Sprite subLineSelect0 = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            // The bar runs 222 wide from x 23, so it spans x 23 to 245 under the b label. y 32
            // plus 8 gives 40, the group's height.
            subLineSelect0.setSize(222, 8);
            subLineSelect0.setOffset(23, 32);
            subtitleBtn0Layer2.addLayer("lineselectlayer_15", subLineSelect0);

            // Third default group: 263 by 22, both labels, hidden sel indicator, no bar.
            LayerGroup subtitleBtn0Layer3 = new LayerGroup(263, 22);
            Sprite subInd0Sel2 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            subInd0Sel2.setVisible(false);
            subInd0Sel2.setOffset(0, 3);
            subInd0Sel2.setAlpha(0f);
            subtitleBtn0Layer3.addLayer("layer_234", subInd0Sel2);
            Sprite subEngSdhA0c = ResourceLoader.loadImage(
                    "en_subtitles_engSDH_a_bt2020_hdr");
            subEngSdhA0c.setOffset(253, 0);
            subtitleBtn0Layer3.addLayer("layer_244", subEngSdhA0c);
            Sprite subEngSdhB0c = ResourceLoader.loadImage(
                    "en_subtitles_engSDH_b_bt2020_hdr");
            subEngSdhB0c.setOffset(23, 0);
            subtitleBtn0Layer3.addLayer("layer_247", subEngSdhB0c);

            LayerGroup subtitleBtn0Layer4 = new LayerGroup(263, 40);
            Sprite subInd0Sel3 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            subInd0Sel3.setVisible(false);
            subInd0Sel3.setOffset(0, 3);
            subInd0Sel3.setAlpha(0f);
            subtitleBtn0Layer4.addLayer("layer_235", subInd0Sel3);
            Sprite subEngSdhA0d = ResourceLoader.loadImage(
                    "en_subtitles_engSDH_a_bt2020_hdr");
            subEngSdhA0d.setOffset(253, 0);
            // In the fourth group both label sprites are set to half alpha, not just one, so the
            // whole row dims together.
            subEngSdhA0d.setAlpha(0.5f);
            subtitleBtn0Layer4.addLayer("layer_248", subEngSdhA0d);
            Sprite subEngSdhB0d = ResourceLoader.loadImage(
                    "en_subtitles_engSDH_b_bt2020_hdr");
            subEngSdhB0d.setOffset(23, 0);
            subEngSdhB0d.setAlpha(0.5f);
            subtitleBtn0Layer4.addLayer("layer_249", subEngSdhB0d);
            Sprite subLineSelect0b = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            subLineSelect0b.setSize(222, 8);
            subLineSelect0b.setOffset(23, 32);
            subtitleBtn0Layer4.addLayer("lineselectlayer_16", subLineSelect0b);

            // 263 by 40 matches the taller groups. The width also equals the subtitle list's own
            // width of 263.
            ButtonElement subtitleButton0 = new ButtonElement("eng_PGStream1", 263, 40,
                    subtitleBtn0Layer1, subtitleBtn0Layer2, subtitleBtn0Layer3, subtitleBtn0Layer4);

            // Layers for the "activateSkin" state, with visible indicators
            LayerGroup subtitleBtn0SkinLayer1 = new LayerGroup(263, 22);
            Sprite subSkinInd0Nor = ResourceLoader.loadImage(
                    "_globals_indicator_nor_bt2020_hdr");
            subSkinInd0Nor.setOffset(0, 3);
            subtitleBtn0SkinLayer1.addLayer("layer_250", subSkinInd0Nor);
            Sprite subSkinEngSdhA0 = ResourceLoader.loadImage(
                    "en_subtitles_engSDH_a_bt2020_hdr");
            subSkinEngSdhA0.setOffset(253, 0);
            subtitleBtn0SkinLayer1.addLayer("layer_251", subSkinEngSdhA0);
            Sprite subSkinEngSdhB0 = ResourceLoader.loadImage(
                    "en_subtitles_engSDH_b_bt2020_hdr");
            subSkinEngSdhB0.setOffset(23, 0);
            subtitleBtn0SkinLayer1.addLayer("layer_252", subSkinEngSdhB0);

            LayerGroup subtitleBtn0SkinLayer2 = new LayerGroup(263, 40);
            Sprite subSkinInd0Sel = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            subSkinInd0Sel.setOffset(0, 3);
            subtitleBtn0SkinLayer2.addLayer("layer_253", subSkinInd0Sel);
            Sprite subSkinEngSdhA0b = ResourceLoader.loadImage(
                    "en_subtitles_engSDH_a_bt2020_hdr");
            subSkinEngSdhA0b.setOffset(253, 0);
            subtitleBtn0SkinLayer2.addLayer("layer_254", subSkinEngSdhA0b);
            Sprite subSkinEngSdhB0b = ResourceLoader.loadImage(
                    "en_subtitles_engSDH_b_bt2020_hdr");
            subSkinEngSdhB0b.setOffset(23, 0);
            subtitleBtn0SkinLayer2.addLayer("layer_255", subSkinEngSdhB0b);
            Sprite subSkinLineSelect0 = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            // Skin bar copies the default bar's 222 by 8 at 23, 32.
            subSkinLineSelect0.setSize(222, 8);
            subSkinLineSelect0.setOffset(23, 32);
            subtitleBtn0SkinLayer2.addLayer("lineselectlayer_17", subSkinLineSelect0);

            LayerGroup subtitleBtn0SkinLayer3 = new LayerGroup(263, 22);
            Sprite subSkinInd0Sel2 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            subSkinInd0Sel2.setOffset(0, 3);
            subtitleBtn0SkinLayer3.addLayer("layer_257", subSkinInd0Sel2);
            Sprite subSkinEngSdhA0c = ResourceLoader.loadImage(
                    "en_subtitles_engSDH_a_bt2020_hdr");
            subSkinEngSdhA0c.setOffset(253, 0);
            subtitleBtn0SkinLayer3.addLayer("layer_259", subSkinEngSdhA0c);
            Sprite subSkinEngSdhB0c = ResourceLoader.loadImage(
                    "en_subtitles_engSDH_b_bt2020_hdr");
            subSkinEngSdhB0c.setOffset(23, 0);
            subtitleBtn0SkinLayer3.addLayer("layer_280", subSkinEngSdhB0c);

            LayerGroup subtitleBtn0SkinLayer4 = new LayerGroup(263, 40);
            Sprite subSkinInd0Sel3 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            subSkinInd0Sel3.setOffset(0, 3);
            subtitleBtn0SkinLayer4.addLayer("layer_281", subSkinInd0Sel3);
            Sprite subSkinEngSdhA0d = ResourceLoader.loadImage(
                    "en_subtitles_engSDH_a_bt2020_hdr");
            subSkinEngSdhA0d.setOffset(253, 0);
            // Both labels dimmed in the fourth skin group, matching the fourth default group.
            subSkinEngSdhA0d.setAlpha(0.5f);
            subtitleBtn0SkinLayer4.addLayer("layer_286", subSkinEngSdhA0d);
            Sprite subSkinEngSdhB0d = ResourceLoader.loadImage(
                    "en_subtitles_engSDH_b_bt2020_hdr");
            subSkinEngSdhB0d.setOffset(23, 0);
            subSkinEngSdhB0d.setAlpha(0.5f);
            subtitleBtn0SkinLayer4.addLayer("layer_288", subSkinEngSdhB0d);
            Sprite subSkinLineSelect0b = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            subSkinLineSelect0b.setSize(222, 8);
            subSkinLineSelect0b.setOffset(23, 32);
            subtitleBtn0SkinLayer4.addLayer("lineselectlayer_18", subSkinLineSelect0b);

            // The same activateSkin name as every other list button, so skin switching treats
            // audio and subtitle rows alike.
            subtitleButton0.addSkin("activateSkin", subtitleBtn0SkinLayer1, subtitleBtn0SkinLayer2, subtitleBtn0SkinLayer3, subtitleBtn0SkinLayer4);
            // First child of the subtitle list.
            subtitleList.addElement(subtitleButton0);

            // ===== Subtitle Button 1: Spanish =====
            LayerGroup subtitleBtn1Layer1 = new LayerGroup(177, 28);
            Sprite subInd1Nor = ResourceLoader.loadImage(
                    "_globals_indicator_nor_bt2020_hdr");
            subInd1Nor.setVisible(false);
            // Indicator y offset 9 for this row, repeated across all eight groups.
            subInd1Nor.setOffset(0, 9);
            subInd1Nor.setAlpha(0f);
            subtitleBtn1Layer1.addLayer("layer_289", subInd1Nor);
            Sprite subSpa1 = ResourceLoader.loadImage(
                    "en_subtitles_spa_bt2020_hdr");
            // Label offset 22, which is also where the bar starts.
            subSpa1.setOffset(22, 0);
            subtitleBtn1Layer1.addLayer("layer_294", subSpa1);

            LayerGroup subtitleBtn1Layer2 = new LayerGroup(177, 46);
            Sprite subInd1Sel = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            subInd1Sel.setVisible(false);
            subInd1Sel.setOffset(0, 9);
            subInd1Sel.setAlpha(0f);
            subtitleBtn1Layer2.addLayer("layer_290", subInd1Sel);
            Sprite subSpa1b = ResourceLoader.loadImage(
                    "en_subtitles_spa_bt2020_hdr");
            subSpa1b.setOffset(22, 0);
            subtitleBtn1Layer2.addLayer("layer_295", subSpa1b);
            Sprite subLineSelect1 = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            // 177 minus 22 gives 155, so the bar ends at the group's right edge.
            subLineSelect1.setSize(155, 8);
            // y 38 plus 8 gives 46, the group and button height.
            subLineSelect1.setOffset(22, 38);
            subtitleBtn1Layer2.addLayer("lineselectlayer_19", subLineSelect1);

            LayerGroup subtitleBtn1Layer3 = new LayerGroup(177, 28);
            Sprite subInd1Sel2 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            subInd1Sel2.setVisible(false);
            subInd1Sel2.setOffset(0, 9);
            subInd1Sel2.setAlpha(0f);
            subtitleBtn1Layer3.addLayer("layer_292", subInd1Sel2);
            Sprite subSpa1c = ResourceLoader.loadImage(
                    "en_subtitles_spa_bt2020_hdr");
            subSpa1c.setOffset(22, 0);
            subtitleBtn1Layer3.addLayer("layer_296", subSpa1c);

            LayerGroup subtitleBtn1Layer4 = new LayerGroup(177, 46);
            Sprite subInd1Sel3 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            subInd1Sel3.setVisible(false);
            subInd1Sel3.setOffset(0, 9);
            subInd1Sel3.setAlpha(0f);
            subtitleBtn1Layer4.addLayer("layer_293", subInd1Sel3);
            Sprite subSpa1d = ResourceLoader.loadImage(
                    "en_subtitles_spa_bt2020_hdr");
            subSpa1d.setOffset(22, 0);
            // Only the fourth group's label is at half alpha, as on the other single-label rows.
            subSpa1d.setAlpha(0.5f);
            subtitleBtn1Layer4.addLayer("layer_300", subSpa1d);
            Sprite subLineSelect1b = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            subLineSelect1b.setSize(155, 8);
            subLineSelect1b.setOffset(22, 38);
            subtitleBtn1Layer4.addLayer("lineselectlayer_20", subLineSelect1b);

            // Size 177 by 46 equals the taller groups.
            ButtonElement subtitleButton1 = new ButtonElement("spa_PGStream2", 177, 46,
                    subtitleBtn1Layer1, subtitleBtn1Layer2, subtitleBtn1Layer3, subtitleBtn1Layer4);

            // Layers for the "activateSkin" state, with visible indicators
            LayerGroup subtitleBtn1SkinLayer1 = new LayerGroup(177, 28);
            Sprite subSkinInd1Nor = ResourceLoader.loadImage(
                    "_globals_indicator_nor_bt2020_hdr");
            subSkinInd1Nor.setOffset(0, 9);
            subtitleBtn1SkinLayer1.addLayer("layer_301", subSkinInd1Nor);
            Sprite subSkinSpa1 = ResourceLoader.loadImage(
                    "en_subtitles_spa_bt2020_hdr");
            subSkinSpa1.setOffset(22, 0);
            subtitleBtn1SkinLayer1.addLayer("layer_303", subSkinSpa1);

            LayerGroup subtitleBtn1SkinLayer2 = new LayerGroup(177, 46);
            Sprite subSkinInd1Sel = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            subSkinInd1Sel.setOffset(0, 9);
            subtitleBtn1SkinLayer2.addLayer("layer_304", subSkinInd1Sel);
            Sprite subSkinSpa1b = ResourceLoader.loadImage(
                    "en_subtitles_spa_bt2020_hdr");
            subSkinSpa1b.setOffset(22, 0);
            subtitleBtn1SkinLayer2.addLayer("layer_305", subSkinSpa1b);
            Sprite subSkinLineSelect1 = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            // Same 155 by 8 bar at 22, 38 as the default set.
            subSkinLineSelect1.setSize(155, 8);
            subSkinLineSelect1.setOffset(22, 38);
            subtitleBtn1SkinLayer2.addLayer("lineselectlayer_21", subSkinLineSelect1);

            LayerGroup subtitleBtn1SkinLayer3 = new LayerGroup(177, 28);
            Sprite subSkinInd1Sel2 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            subSkinInd1Sel2.setOffset(0, 9);
            subtitleBtn1SkinLayer3.addLayer("layer_308", subSkinInd1Sel2);
            Sprite subSkinSpa1c = ResourceLoader.loadImage(
                    "en_subtitles_spa_bt2020_hdr");
            subSkinSpa1c.setOffset(22, 0);
            subtitleBtn1SkinLayer3.addLayer("layer_310", subSkinSpa1c);

            LayerGroup subtitleBtn1SkinLayer4 = new LayerGroup(177, 46);
            Sprite subSkinInd1Sel3 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            subSkinInd1Sel3.setOffset(0, 9);
            subtitleBtn1SkinLayer4.addLayer("layer_311", subSkinInd1Sel3);
            Sprite subSkinSpa1d = ResourceLoader.loadImage(
                    "en_subtitles_spa_bt2020_hdr");
            subSkinSpa1d.setOffset(22, 0);
            subSkinSpa1d.setAlpha(0.5f);
            subtitleBtn1SkinLayer4.addLayer("layer_312", subSkinSpa1d);
            Sprite subSkinLineSelect1b = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            subSkinLineSelect1b.setSize(155, 8);
            subSkinLineSelect1b.setOffset(22, 38);
            subtitleBtn1SkinLayer4.addLayer("lineselectlayer_22", subSkinLineSelect1b);

            // Same skin name as the other subtitle buttons.
            subtitleButton1.addSkin("activateSkin", subtitleBtn1SkinLayer1, subtitleBtn1SkinLayer2, subtitleBtn1SkinLayer3, subtitleBtn1SkinLayer4);
            // Second child of the subtitle list.
            subtitleList.addElement(subtitleButton1);

            // ===== Subtitle Button 2: French =====
            LayerGroup subtitleBtn2Layer1 = new LayerGroup(193, 27);
            Sprite subInd2Nor = ResourceLoader.loadImage(
                    "_globals_indicator_nor_bt2020_hdr");
            subInd2Nor.setVisible(false);
            subInd2Nor.setOffset(0, 3);
            subInd2Nor.setAlpha(0f);
            subtitleBtn2Layer1.addLayer("layer_313", subInd2Nor);
            Sprite subFre2 = ResourceLoader.loadImage(
                    "en_subtitles_fre_bt2020_hdr");
            // Label offset 22, also the bar's x.
            subFre2.setOffset(22, 0);
            subtitleBtn2Layer1.addLayer("layer_317", subFre2);

            LayerGroup subtitleBtn2Layer2 = new LayerGroup(193, 45);
            Sprite subInd2Sel = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            subInd2Sel.setVisible(false);
            subInd2Sel.setOffset(0, 3);
            subInd2Sel.setAlpha(0f);
            subtitleBtn2Layer2.addLayer("layer_314", subInd2Sel);
            Sprite subFre2b = ResourceLoader.loadImage(
                    "en_subtitles_fre_bt2020_hdr");
            subFre2b.setOffset(22, 0);
            subtitleBtn2Layer2.addLayer("layer_318", subFre2b);
            Sprite subLineSelect2 = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            // 193 minus 22 gives 171 for the bar width. y 37 plus 8 gives 45, the group height.
            subLineSelect2.setSize(171, 8);
            subLineSelect2.setOffset(22, 37);
            subtitleBtn2Layer2.addLayer("lineselectlayer_37", subLineSelect2);

            LayerGroup subtitleBtn2Layer3 = new LayerGroup(193, 27);
            Sprite subInd2Sel2 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            subInd2Sel2.setVisible(false);
            subInd2Sel2.setOffset(0, 3);
            subInd2Sel2.setAlpha(0f);
            subtitleBtn2Layer3.addLayer("layer_315", subInd2Sel2);
            Sprite subFre2c = ResourceLoader.loadImage(
                    "en_subtitles_fre_bt2020_hdr");
            subFre2c.setOffset(22, 0);
            subtitleBtn2Layer3.addLayer("layer_319", subFre2c);

            LayerGroup subtitleBtn2Layer4 = new LayerGroup(193, 45);
            Sprite subInd2Sel3 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            subInd2Sel3.setVisible(false);
            subInd2Sel3.setOffset(0, 3);
            subInd2Sel3.setAlpha(0f);
            subtitleBtn2Layer4.addLayer("layer_316", subInd2Sel3);
            Sprite subFre2d = ResourceLoader.loadImage(
                    "en_subtitles_fre_bt2020_hdr");
            subFre2d.setOffset(22, 0);
            // Half alpha on the fourth group's label only.
            subFre2d.setAlpha(0.5f);
            subtitleBtn2Layer4.addLayer("layer_321", subFre2d);
            Sprite subLineSelect2b = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            subLineSelect2b.setSize(171, 8);
            subLineSelect2b.setOffset(22, 37);
            subtitleBtn2Layer4.addLayer("lineselectlayer_38", subLineSelect2b);

            // 193 by 45, the taller groups' size.
            ButtonElement subtitleButton2 = new ButtonElement("fra_PGStream3", 193, 45,
                    subtitleBtn2Layer1, subtitleBtn2Layer2, subtitleBtn2Layer3, subtitleBtn2Layer4);

            // Layers for the "activateSkin" state, with visible indicators
            LayerGroup subtitleBtn2SkinLayer1 = new LayerGroup(193, 27);
            Sprite subSkinInd2Nor = ResourceLoader.loadImage(
                    "_globals_indicator_nor_bt2020_hdr");
            subSkinInd2Nor.setOffset(0, 3);
            subtitleBtn2SkinLayer1.addLayer("layer_322", subSkinInd2Nor);
            Sprite subSkinFre2 = ResourceLoader.loadImage(
                    "en_subtitles_fre_bt2020_hdr");
            subSkinFre2.setOffset(22, 0);
            subtitleBtn2SkinLayer1.addLayer("layer_323", subSkinFre2);

            LayerGroup subtitleBtn2SkinLayer2 = new LayerGroup(193, 45);
            Sprite subSkinInd2Sel = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            subSkinInd2Sel.setOffset(0, 3);
            subtitleBtn2SkinLayer2.addLayer("layer_324", subSkinInd2Sel);
            Sprite subSkinFre2b = ResourceLoader.loadImage(
                    "en_subtitles_fre_bt2020_hdr");
            subSkinFre2b.setOffset(22, 0);
            subtitleBtn2SkinLayer2.addLayer("layer_325", subSkinFre2b);
            Sprite subSkinLineSelect2 = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            // Skin bar 171 by 8 at 22, 37, matching the default bar.
            subSkinLineSelect2.setSize(171, 8);
            subSkinLineSelect2.setOffset(22, 37);
            subtitleBtn2SkinLayer2.addLayer("lineselectlayer_39", subSkinLineSelect2);

            LayerGroup subtitleBtn2SkinLayer3 = new LayerGroup(193, 27);
            Sprite subSkinInd2Sel2 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            subSkinInd2Sel2.setOffset(0, 3);
            subtitleBtn2SkinLayer3.addLayer("layer_326", subSkinInd2Sel2);
            Sprite subSkinFre2c = ResourceLoader.loadImage(
                    "en_subtitles_fre_bt2020_hdr");
            subSkinFre2c.setOffset(22, 0);
            subtitleBtn2SkinLayer3.addLayer("layer_327", subSkinFre2c);

            LayerGroup subtitleBtn2SkinLayer4 = new LayerGroup(193, 45);
            Sprite subSkinInd2Sel3 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            subSkinInd2Sel3.setOffset(0, 3);
            subtitleBtn2SkinLayer4.addLayer("layer_328", subSkinInd2Sel3);
            Sprite subSkinFre2d = ResourceLoader.loadImage(
                    "en_subtitles_fre_bt2020_hdr");
            subSkinFre2d.setOffset(22, 0);
            subSkinFre2d.setAlpha(0.5f);
            subtitleBtn2SkinLayer4.addLayer("layer_329", subSkinFre2d);
            Sprite subSkinLineSelect2b = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            subSkinLineSelect2b.setSize(171, 8);
            subSkinLineSelect2b.setOffset(22, 37);
            subtitleBtn2SkinLayer4.addLayer("lineselectlayer_40", subSkinLineSelect2b);

            // Registered under activateSkin like the other rows.
            subtitleButton2.addSkin("activateSkin", subtitleBtn2SkinLayer1, subtitleBtn2SkinLayer2, subtitleBtn2SkinLayer3, subtitleBtn2SkinLayer4);
            // Third child of the subtitle list.
            subtitleList.addElement(subtitleButton2);

            // ===== Subtitle Button 3: Off =====
            LayerGroup subtitleBtn3Layer1 = new LayerGroup(88, 23);
            Sprite subInd3Nor = ResourceLoader.loadImage(
                    "_globals_indicator_nor_bt2020_hdr");
            subInd3Nor.setVisible(false);
            subInd3Nor.setOffset(0, 3);
            subInd3Nor.setAlpha(0f);
            subtitleBtn3Layer1.addLayer("layer_330", subInd3Nor);
            Sprite subOff3 = ResourceLoader.loadImage(
                    "en_subtitles_off_bt2020_hdr");
            // Label offset 23, one pixel further than the other single-label subtitle rows.
            subOff3.setOffset(23, 0);
            subtitleBtn3Layer1.addLayer("layer_334", subOff3);

            LayerGroup subtitleBtn3Layer2 = new LayerGroup(88, 41);
            Sprite subInd3Sel = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            subInd3Sel.setVisible(false);
            subInd3Sel.setOffset(0, 3);
            subInd3Sel.setAlpha(0f);
            subtitleBtn3Layer2.addLayer("layer_331", subInd3Sel);
            Sprite subOff3b = ResourceLoader.loadImage(
                    "en_subtitles_off_bt2020_hdr");
            subOff3b.setOffset(23, 0);
            subtitleBtn3Layer2.addLayer("layer_337", subOff3b);
            Sprite subLineSelect3 = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            // 88 minus 23 gives 65 for the bar. y 33 plus 8 gives 41.
            subLineSelect3.setSize(65, 8);
            subLineSelect3.setOffset(23, 33);
            subtitleBtn3Layer2.addLayer("lineselectlayer_41", subLineSelect3);

            LayerGroup subtitleBtn3Layer3 = new LayerGroup(88, 23);
            Sprite subInd3Sel2 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            subInd3Sel2.setVisible(false);
            subInd3Sel2.setOffset(0, 3);
            subInd3Sel2.setAlpha(0f);
            subtitleBtn3Layer3.addLayer("layer_332", subInd3Sel2);
            Sprite subOff3c = ResourceLoader.loadImage(
                    "en_subtitles_off_bt2020_hdr");
            subOff3c.setOffset(23, 0);
            subtitleBtn3Layer3.addLayer("layer_339", subOff3c);

            LayerGroup subtitleBtn3Layer4 = new LayerGroup(88, 41);
            Sprite subInd3Sel3 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            subInd3Sel3.setVisible(false);
            subInd3Sel3.setOffset(0, 3);
            subInd3Sel3.setAlpha(0f);
            subtitleBtn3Layer4.addLayer("layer_333", subInd3Sel3);
            Sprite subOff3d = ResourceLoader.loadImage(
                    "en_subtitles_off_bt2020_hdr");
            subOff3d.setOffset(23, 0);
            // Half alpha on the fourth group's label, as on the other rows.
            subOff3d.setAlpha(0.5f);
            subtitleBtn3Layer4.addLayer("layer_340", subOff3d);
            Sprite subLineSelect3b = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            subLineSelect3b.setSize(65, 8);
            subLineSelect3b.setOffset(23, 33);
            subtitleBtn3Layer4.addLayer("lineselectlayer_42", subLineSelect3b);

            // This button's name is the plain string none, unlike the other subtitle buttons,
            // whose names combine a language tag with a stream number. Code that looks elements up
            // by name has to use it as written.
            ButtonElement subtitleButton3 = new ButtonElement("none", 88, 41,
                    subtitleBtn3Layer1, subtitleBtn3Layer2, subtitleBtn3Layer3, subtitleBtn3Layer4);

            // Layers for the "activateSkin" state, with visible indicators
            LayerGroup subtitleBtn3SkinLayer1 = new LayerGroup(88, 23);
            Sprite subSkinInd3Nor = ResourceLoader.loadImage(
                    "_globals_indicator_nor_bt2020_hdr");
            subSkinInd3Nor.setOffset(0, 3);
            subtitleBtn3SkinLayer1.addLayer("layer_341", subSkinInd3Nor);
            Sprite subSkinOff3 = ResourceLoader.loadImage(
                    "en_subtitles_off_bt2020_hdr");
            subSkinOff3.setOffset(23, 0);
            subtitleBtn3SkinLayer1.addLayer("layer_342", subSkinOff3);

            LayerGroup subtitleBtn3SkinLayer2 = new LayerGroup(88, 41);
            Sprite subSkinInd3Sel = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            subSkinInd3Sel.setOffset(0, 3);
            subtitleBtn3SkinLayer2.addLayer("layer_343", subSkinInd3Sel);
            Sprite subSkinOff3b = ResourceLoader.loadImage(
                    "en_subtitles_off_bt2020_hdr");
            subSkinOff3b.setOffset(23, 0);
            subtitleBtn3SkinLayer2.addLayer("layer_344", subSkinOff3b);
            Sprite subSkinLineSelect3 = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            // Skin bar 65 by 8 at 23, 33, as in the default set.
            subSkinLineSelect3.setSize(65, 8);
            subSkinLineSelect3.setOffset(23, 33);
            subtitleBtn3SkinLayer2.addLayer("lineselectlayer_43", subSkinLineSelect3);

            LayerGroup subtitleBtn3SkinLayer3 = new LayerGroup(88, 23);
            Sprite subSkinInd3Sel2 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            subSkinInd3Sel2.setOffset(0, 3);
            subtitleBtn3SkinLayer3.addLayer("layer_345", subSkinInd3Sel2);
            Sprite subSkinOff3c = ResourceLoader.loadImage(
                    "en_subtitles_off_bt2020_hdr");
            subSkinOff3c.setOffset(23, 0);
            subtitleBtn3SkinLayer3.addLayer("layer_347", subSkinOff3c);

            LayerGroup subtitleBtn3SkinLayer4 = new LayerGroup(88, 41);
            Sprite subSkinInd3Sel3 = ResourceLoader.loadImage(
                    "_globals_indicator_sel_bt2020_hdr");
            subSkinInd3Sel3.setOffset(0, 3);
            subtitleBtn3SkinLayer4.addLayer("layer_349", subSkinInd3Sel3);
            Sprite subSkinOff3d = ResourceLoader.loadImage(
                    "en_subtitles_off_bt2020_hdr");
            subSkinOff3d.setOffset(23, 0);
            subSkinOff3d.setAlpha(0.5f);
            subtitleBtn3SkinLayer4.addLayer("layer_350", subSkinOff3d);
            Sprite subSkinLineSelect3b = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            subSkinLineSelect3b.setSize(65, 8);
            subSkinLineSelect3b.setOffset(23, 33);
            subtitleBtn3SkinLayer4.addLayer("lineselectlayer_44", subSkinLineSelect3b);

            // Registered under the same activateSkin name as every list button.
            subtitleButton3.addSkin("activateSkin", subtitleBtn3SkinLayer1, subtitleBtn3SkinLayer2, subtitleBtn3SkinLayer3, subtitleBtn3SkinLayer4);
            // Fourth and last child of the subtitle list.
            subtitleList.addElement(subtitleButton3);

            // The subtitle list is attached after its four buttons, and after the audio list, so
            // it follows it among the screen's direct children.
            addElement(subtitleList);

            // Audio menu button
            LayerGroup audioMenuLayer1 = new LayerGroup(109, 22);
            // The label here is added at offset 0 with no further adjustment, so it starts at the
            // group's left edge.
            audioMenuLayer1.addLayer("layer_476",
                    ResourceLoader.loadImage("en_nav_audio_bt2020_hdr"));
            LayerGroup audioMenuLayer2 = new LayerGroup(109, 40);
            audioMenuLayer2.addLayer("layer_494",
                    ResourceLoader.loadImage("en_nav_audio_bt2020_hdr"));
            Sprite audioMenuLineSelect = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            // The bar is as wide as the label group, 109. y 32 plus 8 gives 40, the height of the
            // second group and of the button.
            audioMenuLineSelect.setSize(109, 8);
            audioMenuLineSelect.setOffset(0, 32);
            audioMenuLayer2.addLayer("lineselectlayer_29", audioMenuLineSelect);
            // The third group repeats the first: 22 tall, label only, no bar.
            LayerGroup audioMenuLayer3 = new LayerGroup(109, 22);
            audioMenuLayer3.addLayer("layer_495",
                    ResourceLoader.loadImage("en_nav_audio_bt2020_hdr"));

            // 109 by 40, the size of the only group that carries the bar. The button is added to
            // the screen directly, not to a list.
            ButtonElement audioMenu = new ButtonElement("AudioMenu", 109, 40,
                    audioMenuLayer1, audioMenuLayer2, audioMenuLayer3);
            // First navigation button added, after both lists.
            addElement(audioMenu);

            // Subtitle menu button
            LayerGroup subtitleMenuLayer1 = new LayerGroup(179, 22);
            subtitleMenuLayer1.addLayer("layer_496",
                    ResourceLoader.loadImage("en_nav_subtitles_bt2020_hdr"));
            LayerGroup subtitleMenuLayer2 = new LayerGroup(179, 40);
            subtitleMenuLayer2.addLayer("layer_497",
                    ResourceLoader.loadImage("en_nav_subtitles_bt2020_hdr"));
            Sprite subtitleMenuLineSelect = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            // Bar width 179 equals the group width. 32 plus 8 gives 40, as on the audio menu
            // button.
            subtitleMenuLineSelect.setSize(179, 8);
            subtitleMenuLineSelect.setOffset(0, 32);
            subtitleMenuLayer2.addLayer("lineselectlayer_30", subtitleMenuLineSelect);
            LayerGroup subtitleMenuLayer3 = new LayerGroup(179, 22);
            subtitleMenuLayer3.addLayer("layer_498",
                    ResourceLoader.loadImage("en_nav_subtitles_bt2020_hdr"));

            // Same three-group form as the audio menu button, sized 179 by 40.
            ButtonElement subtitleMenu = new ButtonElement("SubtitleMenu", 179, 40,
                    subtitleMenuLayer1, subtitleMenuLayer2, subtitleMenuLayer3);
            // Second navigation button.
            addElement(subtitleMenu);

            // Resume movie button
            LayerGroup resumeLayer1 = new LayerGroup(254, 22);
            resumeLayer1.addLayer("layer_454",
                    ResourceLoader.loadImage("en_nav_resume_movie_bt2020_hdr"));
            LayerGroup resumeLayer2 = new LayerGroup(254, 40);
            resumeLayer2.addLayer("layer_457",
                    ResourceLoader.loadImage("en_nav_resume_movie_bt2020_hdr"));
            Sprite resumeLineSelect = ResourceLoader.loadImage(
                    "_globals_bar_sel_bt2020_hdr");
            // 254-pixel bar under the 254-pixel label group. y 32 plus 8 gives 40.
            resumeLineSelect.setSize(254, 8);
            resumeLineSelect.setOffset(0, 32);
            // This bar's layer name has no numeric suffix, unlike the other lineselectlayer names.
            // It still differs from every other layer name on the screen.
            resumeLayer2.addLayer("lineselectlayer", resumeLineSelect);
            LayerGroup resumeLayer3 = new LayerGroup(254, 22);
            resumeLayer3.addLayer("layer_459",
                    ResourceLoader.loadImage("en_nav_resume_movie_bt2020_hdr"));

            // Third navigation button, 254 by 40, built with three groups like the other two.
            ButtonElement resumeMovie = new ButtonElement("ResumeMovie", 254, 40,
                    resumeLayer1, resumeLayer2, resumeLayer3);
            // Last button added. Only the arrows and the SDH text follow it.
            addElement(resumeMovie);

            // Prev arrow
            Texture prevArrowTexture = ResourceLoader.loadImage(
                    "_globals_arrow_up_bt2020_hdr");
            // Both arrow images are 17 by 15 and sit directly on the screen, not inside either
            // list.
            addElement(new ImageElement("prev_arrow", 17, 15, prevArrowTexture));

            // Next arrow
            Texture nextArrowTexture = ResourceLoader.loadImage(
                    "_globals_arrow_down_bt2020_hdr");
            // Loaded and added the same way as the previous arrow, with its own resource and name.
            addElement(new ImageElement("next_arrow", 17, 15, nextArrowTexture));

            // SDH text
            Texture sdhTextTexture = ResourceLoader.loadImage(
                    "en_su_sdhtxt_bt2020_hdr");
            // The SDH text image is the last element added. Its 444 width matches the French audio
            // bar width, and its 13 height is the smallest of any element here.
            addElement(new ImageElement("sdh_Text_1", 444, 13, sdhTextTexture));

        } catch (Exception e) {
            // The exception is only printed and not rethrown, so init returns normally and the
            // caller gets no sign that the screen is incomplete.
            e.printStackTrace();
        }
    }

    /**
     * Returns the constant from AppConstants, not a value built from this screen's elements, so
     * every instance reports the same id.
     */
    @Override
    public String getId() {
        return AppConstants.SKIN_MENU_SCREEN_ID;
    }

}
