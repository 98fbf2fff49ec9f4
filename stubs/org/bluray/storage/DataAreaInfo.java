// Stand-in for the BD-J storage area figures (org.bluray.storage.DataAreaInfo).
package org.bluray.storage;

public interface DataAreaInfo {
}
