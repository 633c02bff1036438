// Stand-in for the CameraView library (a device camera, none on this host): a finished recording.
package com.app.cameraview;

import java.io.File;

public final class VideoResult {
    private final File file;

    VideoResult(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
