// Stand-in for the CameraView library (a device camera, none on this host): how video audio is recorded; kept by CameraView only.
package com.app.cameraview.controls;

public enum Audio {
    OFF, ON, MONO, STEREO
}
