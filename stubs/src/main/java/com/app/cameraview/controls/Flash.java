// Stand-in for the CameraView library (a device camera, none on this host): the flash mode; kept by CameraView only.
package com.app.cameraview.controls;

public enum Flash {
    OFF, ON, AUTO, TORCH
}
