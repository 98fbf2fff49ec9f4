/*
 * Scene-selection menu page that routes events from the menu and the scenes list to the
 * ScenesMenuBase handlers, passing target and args through. When the subtitle list gets OK, the
 * subtitle choice is confirmed through SystemInit. Subtitle-list key presses go to the base's
 * main-container key handler. The icon variants call the plain subtitle-list handlers, so a change
 * to a plain handler also applies to its icon. getMainContainer tells the base to use "scenesList"
 * as its container.
 */
package unnamed;

//---------------------------------------------------------------------------

public class ScenesMenuPage extends ScenesMenuBase
{
	//---------------------------------------------------------------------------
	// Methods
	//---------------------------------------------------------------------------

	public void scenesMenu_onInit(Object target, Object args)
	{
		onInit(target, args);
	}

	public void scenesList_onKeyPressed(Object target, Object args)
	{
		// The super prefix is required because this method has the same name as the inherited one.
		// Without it, the call would recurse into itself until the stack overflows.
		super.scenesList_onKeyPressed(target, args);
	}

	public void scenesMenu_onLoad(Object target, Object args)
	{
		onLoad(target, args);
	}

	public void scenesMenu_onUnload(Object target, Object args)
	{
		onUnload(target, args);
	}

	public void scenesMenu_onKeyPressed(Object target, Object args)
	{
		onKeyPressed(target, args);
	}

	public void scenesMenu_onKeyReleased(Object target, Object args)
	{
		onKeyReleased(target, args);
	}

	public void scenesMenu_onUserEvent(Object target, Object args)
	{
		onUserEvent(target, args);
	}

	public void subtitleList_onOK(Object target, Object args)
	{
		// The target is ignored, so confirmation is always requested with true, whichever list
		// item was pressed.
		SystemInit.confirmSubtitleSelection(true);
	}

	public void subtitleList_onKeyPressed(Object target, Object args)
	{
		mainContainer_onKeyPressed(target, args);
	}

	public void subtitleList_icon_onKeyPressed(Object target, Object args)
	{
		subtitleList_onKeyPressed(target, args);
	}

	public void subtitleList_icon_onOK(Object target, Object args)
	{
		subtitleList_onOK(target, args);
	}

	protected ContainerElement getMainContainer()
	{
		// The element is cast to LayoutContainer and returned as a ContainerElement. An element of
		// any other type throws ClassCastException.
		return (LayoutContainer)AppStatus.findElement(presentation, "scenesList");
	}

	public void scenesList_onOK(Object target, Object args)
	{
		super.scenesList_onOK(target, args);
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
