// Stand-in for the CameraView library (a device camera, none on this host): told when PictureResult.toFile is done.
package com.app.cameraview;

import java.io.File;

public interface FileCallback {
    /** file is null when writing failed. */
    void onFileReady(File file);
}
