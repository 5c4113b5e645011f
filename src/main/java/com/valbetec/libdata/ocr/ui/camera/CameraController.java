package com.valbetec.libdata.ocr.ui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.valbetec.libdata.ocr.callback.OcrStateListener;
import com.valbetec.libdata.ocr.ui.util.CameraSizeSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * The one back camera of the OCR screen (android.hardware.Camera). The accelerometer, registered
 * between attach and detach, gives the device angle that turns the photo upright.
 */
public class CameraController implements SensorEventListener {
    private static CameraController instance = null;

    private Camera camera;
    private int cameraId = 0;
    private boolean previewing = false;
    private String flashMode = "off";
    private OcrStateListener openCameraListener;
    private Context context;
    private SensorManager sensorManager;
    /** Device rotation in clockwise degrees (0, 90, 180, 270), from the accelerometer. */
    private int deviceAngle = 0;

    public interface TakePictureCallback {
        void onPictureTaken(Bitmap bitmap, boolean isVertical);
    }

    private CameraController() {
    }

    public static synchronized CameraController getInstance() {
        if (instance == null) {
            instance = new CameraController();
        }
        return instance;
    }

    public void setOpenCameraListener(OcrStateListener listener) {
        this.openCameraListener = listener;
    }

    /**
     * Keeps the application context and starts following the device angle.
     */
    public void attach(Context ctx) {
        this.context = ctx.getApplicationContext();
        if (sensorManager == null) {
            sensorManager = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
        }
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    /**
     * Stops following the angle and gives the camera back to the system.
     */
    public synchronized void detach(Context ctx) {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        releaseCamera();
    }

    /**
     * Reopens the camera when detach released it; an open camera is left as it is.
     */
    public synchronized void resetCamera() {
        if (camera == null) {
            openCameraInternal();
        }
    }

    /**
     * Opens the camera if needed and reports to the callback once it is usable. The open listener
     * sees the start and the end of the attempt.
     */
    public void openCamera(CameraOpenCallback callback) {
        OcrStateListener listener = openCameraListener;
        if (listener != null) {
            listener.onStart();
        }
        boolean opened;
        synchronized (this) {
            if (camera == null) {
                openCameraInternal();
            }
            opened = camera != null;
        }
        if (listener != null) {
            listener.onEnd();
        }
        if (opened && callback != null) {
            callback.onCameraOpened();
        }
    }

    private void openCameraInternal() {
        try {
            int count = Camera.getNumberOfCameras();
            Camera.CameraInfo info = new Camera.CameraInfo();
            cameraId = 0;
            for (int i = 0; i < count; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = i;
                    break;
                }
            }
            camera = Camera.open(cameraId);
            previewing = false;
        } catch (Throwable e) {
            camera = null;
        }
    }

    /**
     * Starts the preview on the holder's surface. Sizes follow the surface ratio (height / width);
     * a ratio of 0 picks the sizes with the closest ratio. Does nothing without a camera or a
     * surface, or while the preview runs.
     */
    public synchronized void startPreview(SurfaceHolder holder, float ratio) {
        if (camera == null || previewing || holder == null) {
            return;
        }
        if (holder.getSurface() == null || !holder.getSurface().isValid()) {
            return;
        }
        try {
            Camera.Parameters params = camera.getParameters();
            CameraSizeSelector selector = CameraSizeSelector.getInstance();
            Camera.Size previewSize = selector.selectPreviewSize(params.getSupportedPreviewSizes(), 1000, ratio);
            Camera.Size pictureSize = selector.selectPictureSize(params.getSupportedPictureSizes(), 1200, ratio);
            params.setPreviewSize(previewSize.width, previewSize.height);
            params.setPictureSize(pictureSize.width, pictureSize.height);
            List<String> focusModes = params.getSupportedFocusModes();
            if (focusModes != null && selector.containsString(focusModes, Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (focusModes != null && selector.containsString(focusModes, Camera.Parameters.FOCUS_MODE_AUTO)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            List<String> flashModes = params.getSupportedFlashModes();
            if (flashModes != null && selector.containsString(flashModes, flashMode)) {
                params.setFlashMode(flashMode);
            }
            params.setPictureFormat(ImageFormat.JPEG);
            params.setJpegQuality(100);
            camera.setParameters(params);
            if (context != null) {
                camera.setDisplayOrientation(selector.getCameraDisplayOrientation(context, cameraId));
            }
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            previewing = true;
        } catch (Throwable e) {
            previewing = false;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            try {
                camera.stopPreview();
                camera.setPreviewDisplay(null);
            } catch (Throwable e) {
            }
        }
        previewing = false;
    }

    private void releaseCamera() {
        if (camera != null) {
            stopPreview();
            try {
                camera.release();
            } catch (Throwable e) {
            }
            camera = null;
        }
        previewing = false;
    }

    /**
     * Kept for the next preview as well, when no camera is open yet. Unsupported modes are
     * ignored.
     */
    public synchronized void setFlashMode(String mode) {
        flashMode = mode;
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters params = camera.getParameters();
            List<String> flashModes = params.getSupportedFlashModes();
            if (flashModes != null && CameraSizeSelector.getInstance().containsString(flashModes, mode)) {
                params.setFlashMode(mode);
                camera.setParameters(params);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Auto focus on the tapped point (view coordinates of a full-screen preview). The callback
     * hears the end of the run; it is not called when no preview runs.
     */
    public synchronized void handleFocus(Context ctx, float x, float y, FocusCallback callback) {
        if (camera == null || !previewing) {
            return;
        }
        try {
            Camera.Parameters params = camera.getParameters();
            if (params.getMaxNumFocusAreas() > 0) {
                List<Camera.Area> areas = new ArrayList<Camera.Area>();
                areas.add(new Camera.Area(toFocusRect(ctx, x, y), 800));
                params.setFocusAreas(areas);
            }
            List<String> focusModes = params.getSupportedFocusModes();
            if (focusModes != null && CameraSizeSelector.getInstance().containsString(focusModes, Camera.Parameters.FOCUS_MODE_AUTO)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            camera.setParameters(params);
            camera.cancelAutoFocus();
            camera.autoFocus(new FocusDoneCallback(callback));
        } catch (Throwable e) {
            if (callback != null) {
                callback.onFocusFinished();
            }
        }
    }

    /**
     * Maps a screen point to the camera's -1000..1000 focus space, turned back by the display
     * orientation.
     */
    private Rect toFocusRect(Context ctx, float x, float y) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        int orientation = CameraSizeSelector.getInstance().getCameraDisplayOrientation(ctx, cameraId);
        Matrix matrix = new Matrix();
        matrix.postScale(2000f / dm.widthPixels, 2000f / dm.heightPixels);
        matrix.postTranslate(-1000f, -1000f);
        matrix.postRotate(-orientation);
        RectF rect = new RectF(x - 100f, y - 100f, x + 100f, y + 100f);
        matrix.mapRect(rect);
        return new Rect(clamp((int) rect.left), clamp((int) rect.top), clamp((int) rect.right), clamp((int) rect.bottom));
    }

    private static int clamp(int value) {
        return Math.max(-1000, Math.min(1000, value));
    }

    /**
     * Takes a JPEG and hands it over turned upright. The preview stops with the shot. Nothing
     * happens without a running preview.
     */
    public synchronized void takePicture(TakePictureCallback callback) {
        if (camera == null || !previewing) {
            return;
        }
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            int rotation;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                rotation = (info.orientation - deviceAngle + 360) % 360;
            } else {
                rotation = (info.orientation + deviceAngle) % 360;
            }
            camera.takePicture(null, null, new JpegPictureCallback(this, rotation, callback));
        } catch (Throwable e) {
        }
    }

    /**
     * Called from JpegPictureCallback: taking a picture ends the preview.
     */
    synchronized void onPictureDone() {
        previewing = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float gx = event.values[0];
        float gy = event.values[1];
        if (Math.abs(gx) > Math.abs(gy)) {
            deviceAngle = gx > 0 ? 270 : 90;
        } else {
            deviceAngle = gy > 0 ? 0 : 180;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
