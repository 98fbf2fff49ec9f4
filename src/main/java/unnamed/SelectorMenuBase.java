package unnamed;

//---------------------------------------------------------------------------

/**
 * Base of the menu language selector: OK on a language button of "buttons" (ids "eng", "spa",
 * ...) sets the menu language, closes the selector and (updateProjectLoadedMenus) lets the start-up
 * states go on.
 */
public abstract class SelectorMenuBase extends MenuPage
{
	protected void onLoad(Object target, Object args)
	{
		super.onLoad(target, args);
		focusElement(getMainContainer());
	}

	protected void updateProjectLoadedMenus()
	{
	}

	public void controls_onOK(Object target, Object args)
	{
		ListItem item = (ListItem) args;
		if (item.getParent() != getMainContainer())
			return;
		log("language " + item.getId());
		MenuCallbacks.setMenuLanguage(item.getId());
		StateMachine.getInstance().setSetting("SELECT_LANG", item.getId());
		MenuController.getInstance().closeMenu(presentation.getId());
		updateProjectLoadedMenus();
	}
}
//---------------------------------------------------------------------------
