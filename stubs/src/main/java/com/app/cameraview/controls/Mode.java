// Stand-in for the CameraView library (a device camera, none on this host): whether the session takes pictures or videos; kept by CameraView only.
package com.app.cameraview.controls;

public enum Mode {
    PICTURE, VIDEO
}
