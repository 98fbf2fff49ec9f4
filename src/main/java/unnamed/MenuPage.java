package unnamed;

import java.util.Hashtable;

//---------------------------------------------------------------------------

/**
 * Common base of the menu pages: the controller of one screen's events (MenuController
 * dispatches "<senderId>_<eventName>(target, args)" to it). The control maps give the plain
 * reaction of a control to OK: mControlGroupsMap names its group, mControlInfoMap its argument
 * (a menu id, a bonus name, a state name, a feature number or a page step).
 */
public abstract class MenuPage implements EventController
{
	public static final String OPEN_MENU_GROUP = "OPEN_MENU_GROUP";
	public static final String PLAY_GROUP = "PLAY_GROUP";
	public static final String STATE_GROUP = "STATE_GROUP";
	public static final String FEATURE_GROUP = "FEATURE_GROUP";
	public static final String CLOSE_GROUP = "CLOSE_GROUP";
	public static final String PAGE_GROUP = "PAGE_GROUP";

	protected BaseScreen presentation;
	protected Hashtable mControlInfoMap = new Hashtable();
	protected Hashtable mControlGroupsMap = new Hashtable();

	// the commentary button waiting for the OK dialog's answer
	private ListItem pendingCommentary;

	public void setPresentation(BaseScreen screen)
	{
		presentation = screen;
		GenerateControlsInfo();
	}

	protected void GenerateControlsInfo()
	{
	}

	/**
	 * The focused container of the screen, the screen itself when a plain element has the focus.
	 */
	protected ContainerElement getMainContainer()
	{
		ListItem focused = presentation.getFocusedItem();
		if (focused instanceof LayoutContainer)
			return (ContainerElement) focused;
		return presentation;
	}

	//---------------------------------------------------------------------------
	// lifecycle (sender: the screen)
	//---------------------------------------------------------------------------

	protected void onInit(Object target, Object args)
	{
		log("onInit");
	}

	protected void onLoad(Object target, Object args)
	{
		log("onLoad");
	}

	protected void onUnload(Object target, Object args)
	{
		log("onUnload");
	}

	protected void onFocus(Object target, Object args)
	{
		log("onFocus");
	}

	protected void onUnfocus(Object target, Object args)
	{
		log("onUnfocus");
	}

	protected void onActivate(Object target, Object args)
	{
		log("onActivate");
	}

	protected void onDeactivate(Object target, Object args)
	{
		log("onDeactivate");
	}

	protected void onKeyPressed(Object target, Object args)
	{
		log("onKeyPressed " + args);
	}

	protected void onKeyReleased(Object target, Object args)
	{
		log("onKeyReleased " + args);
	}

	protected void onUserEvent(Object target, Object args)
	{
		log("onUserEvent " + args);
	}

	/**
	 * A key reached the page's main container; args is the key code. Logs the focused element.
	 */
	public void mainContainer_onKeyPressed(Object target, Object args)
	{
		log("mainContainer key " + args + " focus " + presentation.getFocusedLeaf().getId());
	}

	protected void mainContainer_onSelectionChange()
	{
		log("mainContainer selection " + presentation.getFocusedLeaf().getId());
	}

	//---------------------------------------------------------------------------
	// control maps: the last onOK of a press (sender "controls", args the pressed element)
	//---------------------------------------------------------------------------

	public void controls_onOK(Object target, Object args)
	{
		ListItem item = (ListItem) args;
		String group = (String) mControlGroupsMap.get(item.getId());
		String info = (String) mControlInfoMap.get(item.getId());
		if (group == null)
			return;
		log("control " + item.getId() + " " + group + " " + info);
		if (group.equals(OPEN_MENU_GROUP))
			AppStatus.openMenu(info, presentation, item, null);
		else if (group.equals(PLAY_GROUP))
			AppStatus.playFeature(info, item, null, presentation);
		else if (group.equals(STATE_GROUP))
		{
			MenuController.getInstance().closeAll();
			StateMachine.getInstance().goToState(info);
		}
		else if (group.equals(FEATURE_GROUP))
			playMainFeature(Integer.parseInt(info));
		else if (group.equals(CLOSE_GROUP))
			MenuController.getInstance().closeMenu(MenuController.getCurrentMenu());
		else if (group.equals(PAGE_GROUP))
			pageList(Integer.parseInt(info));
	}

	//---------------------------------------------------------------------------
	// commentary and feature version (Setup and SpecialFeatures pages)
	//---------------------------------------------------------------------------

	/**
	 * OK on a commentary container or button (args: the pressed element). "_off" turns the
	 * commentary off at once; "_on" asks first, in the OK dialog with message messageId.
	 */
	protected void selectCommentary_onOK(Object target, Object args, int feature, String messageId)
	{
		ListItem item = (ListItem) (args instanceof ListItem ? args : target);
		log("commentary " + item.getId() + " feature " + feature);
		if (item.getId().indexOf("_off") >= 0)
		{
			AppStatus.selectStream(item.getId(), item, null, false);
			return;
		}
		pendingCommentary = item;
		OkDialogView dialog = (OkDialogView) MenuController.getInstance().getScreen(AppConstants.OK_DIALOG_ID);
		dialog.showMessage(messageId);
		MenuController.getInstance().openMenu(AppConstants.OK_DIALOG_ID);
	}

	// OK in the dialog: the commentary is applied and that version of the feature plays.
	protected void selectFeature_onOK(Object target, Object args, int feature)
	{
		MenuController.getInstance().closeMenu(AppConstants.OK_DIALOG_ID);
		if (pendingCommentary != null)
			AppStatus.selectStream(pendingCommentary.getId(), pendingCommentary, null, false);
		pendingCommentary = null;
		playMainFeature(feature);
	}

	protected void cancelCommentary_OnOk(Object target, Object args, String messageId)
	{
		log("cancel " + messageId);
		pendingCommentary = null;
		MenuController.getInstance().closeMenu(AppConstants.OK_DIALOG_ID);
	}

	// The theatrical message's buttons; a page with the extended one adds its own.
	public void oKTheatricalButton_onOK(Object target, Object args)
	{
		selectFeature_onOK(target, args, Config.FEATURE_1);
	}

	public void cancelTheatricalButton_onOK(Object target, Object args)
	{
		cancelCommentary_OnOk(target, args, OkDialogView.THEATRICAL);
	}

	// Plays the feature version from its start: the menus close, the feature states follow.
	protected void playMainFeature(int feature)
	{
		log("play feature " + feature);
		StateMachine.getInstance().setSetting("FEATURE_VERSION", String.valueOf(feature));
		MenuController.getInstance().closeAll();
		if (!StateMachine.getInstance().goToState(StateNames.featureWarningsState))
			StateMachine.getInstance().goToState(StateNames.mainFeatureState);
	}

	//---------------------------------------------------------------------------
	// helpers
	//---------------------------------------------------------------------------

	/**
	 * Gives the focus to element: each container from its parent up to the screen focuses the
	 * item on the way.
	 */
	protected void focusElement(ListItem element)
	{
		ListItem child = element;
		while (child != null && child != presentation && child.getParent() instanceof ContainerElement)
		{
			ContainerElement parent = (ContainerElement) child.getParent();
			for (int i = 0; i < parent.getItemCount(); i++)
				if (parent.getItem(i) == child)
					parent.setFocusIndex(i);
			child = parent;
		}
	}

	/**
	 * Binge next / back (the focused button): next ends its page of the list and back starts one,
	 * so the item step (1 or -1) beside it is on the next / previous page.
	 */
	protected void pageList(int step)
	{
		ListItem button = presentation.getFocusedLeaf();
		ContainerElement list = (ContainerElement) button.getParent();
		list.setFocusIndex(list.getFocusIndex() + step);
		log("page to " + list.getFocusedItem().getId());
	}

	// Sends "<menuId>_onOpened" to this page.
	protected void sendOpened(String menuId)
	{
		MenuController.getInstance().sendEvent(presentation, MenuController.source(menuId), null, "onOpened");
	}

	protected void log(String text)
	{
		Logger.info(presentation.getId() + ": " + text);
	}
}
//---------------------------------------------------------------------------
