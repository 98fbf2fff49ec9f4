/*
 * Builds the special-features screen's elements in init: a title image, up and down arrow images,
 * and a scroll list. The list holds eleven buttons followed by a container with the ACOM
 * description text and the ON and OFF buttons. Every image comes from ResourceLoader by name and
 * is wrapped in LayerGroups that serve as a button's normal, focused and pressed looks; each
 * focused look adds an underline bar. init sets sizes and offsets within layers but never places
 * the top-level elements. SpecialFeaturesLayout looks up specialFeaturesList, prev_arrow and
 * next_arrow, IDs created here, while getId returns the screen constant from AppConstants.
 */
package unnamed;

public class SpecialFeaturesScreen2 extends BaseScreen {

  public SpecialFeaturesScreen2() {
    super();
  }

  /*
   * Builds the special features list, including the ACOM ON/OFF setting.
   */
  public void init() {
    // Any exception while loading or building ends init early and is only printed, and the
    // elements already added stay. For example, a failed load inside the list leaves the title and
    // arrows added but no list, because add(scrollList) runs last.
    try {
      LayerGroup layerGroup = null;
      Sprite sprite = null;
      // Title
      layerGroup = new LayerGroup(155, 30);
      layerGroup.addLayer("layer_36", ResourceLoader.load("en_bonus_header_bt2020_hdr"));
      add(new ImageElement("specialFeaturesTitle", 155, 30, layerGroup));

      // up/down arrow
      Texture arrow = null;
      // The load result is cast to Texture; if the named resource is of another type, the cast
      // throws and the catch below ends init. Both arrows are 17 x 15.
      arrow = (Texture) ResourceLoader.load("_globals_arrow_up_bt2020_hdr");
      add(new ImageElement("prev_arrow", 17, 15, arrow));
      arrow = (Texture) ResourceLoader.load("_globals_arrow_down_bt2020_hdr");
      add(new ImageElement("next_arrow", 17, 15, arrow));

      // list of 11 buttons
      ScrollList scrollList = new ScrollList("specialFeaturesList", 446, 913, new LinearLayout(43), new ScrollBehavior(0.0F, true));
      {
        {
          // Each button block declares its own three LayerGroups in a fresh scope, so one block's
          // layers cannot carry into the next; only sprite is shared across blocks, and it is
          // reassigned before every use.
          LayerGroup normalLayer = null;
          LayerGroup focusedLayer = null;
          LayerGroup pressedLayer = null;
          {
            // A one-line item is 22 px tall at rest. The focused look is 40 px tall so that an 8
            // px bar fits below the label at y 32, filling rows 32 to 39.
            normalLayer = new LayerGroup(158, 22);
            normalLayer.addLayer("layer_41", ResourceLoader.load("en_bn_playall_bt2020_hdr"));
            focusedLayer = new LayerGroup(158, 40);
            focusedLayer.addLayer("layer_370", ResourceLoader.load("en_bn_playall_bt2020_hdr"));
            sprite = ResourceLoader.load("_globals_bar_sel_bt2020_hdr");
            // The bar is sized to the item width, 158 x 8, so the underline spans the full width
            // of the label layer.
            sprite.setSize(158, 8);
            sprite.setPosition(0, 32);
            focusedLayer.addLayer("lineselectlayer_70", sprite);
            pressedLayer = new LayerGroup(158, 22);
            pressedLayer.addLayer("layer_371", ResourceLoader.load("en_bn_playall_bt2020_hdr"));
          }
          // The button takes the focused look's 158 x 40 as its size, the largest of its three
          // looks, so the underline lies inside the button.
          ButtonElement button = new ButtonElement("SF_FeaturedBonus_PlayAll_1", 158, 40, normalLayer, focusedLayer, pressedLayer);
          scrollList.add(button);
        }
        {
          LayerGroup normalLayer = null;
          LayerGroup focusedLayer = null;
          LayerGroup pressedLayer = null;
          {
            // This is the same pattern at 168 px wide: the bar is 168 x 8 at y 32, and the button
            // is 168 x 40.
            normalLayer = new LayerGroup(168, 22);
            normalLayer.addLayer("layer_372", ResourceLoader.load("en_bn_01_bt2020_hdr"));
            focusedLayer = new LayerGroup(168, 40);
            focusedLayer.addLayer("layer_376", ResourceLoader.load("en_bn_01_bt2020_hdr"));
            sprite = ResourceLoader.load("_globals_bar_sel_bt2020_hdr");
            sprite.setSize(168, 8);
            sprite.setPosition(0, 32);
            focusedLayer.addLayer("lineselectlayer_71", sprite);
            pressedLayer = new LayerGroup(168, 22);
            pressedLayer.addLayer("layer_377", ResourceLoader.load("en_bn_01_bt2020_hdr"));
          }
          // This ID, like the other SF_ IDs below and ExtrasMenu_DeletedScenes, is also a name
          // MainMenuLayout.applyLayout looks up.
          ButtonElement button = new ButtonElement("SF_01_GagReel", 168, 40, normalLayer, focusedLayer, pressedLayer);
          scrollList.add(button);
        }
        {
          LayerGroup normalLayer = null;
          LayerGroup focusedLayer = null;
          LayerGroup pressedLayer = null;
          {
            // This label art is taller, 57 px at rest, so the focused look grows to 75 and the bar
            // moves to y 67. 57 + 18 keeps the same 18 px margin as the 22-to-40 items, and 67 + 8
            // = 75 puts the bar at the bottom.
            normalLayer = new LayerGroup(323, 57);
            normalLayer.addLayer("layer_381", ResourceLoader.load("en_bn_02_bt2020_hdr"));
            focusedLayer = new LayerGroup(323, 75);
            focusedLayer.addLayer("layer_383", ResourceLoader.load("en_bn_02_bt2020_hdr"));
            sprite = ResourceLoader.load("_globals_bar_sel_bt2020_hdr");
            sprite.setSize(323, 8);
            sprite.setPosition(0, 67);
            focusedLayer.addLayer("lineselectlayer_72", sprite);
            pressedLayer = new LayerGroup(323, 57);
            pressedLayer.addLayer("layer_384", ResourceLoader.load("en_bn_02_bt2020_hdr"));
          }
          ButtonElement button = new ButtonElement("ExtrasMenu_DeletedScenes", 323, 75, normalLayer, focusedLayer, pressedLayer);
          scrollList.add(button);
        }
        {
          LayerGroup normalLayer = null;
          LayerGroup focusedLayer = null;
          LayerGroup pressedLayer = null;
          {
            // Two sprites make up this label: the _a art at the origin and the _b art offset to
            // (9, 35). The pair is loaded again for each look, so each layer gets its own offset
            // sprite.
            normalLayer = new LayerGroup(276, 57);
            normalLayer.addLayer("layer_388", ResourceLoader.load("en_bn_03_a_bt2020_hdr"));
            sprite = ResourceLoader.load("en_bn_03_b_bt2020_hdr");
            sprite.setPosition(9, 35);
            normalLayer.addLayer("layer_391", sprite);

            focusedLayer = new LayerGroup(276, 75);
            focusedLayer.addLayer("layer_389", ResourceLoader.load("en_bn_03_a_bt2020_hdr"));
            sprite = ResourceLoader.load("en_bn_03_b_bt2020_hdr");
            sprite.setPosition(9, 35);
            focusedLayer.addLayer("layer_392", sprite);
            sprite = ResourceLoader.load("_globals_bar_sel_bt2020_hdr");
            // The bar is narrower than the 276 px button: 258 wide starting at x 9, it ends at
            // 267, leaving 9 px on each side and lining up with the _b art's x offset.
            sprite.setSize(258, 8);
            sprite.setPosition(9, 67);
            focusedLayer.addLayer("lineselectlayer_73", sprite);

            pressedLayer = new LayerGroup(276, 57);
            pressedLayer.addLayer("layer_390", ResourceLoader.load("en_bn_03_a_bt2020_hdr"));
            sprite = ResourceLoader.load("en_bn_03_b_bt2020_hdr");
            sprite.setPosition(9, 35);
            pressedLayer.addLayer("layer_393", sprite);
          }
          ButtonElement button = new ButtonElement("SF_03_Haddonfield", 276, 75, normalLayer, focusedLayer, pressedLayer);
          scrollList.add(button);
        }
        {
          LayerGroup normalLayer = null;
          LayerGroup focusedLayer = null;
          LayerGroup pressedLayer = null;
          {
            // Widths differ per label (254, 409, 423, 362 and 201 for this and the next four
            // items), and in each block the bar and the button take that same width.
            normalLayer = new LayerGroup(254, 22);
            normalLayer.addLayer("layer_394", ResourceLoader.load("en_bn_04_bt2020_hdr"));
            focusedLayer = new LayerGroup(254, 40);
            focusedLayer.addLayer("layer_395", ResourceLoader.load("en_bn_04_bt2020_hdr"));
            sprite = ResourceLoader.load("_globals_bar_sel_bt2020_hdr");
            sprite.setSize(254, 8);
            sprite.setPosition(0, 32);
            focusedLayer.addLayer("lineselectlayer_74", sprite);
            pressedLayer = new LayerGroup(254, 22);
            pressedLayer.addLayer("layer_396", ResourceLoader.load("en_bn_04_bt2020_hdr"));
          }
          ButtonElement button = new ButtonElement("SF_04_KillTeam", 254, 40, normalLayer, focusedLayer, pressedLayer);
          scrollList.add(button);
        }
        {
          LayerGroup normalLayer = null;
          LayerGroup focusedLayer = null;
          LayerGroup pressedLayer = null;
          {
            normalLayer = new LayerGroup(409, 22);
            normalLayer.addLayer("layer_397", ResourceLoader.load("en_bn_05_bt2020_hdr"));
            focusedLayer = new LayerGroup(409, 40);
            focusedLayer.addLayer("layer_398", ResourceLoader.load("en_bn_05_bt2020_hdr"));
            sprite = ResourceLoader.load("_globals_bar_sel_bt2020_hdr");
            sprite.setSize(409, 8);
            sprite.setPosition(0, 32);
            focusedLayer.addLayer("lineselectlayer_75", sprite);
            pressedLayer = new LayerGroup(409, 22);
            pressedLayer.addLayer("layer_399", ResourceLoader.load("en_bn_05_bt2020_hdr"));
          }
          ButtonElement button = new ButtonElement("SF_05_Strode", 409, 40, normalLayer, focusedLayer, pressedLayer);
          scrollList.add(button);
        }
        {
          LayerGroup normalLayer = null;
          LayerGroup focusedLayer = null;
          LayerGroup pressedLayer = null;
          {
            normalLayer = new LayerGroup(423, 22);
            normalLayer.addLayer("layer_400", ResourceLoader.load("en_bn_06_bt2020_hdr"));
            focusedLayer = new LayerGroup(423, 40);
            focusedLayer.addLayer("layer_401", ResourceLoader.load("en_bn_06_bt2020_hdr"));
            sprite = ResourceLoader.load("_globals_bar_sel_bt2020_hdr");
            sprite.setSize(423, 8);
            sprite.setPosition(0, 32);
            focusedLayer.addLayer("lineselectlayer_76", sprite);
            pressedLayer = new LayerGroup(423, 22);
            pressedLayer.addLayer("layer_402", ResourceLoader.load("en_bn_06_bt2020_hdr"));
          }
          ButtonElement button = new ButtonElement("SF_06_1978Transform", 423, 40, normalLayer, focusedLayer, pressedLayer);
          scrollList.add(button);
        }
        {
          LayerGroup normalLayer = null;
          LayerGroup focusedLayer = null;
          LayerGroup pressedLayer = null;
          {
            normalLayer = new LayerGroup(362, 22);
            normalLayer.addLayer("layer_403", ResourceLoader.load("en_bn_07_bt2020_hdr"));
            focusedLayer = new LayerGroup(362, 40);
            focusedLayer.addLayer("layer_404", ResourceLoader.load("en_bn_07_bt2020_hdr"));
            sprite = ResourceLoader.load("_globals_bar_sel_bt2020_hdr");
            sprite.setSize(362, 8);
            sprite.setPosition(0, 32);
            focusedLayer.addLayer("lineselectlayer_77", sprite);
            pressedLayer = new LayerGroup(362, 22);
            pressedLayer.addLayer("layer_405", ResourceLoader.load("en_bn_07_bt2020_hdr"));
          }
          ButtonElement button = new ButtonElement("SF_07_PowerFear", 362, 40, normalLayer, focusedLayer, pressedLayer);
          scrollList.add(button);
        }
        {
          LayerGroup normalLayer = null;
          LayerGroup focusedLayer = null;
          LayerGroup pressedLayer = null;
          {
            normalLayer = new LayerGroup(201, 22);
            normalLayer.addLayer("layer_406", ResourceLoader.load("en_bn_08_bt2020_hdr"));
            focusedLayer = new LayerGroup(201, 40);
            focusedLayer.addLayer("layer_407", ResourceLoader.load("en_bn_08_bt2020_hdr"));
            sprite = ResourceLoader.load("_globals_bar_sel_bt2020_hdr");
            sprite.setSize(201, 8);
            sprite.setPosition(0, 32);
            focusedLayer.addLayer("lineselectlayer_78", sprite);
            pressedLayer = new LayerGroup(201, 22);
            pressedLayer.addLayer("layer_408", ResourceLoader.load("en_bn_08_bt2020_hdr"));
          }
          ButtonElement button = new ButtonElement("SF_08_KillCount", 201, 40, normalLayer, focusedLayer, pressedLayer);
          scrollList.add(button);
        }
        {
          LayerGroup normalLayer = null;
          LayerGroup focusedLayer = null;
          LayerGroup pressedLayer = null;
          {
            // The last two list buttons are the narrowest, 94 and 90 px wide, with the same 22 and
            // 40 heights and the bar at y 32.
            normalLayer = new LayerGroup(94, 22);
            normalLayer.addLayer("layer_409", ResourceLoader.load("en_fb_more_bt2020_hdr"));
            focusedLayer = new LayerGroup(94, 40);
            focusedLayer.addLayer("layer_410", ResourceLoader.load("en_fb_more_bt2020_hdr"));
            sprite = ResourceLoader.load("_globals_bar_sel_bt2020_hdr");
            sprite.setSize(94, 8);
            sprite.setPosition(0, 32);
            focusedLayer.addLayer("lineselectlayer_79", sprite);
            pressedLayer = new LayerGroup(94, 22);
            pressedLayer.addLayer("layer_414", ResourceLoader.load("en_fb_more_bt2020_hdr"));
          }
          ButtonElement button = new ButtonElement("specialFeatures_FB_next_2", 94, 40, normalLayer, focusedLayer, pressedLayer);
          scrollList.add(button);
        }
        {
          LayerGroup normalLayer = null;
          LayerGroup focusedLayer = null;
          LayerGroup pressedLayer = null;
          {
            normalLayer = new LayerGroup(90, 22);
            normalLayer.addLayer("layer_415", ResourceLoader.load("en_bn_back_bt2020_hdr"));
            focusedLayer = new LayerGroup(90, 40);
            focusedLayer.addLayer("layer_418", ResourceLoader.load("en_bn_back_bt2020_hdr"));
            sprite = ResourceLoader.load("_globals_bar_sel_bt2020_hdr");
            sprite.setSize(90, 8);
            sprite.setPosition(0, 32);
            focusedLayer.addLayer("lineselectlayer_80", sprite);
            pressedLayer = new LayerGroup(90, 22);
            pressedLayer.addLayer("layer_419", ResourceLoader.load("en_bn_back_bt2020_hdr"));
          }
          ButtonElement button = new ButtonElement("specialFeatures_FB_back_2", 90, 40, normalLayer, focusedLayer, pressedLayer);
          scrollList.add(button);
        }
        {
          { // Container for ACOM setting comment, ON and OFF
            // The container is 446 x 215, the same width as the list. The text image takes the top
            // 162 rows. SpecialFeaturesScreen3 looks the container and its children up by these IDs.
            ContainerElement container = new ContainerElement("eng_ACOM_", 446, 215);
            {
              {
                // Description text image
                LayerGroup textLayer = new LayerGroup(446, 162);
                // The description image fills the container's 446 px width and is 162 px tall,
                // which leaves 53 px of the 215 px container below it.
                textLayer.addLayer("textlayer_2", ResourceLoader.load("en_acom_bt2020_hdr"));
                container.add(new ImageElement("eng_ACOM_containerText", 446, 162, textLayer));
              }
              {
                // multiSprite is used only for the activateSkin layers of both buttons and is
                // reassigned before each use; the default layers keep using sprite.
                Sprite multiSprite = null;

                // ON button
                LayerGroup normalLayer = null;
                // ON and OFF have a fourth look, pressedFocusedLayer, for the six-argument
                // ButtonElement constructor; the OFF block reassigns all four variables before its
                // constructor reads them.
                LayerGroup focusedLayer = null;
                LayerGroup pressedLayer = null;
                LayerGroup pressedFocusedLayer = null;
                {
                  {
                    // The label layers are 47 px wide but placed at x 24 inside a 71 px button (24
                    // + 47 = 71), leaving the left 24 px free; the activateSkin layers put the
                    // indicator there.
                    normalLayer = new LayerGroup(47, 23);
                    normalLayer.addLayer("layer_420", ResourceLoader.load("en_bn_on_bt2020_hdr"));
                    normalLayer.setPosition(24, 0);
                    focusedLayer = new LayerGroup(47, 41);
                    focusedLayer.addLayer("layer_421", ResourceLoader.load("en_bn_on_bt2020_hdr"));
                    sprite = ResourceLoader.load("_globals_bar_sel_bt2020_hdr");
                    sprite.setSize(47, 8);
                    // The bar sits at y 33 because this label layer is 23 tall rather than 22; 33
                    // + 8 = 41, the focused height.
                    sprite.setPosition(0, 33);
                    focusedLayer.addLayer("lineselectlayer_23", sprite);
                    focusedLayer.setPosition(24, 0);
                    pressedLayer = new LayerGroup(47, 23);
                    pressedLayer.addLayer("layer_422", ResourceLoader.load("en_bn_on_bt2020_hdr"));
                    pressedLayer.setPosition(24, 0);
                    // Unlike the pressed look, the pressed-and-focused look keeps the underline.
                    pressedFocusedLayer = new LayerGroup(47, 41);
                    pressedFocusedLayer.addLayer("layer_423", ResourceLoader.load("en_bn_on_bt2020_hdr"));
                    sprite = ResourceLoader.load("_globals_bar_sel_bt2020_hdr");
                    sprite.setSize(47, 8);
                    sprite.setPosition(0, 33);
                    pressedFocusedLayer.addLayer("lineselectlayer_24", sprite);
                    pressedFocusedLayer.setPosition(24, 0);
                  }
                  // Width 71 covers the indicator area plus the label, and height 41 covers the
                  // focused look.
                  ButtonElement button = new ButtonElement("eng_ACOM_on", 71, 41, normalLayer, focusedLayer, pressedLayer, pressedFocusedLayer);
                  LayerGroup onSkinNormalLayer = null;
                  LayerGroup onSkinFocusedLayer = null;
                  LayerGroup onSkinPressedLayer = null;
                  LayerGroup onSkinPressedFocusedLayer = null;
                  {
                    // Layers for the "activateSkin" state
                    onSkinNormalLayer = new LayerGroup(71, 23);
                    {
                      // In the skin layers the group spans the full 71 px and is given no offset,
                      // so the children carry the offsets instead: the indicator at (0, 3) and the
                      // label at (24, 0).
                      multiSprite = ResourceLoader.load("_globals_indicator_nor_bt2020_hdr");
                      multiSprite.setPosition(0, 3);
                      onSkinNormalLayer.addLayer("multilayer_3612", multiSprite);
                      multiSprite = ResourceLoader.load("en_bn_on_bt2020_hdr");
                      multiSprite.setPosition(24, 0);
                      onSkinNormalLayer.addLayer("multilayer_3611", multiSprite);
                    }
                    onSkinFocusedLayer = new LayerGroup(71, 41);
                    {
                      // The focused, pressed and pressed-focused skins use the _sel indicator;
                      // only the normal skin uses _nor.
                      multiSprite = ResourceLoader.load("_globals_indicator_sel_bt2020_hdr");
                      multiSprite.setPosition(0, 3);
                      onSkinFocusedLayer.addLayer("multilayer_3622", multiSprite);
                      multiSprite = ResourceLoader.load("en_bn_on_bt2020_hdr");
                      multiSprite.setPosition(24, 0);
                      onSkinFocusedLayer.addLayer("multilayer_3621", multiSprite);
                      multiSprite = ResourceLoader.load("_globals_bar_sel_bt2020_hdr");
                      multiSprite.setSize(47, 8);
                      // The bar is shifted to x 24 here, under the label, because this layer group
                      // itself has no x offset.
                      multiSprite.setPosition(24, 33);
                      onSkinFocusedLayer.addLayer("lineselectlayer_28", multiSprite);
                    }
                    onSkinPressedLayer = new LayerGroup(71, 23);
                    {
                      // The pressed skin has no bar; the pressed-focused skin below has the bar
                      // again.
                      multiSprite = ResourceLoader.load("_globals_indicator_sel_bt2020_hdr");
                      multiSprite.setPosition(0, 3);
                      onSkinPressedLayer.addLayer("multilayer_3632", multiSprite);
                      multiSprite = ResourceLoader.load("en_bn_on_bt2020_hdr");
                      multiSprite.setPosition(24, 0);
                      onSkinPressedLayer.addLayer("multilayer_3631", multiSprite);
                    }
                    onSkinPressedFocusedLayer = new LayerGroup(71, 41);
                    {
                      multiSprite = ResourceLoader.load("_globals_indicator_sel_bt2020_hdr");
                      multiSprite.setPosition(0, 3);
                      onSkinPressedFocusedLayer.addLayer("multilayer_3642", multiSprite);
                      multiSprite = ResourceLoader.load("en_bn_on_bt2020_hdr");
                      multiSprite.setPosition(24, 0);
                      onSkinPressedFocusedLayer.addLayer("multilayer_3641", multiSprite);
                      multiSprite = ResourceLoader.load("_globals_bar_sel_bt2020_hdr");
                      multiSprite.setSize(47, 8);
                      multiSprite.setPosition(24, 33);
                      onSkinPressedFocusedLayer.addLayer("lineselectlayer_65", multiSprite);
                    }

                  }
                  // Registers the four skin looks under the name activateSkin alongside the
                  // default looks; nothing in init switches the button to that state.
                  button.addState("activateSkin", onSkinNormalLayer, onSkinFocusedLayer, onSkinPressedLayer, onSkinPressedFocusedLayer);
                  container.add(button);
                }
                // OFF button
                {
                  {
                    // OFF follows ON with its own numbers: a 66 px label at x 22 in an 88 px
                    // button (22 + 66 = 88).
                    normalLayer = new LayerGroup(66, 23);
                    normalLayer.addLayer("layer_425", ResourceLoader.load("en_bn_off_bt2020_hdr"));
                    normalLayer.setPosition(22, 0);
                    focusedLayer = new LayerGroup(66, 41);
                    focusedLayer.addLayer("layer_426", ResourceLoader.load("en_bn_off_bt2020_hdr"));
                    sprite = ResourceLoader.load("_globals_bar_sel_bt2020_hdr");
                    sprite.setSize(66, 8);
                    sprite.setPosition(0, 33);
                    focusedLayer.addLayer("lineselectlayer_66", sprite);
                    focusedLayer.setPosition(22, 0);
                    pressedLayer = new LayerGroup(66, 23);
                    pressedLayer.addLayer("layer_427", ResourceLoader.load("en_bn_off_bt2020_hdr"));
                    pressedLayer.setPosition(22, 0);
                    pressedFocusedLayer = new LayerGroup(66, 41);
                    pressedFocusedLayer.addLayer("layer_428", ResourceLoader.load("en_bn_off_bt2020_hdr"));
                    sprite = ResourceLoader.load("_globals_bar_sel_bt2020_hdr");
                    sprite.setSize(66, 8);
                    sprite.setPosition(0, 33);
                    pressedFocusedLayer.addLayer("lineselectlayer_67", sprite);
                    pressedFocusedLayer.setPosition(22, 0);
                  }
                  ButtonElement button = new ButtonElement("eng_ACOM_off", 88, 41, normalLayer, focusedLayer, pressedLayer, pressedFocusedLayer);

                  LayerGroup offSkinNormalLayer = null;
                  LayerGroup offSkinFocusedLayer = null;
                  LayerGroup offSkinPressedLayer = null;
                  LayerGroup offSkinPressedFocusedLayer = null;
                  {
                    // Layers for the "activateSkin" state
                    offSkinNormalLayer = new LayerGroup(88, 23);
                    {
                      multiSprite = ResourceLoader.load("_globals_indicator_nor_bt2020_hdr");
                      multiSprite.setPosition(0, 3);
                      offSkinNormalLayer.addLayer("multilayer_3692", multiSprite);
                      multiSprite = ResourceLoader.load("en_bn_off_bt2020_hdr");
                      // The label's x 22 here equals the x offset given to the default layer
                      // groups above.
                      multiSprite.setPosition(22, 0);
                      offSkinNormalLayer.addLayer("multilayer_3691", multiSprite);
                    }
                    offSkinFocusedLayer = new LayerGroup(88, 41);
                    {
                      multiSprite = ResourceLoader.load("_globals_indicator_sel_bt2020_hdr");
                      multiSprite.setPosition(0, 3);
                      offSkinFocusedLayer.addLayer("multilayer_3702", multiSprite);
                      multiSprite = ResourceLoader.load("en_bn_off_bt2020_hdr");
                      multiSprite.setPosition(22, 0);
                      offSkinFocusedLayer.addLayer("multilayer_3701", multiSprite);
                      multiSprite = ResourceLoader.load("_globals_bar_sel_bt2020_hdr");
                      multiSprite.setSize(66, 8);
                      multiSprite.setPosition(22, 33);
                      offSkinFocusedLayer.addLayer("lineselectlayer_68", multiSprite);
                    }
                    offSkinPressedLayer = new LayerGroup(88, 23);
                    {
                      multiSprite = ResourceLoader.load("_globals_indicator_sel_bt2020_hdr");
                      multiSprite.setPosition(0, 3);
                      offSkinPressedLayer.addLayer("multilayer_3712", multiSprite);
                      multiSprite = ResourceLoader.load("en_bn_off_bt2020_hdr");
                      multiSprite.setPosition(22, 0);
                      offSkinPressedLayer.addLayer("multilayer_3711", multiSprite);
                    }
                    offSkinPressedFocusedLayer = new LayerGroup(88, 41);
                    {
                      multiSprite = ResourceLoader.load("_globals_indicator_sel_bt2020_hdr");
                      multiSprite.setPosition(0, 3);
                      offSkinPressedFocusedLayer.addLayer("multilayer_3722", multiSprite);
                      multiSprite = ResourceLoader.load("en_bn_off_bt2020_hdr");
                      multiSprite.setPosition(22, 0);
                      offSkinPressedFocusedLayer.addLayer("multilayer_3721", multiSprite);
                      multiSprite = ResourceLoader.load("_globals_bar_sel_bt2020_hdr");
                      multiSprite.setSize(66, 8);
                      multiSprite.setPosition(22, 33);
                      offSkinPressedFocusedLayer.addLayer("lineselectlayer_69", multiSprite);
                    }
                  }
                  // This is the same state name as on the ON button, registered on the OFF button
                  // with its own layers.
                  button.addState("activateSkin", offSkinNormalLayer, offSkinFocusedLayer, offSkinPressedLayer, offSkinPressedFocusedLayer);
                  container.add(button);
                }
              }

            }
            // The container goes in after specialFeatures_FB_back_2, making it the twelfth and
            // last item of the list.
            scrollList.add(container);
          }
        }
      }
      // The list is 446 x 913 and is added only after every item is built. Its position comes
      // from applyLayout; it wraps by its ScrollBehavior.
      add(scrollList);

    }
    catch (Exception e) {
      // The exception is printed and swallowed, so init returns normally with whatever was added
      // before the failure.
      e.printStackTrace();
    }
  }

  /**
   * Returns the same constant on every call, whatever init built.
   */
  public String getId() {
    return AppConstants.SPECIAL_FEATURES_ID;
  }
}
