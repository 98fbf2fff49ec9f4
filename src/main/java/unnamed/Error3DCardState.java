package unnamed;

import org.bluray.system.RegisterAccess;

import player.PlayerDevice;

/**
 * The 3D error card: for a 3D movie on a display that cannot show 3D, once.
 */
public class Error3DCardState extends PlaybackState
{
	public Error3DCardState(String stateName)
	{
		super(stateName);
		sequence = new String[] { "Error3DCard" };
	}

	public boolean isValid()
	{
		return BuildFlags.MOVIE_HAS_3D && (RegisterAccess.getInstance().getPSR(PlayerDevice.PSR_DISPLAY_CAPS) & 1) == 0 && super.isValid();
	}
}
