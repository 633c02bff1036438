// Stand-in for the CameraView library (a device camera, none on this host): what the opened camera supports;
// the app only receives it.
package com.app.cameraview;

public final class CameraOptions {
    CameraOptions() {
    }
}
