package unnamed;

//---------------------------------------------------------------------------

/**
 * The plainest page: its controls act through the control maps only. It serves the main menu
 * (and its popup), the deleted scenes, the play-feature menu, the resume popup and the loading
 * screen, whose control ids do not overlap.
 */
public class MainMenuPage extends MenuPage
{
	/**
	 * The main menu screen is shown as the main menu or as the popup (args: the menu id): each
	 * shows its own part and focuses its button row.
	 */
	public void mainMenu_onLoad(Object target, Object args)
	{
		onLoad(target, args);
		boolean popup = AppConstants.POPUP_MENU_ID.equals(args);
		for (int i = 0; i < presentation.getItemCount(); i++)
		{
			ListItem item = presentation.getItem(i);
			// sub_background (the panel again, added last) would cover the featured bonus list
			boolean popupPart = item.getId().equals("popup_bg") || item.getId().equals("PopupContainer")
					|| item.getId().equals("sub_background");
			item.setVisible(popupPart == popup);
		}
		// the arrows follow the list again (BaseScreen.showArrows)
		if (!popup)
			presentation.layoutItems();
		ListItem row = presentation.findElement(popup ? "PopupContainer" : "MainMenuContainer");
		if (row != null)
			focusElement(row);
	}

	// The bonus list's commentary container, as on the special features page (the dialog's buttons: MenuPage).
	public void eng_ACOM__onOK(Object target, Object args)
	{
		selectCommentary_onOK(target, args, Config.FEATURE_2, OkDialogView.THEATRICAL);
	}

	@Override
	protected void GenerateControlsInfo()
	{
		// main menu and popup
		control("play", OPEN_MENU_GROUP, ButtonIds.PLAY_FEATURE_MENU);
		control("scenes", OPEN_MENU_GROUP, AppConstants.CHAPTER_SELECT_ID);
		control("setup", OPEN_MENU_GROUP, AppConstants.SKIN_MENU_SCREEN_ID);
		control("specialFeatures", OPEN_MENU_GROUP, AppConstants.SPECIAL_FEATURES_ID);
		control("puMainMenu", STATE_GROUP, StateNames.mainMenuState);
		control("puScenes", OPEN_MENU_GROUP, AppConstants.CHAPTER_SELECT_ID);
		control("puSetup", OPEN_MENU_GROUP, AppConstants.SKIN_MENU_SCREEN_ID);
		control("puSpecialFeatures", OPEN_MENU_GROUP, AppConstants.SPECIAL_FEATURES_ID);
		control("puClosePopUp", CLOSE_GROUP, null);
		control("ExtrasMenu_DeletedScenes", OPEN_MENU_GROUP, ScreenIds.DELETED_SCENES_MENU);
		String[] bonus = { "SF_FeaturedBonus_PlayAll", "SF_01_GagReel", "SF_03_Haddonfield", "SF_04_KillTeam",
				"SF_05_Strode", "SF_06_1978Transform", "SF_07_PowerFear", "SF_08_KillCount",
				// deleted scenes
				"SF_02_DS_00_PlayAll", "SF_02_DS_01_Allyson", "SF_02_DS_02_Sondra", "SF_02_DS_03_Protestor" };
		for (int i = 0; i < bonus.length; i++)
			control(bonus[i], PLAY_GROUP, bonus[i]);
		control("specialFeatures_FB_next", PAGE_GROUP, "1");
		control("specialFeatures_FB_next_1", PAGE_GROUP, "1");
		control("specialFeatures_FB_back", PAGE_GROUP, "-1");
		control("specialFeatures_FB_back_1", PAGE_GROUP, "-1");
		control("back", CLOSE_GROUP, null);
		// play-feature menu: the two versions
		control("FPL_MainFeature", FEATURE_GROUP, String.valueOf(Config.FEATURE_1));
		control("FPL_MainFeature_EXT", FEATURE_GROUP, String.valueOf(Config.FEATURE_2));
		// resume popup
		control("resume_episode", CLOSE_GROUP, null);
		control("top_menu", STATE_GROUP, StateNames.mainMenuState);
		control("cancel", CLOSE_GROUP, null);
	}

	private void control(String id, String group, String info)
	{
		mControlGroupsMap.put(id, group);
		if (info != null)
			mControlInfoMap.put(id, info);
	}
}
//---------------------------------------------------------------------------
