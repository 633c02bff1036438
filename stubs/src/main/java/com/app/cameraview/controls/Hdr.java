// Stand-in for the CameraView library (a device camera, none on this host): high dynamic range; kept by CameraView only.
package com.app.cameraview.controls;

public enum Hdr {
    OFF, ON
}
