// Stand-in for the DAVIC resource client interface (org.davic.resources.ResourceClient).
package org.davic.resources;

public interface ResourceClient {
}
