/*
 * Builds the main menu screen's element tree in one pass of init and reports the screen's id from
 * a shared constant. It loads each image by asset name through ImageLoader and wraps it in
 * ImageElement, LayerGroup, ButtonElement, ContainerElement and ScrollList objects, then attaches
 * them with add. The screen gets these in turn: backgrounds and a title, a row of four main menu
 * buttons, a scrolling list of bonus tiles and text buttons, a popup row of five buttons, two
 * arrows and a second panel. init keeps no fields; every element is built from locals that are
 * reused and reassigned as it goes.
 */
package unnamed;

public class MainMenuScreen extends BaseScreen {

	@Override
	public void init() {

		// Every load and add runs inside this one try, so an exception from any call stops the
		// rest of init. Elements added before the failing call stay on the screen, and none after
		// it are added.
		try {
			// Add some image elements
			Texture background = ImageLoader.load("_globals_IF_bg_BT2020_HDR");
			// The first image element is 1920 by 1080, the size of a full frame; its texture is
			// attached as is, without a LayerGroup.
			ImageElement ie = new ImageElement("popup_bg", 1920, 1080, background);
			add(ie);
			background = ImageLoader.load("_globals_panel_bt2020_hdr");
			// The 591 by 1036 panel here uses the same asset name as sub_background at the end of
			// init, which loads that asset again rather than reusing this texture.
			ie = new ImageElement("fb_background", 591, 1036, background);
			add(ie);
			// ImageElement is given a LayerGroup here and a Texture above, so its constructor
			// accepts either one; the group and the element share the same 155 by 30 size.
			LayerGroup lg = new LayerGroup(155, 30);
			lg.addLayer("layer_9", ImageLoader.load("en_bonus_header_bt2020_hdr"));
			ie = new ImageElement("fb_Title", 155, 30, lg);
			add(ie);

			// Main menu button container
			ContainerElement container;

			//Now add the main menu buttons
			container = new ContainerElement("MainMenuContainer", 771, 53);
			// Each main menu button uses three images whose names end in _nor, _sel and _ind. The
			// _nor texture is passed as is, while _sel and _ind are each wrapped in a LayerGroup
			// of the button's size.
			background = ImageLoader.load("en_mm_play_nor_bt2020_hdr");
			lg = new LayerGroup(121, 53);
			lg.addLayer("layer_354", ImageLoader.load("en_mm_play_sel_bt2020_hdr"));
			LayerGroup lg1 = new LayerGroup(121, 53);
			lg1.addLayer("layer_367", ImageLoader.load("en_mm_play_ind_bt2020_hdr"));
			// The constructor takes the _nor, _sel and _ind images in that order. The locals lg
			// and lg1 are reassigned for the next button only after this call has received them.
			ButtonElement el = new ButtonElement("play", 121, 53, background, lg, lg1);
			container.add(el);
			background = ImageLoader.load("en_mm_ch_nor_bt2020_hdr");
			lg = new LayerGroup(242, 53);
			lg.addLayer("layer_355", ImageLoader.load("en_mm_ch_sel_bt2020_hdr"));
			lg1 = new LayerGroup(242, 53);
			lg1.addLayer("layer_379", ImageLoader.load("en_mm_ch_ind_bt2020_hdr"));
			el = new ButtonElement("scenes", 242, 53, background, lg, lg1);
			container.add(el);
			background = ImageLoader.load("en_mm_su_nor_bt2020_hdr");
			lg = new LayerGroup(152, 53);
			lg.addLayer("layer_380", ImageLoader.load("en_mm_su_sel_bt2020_hdr"));
			lg1 = new LayerGroup(152, 53);
			lg1.addLayer("layer_385", ImageLoader.load("en_mm_su_ind_bt2020_hdr"));
			el = new ButtonElement("setup", 152, 53, background, lg, lg1);
			container.add(el);
			background = ImageLoader.load("en_mm_bn_nor_bt2020_hdr");
			lg = new LayerGroup(163, 53);
			lg.addLayer("layer_387", ImageLoader.load("en_mm_bn_sel_bt2020_hdr"));
			lg1 = new LayerGroup(163, 53);
			lg1.addLayer("layer_413", ImageLoader.load("en_mm_bn_ind_bt2020_hdr"));
			// The four button widths add up to 121 + 242 + 152 + 163 = 678, which fits the 771
			// width given to MainMenuContainer.
			el = new ButtonElement("specialFeatures", 163, 53, 
					background, lg, lg1);
			container.add(el);
			// The container goes to the screen only after all four buttons are in it.
			add(container);

			//Add the menu and the layers
			ScrollList scrollList = new ScrollList("featureBonusContainer", 368, 913, new LinearLayout(32),
					new ScrollBehavior(0.0F, true));

			// The text buttons in the list use three groups: two 22 high that hold only the label,
			// and one 40 high that holds the label plus a bar below it.
			lg = new LayerGroup(158, 22);

			lg.addLayer("layer_14", ImageLoader.load("en_bn_playall_bt2020_hdr"));

			LayerGroup lg2 = new LayerGroup(158, 40);
			lg2.addLayer("layer_16", ImageLoader.load("en_bn_playall_bt2020_hdr"));

			// Selection bar under the label
			Sprite linSprite = ImageLoader.load("_globals_bar_sel_bt2020_hdr");
			// With the bar 8 high at y = 32, it ends at 32 + 8 = 40, the full height of lg2. Each
			// bar comes from its own load call before it is sized and placed.
			linSprite.setSize(158, 8);
			linSprite.setPosition(0, 32);
			lg2.addLayer("lineselectlayer_60", linSprite);

			lg1 = new LayerGroup(158, 22);
			lg1.addLayer("layer_17", ImageLoader.load("en_bn_playall_bt2020_hdr"));

			// The arguments go in the order lg, lg2, lg1, so the group with the bar is second even
			// though its variable is numbered 2. The button is 40 high, matching the taller group.
			el = new ButtonElement("SF_FeaturedBonus_PlayAll", 158, 40, lg, lg2, lg1);
			scrollList.add(el);
			//Featured Bonus 1
			lg = new LayerGroup(226, 210);
			// Each tile's label sprite is loaded separately for each of its three groups because
			// each copy gets its own position.
			Sprite sprite = ImageLoader.load("en_fb_featuredbonus_01_bt2020_hdr");
			sprite.setPosition(103, 193);
			lg.addLayer("layer_79", sprite);
			// The first and third groups are moved by (2, 2), while lg2 stays at the origin and is
			// 333 wide, the full width of the button.
			lg.setPosition(2, 2);
			lg2 = new LayerGroup(333, 212);
			sprite = ImageLoader.load("en_fb_featuredbonus_01_bt2020_hdr");
			// The label in lg2 sits at (105, 195), which is 103 + 2 and 193 + 2. This matches
			// where the offset groups put their label, so the label lands in the same place in all
			// three groups.
			sprite.setPosition(105, 195);
			lg2.addLayer("layer_81", sprite);
			// The selection overlay is added after the label, so within lg2 it is the last layer
			// added.
			lg2.addLayer("layer_82", ImageLoader.load("_globals_fb_featuredBonus_sel_bt2020_hdr"));
			lg1 = new LayerGroup(226, 210);
			sprite = ImageLoader.load("en_fb_featuredbonus_01_bt2020_hdr");
			sprite.setPosition(103, 193);
			lg1.addLayer("layer_91", sprite);
			lg1.setPosition(2, 2);
			// The button size 333 by 212 equals lg2's size; the other two groups are smaller, 226
			// by 210.
			el = new ButtonElement("SF_01_GagReel", 333, 212, lg, lg2, lg1);
			scrollList.add(el);

			// The second tile keeps the same pattern with a wider group, 283 by 232. The label is
			// at x = 46 in the offset groups and at x = 48 in lg2.
			lg = new LayerGroup(283, 232);
			sprite = ImageLoader.load("en_fb_featuredbonus_02_bt2020_hdr");
			sprite.setPosition(46, 193);
			lg.addLayer("layer_99", sprite);
			lg.setPosition(2, 2);
			lg2 = new LayerGroup(333, 234);
			sprite = ImageLoader.load("en_fb_featuredbonus_02_bt2020_hdr");
			sprite.setPosition(48, 195);
			lg2.addLayer("layer_114", sprite);
			lg2.addLayer("layer_116", ImageLoader.load("_globals_fb_featuredBonus_sel_bt2020_hdr"));
			lg1 = new LayerGroup(283, 232);
			sprite = ImageLoader.load("en_fb_featuredbonus_02_bt2020_hdr");
			sprite.setPosition(46, 193);
			lg1.addLayer("layer_117", sprite);
			lg1.setPosition(2, 2);
			el = new ButtonElement("ExtrasMenu_DeletedScenes", 333, 234, lg, lg2, lg1);
			scrollList.add(el);

			// The third tile has its label at x = 63, and at x = 65 in lg2, again making up for
			// the (2, 2) offset.
			lg = new LayerGroup(265, 232);
			sprite = ImageLoader.load("en_fb_featuredbonus_03_bt2020_hdr");
			sprite.setPosition(63, 193);
			lg.addLayer("layer_172", sprite);
			lg.setPosition(2, 2);
			lg2 = new LayerGroup(333, 234);
			sprite = ImageLoader.load("en_fb_featuredbonus_03_bt2020_hdr");
			sprite.setPosition(65, 195);
			lg2.addLayer("layer_173", sprite);
			lg2.addLayer("layer_174", ImageLoader.load("_globals_fb_featuredBonus_sel_bt2020_hdr"));
			lg1 = new LayerGroup(265, 232);
			sprite = ImageLoader.load("en_fb_featuredbonus_03_bt2020_hdr");
			sprite.setPosition(63, 193);
			lg1.addLayer("layer_176", sprite);
			lg1.setPosition(2, 2);
			el = new ButtonElement("SF_03_Haddonfield", 333, 234, lg, lg2, lg1);
			scrollList.add(el);

			// The "more" button is built like the play-all button but is 94 wide, and its bar is
			// sized to that same width.
			lg = new LayerGroup(94, 22);
			lg.addLayer("layer_177", ImageLoader.load("en_fb_more_bt2020_hdr"));
			lg2 = new LayerGroup(94, 40);
			lg2.addLayer("layer_178", ImageLoader.load("en_fb_more_bt2020_hdr"));

			// Selection bar under the label
			linSprite = ImageLoader.load("_globals_bar_sel_bt2020_hdr");
			linSprite.setSize(94, 8);
			linSprite.setPosition(0, 32);
			lg2.addLayer("lineselectlayer_61", linSprite);
			lg1 = new LayerGroup(94, 22);
			lg1.addLayer("layer_179", ImageLoader.load("en_fb_more_bt2020_hdr"));
			// specialFeatures_FB_next and the specialFeatures_FB_back button below form the first
			// next/back pair in the list. A second pair later in the list has the same names with
			// a _1 suffix, so every id stays distinct.
			el = new ButtonElement("specialFeatures_FB_next", 94, 40, lg, lg2, lg1);
			scrollList.add(el);

			lg = new LayerGroup(90, 22);
			lg.addLayer("layer_180", ImageLoader.load("en_bn_back_bt2020_hdr"));
			lg2 = new LayerGroup(90, 40);
			lg2.addLayer("layer_181", ImageLoader.load("en_bn_back_bt2020_hdr"));

			// Selection bar under the label
			linSprite = ImageLoader.load("_globals_bar_sel_bt2020_hdr");
			linSprite.setSize(90, 8);
			linSprite.setPosition(0, 32);
			lg2.addLayer("lineselectlayer_62", linSprite);
			lg1 = new LayerGroup(90, 22);
			lg1.addLayer("layer_182", ImageLoader.load("en_bn_back_bt2020_hdr"));
			// The back button is 90 wide, and its bar in lg2 is cut to that same 90 width.
			el = new ButtonElement("specialFeatures_FB_back", 90, 40, lg, lg2,
					lg1);
			scrollList.add(el);

			// From the fourth tile on, each group also holds a thumbnail image. It is added as the
			// first layer, before the label.
			lg = new LayerGroup(329, 209);

			lg.addLayer("layer_183", ImageLoader.load("fb_featuredBonus_04_thumbnail_bt2020_hdr"));
			sprite = ImageLoader.load("en_fb_featuredbonus_04_bt2020_hdr");
			sprite.setPosition(71, 193);
			lg.addLayer("layer_186", sprite);
			lg.setPosition(2, 2);
			lg2 = new LayerGroup(333, 211);
			sprite = ImageLoader.load("fb_featuredBonus_04_thumbnail_bt2020_hdr");
			// In lg2, the thumbnail is placed at (2, 2) by hand, the same offset the other two
			// groups get from setPosition.
			sprite.setPosition(2, 2);
			lg2.addLayer("layer_184", sprite);
			sprite = ImageLoader.load("en_fb_featuredbonus_04_bt2020_hdr");
			sprite.setPosition(73, 195);
			lg2.addLayer("layer_187", sprite);
			lg2.addLayer("layer_188", ImageLoader.load("_globals_fb_featuredBonus_sel_bt2020_hdr"));
			lg1 = new LayerGroup(329, 209);
			lg1.addLayer("layer_185", ImageLoader.load("fb_featuredBonus_04_thumbnail_bt2020_hdr"));
			sprite = ImageLoader.load("en_fb_featuredbonus_04_bt2020_hdr");
			sprite.setPosition(71, 193);
			lg1.addLayer("layer_189", sprite);
			lg1.setPosition(2, 2);
			el = new ButtonElement("SF_04_KillTeam", 333, 211, lg, lg2, lg1);
			scrollList.add(el);

			// The fifth tile calls setPosition on none of its groups. Its label is at (14, 193) in
			// all three, and no thumbnail is moved.
			lg = new LayerGroup(329, 210);
			lg.addLayer("layer_190", ImageLoader.load("fb_featuredBonus_05_thumbnail_bt2020_hdr"));
			sprite = ImageLoader.load("en_fb_featuredbonus_05_bt2020_hdr");
			sprite.setPosition(14, 193);
			lg.addLayer("layer_200", sprite);
			lg2 = new LayerGroup(333, 210);
			lg2.addLayer("layer_191", ImageLoader.load("fb_featuredBonus_05_thumbnail_bt2020_hdr"));
			sprite = ImageLoader.load("en_fb_featuredbonus_05_bt2020_hdr");
			sprite.setPosition(14, 193);
			lg2.addLayer("layer_201", sprite);
			lg2.addLayer("layer_205", ImageLoader.load("_globals_fb_featuredBonus_sel_bt2020_hdr"));
			lg1 = new LayerGroup(329, 210);
			lg1.addLayer("layer_199", ImageLoader.load("fb_featuredBonus_05_thumbnail_bt2020_hdr"));
			sprite = ImageLoader.load("en_fb_featuredbonus_05_bt2020_hdr");
			sprite.setPosition(14, 193);
			lg1.addLayer("layer_208", sprite);
			el = new ButtonElement("SF_05_Strode", 333, 210, lg, lg2, lg1);
			scrollList.add(el);

			// The sixth tile follows the fifth exactly: there are no group offsets and the label
			// is at (9, 193) in every group.
			lg = new LayerGroup(329, 210);
			lg.addLayer("layer_209", ImageLoader.load("fb_featuredBonus_06_thumbnail_bt2020_hdr"));
			sprite = ImageLoader.load("en_fb_featuredbonus_06_bt2020_hdr");
			sprite.setPosition(9, 193);
			lg.addLayer("layer_213", sprite);
			lg2 = new LayerGroup(333, 210);
			lg2.addLayer("layer_210", ImageLoader.load("fb_featuredBonus_06_thumbnail_bt2020_hdr"));
			sprite = ImageLoader.load("en_fb_featuredbonus_06_bt2020_hdr");
			sprite.setPosition(9, 193);
			lg2.addLayer("layer_214", sprite);
			lg2.addLayer("layer_215", ImageLoader.load("_globals_fb_featuredBonus_sel_bt2020_hdr"));
			lg1 = new LayerGroup(329, 210);
			lg1.addLayer("layer_211", ImageLoader.load("fb_featuredBonus_06_thumbnail_bt2020_hdr"));
			sprite = ImageLoader.load("en_fb_featuredbonus_06_bt2020_hdr");
			sprite.setPosition(9, 193);
			lg1.addLayer("layer_216", sprite);
			el = new ButtonElement("SF_06_1978Transform", 333, 210, lg, lg2,
					lg1);
			scrollList.add(el);

			// This is the second next/back pair, built exactly like the first, with new layer
			// names and _1 ids.
			lg = new LayerGroup(94, 22);
			lg.addLayer("layer_220", ImageLoader.load("en_fb_more_bt2020_hdr"));
			lg2 = new LayerGroup(94, 40);
			lg2.addLayer("layer_222", ImageLoader.load("en_fb_more_bt2020_hdr"));

			// Selection bar under the label
			linSprite = ImageLoader.load("_globals_bar_sel_bt2020_hdr");
			linSprite.setSize(94, 8);
			linSprite.setPosition(0, 32);
			lg2.addLayer("lineselectlayer_63", linSprite);
			lg1 = new LayerGroup(94, 22);
			lg1.addLayer("layer_224", ImageLoader.load("en_fb_more_bt2020_hdr"));
			el = new ButtonElement("specialFeatures_FB_next_1", 94, 40, lg,
					lg2, lg1);
			scrollList.add(el);

			lg = new LayerGroup(90, 22);
			lg.addLayer("layer_226", ImageLoader.load("en_bn_back_bt2020_hdr"));
			lg2 = new LayerGroup(90, 40);
			lg2.addLayer("layer_227", ImageLoader.load("en_bn_back_bt2020_hdr"));

			// Selection bar under the label
			linSprite = ImageLoader.load("_globals_bar_sel_bt2020_hdr");
			linSprite.setSize(90, 8);
			linSprite.setPosition(0, 32);
			lg2.addLayer("lineselectlayer_64", linSprite);
			lg1 = new LayerGroup(90, 22);
			lg1.addLayer("layer_228", ImageLoader.load("en_bn_back_bt2020_hdr"));
			el = new ButtonElement("specialFeatures_FB_back_1", 90, 40, lg, lg2,
					lg1);
			scrollList.add(el);

			// The seventh and eighth tiles go back to the fourth tile's pattern. The outer groups
			// are offset by (2, 2), and lg2 places its thumbnail at (2, 2) and its label 2 further
			// right and down.
			lg = new LayerGroup(329, 210);
			lg.addLayer("layer_229", ImageLoader.load("fb_featuredBonus_07_thumbnail_bt2020_hdr"));
			sprite = ImageLoader.load("en_fb_featuredbonus_07_bt2020_hdr");
			sprite.setPosition(31, 193);
			lg.addLayer("layer_236", sprite);
			lg.setPosition(2, 2);
			lg2 = new LayerGroup(333, 212);
			sprite = ImageLoader.load("fb_featuredBonus_07_thumbnail_bt2020_hdr");
			sprite.setPosition(2, 2);
			lg2.addLayer("layer_230", sprite);
			sprite = ImageLoader.load("en_fb_featuredbonus_07_bt2020_hdr");
			sprite.setPosition(33, 195);
			lg2.addLayer("layer_237", sprite);
			lg2.addLayer("layer_238", ImageLoader.load("_globals_fb_featuredBonus_sel_bt2020_hdr"));
			lg1 = new LayerGroup(329, 210);
			lg1.addLayer("layer_231", ImageLoader.load("fb_featuredBonus_07_thumbnail_bt2020_hdr"));
			sprite = ImageLoader.load("en_fb_featuredbonus_07_bt2020_hdr");
			sprite.setPosition(31, 193);
			lg1.addLayer("layer_239", sprite);
			lg1.setPosition(2, 2);
			el = new ButtonElement("SF_07_PowerFear", 333, 212, lg, lg2, lg1);
			scrollList.add(el);

			// The eighth tile places its label at x = 91, and at 93 in lg2.
			lg = new LayerGroup(329, 210);
			lg.addLayer("layer_284", ImageLoader.load("fb_featuredBonus_08_thumbnail_bt2020_hdr"));
			sprite = ImageLoader.load("en_fb_featuredbonus_08_bt2020_hdr");
			sprite.setPosition(91, 193);
			lg.addLayer("layer_299", sprite);
			lg.setPosition(2, 2);
			lg2 = new LayerGroup(333, 212);
			sprite = ImageLoader.load("fb_featuredBonus_08_thumbnail_bt2020_hdr");
			sprite.setPosition(2, 2);
			lg2.addLayer("layer_285", sprite);
			sprite = ImageLoader.load("en_fb_featuredbonus_08_bt2020_hdr");
			sprite.setPosition(93, 195);
			lg2.addLayer("layer_306", sprite);
			lg2.addLayer("layer_338", ImageLoader.load("_globals_fb_featuredBonus_sel_bt2020_hdr"));
			lg1 = new LayerGroup(329, 210);
			lg1.addLayer("layer_287", ImageLoader.load("fb_featuredBonus_08_thumbnail_bt2020_hdr"));
			sprite = ImageLoader.load("en_fb_featuredbonus_08_bt2020_hdr");
			sprite.setPosition(91, 193);
			lg1.addLayer("layer_346", sprite);
			lg1.setPosition(2, 2);
			el = new ButtonElement("SF_08_KillCount", 333, 212, lg, lg2, lg1);
			scrollList.add(el);

			// The last list entry is a container rather than a button. It holds an image, two
			// option buttons and an arrow image, and is 368 by 347 in size.
			container = new ContainerElement("eng_ACOM_", 368, 347);
			lg = new LayerGroup(368, 298);
			sprite = ImageLoader.load("en_fb_featuredbonus_09_bt2020_hdr");
			sprite.setPosition(0, 193);
			lg.addLayer("textlayer_1", sprite);
			sprite = ImageLoader.load("fb_featuredBonus_09_thumbnail_bt2020_hdr");
			sprite.setPosition(20, 0);
			lg.addLayer("layer_366", sprite);
			// The 368 by 298 image stacks two sprites: the label at (0, 193) and the thumbnail at
			// (20, 0).
			ImageElement elm = new ImageElement("eng_ACOM_containerText", 368, 298, lg);
			container.add(elm);

			// The "on" button's first skin uses four groups. Two are 17 high and hold the label.
			// The other two are 35 high and add a bar at y = 27, and 27 + 8 = 35.
			lg = new LayerGroup(35, 17);
			lg.addLayer("layer_348", ImageLoader.load("en_fb_featuredBonus_on_bt2020_hdr"));
			lg.setPosition(21, 0);
			lg1 = new LayerGroup(35, 35);
			lg1.addLayer("layer_353", ImageLoader.load("en_fb_featuredBonus_on_bt2020_hdr"));

			// Selection bar under the label
			linSprite = ImageLoader.load("_globals_bar_sel_bt2020_hdr");
			// The bar sits at x = 0 inside a group that is moved to x = 21, so it lines up under
			// the label.
			linSprite.setSize(35, 8);
			linSprite.setPosition(0, 27);
			lg1.addLayer("lineselectlayer_10", linSprite);
			lg1.setPosition(21, 0);
			lg2 = new LayerGroup(35, 17);
			lg2.addLayer("layer_357", ImageLoader.load("en_fb_featuredBonus_on_bt2020_hdr"));
			lg2.setPosition(21, 0);
			LayerGroup lg3 = new LayerGroup(35, 35);
			lg3.addLayer("layer_358", ImageLoader.load("en_fb_featuredBonus_on_bt2020_hdr"));

			// Selection bar under the label
			linSprite = ImageLoader.load("_globals_bar_sel_bt2020_hdr");
			linSprite.setSize(35, 8);
			linSprite.setPosition(0, 27);
			lg3.addLayer("lineselectlayer_45", linSprite);
			lg3.setPosition(21, 0);
			// This button gets four groups where the others get three. Its width is 56 = 21 + 35,
			// the label's offset plus its width.
			ButtonElement el1 = new ButtonElement("eng_ACOM_on", 56, 35, lg, lg1, lg2, lg3);
			// The second skin for this button puts an indicator sprite at (0, 1) in each group,
			// with the label at x = 21. Only the first group uses the _nor indicator; the other
			// three use _sel.
			lg = new LayerGroup(56, 17);
			sprite = ImageLoader.load("_globals_indicator_nor_bt2020_hdr");
			sprite.setPosition(0, 1);
			lg.addLayer("multilayer_3202", sprite);
			sprite = ImageLoader.load("en_fb_featuredBonus_on_bt2020_hdr");
			sprite.setPosition(21, 0);
			lg.addLayer("multilayer_3201", sprite);
			lg1 = new LayerGroup(56, 35);
			sprite = ImageLoader.load("_globals_indicator_sel_bt2020_hdr");
			sprite.setPosition(0, 1);
			lg1.addLayer("multilayer_3212", sprite);
			sprite = ImageLoader.load("en_fb_featuredBonus_on_bt2020_hdr");
			sprite.setPosition(21, 0);
			lg1.addLayer("multilayer_3211", sprite);

			// Selection bar under the label
			linSprite = ImageLoader.load("_globals_bar_sel_bt2020_hdr");
			linSprite.setSize(35, 8);
			// Here the group itself is not offset, so the bar is placed at x = 21 within it to
			// stay under the label.
			linSprite.setPosition(21, 27);
			lg1.addLayer("lineselectlayer_46", linSprite);
			lg2 = new LayerGroup(56, 17);
			sprite = ImageLoader.load("_globals_indicator_sel_bt2020_hdr");
			sprite.setPosition(0, 1);
			lg2.addLayer("multilayer_3222", sprite);
			sprite = ImageLoader.load("en_fb_featuredBonus_on_bt2020_hdr");
			sprite.setPosition(21, 0);
			lg2.addLayer("multilayer_3221", sprite);
			lg3 = new LayerGroup(56, 35);
			sprite = ImageLoader.load("_globals_indicator_sel_bt2020_hdr");
			sprite.setPosition(0, 1);
			lg3.addLayer("multilayer_3232", sprite);
			sprite = ImageLoader.load("en_fb_featuredBonus_on_bt2020_hdr");
			sprite.setPosition(21, 0);
			lg3.addLayer("multilayer_3231", sprite);

			// Selection bar under the label
			linSprite = ImageLoader.load("_globals_bar_sel_bt2020_hdr");
			linSprite.setSize(35, 8);
			linSprite.setPosition(21, 27);
			lg3.addLayer("lineselectlayer_47", linSprite);
			// The four skin groups are passed in the same order as the four given to the
			// constructor.
			el1.addSkin("activateSkin", lg, lg1, lg2, lg3);
			container.add(el1);

			// The "off" button repeats this layout with a 48-wide label at x = 20, which makes the
			// button 68 = 20 + 48 wide.
			lg = new LayerGroup(48, 17);
			lg.addLayer("layer_361", ImageLoader.load("en_fb_featuredBonus_off_bt2020_hdr"));
			lg.setPosition(20, 0);
			lg1 = new LayerGroup(48, 35);
			lg1.addLayer("layer_363", ImageLoader.load("en_fb_featuredBonus_off_bt2020_hdr"));

			// Selection bar under the label
			linSprite = ImageLoader.load("_globals_bar_sel_bt2020_hdr");
			linSprite.setSize(48, 8);
			linSprite.setPosition(0, 27);
			lg1.addLayer("lineselectlayer_56", linSprite);
			lg1.setPosition(20, 0);
			lg2 = new LayerGroup(48, 17);
			lg2.addLayer("layer_364", ImageLoader.load("en_fb_featuredBonus_off_bt2020_hdr"));
			lg2.setPosition(20, 0);
			lg3 = new LayerGroup(48, 35);
			lg3.addLayer("layer_365", ImageLoader.load("en_fb_featuredBonus_off_bt2020_hdr"));

			// Selection bar under the label
			linSprite = ImageLoader.load("_globals_bar_sel_bt2020_hdr");
			linSprite.setSize(48, 8);
			linSprite.setPosition(0, 27);
			lg3.addLayer("lineselectlayer_57", linSprite);
			lg3.setPosition(20, 0);
			// el2 is declared here for this button and is later reused for each button in the
			// popup.
			ButtonElement el2 = new ButtonElement("eng_ACOM_off", 68, 35, lg, lg1,
					lg2, lg3);
			lg = new LayerGroup(68, 17);
			sprite = ImageLoader.load("_globals_indicator_nor_bt2020_hdr");
			sprite.setPosition(0, 1);
			lg.addLayer("multilayer_3282", sprite);
			sprite = ImageLoader.load("en_fb_featuredBonus_off_bt2020_hdr");
			sprite.setPosition(20, 0);
			lg.addLayer("multilayer_3281", sprite);
			lg1 = new LayerGroup(68, 35);
			sprite = ImageLoader.load("_globals_indicator_sel_bt2020_hdr");
			sprite.setPosition(0, 1);
			lg1.addLayer("multilayer_3292", sprite);
			sprite = ImageLoader.load("en_fb_featuredBonus_off_bt2020_hdr");
			sprite.setPosition(20, 0);
			lg1.addLayer("multilayer_3291", sprite);

			// Selection bar under the label
			linSprite = ImageLoader.load("_globals_bar_sel_bt2020_hdr");
			linSprite.setSize(48, 8);
			// In the activateSkin groups, the bar is placed at x = 20 because, as with the "on"
			// button, the group itself is not offset.
			linSprite.setPosition(20, 27);
			lg1.addLayer("lineselectlayer_58", linSprite);
			lg2 = new LayerGroup(68, 17);
			sprite = ImageLoader.load("_globals_indicator_sel_bt2020_hdr");
			sprite.setPosition(0, 1);
			lg2.addLayer("multilayer_3302", sprite);
			sprite = ImageLoader.load("en_fb_featuredBonus_off_bt2020_hdr");
			sprite.setPosition(20, 0);
			lg2.addLayer("multilayer_3301", sprite);
			lg3 = new LayerGroup(68, 35);
			sprite = ImageLoader.load("_globals_indicator_sel_bt2020_hdr");
			sprite.setPosition(0, 1);
			lg3.addLayer("multilayer_3312", sprite);
			sprite = ImageLoader.load("en_fb_featuredBonus_off_bt2020_hdr");
			sprite.setPosition(20, 0);
			lg3.addLayer("multilayer_3311", sprite);

			// Selection bar under the label
			linSprite = ImageLoader.load("_globals_bar_sel_bt2020_hdr");
			linSprite.setSize(48, 8);
			linSprite.setPosition(20, 27);
			lg3.addLayer("lineselectlayer_59", linSprite);
			// Both option buttons register their second skin under the same name, "activateSkin".
			el2.addSkin("activateSkin", lg, lg1, lg2, lg3);
			container.add(el2);

			//Left arrow
			background = ImageLoader.load("_globals_fb_featuredBonus_sel_bt2020_hdr");
			// The arrow element is given the tile selection overlay texture at 333 by 189 rather
			// than an arrow image.
			elm = new ImageElement("eng_ACOM_left_arrow_comm", 333, 189, background);
			container.add(elm);
			// The container is added to the scroll list before the list itself is added to the
			// screen. container is reassigned later, after each container has already been added.
			scrollList.add(container);
			// The list goes to the screen only after all its entries and the final container have
			// been added to it.
			add(scrollList);

			//Now add the popup menu
			container = new ContainerElement("PopupContainer", 832, 109);
			Texture tex = ImageLoader.load("en_if_mm_mm_nor_bt2020_hdr");
			Texture tex2 = ImageLoader.load("en_if_mm_mm_sel_bt2020_hdr");
			Texture tex3 = ImageLoader.load("en_if_mm_mm_ind_bt2020_hdr");
			// Each popup button uses the same _nor, _sel, _ind order as the main menu row, with
			// different asset names.
			el2 = new ButtonElement("puMainMenu", 232, 44, tex, tex2, tex3);
			container.add(el2);
			tex = ImageLoader.load("en_if_mm_ch_nor_bt2020_hdr");
			tex2 = ImageLoader.load("en_if_mm_ch_sel_bt2020_hdr");
			tex3 = ImageLoader.load("en_if_mm_ch_ind_bt2020_hdr");
			el2 = new ButtonElement("puScenes", 213, 44, tex, tex2, tex3);
			container.add(el2);
			tex = ImageLoader.load("en_if_mm_su_nor_bt2020_hdr");
			tex2 = ImageLoader.load("en_if_mm_su_sel_bt2020_hdr");
			tex3 = ImageLoader.load("en_if_mm_su_ind_bt2020_hdr");
			el2 = new ButtonElement("puSetup", 129, 44, tex, tex2, tex3);
			container.add(el2);
			tex = ImageLoader.load("en_if_mm_bn_nor_bt2020_hdr");
			tex2 = ImageLoader.load("en_if_mm_bn_sel_bt2020_hdr");
			tex3 = ImageLoader.load("en_if_mm_bn_ind_bt2020_hdr");
			el2 = new ButtonElement("puSpecialFeatures", 140, 44, tex, tex2, tex3);
			container.add(el2);
			tex = ImageLoader.load("en_if_mm_return_nor_bt2020_hdr");
			tex2 = ImageLoader.load("en_if_mm_return_sel_bt2020_hdr");
			tex3 = ImageLoader.load("en_if_mm_return_ind_bt2020_hdr");
			// The return button is the widest in the popup at 375; it is added last, after the
			// four menu buttons.
			el2 = new ButtonElement("puClosePopUp", 375, 44, tex, tex2, tex3);
			container.add(el2);
			// PopupContainer goes to the screen after the scroll list and before the arrows.
			add(container);

			//Now add some arrows
			tex = ImageLoader.load("_globals_arrow_down_bt2020_hdr");
			// Both arrows are plain 17 by 15 image elements: next gets the down image and prev
			// gets the up image.
			ie = new ImageElement("next_arrow", 17, 15, tex);
			add(ie);
			tex = ImageLoader.load("_globals_arrow_up_bt2020_hdr");
			ie = new ImageElement("prev_arrow", 17, 15, tex);
			add(ie);

			//Now add image background
			tex = ImageLoader.load("_globals_panel_bt2020_hdr");
			// The last element added uses the same panel asset and the same 591 by 1036 size as
			// fb_background near the top of init.
			ie = new ImageElement("sub_background", 591, 1036, tex);
			add(ie);

		} catch (Exception e) {
			// The failure is only printed. init returns normally either way, so a caller cannot
			// tell a partial build from a full one.
			e.printStackTrace();
		}
	}

	/**
	 * The id comes from the shared AppConstants value and does not depend on whether init has run
	 * or succeeded.
	 */
	@Override
	public String getId() {
		return AppConstants.MAIN_MENU_SCREEN_ID;
	}
}
