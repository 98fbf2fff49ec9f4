/*
 * Lazily created Drawer singleton that marks the session's clip bounds for redraw and reports a
 * clear rectangle to registered listeners. setClipActive only records the state, and a later
 * updateClip call acts on it. Which branch of updateClip runs depends on
 * FeatureFlags.USE_NEW_DRAWER. All state changes synchronize on the instance.
 */
package unnamed;

import java.awt.Rectangle;
import java.util.HashSet;
import java.util.Iterator;

public class ClipDrawer extends Drawer{


	private boolean clipActive = false;		
	private boolean clearPending = false;

	
	/**
	 * Listeners receive the shared clearBounds object itself, which is zeroed right after they
	 * return, so a listener must copy it to keep the values.
	 */
	private HashSet boundsListeners = new HashSet();
	
	private boolean clipApplied = false;

	public void addClearBoundsListener(ClearBoundsListener listener){
		synchronized (this) {
			boundsListeners.add(listener);
			clearBounds.setBounds(0,0,0,0);
		}
	}
	
	public void clearBoundsListeners(){
		synchronized (this) {
			boundsListeners.clear();
		}
	}
	
	public static Drawer getInstance(){
		if(drawer == null){
			drawer = new ClipDrawer();
		}
		return drawer;
	}
	
	public void setClipActive(boolean active){
		synchronized (this) {
			if(active){
				DisplayManager.getInstance().setBlocked(true);
			}
			if(!active && clipActive){
				// Set only on an active-to-inactive change, and consumed once by the old-drawer
				// branch of updateClip.
				clearPending = true;
			}
			clipActive = active;
		}
	}
	
	private void notifyClearBounds(){
		synchronized (this) {
			if(boundsListeners.size() > 0){
				Iterator it = boundsListeners.iterator();
				while(it.hasNext()){
					ClearBoundsListener listener = (ClearBoundsListener)it.next();
					listener.onClearBoundsUpdated(clearBounds);
				}
				clearBounds.setBounds(0,0,0,0);
			}
		}
	}
	
	public void updateClip(){
		synchronized (this) {
			if(FeatureFlags.USE_NEW_DRAWER){
				// Applies the clip once per activation. On deactivation, the clip's region is marked
				// dirty again and clearBounds emptied, so that area is redrawn.
				if(BuildFlags.USE_CLIP_DRAWER && clipActive && !clipApplied){
					clearBounds.setBounds(SessionState.getClipBounds());
					clipApplied = true;
					markDirty(clearBounds);
					notifyClearBounds();
				}else if(!clipActive && clipApplied){
					clipApplied = false;
					markDirty(SessionState.getClipBounds());
					clearBounds.setBounds(0,0,0,0);
					notifyClearBounds();
				}
				super.updateClip();
			}else{
				if(BuildFlags.USE_CLIP_DRAWER && clipActive){
					resetClip();				
					Rectangle newClip = SessionState.getClipBounds();
					applyClip(newClip);
					applyClipBounds(newClip);
					// While the clip is active, every update resets and reapplies the clip, then
					// restores a 0,0,1920,1080 clip rect.
					setClipRect(0,0,1920,1080);				
				}else if(clearPending){
					clearPending = false;
					resetClip();
					setClipRect(0,0,1920,1080);
					super.updateClip();
				}else{
					super.updateClip();
				}
			}			
		}
	}
}
