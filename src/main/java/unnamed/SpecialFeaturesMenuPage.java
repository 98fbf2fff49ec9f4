/*
 * Special-features menu page that forwards lifecycle, focus, key and user events to
 * SpecialFeaturesMenuBase. Commentary and version buttons reuse selectCommentary_onOK,
 * selectFeature_onOK and cancelCommentary_OnOk with the same feature and message pairs as the
 * setup menu. Menu buttons open sub-menus through AppStatus.openMenu. Before the version menu
 * opens, the shared flag Config.versionFromSFMenu is set. Each SF_ bonus button passes its own
 * name, without "_onOK", to AppStatus.playFeature. GenerateControlsInfo registers one extra
 * control, ExtrasMenu_DeletedScenes, in the inherited info and group maps.
 */
package unnamed;

//---------------------------------------------------------------------------

public class SpecialFeaturesMenuPage extends SpecialFeaturesMenuBase
{
	//---------------------------------------------------------------------------
	// Methods
	//---------------------------------------------------------------------------

	public void specialFeaturesMenu_onInit(Object target, Object args)
	{
		onInit(target, args);
	}

	public void specialFeaturesMenu_onLoad(Object target, Object args)
	{
		onLoad(target, args);
	}

	public void specialFeaturesMenu_onFocus(Object target, Object args)
	{
		onFocus(target, args);
	}

	public void specialFeaturesMenu_onUnfocus(Object target, Object args)
	{
		onUnfocus(target, args);
	}

	public void specialFeaturesMenu_onKeyPressed(Object target, Object args)
	{
		onKeyPressed(target, args);
	}

	public void specialFeaturesMenu_onKeyReleased(Object target, Object args)
	{
		onKeyReleased(target, args);
	}

	public void specialFeaturesMenu_onUnload(Object target, Object args)
	{
		onUnload(target, args);
	}

	public void specialFeaturesMenu_onActivate(Object target, Object args)
	{
		onActivate(target, args);
	}

	public void specialFeaturesMenu_onDeactivate(Object target, Object args)
	{
		onDeactivate(target, args);
	}


	@Override
	protected ContainerElement getMainContainer()
	{
		// Casts the base's container to LayoutContainer and returns it as a ContainerElement. Any
		// other type throws ClassCastException.
		return (LayoutContainer)super.getMainContainer();
	}

	public void specialFeaturesMenu_onUserEvent(Object target, Object args)
	{
		onUserEvent(target, args);
	}

	public void specialFeaturesList_onSelectionChange(Object target, Object args)
	{
		mainContainer_onSelectionChange();
	}

	public void specialFeaturesList_icon_onSelectionChange(Object target, Object args)
	{
		mainContainer_onSelectionChange();
	}

	public void specialFeaturesMenu_onPrimaryAudioChange(Object target, Object args)
	{
		// The drawer is refreshed after the base has handled the audio change, so the redraw comes
		// last.
		onPrimaryAudioChange(target, args);

		Drawer.getInstance().refresh();
	}

	public void specialFeaturesMenu_icon_onPrimaryAudioChange(Object target, Object args)
	{
		// The icon variant repeats the same two steps in the same order.
		onPrimaryAudioChange(target, args);

		Drawer.getInstance().refresh();
	}


	public void eng_ACOM_DIR__onOK(Object target, Object args)
	{
		// The DIR, ACT, WRI and plain commentary buttons pass FEATURE_2 with
		// "commentaryTheatricalMessage"; only PRO passes FEATURE_1 with
		// "commentaryExtendedMessage".
		selectCommentary_onOK(target, args, Config.FEATURE_2, "commentaryTheatricalMessage");
	}

	public void eng_ACOM_PRO__onOK(Object target, Object args)
	{
		selectCommentary_onOK(target, args, Config.FEATURE_1, "commentaryExtendedMessage");
	}

	public void eng_ACOM_ACT__onOK(Object target, Object args)
	{
		selectCommentary_onOK(target, args, Config.FEATURE_2, "commentaryTheatricalMessage");
	}

	public void eng_ACOM_WRI__onOK(Object target, Object args)
	{
		selectCommentary_onOK(target, args, Config.FEATURE_2, "commentaryTheatricalMessage");
	}

	public void eng_ACOM_ACT_icon_onOK(Object target, Object args)
	{
		selectCommentary_onOK(target, args, Config.FEATURE_2, "commentaryTheatricalMessage");
	}

	public void eng_ACOM_WRI_icon_onOK(Object target, Object args)
	{
		selectCommentary_onOK(target, args, Config.FEATURE_2, "commentaryTheatricalMessage");
	}

	public void oKExtendedButton_onOK(Object target, Object args)
	{
		// Extended OK selects FEATURE_2, and theatrical OK selects FEATURE_1, matching the setup
		// menu.
		selectFeature_onOK(target, args, Config.FEATURE_2);
	}

	public void cancelExtendedButton_onOK(Object target, Object args)
	{
		cancelCommentary_OnOk(target, args, "commentaryExtendedMessage");
	}

	public void oKTheatricaldButton_onOK(Object target, Object args)
	{
		selectFeature_onOK(target, args, Config.FEATURE_1);
	}

	public void cancelTheatricalButton_onOK(Object target, Object args)
	{
		cancelCommentary_OnOk(target, args, "commentaryTheatricalMessage");
	}

	public void ExtrasMenu_SelectVersion_onOK(Object target, Object args)
	{
		// The flag is set before openMenu, so it is already true for anything the open triggers.
		Config.versionFromSFMenu = true;
		AppStatus.openMenu(ButtonIds.PLAY_FEATURE_MENU, presentation, target, args);
	}

	public void playFeatureMenu_onOpened(Object target, Object args)
	{
		// The flag is set again once the menu reports it has opened, so it is true even if the
		// menu was opened without one of the OK handlers here.
		Config.versionFromSFMenu = true;
	}

	public void eng_ACOM__onOK(Object target, Object args)
	{
		selectCommentary_onOK(target, args, Config.FEATURE_2, "commentaryTheatricalMessage");
	}

	//---------------------------------------------------------------------------
	// Play Feature
	//---------------------------------------------------------------------------

	public void playfeaturemenu_onOK(Object target, Object args)
	{
		Config.versionFromSFMenu = true;
		// This handler and playFeatureMenu_onOK differ only in letter case, and both do the same
		// two steps.
		AppStatus.openMenu(ButtonIds.PLAY_FEATURE_MENU, presentation, target, args);
	}

	public void playFeatureMenu_onOK(Object target, Object args)
	{
		Config.versionFromSFMenu = true;
		AppStatus.openMenu(ButtonIds.PLAY_FEATURE_MENU, presentation, target, args);
	}

	public void eng_ACOM_icon_onOK(Object target, Object args)
	{
		selectCommentary_onOK(target, args, Config.FEATURE_2, "commentaryTheatricalMessage");
	}

	public void oKTheatricalButton_onOK(Object target, Object args)
	{
		// Forwards to oKTheatricaldButton_onOK, which selects FEATURE_1.
		oKTheatricaldButton_onOK(target, args);
	}

	public void ExtrasMenu_DeletedScenes_onOK(Object target, Object args)
	{
		// Deleted scenes are opened with a ScreenIds constant, whereas the other menus here use
		// ButtonIds constants.
		AppStatus.openMenu(ScreenIds.DELETED_SCENES_MENU, presentation, target, args);
	}

	public void extrasmenu_Deletedscenes_onOpened(Object target, Object args)
	{
	}

	public void ExtrasMenu_ExtendedScenes_onOK(Object target, Object args)
	{
		AppStatus.openMenu(ButtonIds.EXTENDED_SCENES_MENU, presentation, target, args);
	}

	public void extrasmenu_Extendedscenes_onOpened(Object target, Object args)
	{
	}


	public void SF_FeaturedBonus_PlayAll_1_onOK(Object target, Object args)
	{
		// preparePlayAll runs before playback starts. The feature id drops the "_1" suffix from
		// the method name.
		AppStatus.preparePlayAll();
		AppStatus.playFeature("SF_FeaturedBonus_PlayAll", target, args, presentation);
	}

	//---------------------------------------------------------------------------
	// Menu Controls
	//---------------------------------------------------------------------------

	public void SF_01_GagReel_onOK(Object target, Object args)
	{
		// The id passed is the method name without "_onOK", for example "SF_01_GagReel".
		AppStatus.playFeature("SF_01_GagReel", target, args, presentation);
	}

	public void SF_03_Haddonfield_onOK(Object target, Object args)
	{
		AppStatus.playFeature("SF_03_Haddonfield", target, args, presentation);
	}

	public void SF_04_KillTeam_onOK(Object target, Object args)
	{
		AppStatus.playFeature("SF_04_KillTeam", target, args, presentation);
	}

	public void SF_05_Strode_onOK(Object target, Object args)
	{
		AppStatus.playFeature("SF_05_Strode", target, args, presentation);
	}

	public void SF_06_1978Transform_onOK(Object target, Object args)
	{
		AppStatus.playFeature("SF_06_1978Transform", target, args, presentation);
	}

	public void SF_07_PowerFear_onOK(Object target, Object args)
	{
		AppStatus.playFeature("SF_07_PowerFear", target, args, presentation);
	}

	public void SF_08_KillCount_onOK(Object target, Object args)
	{
		AppStatus.playFeature("SF_08_KillCount", target, args, presentation);
	}


	public void specialFeatures_FB_next_2_onOK(Object target, Object args)
	{
		// Next and back go to the inherited binge navigation handlers with target and args
		// unchanged.
		templateBingeNext_onOK(target, args);
	}

	//---------------------------------------------------------------------------

	public void specialFeatures_FB_back_2_onOK(Object target, Object args)
	{
		templateBingeBack_onOK(target, args);
	}

	//---------------------------------------------------------------------------
	// GenerateControlsInfo
	//---------------------------------------------------------------------------

	@Override
	protected void GenerateControlsInfo()
	{
		// Maps "ExtrasMenu_DeletedScenes" to "extrasmenu_Deletedscenes", which is the prefix of
		// the extrasmenu_Deletedscenes_onOpened handler above.
		mControlInfoMap.put("ExtrasMenu_DeletedScenes", "extrasmenu_Deletedscenes");

		// The same control is placed in "OPEN_MENU_GROUP", and it is the only control this method
		// registers.
		mControlGroupsMap.put("ExtrasMenu_DeletedScenes",
							  "OPEN_MENU_GROUP");
	}
	//---------------------------------------------------------------------------
	// end GenerateControlsInfo
	//---------------------------------------------------------------------------
}
//---------------------------------------------------------------------------
