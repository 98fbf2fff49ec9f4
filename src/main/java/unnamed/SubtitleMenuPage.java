/*
 * Subtitle menu page that forwards lifecycle, key, focus and user events to SubtitleMenuBase with
 * target and args unchanged. OK on the subtitle list confirms the subtitle choice through
 * SystemInit. The list's key presses go to the base's main-container key handler. The icon
 * variants call the plain list handlers, so each behaviour is defined once.
 */
package unnamed;

//---------------------------------------------------------------------------

public class SubtitleMenuPage extends SubtitleMenuBase
{
	//---------------------------------------------------------------------------
	// Methods
	//---------------------------------------------------------------------------

	public void subtitleMenu_onInit(Object target, Object args)
	{
		onInit(target, args);
	}

	public void subtitleMenu_onLoad(Object target, Object args)
	{
		onLoad(target, args);
	}

	public void subtitleMenu_onUnload(Object target, Object args)
	{
		onUnload(target, args);
	}

	public void subtitleMenu_onKeyPressed(Object target, Object args)
	{
		onKeyPressed(target, args);
	}

	public void subtitleMenu_onKeyReleased(Object target, Object args)
	{
		onKeyReleased(target, args);
	}

	public void subtitleMenu_onUnfocus(Object target, Object args)
	{
		onUnfocus(target, args);
	}

	public void subtitleMenu_onUserEvent(Object target, Object args)
	{
		onUserEvent(target, args);
	}

	public void subtitleList_onOK(Object target, Object args)
	{
		// The target is ignored, so confirmation is always requested with true, whichever item was
		// chosen.
		SystemInit.confirmSubtitleSelection(true);
	}

	public void subtitleList_onKeyPressed(Object target, Object args)
	{
		// List key presses skip onKeyPressed and go to the main-container handler.
		mainContainer_onKeyPressed(target, args);
	}

	public void subtitleList_icon_onKeyPressed(Object target, Object args)
	{
		// The icon forwards to the plain handler, so both ids behave alike.
		subtitleList_onKeyPressed(target, args);
	}

	public void subtitleList_icon_onOK(Object target, Object args)
	{
		subtitleList_onOK(target, args);
	}

	public void subtitleMenu_onActivate(Object target, Object args)
	{
		onActivate(target, args);
	}

	@Override
	protected ContainerElement getMainContainer()
	{
		// Adds nothing to the base's container choice.
		return super.getMainContainer();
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
