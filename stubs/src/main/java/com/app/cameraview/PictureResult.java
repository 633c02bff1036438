// Stand-in for the CameraView library (a device camera, none on this host): a taken picture, as JPEG bytes.
package com.app.cameraview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class PictureResult {
    private final byte[] data;

    PictureResult(byte[] data) {
        this.data = data;
    }

    /** The JPEG bytes. */
    public byte[] getData() {
        return data;
    }

    /** Writes the JPEG to file, then calls back on the main looper with the file, or null if writing failed. */
    public void toFile(File file, FileCallback callback) {
        File written;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            written = file;
        } catch (IOException e) {
            written = null;
        }
        final File result = written;
        new Handler(Looper.getMainLooper()).post(() -> callback.onFileReady(result));
    }

    /** Decodes the JPEG, then calls back on the main looper. */
    public void toBitmap(BitmapCallback callback) {
        final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        new Handler(Looper.getMainLooper()).post(() -> callback.onBitmapReady(bitmap));
    }
}
