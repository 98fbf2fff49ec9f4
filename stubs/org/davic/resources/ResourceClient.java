// Stand-in for the DAVIC resource client interface (org.davic.resources.ResourceClient).
package org.davic.resources;

public interface ResourceClient {
    boolean requestRelease(ResourceProxy proxy, Object requestData);
    void release(ResourceProxy proxy);
    void notifyRelease(ResourceProxy proxy);
}
