// Stand-in for the CameraView library (a device camera, none on this host): a camera failure reported to
// CameraListener.onCameraError (the stand-in camera never fails).
package com.app.cameraview;

public class CameraException extends RuntimeException {
    public CameraException(String message) {
        super(message);
    }
}
