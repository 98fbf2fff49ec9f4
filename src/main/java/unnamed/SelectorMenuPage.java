/*
 * Selector menu page that passes load, unload and key-press events to SelectorMenuBase and names
 * "buttons" as its main container. It overrides updateProjectLoadedMenus to set the project's
 * feature and menu state, then record the current menu as the loaded one.
 */
package unnamed;

//---------------------------------------------------------------------------

public class SelectorMenuPage extends SelectorMenuBase
{
	//---------------------------------------------------------------------------
	// Methods
	//---------------------------------------------------------------------------

	public void selectorMenu_onLoad(Object target, Object args)
	{
		onLoad(target, args);
	}

	@Override
	protected void updateProjectLoadedMenus()
	{
		// Both ProjectState calls run before MenuController.getCurrentMenu() is read. That value,
		// read after they return, is what ScreenIds records as the loaded menu.
		ProjectState.setFeature();
		ProjectState.setMenu();

		ScreenIds.setLoadedMenu(MenuController.getCurrentMenu());
	}

	public void selectorMenu_onUnload(Object target, Object args)
	{
		onUnload(target, args);
	}

	public void selectorMenu_onKeyPressed(Object target, Object args)
	{
		onKeyPressed(target, args);
	}

	@Override
	protected ContainerElement getMainContainer()
	{
		// Returns the "buttons" element as the main container. A non-LayoutContainer element fails
		// the cast.
		return (LayoutContainer)AppStatus.findElement(presentation, "buttons");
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
