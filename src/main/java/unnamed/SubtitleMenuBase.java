package unnamed;

//---------------------------------------------------------------------------

/**
 * Base of the subtitle menu page: moving through "subtitleList" selects that subtitle stream,
 * OK confirms it (SubtitleMenuPage.subtitleList_onOK).
 */
public abstract class SubtitleMenuBase extends MenuPage
{
	private ListItem selected;

	protected void onLoad(Object target, Object args)
	{
		super.onLoad(target, args);
		selected = null;
		ListItem list = presentation.findElement("subtitleList");
		if (list != null)
			focusElement(list);
	}

	// After an arrow the focused stream button is selected (args: the key code).
	public void mainContainer_onKeyPressed(Object target, Object args)
	{
		super.mainContainer_onKeyPressed(target, args);
		ListItem focused = presentation.getFocusedLeaf();
		if (focused instanceof ButtonElement && focused != selected)
		{
			AppStatus.selectStream(focused.getId(), focused, selected, true);
			selected = focused;
		}
	}
}
//---------------------------------------------------------------------------
