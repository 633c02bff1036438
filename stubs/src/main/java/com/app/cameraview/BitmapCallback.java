// Stand-in for the CameraView library (a device camera, none on this host): told when PictureResult.toBitmap is done.
package com.app.cameraview;

import android.graphics.Bitmap;

public interface BitmapCallback {
    /** bitmap is null when decoding failed. */
    void onBitmapReady(Bitmap bitmap);
}
