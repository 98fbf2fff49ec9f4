package unnamed;

//---------------------------------------------------------------------------

/**
 * Base of the special features page: the list "specialFeaturesList" is focused on load; the
 * binge next / back buttons page through it.
 */
public abstract class SpecialFeaturesMenuBase extends MenuPage
{
	// items of the list shown at once
	private static final int PAGE = 3;

	protected void onLoad(Object target, Object args)
	{
		super.onLoad(target, args);
		ListItem list = presentation.findElement("specialFeaturesList");
		if (list != null)
			focusElement(list);
	}

	protected void onPrimaryAudioChange(Object target, Object args)
	{
		log("onPrimaryAudioChange " + args);
	}

	protected void templateBingeNext_onOK(Object target, Object args)
	{
		page(PAGE);
	}

	protected void templateBingeBack_onOK(Object target, Object args)
	{
		page(-PAGE);
	}

	// Moves the list's focus by step items, kept inside the list.
	private void page(int step)
	{
		ContainerElement list = (ContainerElement) presentation.findElement("specialFeaturesList");
		int index = Math.max(0, Math.min(list.getItemCount() - 1, list.getFocusIndex() + step));
		list.setFocusIndex(index);
		log("page to " + list.getFocusedItem().getId());
	}
}
//---------------------------------------------------------------------------
