/*
 * Builds the chapter selection screen inside init by loading textures through ResourceLoader and
 * adding elements to the screen with addElement. The elements go in this order: a header image, a
 * container of five episode-group buttons that each carry a second "activateSkin" texture set, a
 * scroll list of twenty scene buttons that each carry a two-layer LayerGroup, and then up and down
 * arrow images. Children are attached to their container or list before that container is added to
 * the screen. One try block covers all of it, so a failed load prints a stack trace and keeps only
 * the elements added before the failure. getId returns a constant and does not use anything built
 * in init.
 */
package unnamed;

public class ChapterSelectScreen extends BaseScreen {

    @Override
    public void init() {
        try {
            // The header is the first element added, so it stays on the screen even if a later
            // load in this block throws.
            Texture menuTitleTexture = ResourceLoader.loadTexture("en_ch_header_bt2020_hdr");
            ImageElement menuTitle = new ImageElement("menuTitle", 238, 30, menuTitleTexture);
            addElement(menuTitle);
    
            // The container is filled first and added to the screen only after all five children.
            // Its first argument, 89, equals the largest first argument among the group buttons
            // (group_5), and each of those buttons passes 29 as its second.
            ContainerElement episodeGroups = new ContainerElement("episodeGroups", 89, 269);

            // Each group follows one pattern: four textures for the constructor, then a second set
            // of four registered under the skin name "activateSkin". For group 1 the constructor
            // gets nor, sel, sel again and ind, so the third slot loads the same image name as the
            // second.
            Texture group1NormalTexture = ResourceLoader.loadTexture("ch_index_01_nor_bt2020_hdr");
            Texture group1SelectedTexture = ResourceLoader.loadTexture("ch_index_01_sel_bt2020_hdr");
            Texture group1DisabledTexture = ResourceLoader.loadTexture("ch_index_01_sel_bt2020_hdr");
            Texture group1FocusedTexture = ResourceLoader.loadTexture("ch_index_01_ind_bt2020_hdr");
            // The first numeric argument grows from group to group (57, 60, 72, 84, 89), while 29
            // is the same for all five buttons.
            ButtonElement group1 = new ButtonElement("group_1", 57, 29, group1NormalTexture, group1SelectedTexture, group1DisabledTexture, group1FocusedTexture);
            // In the activateSkin set, the first, third and fourth slots load the ind texture and
            // only the second slot loads sel_ind. That mirrors the constructor set, where the
            // second slot is also the odd one out.
            Texture group1FocusedNormal = ResourceLoader.loadTexture("ch_index_01_ind_bt2020_hdr");
            Texture group1FocusedSelected = ResourceLoader.loadTexture("ch_index_01_sel_ind_bt2020_hdr");
            Texture group1FocusedDisabled = ResourceLoader.loadTexture("ch_index_01_ind_bt2020_hdr");
            Texture group1FocusedActivated = ResourceLoader.loadTexture("ch_index_01_ind_bt2020_hdr");
            // The skin is attached before addChild, so the container receives a button that
            // already has both texture sets.
            group1.setSkin("activateSkin", group1FocusedNormal, group1FocusedSelected, group1FocusedDisabled, group1FocusedActivated);
            episodeGroups.addChild(group1);

            // Groups 2 to 5 repeat group 1's steps with the index in every texture name changed to
            // 02, 03, 04 or 05. A further group would need all eight loads, a setSkin call and an
            // addChild, in that order.
            Texture group2NormalTexture = ResourceLoader.loadTexture("ch_index_02_nor_bt2020_hdr");
            Texture group2SelectedTexture = ResourceLoader.loadTexture("ch_index_02_sel_bt2020_hdr");
            Texture group2DisabledTexture = ResourceLoader.loadTexture("ch_index_02_sel_bt2020_hdr");
            Texture group2FocusedTexture = ResourceLoader.loadTexture("ch_index_02_ind_bt2020_hdr");
            ButtonElement group2 = new ButtonElement("group_2", 60, 29, group2NormalTexture, group2SelectedTexture, group2DisabledTexture, group2FocusedTexture);
            Texture group2FocusedNormal = ResourceLoader.loadTexture("ch_index_02_ind_bt2020_hdr");
            Texture group2FocusedSelected = ResourceLoader.loadTexture("ch_index_02_sel_ind_bt2020_hdr");
            Texture group2FocusedDisabled = ResourceLoader.loadTexture("ch_index_02_ind_bt2020_hdr");
            Texture group2FocusedActivated = ResourceLoader.loadTexture("ch_index_02_ind_bt2020_hdr");
            group2.setSkin("activateSkin", group2FocusedNormal, group2FocusedSelected, group2FocusedDisabled, group2FocusedActivated);
            episodeGroups.addChild(group2);

            Texture group3NormalTexture = ResourceLoader.loadTexture("ch_index_03_nor_bt2020_hdr");
            Texture group3SelectedTexture = ResourceLoader.loadTexture("ch_index_03_sel_bt2020_hdr");
            Texture group3DisabledTexture = ResourceLoader.loadTexture("ch_index_03_sel_bt2020_hdr");
            Texture group3FocusedTexture = ResourceLoader.loadTexture("ch_index_03_ind_bt2020_hdr");
            ButtonElement group3 = new ButtonElement("group_3", 72, 29, group3NormalTexture, group3SelectedTexture, group3DisabledTexture, group3FocusedTexture);
            Texture group3FocusedNormal = ResourceLoader.loadTexture("ch_index_03_ind_bt2020_hdr");
            Texture group3FocusedSelected = ResourceLoader.loadTexture("ch_index_03_sel_ind_bt2020_hdr");
            Texture group3FocusedDisabled = ResourceLoader.loadTexture("ch_index_03_ind_bt2020_hdr");
            Texture group3FocusedActivated = ResourceLoader.loadTexture("ch_index_03_ind_bt2020_hdr");
            group3.setSkin("activateSkin", group3FocusedNormal, group3FocusedSelected, group3FocusedDisabled, group3FocusedActivated);
            episodeGroups.addChild(group3);

            Texture group4NormalTexture = ResourceLoader.loadTexture("ch_index_04_nor_bt2020_hdr");
            Texture group4SelectedTexture = ResourceLoader.loadTexture("ch_index_04_sel_bt2020_hdr");
            Texture group4DisabledTexture = ResourceLoader.loadTexture("ch_index_04_sel_bt2020_hdr");
            Texture group4FocusedTexture = ResourceLoader.loadTexture("ch_index_04_ind_bt2020_hdr");
            ButtonElement group4 = new ButtonElement("group_4", 84, 29, group4NormalTexture, group4SelectedTexture, group4DisabledTexture, group4FocusedTexture);
            Texture group4FocusedNormal = ResourceLoader.loadTexture("ch_index_04_ind_bt2020_hdr");
            Texture group4FocusedSelected = ResourceLoader.loadTexture("ch_index_04_sel_ind_bt2020_hdr");
            Texture group4FocusedDisabled = ResourceLoader.loadTexture("ch_index_04_ind_bt2020_hdr");
            Texture group4FocusedActivated = ResourceLoader.loadTexture("ch_index_04_ind_bt2020_hdr");
            group4.setSkin("activateSkin", group4FocusedNormal, group4FocusedSelected, group4FocusedDisabled, group4FocusedActivated);
            episodeGroups.addChild(group4);

            Texture group5NormalTexture = ResourceLoader.loadTexture("ch_index_05_nor_bt2020_hdr");
            Texture group5SelectedTexture = ResourceLoader.loadTexture("ch_index_05_sel_bt2020_hdr");
            Texture group5DisabledTexture = ResourceLoader.loadTexture("ch_index_05_sel_bt2020_hdr");
            Texture group5FocusedTexture = ResourceLoader.loadTexture("ch_index_05_ind_bt2020_hdr");
            ButtonElement group5 = new ButtonElement("group_5", 89, 29, group5NormalTexture, group5SelectedTexture, group5DisabledTexture, group5FocusedTexture);
            Texture group5FocusedNormal = ResourceLoader.loadTexture("ch_index_05_ind_bt2020_hdr");
            Texture group5FocusedSelected = ResourceLoader.loadTexture("ch_index_05_sel_ind_bt2020_hdr");
            Texture group5FocusedDisabled = ResourceLoader.loadTexture("ch_index_05_ind_bt2020_hdr");
            Texture group5FocusedActivated = ResourceLoader.loadTexture("ch_index_05_ind_bt2020_hdr");
            group5.setSkin("activateSkin", group5FocusedNormal, group5FocusedSelected, group5FocusedDisabled, group5FocusedActivated);
            episodeGroups.addChild(group5);
    
            // Because this call comes after every group load, a failure in any one of them skips
            // it. The screen then shows the header and no group buttons at all, not even the
            // groups that loaded.
            addElement(episodeGroups);
    
            // The list is given a LinearLayout built with 20 and a ScrollBehavior built with 0.0F
            // and true. Its first argument, 311, matches the first argument of every scene button
            // and scene LayerGroup below.
            ScrollList scenesList = new ScrollList("scenesList", 311, 764, new LinearLayout(20), new ScrollBehavior(0.0F, true));

            // Each scene is built the same way: a LayerGroup with 311 and 176 holding two layers
            // (the scene's own texture first, the shared ch_sel texture second) and a button that
            // takes the scene texture plus that group. The scene's texture name is therefore
            // loaded twice, once for the button and once for the first layer.
            Texture scene1Texture = ResourceLoader.loadTexture("ch_01_bt2020_hdr");
            LayerGroup scene1States = new LayerGroup(311, 176);
            // Layer names come in pairs with one number skipped between pairs: 1 and 2 here, 4 and
            // 5 for scene 2, up to 58 and 59 for scene 20. Scene n uses 3n−2 and 3n−1.
            scene1States.addLayer("new_Layer_1", ResourceLoader.loadTexture("ch_01_bt2020_hdr"));
            // All twenty scenes load ch_sel_bt2020_hdr as their second layer, so changing this one
            // name changes the second layer of every scene.
            scene1States.addLayer("new_Layer_2", ResourceLoader.loadTexture("ch_sel_bt2020_hdr"));
            // This constructor takes a single texture and a LayerGroup, whereas the group buttons
            // above take four separate textures.
            ButtonElement scene1 = new ButtonElement("scene_1", 311, 176, scene1Texture, scene1States);
            // addItem is called in scene-number order, with scene_1 first and scene_20 last.
            scenesList.addItem(scene1);

            // Scenes 2 to 20 repeat scene 1, changing the two-digit index in the texture name and
            // moving to the next layer-name pair. A scene 21 would load ch_21_bt2020_hdr and use
            // layers new_Layer_61 and new_Layer_62.
            Texture scene2Texture = ResourceLoader.loadTexture("ch_02_bt2020_hdr");
            LayerGroup scene2States = new LayerGroup(311, 176);
            scene2States.addLayer("new_Layer_4", ResourceLoader.loadTexture("ch_02_bt2020_hdr"));
            scene2States.addLayer("new_Layer_5", ResourceLoader.loadTexture("ch_sel_bt2020_hdr"));
            ButtonElement scene2 = new ButtonElement("scene_2", 311, 176, scene2Texture, scene2States);
            scenesList.addItem(scene2);

            Texture scene3Texture = ResourceLoader.loadTexture("ch_03_bt2020_hdr");
            LayerGroup scene3States = new LayerGroup(311, 176);
            scene3States.addLayer("new_Layer_7", ResourceLoader.loadTexture("ch_03_bt2020_hdr"));
            scene3States.addLayer("new_Layer_8", ResourceLoader.loadTexture("ch_sel_bt2020_hdr"));
            ButtonElement scene3 = new ButtonElement("scene_3", 311, 176, scene3Texture, scene3States);
            scenesList.addItem(scene3);

            Texture scene4Texture = ResourceLoader.loadTexture("ch_04_bt2020_hdr");
            LayerGroup scene4States = new LayerGroup(311, 176);
            scene4States.addLayer("new_Layer_10", ResourceLoader.loadTexture("ch_04_bt2020_hdr"));
            scene4States.addLayer("new_Layer_11", ResourceLoader.loadTexture("ch_sel_bt2020_hdr"));
            ButtonElement scene4 = new ButtonElement("scene_4", 311, 176, scene4Texture, scene4States);
            scenesList.addItem(scene4);

            Texture scene5Texture = ResourceLoader.loadTexture("ch_05_bt2020_hdr");
            LayerGroup scene5States = new LayerGroup(311, 176);
            scene5States.addLayer("new_Layer_13", ResourceLoader.loadTexture("ch_05_bt2020_hdr"));
            scene5States.addLayer("new_Layer_14", ResourceLoader.loadTexture("ch_sel_bt2020_hdr"));
            ButtonElement scene5 = new ButtonElement("scene_5", 311, 176, scene5Texture, scene5States);
            scenesList.addItem(scene5);

            Texture scene6Texture = ResourceLoader.loadTexture("ch_06_bt2020_hdr");
            LayerGroup scene6States = new LayerGroup(311, 176);
            scene6States.addLayer("new_Layer_16", ResourceLoader.loadTexture("ch_06_bt2020_hdr"));
            scene6States.addLayer("new_Layer_17", ResourceLoader.loadTexture("ch_sel_bt2020_hdr"));
            ButtonElement scene6 = new ButtonElement("scene_6", 311, 176, scene6Texture, scene6States);
            scenesList.addItem(scene6);

            Texture scene7Texture = ResourceLoader.loadTexture("ch_07_bt2020_hdr");
            LayerGroup scene7States = new LayerGroup(311, 176);
            scene7States.addLayer("new_Layer_19", ResourceLoader.loadTexture("ch_07_bt2020_hdr"));
            scene7States.addLayer("new_Layer_20", ResourceLoader.loadTexture("ch_sel_bt2020_hdr"));
            ButtonElement scene7 = new ButtonElement("scene_7", 311, 176, scene7Texture, scene7States);
            scenesList.addItem(scene7);

            Texture scene8Texture = ResourceLoader.loadTexture("ch_08_bt2020_hdr");
            LayerGroup scene8States = new LayerGroup(311, 176);
            scene8States.addLayer("new_Layer_22", ResourceLoader.loadTexture("ch_08_bt2020_hdr"));
            scene8States.addLayer("new_Layer_23", ResourceLoader.loadTexture("ch_sel_bt2020_hdr"));
            ButtonElement scene8 = new ButtonElement("scene_8", 311, 176, scene8Texture, scene8States);
            scenesList.addItem(scene8);

            Texture scene9Texture = ResourceLoader.loadTexture("ch_09_bt2020_hdr");
            LayerGroup scene9States = new LayerGroup(311, 176);
            scene9States.addLayer("new_Layer_25", ResourceLoader.loadTexture("ch_09_bt2020_hdr"));
            scene9States.addLayer("new_Layer_26", ResourceLoader.loadTexture("ch_sel_bt2020_hdr"));
            ButtonElement scene9 = new ButtonElement("scene_9", 311, 176, scene9Texture, scene9States);
            scenesList.addItem(scene9);

            Texture scene10Texture = ResourceLoader.loadTexture("ch_10_bt2020_hdr");
            LayerGroup scene10States = new LayerGroup(311, 176);
            scene10States.addLayer("new_Layer_28", ResourceLoader.loadTexture("ch_10_bt2020_hdr"));
            scene10States.addLayer("new_Layer_29", ResourceLoader.loadTexture("ch_sel_bt2020_hdr"));
            ButtonElement scene10 = new ButtonElement("scene_10", 311, 176, scene10Texture, scene10States);
            scenesList.addItem(scene10);

            Texture scene11Texture = ResourceLoader.loadTexture("ch_11_bt2020_hdr");
            LayerGroup scene11States = new LayerGroup(311, 176);
            scene11States.addLayer("new_Layer_31", ResourceLoader.loadTexture("ch_11_bt2020_hdr"));
            scene11States.addLayer("new_Layer_32", ResourceLoader.loadTexture("ch_sel_bt2020_hdr"));
            ButtonElement scene11 = new ButtonElement("scene_11", 311, 176, scene11Texture, scene11States);
            scenesList.addItem(scene11);

            Texture scene12Texture = ResourceLoader.loadTexture("ch_12_bt2020_hdr");
            LayerGroup scene12States = new LayerGroup(311, 176);
            scene12States.addLayer("new_Layer_34", ResourceLoader.loadTexture("ch_12_bt2020_hdr"));
            scene12States.addLayer("new_Layer_35", ResourceLoader.loadTexture("ch_sel_bt2020_hdr"));
            ButtonElement scene12 = new ButtonElement("scene_12", 311, 176, scene12Texture, scene12States);
            scenesList.addItem(scene12);

            Texture scene13Texture = ResourceLoader.loadTexture("ch_13_bt2020_hdr");
            LayerGroup scene13States = new LayerGroup(311, 176);
            scene13States.addLayer("new_Layer_37", ResourceLoader.loadTexture("ch_13_bt2020_hdr"));
            scene13States.addLayer("new_Layer_38", ResourceLoader.loadTexture("ch_sel_bt2020_hdr"));
            ButtonElement scene13 = new ButtonElement("scene_13", 311, 176, scene13Texture, scene13States);
            scenesList.addItem(scene13);

            Texture scene14Texture = ResourceLoader.loadTexture("ch_14_bt2020_hdr");
            LayerGroup scene14States = new LayerGroup(311, 176);
            scene14States.addLayer("new_Layer_40", ResourceLoader.loadTexture("ch_14_bt2020_hdr"));
            scene14States.addLayer("new_Layer_41", ResourceLoader.loadTexture("ch_sel_bt2020_hdr"));
            ButtonElement scene14 = new ButtonElement("scene_14", 311, 176, scene14Texture, scene14States);
            scenesList.addItem(scene14);

            Texture scene15Texture = ResourceLoader.loadTexture("ch_15_bt2020_hdr");
            LayerGroup scene15States = new LayerGroup(311, 176);
            scene15States.addLayer("new_Layer_43", ResourceLoader.loadTexture("ch_15_bt2020_hdr"));
            scene15States.addLayer("new_Layer_44", ResourceLoader.loadTexture("ch_sel_bt2020_hdr"));
            ButtonElement scene15 = new ButtonElement("scene_15", 311, 176, scene15Texture, scene15States);
            scenesList.addItem(scene15);

            Texture scene16Texture = ResourceLoader.loadTexture("ch_16_bt2020_hdr");
            LayerGroup scene16States = new LayerGroup(311, 176);
            scene16States.addLayer("new_Layer_46", ResourceLoader.loadTexture("ch_16_bt2020_hdr"));
            scene16States.addLayer("new_Layer_47", ResourceLoader.loadTexture("ch_sel_bt2020_hdr"));
            ButtonElement scene16 = new ButtonElement("scene_16", 311, 176, scene16Texture, scene16States);
            scenesList.addItem(scene16);

            Texture scene17Texture = ResourceLoader.loadTexture("ch_17_bt2020_hdr");
            LayerGroup scene17States = new LayerGroup(311, 176);
            scene17States.addLayer("new_Layer_49", ResourceLoader.loadTexture("ch_17_bt2020_hdr"));
            scene17States.addLayer("new_Layer_50", ResourceLoader.loadTexture("ch_sel_bt2020_hdr"));
            ButtonElement scene17 = new ButtonElement("scene_17", 311, 176, scene17Texture, scene17States);
            scenesList.addItem(scene17);

            Texture scene18Texture = ResourceLoader.loadTexture("ch_18_bt2020_hdr");
            LayerGroup scene18States = new LayerGroup(311, 176);
            scene18States.addLayer("new_Layer_52", ResourceLoader.loadTexture("ch_18_bt2020_hdr"));
            scene18States.addLayer("new_Layer_53", ResourceLoader.loadTexture("ch_sel_bt2020_hdr"));
            ButtonElement scene18 = new ButtonElement("scene_18", 311, 176, scene18Texture, scene18States);
            scenesList.addItem(scene18);

            Texture scene19Texture = ResourceLoader.loadTexture("ch_19_bt2020_hdr");
            LayerGroup scene19States = new LayerGroup(311, 176);
            scene19States.addLayer("new_Layer_55", ResourceLoader.loadTexture("ch_19_bt2020_hdr"));
            scene19States.addLayer("new_Layer_56", ResourceLoader.loadTexture("ch_sel_bt2020_hdr"));
            ButtonElement scene19 = new ButtonElement("scene_19", 311, 176, scene19Texture, scene19States);
            scenesList.addItem(scene19);

            Texture scene20Texture = ResourceLoader.loadTexture("ch_20_bt2020_hdr");
            LayerGroup scene20States = new LayerGroup(311, 176);
            scene20States.addLayer("new_Layer_58", ResourceLoader.loadTexture("ch_20_bt2020_hdr"));
            scene20States.addLayer("new_Layer_59", ResourceLoader.loadTexture("ch_sel_bt2020_hdr"));
            ButtonElement scene20 = new ButtonElement("scene_20", 311, 176, scene20Texture, scene20States);
            scenesList.addItem(scene20);

            // The list is added only after all twenty items. If any scene texture fails, say
            // ch_07, this line and the arrows after it are skipped, and the header and group
            // container are the only elements left on the screen.
            addElement(scenesList);
    
            // Both arrows are built with 17 and 15 and are added after the scroll list, so they
            // are the last two elements init registers.
            Texture prevArrowTexture = ResourceLoader.loadTexture("_globals_arrow_up_bt2020_hdr");
            ImageElement prevArrow = new ImageElement("ss_prev_arrow", 17, 15, prevArrowTexture);
            addElement(prevArrow);

            Texture nextArrowTexture = ResourceLoader.loadTexture("_globals_arrow_down_bt2020_hdr");
            ImageElement nextArrow = new ImageElement("ss_next_arrow", 17, 15, nextArrowTexture);
            addElement(nextArrow);
    
        } catch (Exception e) {
            // Any exception from a load or constructor is printed and swallowed. init returns
            // normally, and elements added before the failure stay in place.
            e.printStackTrace();
        }
    }

    @Override
    public String getId() {
        // The value comes from the shared AppConstants field and not from anything built in init,
        // so it is the same whether init has run, failed or not been called.
        return AppConstants.CHAPTER_SELECT_ID;
    }
}
