package unnamed;

//---------------------------------------------------------------------------

/**
 * Base of the scenes page: "scenesList" holds the 20 scenes, four to each group button of
 * "episodeGroups" (a page of the list); OK plays the feature from the chosen scene's chapter.
 */
public abstract class ScenesMenuBase extends MenuPage
{
	private static final int SCENES_PER_GROUP = 4;

	protected void onLoad(Object target, Object args)
	{
		super.onLoad(target, args);
		ListItem list = presentation.findElement("scenesList");
		if (list != null)
			focusElement(list);
		showGroup();
	}

	public void scenesList_onKeyPressed(Object target, Object args)
	{
		showGroup();
	}

	// args: the chosen scene "scene_<n>"; n is its chapter
	public void scenesList_onOK(Object target, Object args)
	{
		String id = ((ListItem) args).getId();
		int chapter = Integer.parseInt(id.substring(id.lastIndexOf('_') + 1));
		log("scene " + chapter);
		MenuController.getInstance().closeAll();
		PlaybackController.getInstance().playFeatureFromChapter(chapter);
	}

	// A group focused in "episodeGroups" (target) shows its scenes: the list focuses its first.
	public void episodeGroups_onSelectionChange(Object target, Object args)
	{
		ContainerElement list = (ContainerElement) presentation.findElement("scenesList");
		list.setFocusIndex(((ContainerElement) target).getFocusIndex() * SCENES_PER_GROUP);
		showGroup();
	}

	// Marks the group button of the focused scene (the row's focus lands on it too).
	private void showGroup()
	{
		ListItem list = presentation.findElement("scenesList");
		ListItem groups = presentation.findElement("episodeGroups");
		if (list instanceof ContainerElement && groups instanceof ContainerElement)
		{
			ContainerElement row = (ContainerElement) groups;
			row.setSelectedIndex(((ContainerElement) list).getFocusIndex() / SCENES_PER_GROUP);
			ButtonEffects.select((ButtonElement) row.getFocusedItem(), row);
		}
	}
}
//---------------------------------------------------------------------------
