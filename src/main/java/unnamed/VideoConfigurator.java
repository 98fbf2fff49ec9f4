/*
 * Puts the default HAVi video device into a 1920x1080 configuration through one lazily created
 * shared instance, by asking the device for the best configuration that meets the required
 * resolution.
 */
package unnamed;

import java.awt.Dimension;

import org.bluray.ui.BDVideoConfigTemplate;
import org.havi.ui.HConfigurationException;
import org.havi.ui.HPermissionDeniedException;
import org.havi.ui.HScreen;
import org.havi.ui.HVideoConfiguration;
import org.havi.ui.HVideoDevice;

public class VideoConfigurator
{
	protected static VideoConfigurator instance = null;

	public static VideoConfigurator getInstance()
	{
		if (instance == null)
			instance = new VideoConfigurator();

		return instance;
	}

	public void initDevice()
	{
		BDVideoConfigTemplate template = new BDVideoConfigTemplate();
		template.setPreference(BDVideoConfigTemplate.PIXEL_RESOLUTION, new Dimension(1920, 1080),
				BDVideoConfigTemplate.REQUIRED);

		HVideoDevice vDev = HScreen.getDefaultHScreen().getDefaultHVideoDevice();
		HVideoConfiguration conf = vDev.getBestConfiguration(template);

		// The device is reserved before the change and released after it; exceptions from the
		// change are only printed, and releaseDevice still runs after either caught exception.
		vDev.reserveDevice(new VideoResourceClient(this));
		try
		{
			vDev.setVideoConfiguration(conf);
		}
		catch (HPermissionDeniedException e)
		{
			e.printStackTrace();
		}
		catch (HConfigurationException e)
		{
			e.printStackTrace();
		}
		vDev.releaseDevice();
	}
}
