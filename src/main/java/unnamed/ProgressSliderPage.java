/*
 * Wires a progress slider into ProgressSliderBase. The four public handlers (init, pop-up opening,
 * user event, unload) each pass their target and args, unchanged, to the inherited handler for the
 * same event. The class keeps no state of its own. Its one decision is which element the base
 * treats as its main container.
 */
package unnamed;

//---------------------------------------------------------------------------

public class ProgressSliderPage extends ProgressSliderBase
{
	//---------------------------------------------------------------------------
	// Methods
	//---------------------------------------------------------------------------

	public void slider_onInit(Object target, Object args)
	{
		onInit(target, args);
	}

	public void slider_onPopUpOpening(Object target, Object args)
	{
		onPopUpOpening(target, args);
	}

	public void slider_onUserEvent(Object target, Object args)
	{
		onUserEvent(target, args);
	}

	public void slider_onUnload(Object target, Object args)
	{
		onUnload(target, args);
	}

	@Override
	protected LayoutContainer getMainContainer()
	{
		// Looks up the element with id "progress" in presentation. If that element is not a
		// LayoutContainer, the cast throws ClassCastException.
		return (LayoutContainer)AppStatus.findElement(presentation, "progress");
	}

	//---------------------------------------------------------------------------
	// GenerateControlsInfo
	//---------------------------------------------------------------------------

	@Override
	protected void GenerateControlsInfo()
	{
	}
	//---------------------------------------------------------------------------
	// end GenerateControlsInfo
	//---------------------------------------------------------------------------
}
//---------------------------------------------------------------------------
