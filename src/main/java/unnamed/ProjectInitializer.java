/*
 * Sets up the disc application at startup. init picks the UHD or non-UHD path from BuildFlags,
 * loads optional platform controllers by class name through ReflectionUtil and builds the matching
 * state graph in the StateMachine singleton. initUhdBackground, initDevice and initBdLive are
 * separate entry points that load controllers the same way and call their getInstance. Both graph
 * builders create one object per state, register a StateListener, add directed transitions whose
 * presence depends on build flags, and call addState with the init dummy state last. Nothing here
 * enforces an order among the public methods, and only initUhdBackground guards against being run
 * twice.
 */
package unnamed;

import com.uni.platform.bdlive.BdLiveManager;

public class ProjectInitializer 
{
    /**
     * Set after the first UHD pass of initUhdBackground, even when the class could not be loaded,
     * so later calls skip the lookup; on non-UHD builds it stays false.
     */
    private static boolean uhdInitialized = false;
    
    /**
     * Loads the UHD background manager by name and creates its instance at most once per run; does
     * nothing on non-UHD builds.
     */
    public static void initUhdBackground() 
    {
        if(BuildFlags.IS_UHD && !uhdInitialized)
        {
            Logger.log("Project set to be uhd", 50);
            // The lookup goes through the loader that loaded this class; when loadClass returns
            // null the getInstance call is skipped and no error is raised.
            Class uniCommons = ProjectInitializer.class;
            Class cls = ReflectionUtil.loadClass(uniCommons.getClassLoader(), "com.uni.platform.uhd.BackgroundManagerUHD");
            if (cls != null)
            {
                // getInstance is invoked with a null target object and its result is discarded, so
                // only the creation of the instance matters here.
                ReflectionUtil.invokeMethod(null, cls, "getInstance");
            }
            uhdInitialized = true;
        }
    }
	
    /**
     * On UHD builds this first creates the UHD device manager the same way, then on every build
     * applies the 1920x1080 video configuration through VideoConfigurator; unlike
     * initUhdBackground, a repeat call does all of it again.
     */
    public static void initDevice()
    {
        if(BuildFlags.IS_UHD)
        {
            Logger.log("Project set to be uhd", 50);
            Class uniCommons = ProjectInitializer.class;
            Class cls = ReflectionUtil.loadClass(uniCommons.getClassLoader(), "com.uni.platform.uhd.DeviceManagerUHD");
            if (cls != null)
            {
                ReflectionUtil.invokeMethod(null, cls, "getInstance");
            }
        }
        
        VideoConfigurator.getInstance().initDevice();
    }
    
    /**
     * The BD-Live controller is created only on non-UHD builds with HAS_BD_LIVE set, but
     * BdLiveManager is initialised with DisplayManager.xletContext and loaded on every call,
     * whatever the flags.
     */
    public static void initBdLive()
    {
        if(!BuildFlags.IS_UHD && BuildFlags.HAS_BD_LIVE)
        {
            Logger.log("Project set to have bd-live", 50);
            Class uniCommons = ProjectInitializer.class;
            Class cls = ReflectionUtil.loadClass(uniCommons.getClassLoader(), "com.uni.platform.bdlive.BDLiveController");
            if (cls != null)
            {
                ReflectionUtil.invokeMethod(null, cls, "getInstance");
            }
        }
        
        // An exception from initBDLive skips load; either failure is printed to standard error
        // with its stack trace and not rethrown, so the method returns normally.
        try
        { 
            BdLiveManager.getInstance().initBDLive(DisplayManager.xletContext);
            BdLiveManager.getInstance().load();
        }
        catch (Exception e)
        { 
            System.err.println(e.getMessage());
            e.printStackTrace();
        }   
    }
    
    /**
     * Builds the non-UHD state graph: one object per state, directed transitions wired into the
     * StateMachine singleton according to BuildFlags, and finally the init dummy handed to
     * addState.
     */
    public static void buildStateGraph() 
    {
        // Automatic advance is turned off for three states only, the post-feature dummy, the asset
        // loader and the menu selector; the others keep whatever PlaybackState sets by default.
        final PlaybackState postFeatureDummyState = new PostFeatureDummyState(StateNames.postFeatureDummyState);
        postFeatureDummyState.setAutoMoveToNextState(false);

        final InitDummyState initDummyState = new InitDummyState(StateNames.initDummyState);

        final RegionCardState regionCardState = new RegionCardState(StateNames.regionCardState);
        final ParentalCardState parentalCardState = new ParentalCardState(StateNames.parentalCardState);
        final Error3DCardState error3DCardState = new Error3DCardState(StateNames.error3DCardState);

        // assetLoaderState and topMenuCheckpointState are both CheckpointState objects; they
        // differ in name and in the required title codeZero set on the latter.
        final PlaybackState assetLoaderState = new CheckpointState(StateNames.assetLoaderState);
        assetLoaderState.setAutoMoveToNextState(false);

        final UniLogoState uniLogoState = new UniLogoState(StateNames.uniLogoState);
        
        final PlaybackState menuSelectorState = new MenuSelectorState(StateNames.menuSelectorState);
        menuSelectorState.setAutoMoveToNextState(false);

        final PreMenuWarningState preMenuWarningState = new PreMenuWarningState(StateNames.preMenuWarningState);
        final FeatureWarningsState featureWarningsState = new FeatureWarningsState(StateNames.featureWarningsState);
        final PostFeatureWarningsState postFeatureWarningsState = new PostFeatureWarningsState(StateNames.postFeatureWarningsState);
        final PostVamWarningsState postVamWarningsState = new PostVamWarningsState(StateNames.postVamWarningsState);
        final ForcedTrailerState forcedTrailerState = new ForcedTrailerState(StateNames.forcedTrailerState);
        final PlaybackState topMenuCheckpointState = new CheckpointState(StateNames.topMenuCheckpointState);
        topMenuCheckpointState.setRequiredTitle(StateCodes.codeZero);

        final MainMenuState mainMenuState = new MainMenuState(StateNames.mainMenuState);
        final ScreenSaverState screenSaverState = new ScreenSaverState(StateNames.screenSaverState);
        final MainFeatureState mainFeatureState = new MainFeatureState(StateNames.mainFeatureState);
        final VamState vamState = new VamState(StateNames.vamState);
        final VamDubState vamDubState = new VamDubState(StateNames.vamDubState);
        final VamPlayAllState vamPlayAllState = new VamPlayAllState(StateNames.vamPlayAllState);
        final DubCardState dubCardState = new DubCardState(StateNames.dubCardState);
        final ResumeLoaderState resumeLoaderState = new ResumeLoaderState(StateNames.resumeLoaderState);
        
        // Every transition below goes into this one shared machine, and the listener is registered
        // before any of them.
        StateMachine smInstance = StateMachine.getInstance();
        
        smInstance.addListener(new StateListener());
        // Start branch: from the init dummy the machine may go to the region card, the parental
        // card or the resume loader; the region card can only go on to the parental card.
        smInstance.addTransition(initDummyState, regionCardState);
        smInstance.addTransition(initDummyState, parentalCardState);
        smInstance.addTransition(initDummyState, resumeLoaderState);
       
        // The resume loader has one exit, to the asset loader, which fans out to the logo,
        // warning, trailer, menu and feature states.
        smInstance.addTransition(resumeLoaderState, assetLoaderState);
        smInstance.addTransition(assetLoaderState, uniLogoState);
        smInstance.addTransition(assetLoaderState, preMenuWarningState);
        smInstance.addTransition(assetLoaderState, forcedTrailerState);
        // Every edge into and out of the 3D error card sits behind MOVIE_HAS_3D, so on other
        // builds the object is created but no transition leads to it.
        if(BuildFlags.MOVIE_HAS_3D)
        {
            smInstance.addTransition(assetLoaderState, error3DCardState);
        }
        // Several routes into mainMenuState, this one included, exist only when autoPlayFeature is
        // false; with it set, the graph routes through mainFeatureState and menuSelectorState
        // instead.
        if (!BuildFlags.autoPlayFeature)
        {
	        smInstance.addTransition(assetLoaderState, mainMenuState);
        }
        smInstance.addTransition(assetLoaderState, featureWarningsState);
        smInstance.addTransition(assetLoaderState, mainFeatureState);
       	// The logo state can go to the menu selector, pre-menu warning, forced trailer, feature
       	// warnings and main feature, plus the 3D card and main menu depending on flags.
       	smInstance.addTransition(uniLogoState, menuSelectorState);
        smInstance.addTransition(uniLogoState, preMenuWarningState);
        smInstance.addTransition(uniLogoState, forcedTrailerState);
        if (BuildFlags.IS_MGM_RELEASE || BuildFlags.IS_MOD_DISC)
		{
        	smInstance.addTransition(uniLogoState, featureWarningsState);
		}
        if(BuildFlags.MOVIE_HAS_3D)
        {
        	smInstance.addTransition(uniLogoState, error3DCardState);
        }
        if (!BuildFlags.autoPlayFeature)
        {
	        smInstance.addTransition(uniLogoState, mainMenuState);
        }
        smInstance.addTransition(uniLogoState, mainFeatureState);
        smInstance.addTransition(uniLogoState, featureWarningsState);
		// The language selector reaches the pre-menu warning, forced trailer and screen saver on
		// every build, the 3D card with MOVIE_HAS_3D, feature warnings only with IS_MOD_DISC, and
		// one of main menu or main feature.
		smInstance.addTransition(menuSelectorState, preMenuWarningState);
        smInstance.addTransition(menuSelectorState, forcedTrailerState);
        if(BuildFlags.MOVIE_HAS_3D)
        {
        	smInstance.addTransition(menuSelectorState, error3DCardState);
        }
        if (BuildFlags.IS_MOD_DISC )
        {
        	smInstance.addTransition(menuSelectorState, featureWarningsState);
        }
        // Exactly one of mainMenuState and mainFeatureState becomes a target of the selector; for
        // example with autoPlayFeature true the selector can reach the feature directly but not
        // the menu.
        if (!BuildFlags.autoPlayFeature)
        {
	        smInstance.addTransition(menuSelectorState, mainMenuState);
        }
        else
        {
        	smInstance.addTransition(menuSelectorState, mainFeatureState);
        }
        // Every state given an edge into screenSaverState also gets the edge back, so the screen
        // saver's exits are exactly those states (menu selector, pre-menu warning, forced trailer,
        // main menu, main feature, VAM, and play-all in binge mode) plus itself.
        smInstance.addTransition(menuSelectorState, screenSaverState);
        // Self-transitions like this one let a state be entered again from itself, as the warning,
        // trailer, feature, dub card and VAM states also allow.
        smInstance.addTransition(screenSaverState, screenSaverState);
        smInstance.addTransition(screenSaverState, menuSelectorState);
        smInstance.addTransition(regionCardState, parentalCardState);
        smInstance.addTransition(preMenuWarningState, preMenuWarningState);
        // The pre-menu warning goes on to the forced trailer, the top-menu checkpoint and the
        // screen saver, plus the 3D card, feature warnings or the selector depending on flags.
        smInstance.addTransition(preMenuWarningState, forcedTrailerState);
        
        if(BuildFlags.MOVIE_HAS_3D)
        {
        	smInstance.addTransition(preMenuWarningState, error3DCardState);
        }
        if (BuildFlags.IS_MGM_RELEASE || BuildFlags.IS_MOD_DISC )
        {
        	smInstance.addTransition(preMenuWarningState, featureWarningsState);
        }
        // topMenuCheckpointState is the common step toward the menu: pre-menu warning, forced
        // trailer, the 3D card and, with the release flags, feature warnings lead to it, and it
        // goes on to mainMenuState, or to mainFeatureState when autoPlayFeature is set.
        smInstance.addTransition(preMenuWarningState, topMenuCheckpointState);
        if (BuildFlags.autoPlayFeature)
		{
			// With autoPlayFeature set, the pre-menu warning can hand back to the language
			// selector, as the 3D card, forced trailer, feature warnings, main feature, dub card
			// and post-feature warnings also can.
			smInstance.addTransition(preMenuWarningState, menuSelectorState);
		}
        smInstance.addTransition(preMenuWarningState, screenSaverState);
        smInstance.addTransition(screenSaverState, screenSaverState);
        smInstance.addTransition(screenSaverState, preMenuWarningState);
        smInstance.addTransition(forcedTrailerState, forcedTrailerState);
        if(BuildFlags.MOVIE_HAS_3D)
        {
        	smInstance.addTransition(forcedTrailerState, error3DCardState);
        }
        if (BuildFlags.IS_MGM_RELEASE || BuildFlags.IS_MOD_DISC )
        {
        	smInstance.addTransition(forcedTrailerState, featureWarningsState);
        }
        smInstance.addTransition(forcedTrailerState, topMenuCheckpointState);
        smInstance.addTransition(forcedTrailerState, screenSaverState);
        smInstance.addTransition(screenSaverState, forcedTrailerState);
        // This is the complement of the earlier release-flag check, so forcedTrailerState reaches
        // featureWarningsState on every build; only the point at which the edge is added differs.
        if(!BuildFlags.IS_MGM_RELEASE && !BuildFlags.IS_MOD_DISC )
        {
        	smInstance.addTransition(forcedTrailerState, featureWarningsState);
        }
        smInstance.addTransition(forcedTrailerState, mainFeatureState);
        // The 3D card exits to the top-menu checkpoint and the main feature, plus the main menu
        // without autoPlayFeature or the selector with it.
        if(BuildFlags.MOVIE_HAS_3D)
        {
        	smInstance.addTransition(error3DCardState, topMenuCheckpointState);
        	smInstance.addTransition(error3DCardState, mainFeatureState);
	        if (!BuildFlags.autoPlayFeature)
			{
		        smInstance.addTransition(error3DCardState, mainMenuState);
			}
			else
			{
				smInstance.addTransition(error3DCardState, menuSelectorState);
			}
		}
        if (!BuildFlags.autoPlayFeature)
		{
        	smInstance.addTransition(topMenuCheckpointState, mainMenuState);
		}
		else
		{
			smInstance.addTransition(topMenuCheckpointState, mainFeatureState);
            // The only place forcedTrailerState gains an edge to the selector, added only with
            // autoPlayFeature.
            smInstance.addTransition(forcedTrailerState,menuSelectorState);
		}

        // All of mainMenuState's own exits are added only without autoPlayFeature; with it set,
        // the main menu gets no outgoing transitions in this graph.
        if (!BuildFlags.autoPlayFeature)
		{
	        smInstance.addTransition(mainMenuState, mainMenuState);
	        smInstance.addTransition(mainMenuState, menuSelectorState);
	        // Without either release flag the main menu goes straight to feature warnings; with
	        // one set, feature warnings is reached earlier and may lead back to the top-menu
	        // checkpoint and the main menu.
	        if (!BuildFlags.IS_MGM_RELEASE && !BuildFlags.IS_MOD_DISC)
	        {
	        	smInstance.addTransition(mainMenuState, featureWarningsState);
	        }
	        smInstance.addTransition(mainMenuState, mainFeatureState);
	        smInstance.addTransition(mainMenuState, vamState);
	        smInstance.addTransition(mainMenuState, screenSaverState);
		}
        smInstance.addTransition(screenSaverState, screenSaverState);
       
        if (!BuildFlags.autoPlayFeature)
        {
	        smInstance.addTransition(screenSaverState, mainMenuState);
        }
        // Feature warnings can repeat and go to the main feature on every build, to the checkpoint
        // and main menu with the release flags, and to the selector with autoPlayFeature.
        smInstance.addTransition(featureWarningsState, featureWarningsState);
        if (BuildFlags.IS_MGM_RELEASE || BuildFlags.IS_MOD_DISC )
		{
        	smInstance.addTransition(featureWarningsState, topMenuCheckpointState);
        	smInstance.addTransition(featureWarningsState, mainMenuState);
		}
        smInstance.addTransition(featureWarningsState, mainFeatureState);
        if (BuildFlags.autoPlayFeature)
		{
			smInstance.addTransition(featureWarningsState, menuSelectorState);
		}
        // The main feature always leads to the dub card and post-feature warnings; binge mode adds
        // the play-all VAM route.
        smInstance.addTransition(mainFeatureState, dubCardState);
        // Binge mode lets the main feature run into vamPlayAllState, which can repeat, go to
        // post-feature warnings, the main menu, the post-feature dummy or the screen saver.
        if(BuildFlags.IS_BINGE_MODE)
        {
        	smInstance.addTransition(mainFeatureState, vamPlayAllState);
        	smInstance.addTransition(vamPlayAllState, vamPlayAllState);
        	smInstance.addTransition(vamPlayAllState, postFeatureWarningsState);
        	smInstance.addTransition(vamPlayAllState, mainMenuState);
        	smInstance.addTransition(vamPlayAllState, postFeatureDummyState);
        	smInstance.addTransition(vamPlayAllState, mainMenuState);
        	smInstance.addTransition(vamPlayAllState, screenSaverState);
        	smInstance.addTransition(screenSaverState, screenSaverState);
        	smInstance.addTransition(screenSaverState, vamPlayAllState);
        }
        smInstance.addTransition(mainFeatureState, postFeatureWarningsState);
       
        // Both branches give the feature a self-edge and edges to vamState and
        // postFeatureDummyState; they differ only in whether the main menu or the language
        // selector is the extra exit.
        if (!BuildFlags.autoPlayFeature)
        {
	        smInstance.addTransition(mainFeatureState, mainMenuState);	
        	smInstance.addTransition(mainFeatureState, vamState);
        	smInstance.addTransition(mainFeatureState, mainFeatureState);
        	smInstance.addTransition(mainFeatureState, postFeatureDummyState);
        }
        else
        {
        	smInstance.addTransition(mainFeatureState, mainFeatureState);
	        smInstance.addTransition(mainFeatureState, vamState);
	        smInstance.addTransition(mainFeatureState, postFeatureDummyState);
	        smInstance.addTransition(mainFeatureState, menuSelectorState);
        }
        smInstance.addTransition(mainFeatureState, screenSaverState);
        smInstance.addTransition(screenSaverState, screenSaverState);
        smInstance.addTransition(screenSaverState, mainFeatureState);
        // The dub card can repeat and go to post-feature warnings; without autoPlayFeature it then
        // reaches the main menu or the dummy, with it the dummy, the feature again or the
        // selector.
        smInstance.addTransition(dubCardState, dubCardState);
        if(BuildFlags.IS_BINGE_MODE)
        {
        	smInstance.addTransition(dubCardState, vamPlayAllState);
        }
        smInstance.addTransition(dubCardState, postFeatureWarningsState);

	    if (!BuildFlags.autoPlayFeature)
	    {
	        smInstance.addTransition(dubCardState, mainMenuState);
	        smInstance.addTransition(dubCardState, postFeatureDummyState);
	    }
	    else
	    {
	        smInstance.addTransition(dubCardState, postFeatureDummyState);
	        smInstance.addTransition(dubCardState, mainFeatureState);
	        smInstance.addTransition(dubCardState, menuSelectorState);
	    }
        // After post-feature warnings the machine returns to the main menu, or with
        // autoPlayFeature to the main feature, either directly or through postFeatureDummyState,
        // which has that same return target.
        smInstance.addTransition(postFeatureWarningsState, postFeatureWarningsState);
        if (!BuildFlags.autoPlayFeature)
        {
        	smInstance.addTransition(postFeatureWarningsState, mainMenuState);
        	smInstance.addTransition(postFeatureWarningsState, postFeatureDummyState);
           	smInstance.addTransition(postFeatureDummyState, mainMenuState);
        }
        else
        {
        	smInstance.addTransition(postFeatureWarningsState, mainFeatureState);
        	smInstance.addTransition(postFeatureWarningsState, postFeatureDummyState);
           	smInstance.addTransition(postFeatureDummyState, mainFeatureState);
            smInstance.addTransition(postFeatureWarningsState,menuSelectorState);
        }
        if (!BuildFlags.autoPlayFeature)
		{
            smInstance.addTransition(vamState, mainMenuState);
		}
        // vamState can return to the feature, repeat, go to the screen saver, the VAM dub or
        // post-VAM warnings, and reaches the main menu only without autoPlayFeature.
        smInstance.addTransition(vamState, mainFeatureState);
        smInstance.addTransition(vamState, vamState);
        smInstance.addTransition(vamState, screenSaverState);
        smInstance.addTransition(screenSaverState, screenSaverState);
        smInstance.addTransition(screenSaverState, vamState);

        if (!BuildFlags.autoPlayFeature)
		{
            smInstance.addTransition(postFeatureDummyState, mainMenuState);
		}
        // The VAM dub and post-VAM warning edges are added on every build, whatever the flags;
        // postVamWarningsState can only go to the main menu or the main feature.
        smInstance.addTransition(vamPlayAllState, vamDubState);
        smInstance.addTransition(vamState, vamDubState);
        smInstance.addTransition(vamState, postVamWarningsState);
        smInstance.addTransition(vamDubState, vamDubState);
        smInstance.addTransition(vamDubState, postVamWarningsState);
        smInstance.addTransition(vamDubState, mainMenuState);
        smInstance.addTransition(vamDubState, vamState);
        smInstance.addTransition(vamDubState, vamPlayAllState);
        smInstance.addTransition(vamDubState, mainFeatureState);
        smInstance.addTransition(postVamWarningsState, mainMenuState);
        smInstance.addTransition(postVamWarningsState, mainFeatureState);
       
        // addState runs once the transitions exist; the init dummy is the only state passed to it,
        // every other state is referenced here only through addTransition.
        smInstance.addState(initDummyState);
    }
    
    /**
     * Builds the UHD graph with the same pattern but a different shape: no 3D card, an HDR
     * disclaimer between the loader or logo and the trailer, warnings and menu, no use of
     * autoPlayFeature or IS_MOD_DISC, and only one release flag checked.
     */
    public static void buildStateGraphUhd() 
    {
    	// As in the non-UHD graph, only the post-feature dummy, asset loader and menu selector
    	// have automatic advance turned off.
    	final PlaybackState postFeatureDummyState = new PostFeatureDummyState(StateNames.postFeatureDummyState);
         postFeatureDummyState.setAutoMoveToNextState(false);

        final InitDummyState initDummyState = new InitDummyState(StateNames.initDummyState);

        final RegionCardState regionCardState = new RegionCardState(StateNames.regionCardState);
        final ParentalCardState parentalCardState = new ParentalCardState(StateNames.parentalCardState);
         
        final PlaybackState assetLoaderState = new CheckpointState(StateNames.assetLoaderState);
        assetLoaderState.setAutoMoveToNextState(false);

        final UniLogoState uniLogoState = new UniLogoState(StateNames.uniLogoState);
        
        final PlaybackState menuSelectorState = new MenuSelectorState(StateNames.menuSelectorState);
        menuSelectorState.setAutoMoveToNextState(false);
         final PreMenuWarningState preMenuWarningState = new PreMenuWarningState(StateNames.preMenuWarningState);
        final FeatureWarningsState featureWarningsState = new FeatureWarningsState(StateNames.featureWarningsState);
        final PostFeatureWarningsState postFeatureWarningsState = new PostFeatureWarningsState(StateNames.postFeatureWarningsState);
        final PostVamWarningsState postVamWarningsState = new PostVamWarningsState(StateNames.postVamWarningsState);
        final ForcedTrailerState forcedTrailerState = new ForcedTrailerState(StateNames.forcedTrailerState);
        final PlaybackState topMenuCheckpointState = new CheckpointState(StateNames.topMenuCheckpointState);
        topMenuCheckpointState.setRequiredTitle(StateCodes.codeZero);

        final MainMenuState mainMenuState = new MainMenuState(StateNames.mainMenuState);
        final HdrDisclaimerState hdrDisclaimerState = new HdrDisclaimerState(StateNames.hdrDisclaimerState);
         final ScreenSaverState screenSaverState = new ScreenSaverState(StateNames.screenSaverState);
        final MainFeatureState mainFeatureState = new MainFeatureState(StateNames.mainFeatureState);
        final VamState vamState = new VamState(StateNames.vamState);
        final VamPlayAllState vamPlayAllState = new VamPlayAllState(StateNames.vamPlayAllState);
        final VamDubState vamDubState = new VamDubState(StateNames.vamDubState);
        final DubCardState dubCardState = new DubCardState(StateNames.dubCardState);
        final ResumeLoaderState resumeLoaderState = new ResumeLoaderState(StateNames.resumeLoaderState);
        
        StateMachine smInstance = StateMachine.getInstance();
        
        smInstance.addListener(new StateListener());
       
        // The init dummy leads only to the parental card or the resume loader; regionCardState is
        // created and given an exit to the parental card, but no edge leads into it here.
        smInstance.addTransition(initDummyState, parentalCardState);
        smInstance.addTransition(initDummyState, resumeLoaderState);
       
        smInstance.addTransition(resumeLoaderState, assetLoaderState);
        // The disclaimer and the logo state have edges both ways; the disclaimer's other exits are
        // the forced trailer, the main menu and, with the release flag, feature warnings.
        smInstance.addTransition(assetLoaderState, hdrDisclaimerState);
        smInstance.addTransition(assetLoaderState, uniLogoState);
        smInstance.addTransition(hdrDisclaimerState, uniLogoState);
        smInstance.addTransition(uniLogoState, menuSelectorState);
        smInstance.addTransition(uniLogoState, hdrDisclaimerState);
        smInstance.addTransition(uniLogoState, preMenuWarningState);
        smInstance.addTransition(uniLogoState, forcedTrailerState);
        if (BuildFlags.IS_MGM_RELEASE)
		{
        	smInstance.addTransition(uniLogoState, featureWarningsState);
		}
        smInstance.addTransition(uniLogoState, mainMenuState);
        smInstance.addTransition(uniLogoState, mainFeatureState);
		// Here the selector goes to the disclaimer, forced trailer, main menu and screen saver,
		// plus feature warnings with the release flag; it has no edge to the pre-menu warning.
		smInstance.addTransition(menuSelectorState, hdrDisclaimerState);
        smInstance.addTransition(menuSelectorState, forcedTrailerState);
        if (BuildFlags.IS_MGM_RELEASE)
        {
        	smInstance.addTransition(menuSelectorState, featureWarningsState);
        }
        smInstance.addTransition(menuSelectorState, mainMenuState);
        smInstance.addTransition(hdrDisclaimerState, forcedTrailerState);
        if (BuildFlags.IS_MGM_RELEASE)
        {
        	smInstance.addTransition(hdrDisclaimerState, featureWarningsState);
        }
        smInstance.addTransition(hdrDisclaimerState, mainMenuState);
        smInstance.addTransition(menuSelectorState, screenSaverState);
        smInstance.addTransition(screenSaverState, screenSaverState);
        smInstance.addTransition(screenSaverState, menuSelectorState);
        smInstance.addTransition(regionCardState, parentalCardState);
        smInstance.addTransition(preMenuWarningState, preMenuWarningState);
        smInstance.addTransition(preMenuWarningState, forcedTrailerState);
            
        if (BuildFlags.IS_MGM_RELEASE)
        {
        	smInstance.addTransition(preMenuWarningState, featureWarningsState);
        }
        smInstance.addTransition(preMenuWarningState, topMenuCheckpointState);
       
        smInstance.addTransition(preMenuWarningState, screenSaverState);
        smInstance.addTransition(screenSaverState, screenSaverState);
        smInstance.addTransition(screenSaverState, preMenuWarningState);
        // forcedTrailerState exits only to itself and to topMenuCheckpointState here, which in
        // turn always leads to mainMenuState.
        smInstance.addTransition(forcedTrailerState, forcedTrailerState);
        
        smInstance.addTransition(forcedTrailerState, topMenuCheckpointState);
     
        smInstance.addTransition(topMenuCheckpointState, mainMenuState);
        
	    // The main menu's exits are added unconditionally; autoPlayFeature is not consulted
	    // anywhere in this method.
	    smInstance.addTransition(mainMenuState, mainMenuState);
	    smInstance.addTransition(mainMenuState, menuSelectorState);
	    smInstance.addTransition(mainMenuState, featureWarningsState);
	    smInstance.addTransition(mainMenuState, mainFeatureState);
	    smInstance.addTransition(mainMenuState, vamState);
	    smInstance.addTransition(mainMenuState, screenSaverState);
        smInstance.addTransition(screenSaverState, screenSaverState);
        smInstance.addTransition(screenSaverState, mainMenuState);
        smInstance.addTransition(featureWarningsState, featureWarningsState);
        if (BuildFlags.IS_MGM_RELEASE)
		{
        	smInstance.addTransition(featureWarningsState, topMenuCheckpointState);
        	smInstance.addTransition(featureWarningsState, mainMenuState);
		}
        smInstance.addTransition(featureWarningsState, mainFeatureState);
       
        // From here on the feature, dub card, post-feature, VAM and binge edges match the non-UHD
        // graph's autoPlayFeature-false branches.
        smInstance.addTransition(mainFeatureState, dubCardState);
        if(BuildFlags.IS_BINGE_MODE)
        {
            smInstance.addTransition(mainFeatureState, vamPlayAllState);
        	smInstance.addTransition(vamPlayAllState, vamPlayAllState);
        	smInstance.addTransition(vamPlayAllState, postFeatureWarningsState);
        	smInstance.addTransition(vamPlayAllState, mainMenuState);
        	smInstance.addTransition(vamPlayAllState, postFeatureDummyState);
        	smInstance.addTransition(vamPlayAllState, mainMenuState);
            smInstance.addTransition(vamPlayAllState, screenSaverState);
        	smInstance.addTransition(screenSaverState, screenSaverState);
        	smInstance.addTransition(screenSaverState, vamPlayAllState);
        }
        smInstance.addTransition(mainFeatureState, postFeatureWarningsState);
    
	    smInstance.addTransition(mainFeatureState, mainMenuState);	
        smInstance.addTransition(mainFeatureState, vamState);
        smInstance.addTransition(mainFeatureState, mainFeatureState);
        smInstance.addTransition(mainFeatureState, postFeatureDummyState);
        smInstance.addTransition(mainFeatureState, screenSaverState);
        smInstance.addTransition(screenSaverState, screenSaverState);
        smInstance.addTransition(screenSaverState, mainFeatureState);
        smInstance.addTransition(dubCardState, dubCardState);
        if(BuildFlags.IS_BINGE_MODE)
        {
        	smInstance.addTransition(dubCardState, vamPlayAllState);
        }
        smInstance.addTransition(dubCardState, postFeatureWarningsState);

        smInstance.addTransition(dubCardState, mainMenuState);
        smInstance.addTransition(dubCardState, postFeatureDummyState);
       
        smInstance.addTransition(postFeatureWarningsState, postFeatureWarningsState);

        smInstance.addTransition(postFeatureWarningsState, mainMenuState);
        smInstance.addTransition(postFeatureWarningsState, postFeatureDummyState);
        smInstance.addTransition(postFeatureDummyState, mainMenuState);
      
        smInstance.addTransition(vamState, mainMenuState);
		smInstance.addTransition(vamState, mainFeatureState);
        smInstance.addTransition(vamState, vamState);
        smInstance.addTransition(vamState, screenSaverState);
        smInstance.addTransition(screenSaverState, screenSaverState);
        smInstance.addTransition(screenSaverState, vamState);

       
        smInstance.addTransition(postFeatureDummyState, mainMenuState);
       
        smInstance.addTransition(vamPlayAllState, vamDubState);
        smInstance.addTransition(vamState, vamDubState);
        smInstance.addTransition(vamState, postVamWarningsState);
        smInstance.addTransition(vamDubState, vamDubState);
        smInstance.addTransition(vamDubState, postVamWarningsState);
        smInstance.addTransition(vamDubState, mainMenuState);
        smInstance.addTransition(vamDubState, vamState);
        smInstance.addTransition(vamDubState, vamPlayAllState);
        smInstance.addTransition(vamDubState, mainFeatureState);
        smInstance.addTransition(postVamWarningsState, mainMenuState);
        smInstance.addTransition(postVamWarningsState, mainFeatureState);
       
        // As in the non-UHD graph, addState with the init dummy comes last.
        smInstance.addState(initDummyState);
    }

/**
 * Builds exactly one graph per call: UHD builds create the Profile6 controller, optionally the
 * tone-mapping controller, then the UHD graph; other builds create the Profile5 controller for 3D
 * movies, always set up 3D properties, then the non-UHD graph.
 */
public static void init()
{
    if(BuildFlags.IS_UHD)
    {
        Logger.log("Project set to be uhd", 50);
        Class uniCommons = ProjectInitializer.class;
        Class cls = ReflectionUtil.loadClass(uniCommons.getClassLoader(), "com.uni.platform.uhd.Profile6Controller");
        if (cls != null)
        {
            ReflectionUtil.invokeMethod(null, cls, "getInstance");
        }
        // Tone mapping control is loaded only on UHD builds with ENABLE_TONE_MAPPING_CONTROL set,
        // and the same null check skips it when the class is not found.
        if(BuildFlags.ENABLE_TONE_MAPPING_CONTROL)
        {
            Logger.log("Enabling Tone Mapping", 50);
            cls = ReflectionUtil.loadClass(uniCommons.getClassLoader(), "com.uni.platform.uhd.ToneMappingController");
            if (cls != null)
            {
                ReflectionUtil.invokeMethod(null, cls, "getInstance");
            }
        }
        buildStateGraphUhd();
    }
    else
    {
        if(BuildFlags.MOVIE_HAS_3D)
        {
            Logger.log("Project set to be 3D", 50);
            Class uniCommons = ProjectInitializer.class;
            Class cls = ReflectionUtil.loadClass(uniCommons.getClassLoader(), "com.uni.platform.threed.Profile5Controller");
            if (cls != null)
            {
                ReflectionUtil.invokeMethod(null, cls, "getInstance");
            }
        }
        
        // ThreeDManager is set up on every non-UHD build, 3D or not, before the graph is built.
        com.uni.platform.threed.ThreeDManager threeDManager = com.uni.platform.threed.ThreeDManager.getInstance();
        threeDManager.init3DProperties();
        buildStateGraph();
    }
}
}
