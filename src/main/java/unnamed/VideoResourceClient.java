/*
 * Resource client for the video device reservation: it grants every release request and does
 * nothing on release notices.
 */
package unnamed;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;

class VideoResourceClient implements ResourceClient
{
	final VideoConfigurator owner;

	VideoResourceClient(VideoConfigurator owner)
	{
		this.owner = owner;
	}

	public boolean requestRelease(ResourceProxy proxy, Object requestData)
	{
		return true;
	}

	public void release(ResourceProxy proxy)
	{
	}

	public void notifyRelease(ResourceProxy proxy)
	{
	}
}
