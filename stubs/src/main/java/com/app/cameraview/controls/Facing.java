// Stand-in for the CameraView library (a device camera, none on this host): which camera is used; kept by CameraView only.
package com.app.cameraview.controls;

public enum Facing {
    BACK, FRONT
}
