// Stand-in for the CameraView library (a device camera, none on this host): only the fork's engine-wide flag, which
// the app sets after a camera error and clears when the camera opens again; the stand-in itself never sets it.
package com.app.cameraview.engine;

public final class Camera2Engine {
    public static boolean isCameraExceptionOccurred = false;

    private Camera2Engine() {
    }
}
