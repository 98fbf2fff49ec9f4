// Stand-in for the HAVi scene factory (org.havi.ui.HSceneFactory): hands out the one default scene.
package org.havi.ui;

public class HSceneFactory {
    private static HSceneFactory instance = new HSceneFactory();
    private HScene scene;

    public static HSceneFactory getInstance() {
        return instance;
    }

    // The same scene until it is disposed; a new one after that.
    public synchronized HScene getDefaultHScene() {
        if (scene == null)
            scene = new HScene();
        return scene;
    }

    synchronized void release(HScene s) {
        if (scene == s)
            scene = null;
    }
}
