/*
 * Setup menu page for playback options. Lifecycle and key events are forwarded to SetupMenuBase.
 * Audio-description buttons call Select_ADES_onOK, and commentary and version buttons call
 * selectCommentary_onOK, selectFeature_onOK or cancelCommentary_OnOk. Audio and subtitle list
 * items switch streams through AppStatus.selectStream. The inherited fields activatedAudioButtonID
 * and activatedSubtitleButtonID remember the last item pressed in each list, and that item is
 * passed along with the next selection. When Config.IS_BINGE_MODE is set, the sound-button and
 * resume actions do nothing.
 */
package unnamed;

//---------------------------------------------------------------------------

public class SetupMenuPage extends SetupMenuBase
{
	//---------------------------------------------------------------------------
	// Methods
	//---------------------------------------------------------------------------

	public void setupMenu_onInit(Object target, Object args)
	{
		onInit(target, args);
	}

	public void setupMenu_onLoad(Object target, Object args)
	{
		onLoad(target, args);
	}

	public void setupMenu_onFocus(Object target, Object args)
	{
		onFocus(null, null);
	}

	public void setupMenu_onUnfocus(Object target, Object args)
	{
		onUnfocus(target, args);
	}

	public void setupMenu_onKeyPressed(Object target, Object args)
	{
		onKeyPressed(target, args);
	}

	public void setupMenu_onKeyReleased(Object target, Object args)
	{
		onKeyReleased(target, args);
	}

	public void setupContainer_onKeyPressed(Object target, Object args)
	{
		// Key presses on the setup container go to the base's main-container key handler, not to
		// onKeyPressed.
		mainContainer_onKeyPressed(target, args);
	}

	public void setupMenu_onUnload(Object target, Object args)
	{
		onUnload(target, args);
	}

	public void setupMenu_onUserEvent(Object target, Object args)
	{
		onUserEvent(target, args);
	}

	public void setupContainer_onSelectionChange(Object target, Object args)
	{
		// In binge mode a selection change leaves the sound button's opacity untouched.
		if (!Config.IS_BINGE_MODE)
			initSoundButtonOpacity();
	}

	public void resumeEpisode_onOK(Object target, Object args)
	{
		if (!Config.IS_BINGE_MODE)
		{
			// In binge mode pressing OK here has no effect.
			resumeEpisode(target, args);
		}
	}

	public void soundButtonContainer_onOK(Object target, Object args)
	{
		// The sound toggle is skipped under the same binge-mode condition as the opacity update
		// above.
		if (!Config.IS_BINGE_MODE)
			toggleSoundButton();
	}

	public void setupMenu_onActivate(Object target, Object args)
	{
		onActivate(target, args);
	}

	public void setupMenu_onDeactivate(Object target, Object args)
	{
		onDeactivate(target, args);
	}

	public void audioMenu_onOpened(Object target, Object args)
	{
	}

	public void subtitleMenu_onOpened(Object target, Object args)
	{
	}

	public void audioList_onSelectionChange(Object target, Object args)
	{
		// The audio list and its icon both call the same handler, which takes no arguments, so
		// neither target nor args reaches it.
		mainContainer_onSelectionChange();
	}

	public void audioList_icon_onSelectionChange(Object target, Object args)
	{
		mainContainer_onSelectionChange();
	}

	@Override
	protected ContainerElement getMainContainer()
	{
		return super.getMainContainer();
	}

	public void audioList_onKeyPressed(Object target, Object args)
	{
		mainContainer_onKeyPressed(target, args);
	}

	public void audioContainer_icon_onKeyPressed(Object target, Object args)
	{
		mainContainer_onKeyPressed(target, args);
	}

	public void eng_ADES__onOK(Object target, Object args)
	{
		// Passes the button prefix "eng_ADES_" and the button that
		// FindMatchingButtonElseFirstButton returns for "eng". The incoming args are not
		// forwarded.
		Select_ADES_onOK(target, "", "eng_ADES_", FindMatchingButtonElseFirstButton("eng"));
	}

	public void eng_ADES_icon_onOK(Object target, Object args)
	{
		// Both icon id spellings, with one underscore or two, end up here. For example,
		// eng_ADES__icon_onOK calls eng_ADES__onOK exactly as this method does.
		eng_ADES__onOK(target, args);
	}

	public void eng_ADES__icon_onOK(Object target, Object args)
	{
		eng_ADES__onOK(target, args);
	}

	public void oKTheatricalButton_onOK(Object target, Object args)
	{
		// Forwards to oKTheatricaldButton_onOK below, which selects Config.FEATURE_1.
		oKTheatricaldButton_onOK(target, args);
	}

	public void fra_ADES__onOK(Object target, Object args)
	{
		// French counterpart of the English handler, using the prefix "fra_ADES_" and the lookup
		// key "fra".
		Select_ADES_onOK(target, "", "fra_ADES_", FindMatchingButtonElseFirstButton("fra"));
	}

	public void fra_ADES_icon_onOK(Object target, Object args)
	{
		fra_ADES__onOK(target, args);
	}

	
	public void oKExtendedButton_onOK(Object target, Object args)
	{
		// Extended OK selects Config.FEATURE_2, while theatrical OK selects FEATURE_1.
		selectFeature_onOK(target, args, Config.FEATURE_2);
	}

	
	public void cancelExtendedButton_onOK(Object target, Object args)
	{
		// This cancel passes the message id "commentaryExtendedMessage"; the theatrical cancel
		// below passes "commentaryTheatricalMessage".
		cancelCommentary_OnOk(target, args, "commentaryExtendedMessage");
	}

	
	public void oKTheatricaldButton_onOK(Object target, Object args)
	{
		selectFeature_onOK(target, args, Config.FEATURE_1);
	}

	//---------------------------------------------------------------------------
	
	public void cancelTheatricalButton_onOK(Object target, Object args)
	{
		cancelCommentary_OnOk(target, args, "commentaryTheatricalMessage");
	}

	//---------------------------------------------------------------------------
	public void eng_ACOM__onOK(Object target, Object args)
	{
		// Among the commentary buttons, the plain, DIR and icon variants pass FEATURE_2 with
		// "commentaryTheatricalMessage". The PRO variants pass FEATURE_1 with
		// "commentaryExtendedMessage".
		selectCommentary_onOK(target, args, Config.FEATURE_2, "commentaryTheatricalMessage");
	}

	//---------------------------------------------------------------------------
	public void eng_ACOM_DIR__onOK(Object target, Object args)
	{
		selectCommentary_onOK(target, args, Config.FEATURE_2, "commentaryTheatricalMessage");
	}

	//---------------------------------------------------------------------------
	public void eng_ACOM_PRO__onOK(Object target, Object args)
	{
		selectCommentary_onOK(target, args, Config.FEATURE_1, "commentaryExtendedMessage");
	}

	//---------------------------------------------------------------------------
	public void eng_ACOM_icon_onOK(Object target, Object args)
	{
		selectCommentary_onOK(target, args, Config.FEATURE_2, "commentaryTheatricalMessage");
	}

	//---------------------------------------------------------------------------
	public void eng_ACOM_DIR_icon_onOK(Object target, Object args)
	{
		selectCommentary_onOK(target, args, Config.FEATURE_2, "commentaryTheatricalMessage");
	}

	//---------------------------------------------------------------------------
	public void eng_ACOM_PRO_icon_onOK(Object target, Object args)
	{
		selectCommentary_onOK(target, args, Config.FEATURE_1, "commentaryExtendedMessage");
	}

	//---------------------------------------------------------------------------
	public void eng_ADES_UK__onOK(Object target, Object args)
	{
		// The UK variant uses its own prefix, "eng_ADES_UK_", but still looks up the "eng" button.
		Select_ADES_onOK(target, "", "eng_ADES_UK_", FindMatchingButtonElseFirstButton("eng"));
	}

	//---------------------------------------------------------------------------
	public void eng_ADES_UK_icon_onOK(Object target, Object args)
	{
		eng_ADES_UK__onOK(target, args);
	}

	//---------------------------------------------------------------------------
	public void eng_ADES_UK__icon_onOK(Object target, Object args)
	{
		eng_ADES_UK__onOK(target, args);
	}

	public void oKTheatricalButton_dvs_onOK(Object target, Object args)
	{
		// The super call goes straight to the base's oKTheatricalButton_onOK and skips this
		// class's override, which forwards to oKTheatricaldButton_onOK. Changes to that override
		// therefore do not reach this path.
		super.oKTheatricalButton_onOK(target, args);
	}

	public void cancelTheatricalButton_dvs_onOK(Object target, Object args)
	{
		// Likewise, super skips this class's cancelTheatricalButton_onOK, so this path never uses
		// the "commentaryTheatricalMessage" call above.
		super.cancelTheatricalButton_onOK(target, args);
	}

	public void ResumeMovie_onOK(Object target, Object args)
	{
		// The super prefix is needed because the method has the same name; without it the call
		// would recurse.
		super.ResumeMovie_onOK(target, args);
	}

	public void AudioMenu_onOK(Object target, Object args)
	{
		// The activation effect is started on the pressed element before the swap to the audio
		// menu.
		ActivationEffects.doActivationEffect(target, null);

		SwapToAudioMenu();
	}

	public void SubtitleMenu_onOK(Object target, Object args)
	{
		ActivationEffects.doActivationEffect(target, null);

		SwapToSubtitleMenu();
	}

	//---------------------------------------------------------------------------
	// audio data
	//---------------------------------------------------------------------------

	public void eng_AudioStream1_onOK(Object target, Object args)
	{
		// Passes the previously activated audio item, looked up by the stored id, and false to
		// mark an audio stream. For example, after pressing eng and then spa, the second call
		// receives the eng item as the previous one.
		AppStatus.selectStream("eng_AudioStream1", (ListItem)target, presentation.findElementById(activatedAudioButtonID), false);

		// The id is stored only after selectStream returns, so if that call throws, the old item
		// stays recorded.
		activatedAudioButtonID = ((ListItem)target).getId();
	}

	public void spa_AudioStream2_onOK(Object target, Object args)
	{
		AppStatus.selectStream("spa_AudioStream2", (ListItem)target, presentation.findElementById(activatedAudioButtonID), false);

		activatedAudioButtonID = ((ListItem)target).getId();
	}

	public void fra_AudioStream3_onOK(Object target, Object args)
	{
		AppStatus.selectStream("fra_AudioStream3", (ListItem)target, presentation.findElementById(activatedAudioButtonID), false);

		activatedAudioButtonID = ((ListItem)target).getId();
	}

	//---------------------------------------------------------------------------
	// subtitle data
	//---------------------------------------------------------------------------

	public void eng_PGStream1_onOK(Object target, Object args)
	{
		// Subtitle items pass true and use a separate stored id, so audio and subtitle selections
		// never replace each other's previous item.
		AppStatus.selectStream("eng_PGStream1", (ListItem)target, presentation.findElementById(activatedSubtitleButtonID), true);

		activatedSubtitleButtonID = ((ListItem)target).getId();
	}

	public void spa_PGStream2_onOK(Object target, Object args)
	{
		AppStatus.selectStream("spa_PGStream2", (ListItem)target, presentation.findElementById(activatedSubtitleButtonID), true);

		activatedSubtitleButtonID = ((ListItem)target).getId();
	}

	public void fra_PGStream3_onOK(Object target, Object args)
	{
		AppStatus.selectStream("fra_PGStream3", (ListItem)target, presentation.findElementById(activatedSubtitleButtonID), true);

		activatedSubtitleButtonID = ((ListItem)target).getId();
	}

	public void none_onOK(Object target, Object args)
	{
		// "none" takes the same path as a real subtitle stream and becomes the stored subtitle
		// item.
		AppStatus.selectStream("none", (ListItem)target, presentation.findElementById(activatedSubtitleButtonID), true);

		activatedSubtitleButtonID = ((ListItem)target).getId();
	}

	//---------------------------------------------------------------------------
	// GenerateControlsInfo
	//---------------------------------------------------------------------------

	@Override
	protected void GenerateControlsInfo()
	{
		// anything out of the ordinary can go here
	}
	//---------------------------------------------------------------------------
	// end GenerateControlsInfo
	//---------------------------------------------------------------------------
}
//---------------------------------------------------------------------------
