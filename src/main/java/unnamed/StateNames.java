/*
 * String names for the states; the graph builders pass them to the state constructors, and
 * MenuSelectorState compares them with the current state's getStateName to see where the machine
 * is.
 */
package unnamed;

public class StateNames {
	
	public static final  String initDummyState = "INIT_DUMMY";
	 public static final String regionCardState = "REGION_CARD";
	 public static final String parentalCardState = "PARENTAL_CARD";
	 /**
	  * Only the non-UHD graph creates a state with this name, and only 3D builds give it
	  * transitions.
	  */
	 public static final String error3DCardState = "ERROR_3D_CARD";
	 /**
	  * Only the UHD graph creates a state with this name.
	  */
	 public static final String hdrDisclaimerState = "HDR_DISCLAIMER";
	 public static final String uniLogoState = "UNI_LOGO";
	 public static final String assetLoaderState = "ASSET_LOADER";
	 public static final String resumeLoaderState = "RESUME_LOADER";
	 public static final String menuSelectorState = "MENU_SELECTOR_STATE";
	 

	 public static final String forcedTrailerState = "FORCED_TRAILER";
	 
	 public static final String preMenuWarningState = "PRE_MENU_WARNING";
	 public static final String mainMenuState = "MAIN_MENU";
	 public static final String featureWarningsState = "FEATURE_WARNINGS";
	 public static final String mainFeatureState = "MAIN_FEATURE";
	 public static final String dubCardState = "DUB_CARD";
	 public static final String vamState = "VAM";
	 public static final String vamDubState = "VAM_DUB";
	 public static final String vamPlayAllState = "VAM_PLAYALL";
	 public static final String featureIntroState = "FEATURE_INTRO";
	 public static final String postFeatureDummyState = "POST_FEATURE_DUMMY";
	 public static final String postFeatureWarningsState = "POST_FEATURE_WARNINGS";
	 public static final String postVamWarningsState = "POST_VAM_WARNINGS";
	
	
	public static final String topMenuCheckpointState = "TOP_MENU_CHECKPOINT";
	 
	 /**
	  * MenuSelectorState lets itself be entered whenever the current state has this name.
	  */
	 public static final String screenSaverState = "SCREEN_SAVER_STATE";
	
}
