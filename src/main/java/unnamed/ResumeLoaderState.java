/*
 * An entry state that runs SystemInit.initialize, records the region variant once and shows the
 * menu controller; it has no playlist and isValid always allows it.
 */
package unnamed;

public class ResumeLoaderState  extends PlaybackState
{
	public ResumeLoaderState(String stateName)
	{
		super(stateName);
		 requiredTitle = StateCodes.codeSix;
		
	}
	
    protected boolean onEntry()
    { 
	    SystemInit.initialize();
	    // store the region variant only if it is not set yet
	    if(SessionState.regionVariant == -1)
	    {
	    	SessionState.regionVariant = MenuLanguageManager.getRegionVariant();	
	    }
	   ScreenIds.show(MenuController.getInstance());
	    return false;
    }
	
    protected Playlist getPlaylist()
    {
    	return null;
    }
    
    public boolean isValid()
    {
        return true;
    }
 }
