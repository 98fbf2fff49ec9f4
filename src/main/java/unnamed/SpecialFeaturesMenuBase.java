package unnamed;

//---------------------------------------------------------------------------

/**
 * Base of the special features page: the list "specialFeaturesList" is focused on load; the
 * binge next / back buttons page through it (MenuPage.pageList).
 */
public abstract class SpecialFeaturesMenuBase extends MenuPage
{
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
		pageList(1);
	}

	protected void templateBingeBack_onOK(Object target, Object args)
	{
		pageList(-1);
	}
}
//---------------------------------------------------------------------------
