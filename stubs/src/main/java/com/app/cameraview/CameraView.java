// Stand-in for the CameraView library (a device camera, none on this host): a plain FrameLayout that keeps its
// listeners and settings. open() reports the camera opened (only with the CAMERA permission granted, as a device
// would); pictures are one-colour JPEGs of the view's size; videos are a small placeholder file. Every event reaches
// the listeners on the main looper.
package com.app.cameraview;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.cameraview.controls.Audio;
import com.app.cameraview.controls.Facing;
import com.app.cameraview.controls.Flash;
import com.app.cameraview.controls.Grid;
import com.app.cameraview.controls.Hdr;
import com.app.cameraview.controls.Mode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class CameraView extends FrameLayout {
    private static final int PICTURE_COLOR = Color.DKGRAY;
    // An MP4 "ftyp" box: enough for the file to exist and look like a video container.
    private static final byte[] VIDEO_PLACEHOLDER = {
            0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<CameraListener> listeners = new CopyOnWriteArrayList<>();
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) open();
        else if (event == Lifecycle.Event.ON_PAUSE) close();
        else if (event == Lifecycle.Event.ON_DESTROY) destroy();
    };
    private Lifecycle lifecycle;
    private boolean opened;
    private File videoFile;
    private Runnable videoTimeout;

    private Flash flash = Flash.OFF;
    private Facing facing = Facing.BACK;
    private Grid grid = Grid.OFF;
    private Hdr hdr = Hdr.OFF;
    private Audio audio = Audio.ON;
    private Mode mode = Mode.PICTURE;
    private boolean pictureMetering = true;
    private boolean useDeviceOrientation = true;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addCameraListener(CameraListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public void clearCameraListeners() {
        listeners.clear();
    }

    /** Opens on ON_RESUME, closes on ON_PAUSE and is destroyed on ON_DESTROY of the owner. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycle != null) lifecycle.removeObserver(lifecycleObserver);
        lifecycle = owner == null ? null : owner.getLifecycle();
        if (lifecycle != null) lifecycle.addObserver(lifecycleObserver);
    }

    public void open() {
        if (opened) return;
        if (getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        opened = true;
        final CameraOptions options = new CameraOptions();
        dispatch(l -> l.onCameraOpened(options));
    }

    public void close() {
        if (!opened) return;
        if (isTakingVideo()) stopVideo();
        opened = false;
        dispatch(CameraListener::onCameraClosed);
    }

    public void destroy() {
        clearCameraListeners();
        close();
        if (lifecycle != null) {
            lifecycle.removeObserver(lifecycleObserver);
            lifecycle = null;
        }
    }

    public boolean isOpened() {
        return opened;
    }

    /** Ignored while the camera is closed. */
    public void takePicture() {
        if (!opened) return;
        final PictureResult result = new PictureResult(plainFrameJpeg());
        dispatch(l -> l.onPictureTaken(result));
    }

    /** Same as takePicture: there is no preview to snapshot. */
    public void takePictureSnapshot() {
        takePicture();
    }

    public void takeVideo(File file) {
        startVideo(file, 0);
    }

    public void takeVideoSnapshot(File file) {
        startVideo(file, 0);
    }

    /** Stops by itself after durationMillis (when above 0). */
    public void takeVideoSnapshot(File file, int durationMillis) {
        startVideo(file, durationMillis);
    }

    public void stopVideo() {
        if (videoFile == null) return;
        final VideoResult result = new VideoResult(videoFile);
        videoFile = null;
        if (videoTimeout != null) {
            mainHandler.removeCallbacks(videoTimeout);
            videoTimeout = null;
        }
        dispatch(CameraListener::onVideoRecordingEnd);
        dispatch(l -> l.onVideoTaken(result));
    }

    public boolean isTakingVideo() {
        return videoFile != null;
    }

    public Flash getFlash() {
        return flash;
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public Facing getFacing() {
        return facing;
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
    }

    public Facing toggleFacing() {
        facing = facing == Facing.BACK ? Facing.FRONT : Facing.BACK;
        return facing;
    }

    public Grid getGrid() {
        return grid;
    }

    public void setGrid(Grid grid) {
        this.grid = grid;
    }

    public Hdr getHdr() {
        return hdr;
    }

    public void setHdr(Hdr hdr) {
        this.hdr = hdr;
    }

    public Audio getAudio() {
        return audio;
    }

    public void setAudio(Audio audio) {
        this.audio = audio;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setPictureMetering(boolean enabled) {
        pictureMetering = enabled;
    }

    public boolean getUseDeviceOrientation() {
        return useDeviceOrientation;
    }

    public void setUseDeviceOrientation(boolean use) {
        useDeviceOrientation = use;
    }

    /**
     * Ignored while the camera is closed or already recording. The placeholder file is written
     * at the start; onVideoRecordingStart follows on the main looper.
     */
    private void startVideo(File file, int durationMillis) {
        if (!opened || videoFile != null) return;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(VIDEO_PLACEHOLDER);
        } catch (IOException e) {
            final CameraException error = new CameraException("Cannot write video file " + file + ": " + e);
            dispatch(l -> l.onCameraError(error));
            return;
        }
        videoFile = file;
        dispatch(CameraListener::onVideoRecordingStart);
        if (durationMillis > 0) {
            final File recording = file;
            videoTimeout = () -> {
                if (videoFile == recording) stopVideo();
            };
            mainHandler.postDelayed(videoTimeout, durationMillis);
        }
    }

    /** A JPEG of the view's size (at least 1 x 1) in one colour. */
    private byte[] plainFrameJpeg() {
        int width = Math.max(1, getWidth());
        int height = Math.max(1, getHeight());
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(PICTURE_COLOR);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        frame.recycle();
        return out.toByteArray();
    }

    /** Calls the listeners registered when the posted call runs. */
    private void dispatch(Consumer<CameraListener> event) {
        mainHandler.post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners)) {
                event.accept(listener);
            }
        });
    }
}
