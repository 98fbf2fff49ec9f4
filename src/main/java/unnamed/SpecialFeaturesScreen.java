/*
 * Builds a menu screen from image resources: a title image, two arrow images and a vertical scroll
 * list of five buttons. init creates every element in one pass. It loads each picture through
 * ResourceLoader, stacks the pictures into LayerGroup objects, and hands those groups to
 * ImageElement or ButtonElement. Each button takes three groups, and the second one always adds a
 * bar sprite along its bottom edge, which is why that group and the button are taller than the
 * other two. The buttons go into the list, and the list is added to the screen last; getId reports
 * the screen's identifier from a shared constant.
 */
package unnamed;

/**
 * SpecialFeatures screen
 */
public class SpecialFeaturesScreen extends BaseScreen {

        /**
         * All work happens inside one try block, so the first exception from any load or setter
         * stops the rest of the build. Elements already passed to addElement stay on the screen,
         * and because the list is added only at the very end, a failure anywhere in the button
         * section leaves the title and arrows without the list.
         */
        public void init() {
          try {
            
        // Element : specialfeature_Title_3
        LayerGroup specialfeature_Title_3_layerGroup = new LayerGroup(431, 70);
                // The group and the element that wraps it are given the same size, 431 x 70.
                specialfeature_Title_3_layerGroup.addLayer("layer_39", ResourceLoader.load("en_deleted_header_bt2020_hdr"));
                
        // The title and both arrows are added straight to the screen rather than to the scroll
        // list, so they are not among the list's entries.
        addElement(new ImageElement("specialfeature_Title_3", 431, 70, specialfeature_Title_3_layerGroup));
        
        // Element : prev_arrow
        
        ImageAsset prev_arrow_image = ResourceLoader.load("_globals_arrow_up_BT2020_HDR");
        // Both arrows are 17 x 15 and differ only in image.
        addElement(new ImageElement("prev_arrow", 17, 15, prev_arrow_image));
        
        // Element : next_arrow
        
        ImageAsset next_arrow_image = ResourceLoader.load("_globals_arrow_down_BT2020_HDR");
        // next_arrow is added after prev_arrow, so in the screen's element order the two arrows
        // come right after the title and before the list.
        addElement(new ImageElement("next_arrow", 17, 15, next_arrow_image));
        
                    // The width of 328 equals the widest button (SF_02_DS_03_Protestor), so every
                    // entry fits across the list.
                    ScrollList scrollList = new ScrollList("specialFeaturesList", 328, 903, new LinearLayout(35),  new ScrollBehavior(0.0F, true));
                    
                    
                    
                    // Element SF_02_DS_00_PlayAll
                    LayerGroup SF_02_DS_00_PlayAll_layerGroup_0 = new LayerGroup(158, 22);
                            // First of three groups for this button: a single image in a 158 x 22
                            // group with nothing else in it.
                            SF_02_DS_00_PlayAll_layerGroup_0.addLayer("layer_102", ResourceLoader.load("en_bn_playall_bt2020_hdr"));
                    
                            
                            // Element SF_02_DS_00_PlayAll
                            LayerGroup SF_02_DS_00_PlayAll_layerGroup_1 = new LayerGroup(158, 40);
                                    // The second group loads the same image again but is 40 high,
                                    // leaving 18 rows below the 22-high image row for the bar.
                                    SF_02_DS_00_PlayAll_layerGroup_1.addLayer("layer_103", ResourceLoader.load("en_bn_playall_bt2020_hdr"));
                                    
                                    // A bar sprite is loaded separately for each button and then
                                    // sized and placed; all five buttons use the same resource
                                    // name, each with its own size and position.
                                    Sprite SF_02_DS_00_PlayAll_layerlineselectlayer_sprite_0 = ResourceLoader.load("_globals_bar_sel_bt2020_hdr");
                                    SF_02_DS_00_PlayAll_layerlineselectlayer_sprite_0.setSize(158, 8);
                                    // Placed at y = 32 with height 8, the bar's bottom edge is 32
                                    // + 8 = 40, the exact height of this group, and its width 158
                                    // at x = 0 spans the whole group.
                                    SF_02_DS_00_PlayAll_layerlineselectlayer_sprite_0.setPosition(0,32);
                                    SF_02_DS_00_PlayAll_layerGroup_1.addLayer("lineselectlayer_31", SF_02_DS_00_PlayAll_layerlineselectlayer_sprite_0);
                                    
                                        
                            // The third group repeats the first one: same size, same image, no
                            // bar.
                            LayerGroup SF_02_DS_00_PlayAll_layerGroup_2 = new LayerGroup(158, 22);
                                    SF_02_DS_00_PlayAll_layerGroup_2.addLayer("layer_104", ResourceLoader.load("en_bn_playall_bt2020_hdr"));
                    // The button is sized 158 x 40, the size of its tallest group, so the group
                    // with the bar fits inside it.
                    ButtonElement SF_02_DS_00_PlayAll = new ButtonElement("SF_02_DS_00_PlayAll", 158, 40, SF_02_DS_00_PlayAll_layerGroup_0, SF_02_DS_00_PlayAll_layerGroup_1, SF_02_DS_00_PlayAll_layerGroup_2);
                    
                    // Element SF_02_DS_01_Allyson
                    LayerGroup SF_02_DS_01_Allyson_layerGroup_0 = new LayerGroup(275, 57);
                            // This button's first group has two layers: the "a" image at the
                            // origin and a second image offset to (45, 35).
                            SF_02_DS_01_Allyson_layerGroup_0.addLayer("layer_105", ResourceLoader.load("en_bn_ds01_a_bt2020_hdr"));
                    
                    // setPosition is called on this load result only; each of the three groups
                    // makes its own load call for the "b" image and positions that result itself.
                    Sprite SF_02_DS_01_Allyson_layer124_sprite_0 = ResourceLoader.load("en_bn_ds01_b_bt2020_hdr");
                    SF_02_DS_01_Allyson_layer124_sprite_0.setPosition(45, 35);
                    SF_02_DS_01_Allyson_layerGroup_0.addLayer("layer_124", SF_02_DS_01_Allyson_layer124_sprite_0);
                            
                            // Element SF_02_DS_01_Allyson
                            LayerGroup SF_02_DS_01_Allyson_layerGroup_1 = new LayerGroup(275, 75);
                                    // Like the first group but 75 high instead of 57; the extra 18
                                    // rows hold the bar, which starts at y = 67.
                                    SF_02_DS_01_Allyson_layerGroup_1.addLayer("layer_122", ResourceLoader.load("en_bn_ds01_a_bt2020_hdr"));
                                    
                                    Sprite SF_02_DS_01_Allyson_layer131_sprite_0 = ResourceLoader.load("en_bn_ds01_b_bt2020_hdr");
                                    SF_02_DS_01_Allyson_layer131_sprite_0.setPosition(45, 35);
                                    SF_02_DS_01_Allyson_layerGroup_1.addLayer("layer_131", SF_02_DS_01_Allyson_layer131_sprite_0);
                                
                                    Sprite SF_02_DS_01_Allyson_layerlineselectlayer_sprite_0 = ResourceLoader.load("_globals_bar_sel_bt2020_hdr");
                                    // The bar here is narrower than the group: it runs from x = 45
                                    // to 45 + 176 = 221 inside the 275-wide group, starting at the
                                    // same x as the offset "b" image, and its bottom is at 67 + 8
                                    // = 75.
                                    SF_02_DS_01_Allyson_layerlineselectlayer_sprite_0.setSize(176, 8);
                                    SF_02_DS_01_Allyson_layerlineselectlayer_sprite_0.setPosition(45,67);
                                    SF_02_DS_01_Allyson_layerGroup_1.addLayer("lineselectlayer_32", SF_02_DS_01_Allyson_layerlineselectlayer_sprite_0);
                                    
                                        
                            // The third group is rebuilt layer for layer like the first, with its
                            // own load calls rather than reusing the first group's objects.
                            LayerGroup SF_02_DS_01_Allyson_layerGroup_2 = new LayerGroup(275, 57);
                                    SF_02_DS_01_Allyson_layerGroup_2.addLayer("layer_123", ResourceLoader.load("en_bn_ds01_a_bt2020_hdr"));
                                    
                                    Sprite SF_02_DS_01_Allyson_layer132_sprite_0 = ResourceLoader.load("en_bn_ds01_b_bt2020_hdr");
                                    SF_02_DS_01_Allyson_layer132_sprite_0.setPosition(45, 35);
                                    SF_02_DS_01_Allyson_layerGroup_2.addLayer("layer_132", SF_02_DS_01_Allyson_layer132_sprite_0);
                    // Width 275 and height 75 match the widest and tallest of the three groups.
                    ButtonElement SF_02_DS_01_Allyson = new ButtonElement("SF_02_DS_01_Allyson", 275, 75, SF_02_DS_01_Allyson_layerGroup_0, SF_02_DS_01_Allyson_layerGroup_1, SF_02_DS_01_Allyson_layerGroup_2);
                    
                    // Element SF_02_DS_02_Sondra
                    LayerGroup SF_02_DS_02_Sondra_layerGroup_0 = new LayerGroup(303, 57);
                            // Same three-group pattern as the previous button, at width 303; only
                            // the images, the x offset of the second image and the bar width
                            // change.
                            SF_02_DS_02_Sondra_layerGroup_0.addLayer("layer_133", ResourceLoader.load("en_bn_ds02_a_bt2020_hdr"));
                    
                    Sprite SF_02_DS_02_Sondra_layer150_sprite_0 = ResourceLoader.load("en_bn_ds02_b_bt2020_hdr");
                    // The second image here sits at x = 3, close to the left edge, instead of the
                    // previous button's 45.
                    SF_02_DS_02_Sondra_layer150_sprite_0.setPosition(3, 35);
                    SF_02_DS_02_Sondra_layerGroup_0.addLayer("layer_150", SF_02_DS_02_Sondra_layer150_sprite_0);
                            
                            // Element SF_02_DS_02_Sondra
                            LayerGroup SF_02_DS_02_Sondra_layerGroup_1 = new LayerGroup(303, 75);
                                    SF_02_DS_02_Sondra_layerGroup_1.addLayer("layer_135", ResourceLoader.load("en_bn_ds02_a_bt2020_hdr"));
                                    
                                    Sprite SF_02_DS_02_Sondra_layer194_sprite_0 = ResourceLoader.load("en_bn_ds02_b_bt2020_hdr");
                                    SF_02_DS_02_Sondra_layer194_sprite_0.setPosition(3, 35);
                                    SF_02_DS_02_Sondra_layerGroup_1.addLayer("layer_194", SF_02_DS_02_Sondra_layer194_sprite_0);
                                
                                    Sprite SF_02_DS_02_Sondra_layerlineselectlayer_sprite_0 = ResourceLoader.load("_globals_bar_sel_bt2020_hdr");
                                    // The bar spans x = 3 to 3 + 299 = 302, one pixel short of the
                                    // 303 width, and again ends at y = 67 + 8 = 75.
                                    SF_02_DS_02_Sondra_layerlineselectlayer_sprite_0.setSize(299, 8);
                                    SF_02_DS_02_Sondra_layerlineselectlayer_sprite_0.setPosition(3,67);
                                    SF_02_DS_02_Sondra_layerGroup_1.addLayer("lineselectlayer_81", SF_02_DS_02_Sondra_layerlineselectlayer_sprite_0);
                                    
                                        
                            LayerGroup SF_02_DS_02_Sondra_layerGroup_2 = new LayerGroup(303, 57);
                                    SF_02_DS_02_Sondra_layerGroup_2.addLayer("layer_136", ResourceLoader.load("en_bn_ds02_a_bt2020_hdr"));
                                    
                                    Sprite SF_02_DS_02_Sondra_layer429_sprite_0 = ResourceLoader.load("en_bn_ds02_b_bt2020_hdr");
                                    SF_02_DS_02_Sondra_layer429_sprite_0.setPosition(3, 35);
                                    SF_02_DS_02_Sondra_layerGroup_2.addLayer("layer_429", SF_02_DS_02_Sondra_layer429_sprite_0);
                    // Sized 303 x 75 to match its widest and tallest group.
                    ButtonElement SF_02_DS_02_Sondra = new ButtonElement("SF_02_DS_02_Sondra", 303, 75, SF_02_DS_02_Sondra_layerGroup_0, SF_02_DS_02_Sondra_layerGroup_1, SF_02_DS_02_Sondra_layerGroup_2);
                    
                    // Element SF_02_DS_03_Protestor
                    LayerGroup SF_02_DS_03_Protestor_layerGroup_0 = new LayerGroup(328, 57);
                            // The second image in each of this button's groups is placed at x = 1.
                            SF_02_DS_03_Protestor_layerGroup_0.addLayer("layer_430", ResourceLoader.load("en_bn_ds03_a_bt2020_hdr"));
                    
                    Sprite SF_02_DS_03_Protestor_layer433_sprite_0 = ResourceLoader.load("en_bn_ds03_b_bt2020_hdr");
                    SF_02_DS_03_Protestor_layer433_sprite_0.setPosition(1, 35);
                    SF_02_DS_03_Protestor_layerGroup_0.addLayer("layer_433", SF_02_DS_03_Protestor_layer433_sprite_0);
                            
                            // Element SF_02_DS_03_Protestor
                            LayerGroup SF_02_DS_03_Protestor_layerGroup_1 = new LayerGroup(328, 75);
                                    SF_02_DS_03_Protestor_layerGroup_1.addLayer("layer_431", ResourceLoader.load("en_bn_ds03_a_bt2020_hdr"));
                                    
                                    Sprite SF_02_DS_03_Protestor_layer434_sprite_0 = ResourceLoader.load("en_bn_ds03_b_bt2020_hdr");
                                    SF_02_DS_03_Protestor_layer434_sprite_0.setPosition(1, 35);
                                    SF_02_DS_03_Protestor_layerGroup_1.addLayer("layer_434", SF_02_DS_03_Protestor_layer434_sprite_0);
                                
                                    Sprite SF_02_DS_03_Protestor_layerlineselectlayer_sprite_0 = ResourceLoader.load("_globals_bar_sel_bt2020_hdr");
                                    // The bar runs from x = 1 to 1 + 325 = 326 inside the 328-wide
                                    // group, with the same y = 67 and height 8 as the two buttons
                                    // above.
                                    SF_02_DS_03_Protestor_layerlineselectlayer_sprite_0.setSize(325, 8);
                                    SF_02_DS_03_Protestor_layerlineselectlayer_sprite_0.setPosition(1,67);
                                    SF_02_DS_03_Protestor_layerGroup_1.addLayer("lineselectlayer_82", SF_02_DS_03_Protestor_layerlineselectlayer_sprite_0);
                                    
                                        
                            // As with the other buttons, the third group carries no bar and has
                            // the short height, here 57.
                            LayerGroup SF_02_DS_03_Protestor_layerGroup_2 = new LayerGroup(328, 57);
                                    SF_02_DS_03_Protestor_layerGroup_2.addLayer("layer_432", ResourceLoader.load("en_bn_ds03_a_bt2020_hdr"));
                                    
                                    Sprite SF_02_DS_03_Protestor_layer435_sprite_0 = ResourceLoader.load("en_bn_ds03_b_bt2020_hdr");
                                    SF_02_DS_03_Protestor_layer435_sprite_0.setPosition(1, 35);
                                    SF_02_DS_03_Protestor_layerGroup_2.addLayer("layer_435", SF_02_DS_03_Protestor_layer435_sprite_0);
                    // At 328 x 75 this button has the largest footprint of the five.
                    ButtonElement SF_02_DS_03_Protestor = new ButtonElement("SF_02_DS_03_Protestor", 328, 75, SF_02_DS_03_Protestor_layerGroup_0, SF_02_DS_03_Protestor_layerGroup_1, SF_02_DS_03_Protestor_layerGroup_2);
                    
                    // Element back
                    LayerGroup back_layerGroup_0 = new LayerGroup(115, 22);
                            // The back entry uses the same short layout as the first button: one
                            // image per group, 22 high, with the bar only in the second group.
                            back_layerGroup_0.addLayer("layer_436", ResourceLoader.load("en_nav_bonus_bt2020_hdr"));
                    
                            
                            // Element back
                            LayerGroup back_layerGroup_1 = new LayerGroup(115, 40);
                                    back_layerGroup_1.addLayer("layer_437", ResourceLoader.load("en_nav_bonus_bt2020_hdr"));
                                    
                                    Sprite back_layerlineselectlayer_sprite_0 = ResourceLoader.load("_globals_bar_sel_bt2020_hdr");
                                    back_layerlineselectlayer_sprite_0.setSize(115, 8);
                                    // Same bar geometry as the first button: y = 32 plus height 8
                                    // gives the group height 40, and width 115 at x = 0 covers the
                                    // whole group.
                                    back_layerlineselectlayer_sprite_0.setPosition(0,32);
                                    back_layerGroup_1.addLayer("lineselectlayer_83", back_layerlineselectlayer_sprite_0);
                                    
                                        
                            LayerGroup back_layerGroup_2 = new LayerGroup(115, 22);
                                    back_layerGroup_2.addLayer("layer_438", ResourceLoader.load("en_nav_bonus_bt2020_hdr"));
                    // The back button is built like the others and goes into the list, not
                    // directly onto the screen.
                    ButtonElement back = new ButtonElement("back", 115, 40, back_layerGroup_0, back_layerGroup_1, back_layerGroup_2);
                    
                    // Buttons are handed to the list in this order; their heights sum to 40 + 75 +
                    // 75 + 75 + 40 = 305, well under the list's height of 903.
                    scrollList.addElement(SF_02_DS_00_PlayAll);
                    scrollList.addElement(SF_02_DS_01_Allyson);
                    scrollList.addElement(SF_02_DS_02_Sondra);
                    scrollList.addElement(SF_02_DS_03_Protestor);
                    scrollList.addElement(back);
        
                // Adding the list last makes it the final element of the screen, after the title
                // and both arrows.
                addElement(scrollList);
        } catch (Exception e) {
              // Failures are only printed; init returns normally and the caller gets no sign that
              // the screen may be only partly built.
              e.printStackTrace();
            }
          }

            /**
             * Returns a shared constant rather than a value built from this class, so the id does
             * not depend on anything init created.
             */
            public String getId() {
                return AppConstants.SCREEN_ID;
            }
        }
