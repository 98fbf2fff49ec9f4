// Stand-in for the maker's 3D capability service (com.uni.platform.threed.ThreeDManager): reads the
// player's stereoscopic capability from the host property "bluray.video.3D".
package com.uni.platform.threed;

public class ThreeDManager {
    private static ThreeDManager instance;
    private boolean stereoCapable;

    public static synchronized ThreeDManager getInstance() {
        if (instance == null)
            instance = new ThreeDManager();
        return instance;
    }

    public void init3DProperties() {
        stereoCapable = "YES".equals(System.getProperty("bluray.video.3D"));
        System.out.println("ThreeDManager: 3D capable " + stereoCapable);
    }
}
