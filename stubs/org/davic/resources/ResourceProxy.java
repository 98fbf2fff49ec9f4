// Stand-in for the DAVIC resource proxy interface (org.davic.resources.ResourceProxy).
package org.davic.resources;

public interface ResourceProxy {
}
