// Stand-in for the CameraView library (a device camera, none on this host): the grid lines over the preview; kept by CameraView only.
package com.app.cameraview.controls;

public enum Grid {
    OFF, DRAW_3X3, DRAW_4X4, DRAW_PHI
}
