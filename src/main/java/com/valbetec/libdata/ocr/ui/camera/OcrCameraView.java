/*
 * Camera screen for OCR capture, built as a FrameLayout that inflates a preview VideoView, photo
 * and crop views, a focus marker and bottom buttons. Surface callbacks and CameraController's open
 * event start the live preview with previewRatio. Taps go through the CameraStateMachine to focus,
 * and the machine calls back into handleFocus, resetState and confirmState as the CameraStateView.
 * showPicture and showSelectedPicture switch the UI into picture mode around capturedBitmap, and
 * resetToPreview restores camera mode. confirmState saves the bitmap to the cache and loads it
 * into the crop view.
 */
package com.valbetec.libdata.ocr.ui.camera;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.solviren.common.thread.TaskExecutor;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.system.ScreenUtil;
import com.solviren.common.utils.system.SdkVersion;
import com.valbetec.libdata.DrawableRes;
import com.valbetec.libdata.LayoutRes;
import com.valbetec.libdata.ViewIdRes;
import com.valbetec.libdata.ocr.callback.OcrStateListener;
import com.valbetec.libdata.ocr.callback.OcrTaskListener;
import com.valbetec.libdata.ocr.ui.view.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class OcrCameraView extends FrameLayout implements SurfaceHolder.Callback, CameraOpenCallback, CameraStateView {

    /**
     * Created in initCamera with this view as both its view and its open callback.
     */
    CameraStateMachine cameraStateManager;
    CameraListener cameraListener;
    /**
     * Set by showPicture and showSelectedPicture. confirmState later writes this bitmap to the
     * cache.
     */
    Bitmap capturedBitmap;
    /**
     * Preview height divided by width. It is taken on the first measure pass while still 0, then
     * passed to every startPreview call.
     */
    float previewRatio = 0.0f;
    ImageView camButton;
    ImageView albumButton;
    TextView rightText;
    FoucsView focusView;
    ImageView photoView;
    CropImageView cropPhotoView;
    VideoView videoPreview;
    OcrTaskListener rightClickListener;
    private boolean focusReady = true;
    private Context context;
    private OcrStateListener openCamListener;
    private LinearLayout rephotoLayout;
    private LinearLayout albumLayout;
    private LinearLayout bottomLayout;
    private TextView bottomTipText;
    /**
     * Right bound used when clamping the focus marker in handleFocus.
     */
    private int screenWidth;
    private float offset = 0.0f;
    private boolean enabled = true;
    /**
     * Mirrors whether camButton is clickable; setCamBtnState and resetToPreview keep the two in
     * step.
     */
    boolean camBtnEnabled = true;

    boolean noOcrClick = false;

    public OcrCameraView(Context context) {
        this(context, null);
    }

    public OcrCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OcrCameraView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Screen width and the state machine are set up before the layout is inflated and the
        // listeners are attached.
        initCamera();
        initViews();
    }

    private void initCamera() {
        screenWidth = ScreenUtil.getScreenWidth();
        cameraStateManager = new CameraStateMachine(getContext(), this, this);
    }

    private void initViews() {
        // ViewGroups skip onDraw by default, and this call turns drawing back on for this layout.
        setWillNotDraw(false);
        // Because a root is passed, the layout is attached to this FrameLayout and the returned
        // view is this view itself.
        View rootView = LayoutInflater.from(context).inflate(LayoutRes.camera_view, this);
        videoPreview = (VideoView) rootView.findViewById(ViewIdRes.video_preview);
        photoView = (ImageView) rootView.findViewById(ViewIdRes.image_photo);
        cropPhotoView = (CropImageView) rootView.findViewById(ViewIdRes.crop_image_photo);
        // Forces the shared CameraController's flash mode to "off" before any preview starts.
        setFlashOff();
        focusView = (FoucsView) rootView.findViewById(ViewIdRes.fouce_view);
        bottomLayout = (LinearLayout) rootView.findViewById(ViewIdRes.bottom_camera);
        bottomTipText = (TextView) rootView.findViewById(ViewIdRes.ocr_bottom_tip);
        rephotoLayout = (LinearLayout) rootView.findViewById(ViewIdRes.ocr_rephoto);
        camButton = (ImageView) rootView.findViewById(ViewIdRes.ocr_cam_btn);
        albumButton = (ImageView) rootView.findViewById(ViewIdRes.ocr_from_ablum);
        albumLayout = (LinearLayout) rootView.findViewById(ViewIdRes.ocr_from_ablum_layout);
        rightText = (TextView) rootView.findViewById(ViewIdRes.cam_right_text);
        // The preview VideoView's surface lifecycle drives the camera: creation starts
        // SurfaceReadyThread and destruction stops the preview.
        videoPreview.getHolder().addCallback(this);

        // Also hands the listener to CameraController, so camera open-state events reach this
        // view.
        setOpenCamLisenter(new CameraOpenStateListener(this));

        camButton.setOnClickListener(new CameraButtonClickListener(this));

        albumLayout.setOnClickListener(new AlbumClickListener(this));

        rephotoLayout.setOnClickListener(new RephotoClickListener(this));


    }

    public void setNoOcrClick(boolean isNoOcr) {
        noOcrClick = isNoOcr;
    }

    /**
     * Above API 23 the runnable is posted with no delay; on API 23 and below it waits 900 ms.
     */
    final void startPreviewDelayed() {
        if (SdkVersion.getSdkInt() > 23) {
            TaskExecutor.post(new StartPreviewRunnable(this));
        } else {
            TaskExecutor.postDelayed(new DelayedStartPreviewRunnable(this), 900L);
        }
    }

    public void startPreviewAsync() {
        TaskExecutor.post(new AsyncStartPreviewRunnable(this));
    }

    public void setOpenCamLisenter(OcrStateListener openCamListener) {
        this.openCamListener = openCamListener;
        CameraController.getInstance().setOpenCameraListener(this.openCamListener);
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to a cache file named after the current epoch
     * milliseconds and returns its file Uri. Any exception during opening, compressing or closing
     * yields null. The finally block closes the stream even when compress throws.
     */
    public static Uri saveBitmapToCache(Context context, Bitmap bitmap) {
        File file = new File(context.getCacheDir() + File.separator
                + System.currentTimeMillis() + ".jpg");
        Uri result = null;
        try {
            OutputStream os = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            } finally {
                os.close();
            }
            result = Uri.fromFile(file);
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float width = videoPreview.getMeasuredWidth();
        float height = videoPreview.getMeasuredHeight();
        if (previewRatio == 0.0f) {
            // Example: a 1080x1920 preview gives 1920 / 1080 = 1.78. Later remeasures keep this
            // value.
            previewRatio = height / width;
        }
    }

    @Override
    public void onCameraOpened() {
        // Runs once the camera is open and starts the preview on the VideoView's surface directly
        // through CameraController, bypassing the state machine.
        CameraController.getInstance().startPreview(videoPreview.getHolder(), previewRatio);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        new SurfaceReadyThread(this).start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Any time the surface goes away, the shared camera's preview is stopped.
        CameraController.getInstance().stopPreview();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Codes 0, 1 and 2 are MotionEvent ACTION_DOWN, ACTION_UP and ACTION_MOVE. Only a
        // single-finger down requests focus.
        switch (event.getAction()) {
            case 0:
                if (event.getPointerCount() == 1) {
                    focusAt(event.getX(), event.getY());
                    break;
                }
                break;
            case 1:
                focusReady = true;
                break;
            case 2:
                if (event.getPointerCount() == 1) {
                    focusReady = true;
                }
                break;
            default:
                break;
        }
        // Returning true consumes every event, so the rest of each gesture keeps arriving here.
        return true;
    }

    private void focusAt(float x, float y) {
        FocusCallback focusCallback = new FocusFinishCallback(this);
        // The request goes to the current state. PreviewCameraState ignores focus, so taps have no
        // effect while a picture is shown.
        cameraStateManager.focus(x, y, focusCallback);
    }

    /**
     * Attaches and resets the shared camera before asking the current state to start the preview.
     * pauseCamera undoes the attach.
     */
    public void resumeCamera() {
        CameraController.getInstance().attach(context);
        CameraController.getInstance().resetCamera();
        cameraStateManager.startPreview(videoPreview.getHolder(), previewRatio);
    }

    public void pauseCamera() {
        CameraController.getInstance().detach(context);
    }

    public void setCameraLisenter(CameraListener lisenter) {
        cameraListener = lisenter;
    }

    @Override
    public void resetState(int stateType) {
        switch (stateType) {
            case 1:
                photoView.setVisibility(View.INVISIBLE);
                cropPhotoView.setVisibility(View.INVISIBLE);
                if (cameraListener != null) {
                    cameraListener.onStateChanged(cameraStateManager
                            .getDefaultState());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns from a shown picture to live preview without going through a CameraState. It
     * restarts the preview, runs resetState(1), forces the default state, then restores the
     * camera-mode icons, label and click flags.
     */
    public void resetToPreview() {
        photoView.setVisibility(View.INVISIBLE);
        cropPhotoView.setVisibility(View.INVISIBLE);
        CameraController.getInstance().startPreview(videoPreview.getHolder(), previewRatio);

        resetState(1);
        // Set here because resetState only updates the views and the listener, not the state
        // machine.
        cameraStateManager.setState(cameraStateManager.getDefaultState());

        camButton.setClickable(true);
        camBtnEnabled = true;

        camButton.setImageDrawable(ResourcesWrapper.getInstance().getDrawable(DrawableRes.ocr_cam));
        albumButton.setImageDrawable(ResourcesWrapper.getInstance().getDrawable(DrawableRes.ocr_from_ablum));
        rightText.setText("相册");
        setNoOcrClick(false);
    }

    @Override
    public void confirmState(int stateType) {
        switch (stateType) {
            case 1:
                if (cameraListener != null) {
                    cropPhotoView.load(saveBitmapToCache(getContext(), capturedBitmap)).start(new CropLoadCallback(this));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showPicture(Bitmap bitmap, boolean isVertical, int stateType) {
        // The vertical flag only picks photoView's scale type, FIT_XY or FIT_CENTER. The bitmap
        // itself goes to cropPhotoView.
        if (isVertical) {
            photoView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        capturedBitmap = bitmap;
        cropPhotoView.setVisibility(VISIBLE);
        cropPhotoView.setImageBitmap(capturedBitmap);

        // Enabling the button also replaces the bottom tip text.
        setCamBtnState(true);

        camButton.setImageDrawable(ResourcesWrapper.getInstance().getDrawable(DrawableRes.ocr_cam_done));
        albumButton.setImageDrawable(ResourcesWrapper.getInstance().getDrawable(DrawableRes.ocr_undo_check));
        rightText.setText("转向");

        if (cameraListener != null) {
            // The listener hears the preview state, but the state machine's current state is not
            // changed here, unlike in showSelectedPicture.
            cameraListener.onStateChanged(cameraStateManager.getPreviewState());
        }
    }

    /**
     * Swaps the button's background selector and its clickability together and keeps camBtnEnabled
     * in step. The tip text changes only when enabling.
     */
    public void setCamBtnState(boolean enabled) {
        Drawable drawable = enabled ? ResourcesWrapper.getInstance().getDrawable(DrawableRes.ocr_cam_btn_selector)
                : ResourcesWrapper.getInstance().getDrawable(DrawableRes.ocr_cam_btn_un_selector);
        camButton.setBackground(drawable);
        camButton.setClickable(enabled);
        camBtnEnabled = enabled;
        if (enabled) {
            setTipText("拖动调整选框");
        }

    }

    public void setTipText(String str) {
        bottomTipText.setText(str);
    }

    @Override
    public boolean handleFocus(float x, float y) {
        if (y > bottomLayout.getTop()) {
            return false;
        }
        focusView.setVisibility(View.VISIBLE);
        if (x < focusView.getWidth() / 2) {
            x = focusView.getWidth() / 2;
        }
        if (x > screenWidth - focusView.getWidth() / 2) {
            x = screenWidth - focusView.getWidth() / 2;
        }
        if (y < focusView.getWidth() / 2) {
            y = focusView.getWidth() / 2;
        }
        if (y > (bottomLayout.getTop() - focusView.getWidth() / 2)) {
            y = bottomLayout.getTop() - focusView.getWidth() / 2;
        }
        focusView.setX(x - focusView.getWidth() / 2);
        focusView.setY(y - focusView.getHeight() / 2);
        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(focusView, "scaleX", 1, 0.6f);
        ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(focusView, "scaleY", 1, 0.6f);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(focusView, "alpha", 1, 0.4f, 1, 0.4f, 1, 0.4f, 1);
        AnimatorSet animatorSet = new AnimatorSet();
        // Both scale animations run together, and the alpha blink starts after them. setDuration
        // gives every child animation 400 ms.
        animatorSet.play(scaleAnimator).with(scaleAnimatorY).before(alphaAnim);
        animatorSet.setDuration(400);
        animatorSet.start();
        return true;
    }

    public void setRightClickListener(OcrTaskListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    private void setFlashOff() {
        CameraController.getInstance().setFlashMode("off");
    }

    /**
     * Same switch as showPicture, but always uses FIT_CENTER and moves the state machine into the
     * preview state before notifying. Later cancel and confirm calls therefore reach
     * PreviewCameraState.
     */
    public void showSelectedPicture(Bitmap bitmap) {
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        capturedBitmap = bitmap;
        cropPhotoView.setVisibility(VISIBLE);
        cropPhotoView.setImageBitmap(capturedBitmap);

        setCamBtnState(true);

        camButton.setImageDrawable(ResourcesWrapper.getInstance().getDrawable(DrawableRes.ocr_cam_done));
        albumButton.setImageDrawable(ResourcesWrapper.getInstance().getDrawable(DrawableRes.ocr_undo_check));
        rightText.setText("转向");

        cameraStateManager.setState(cameraStateManager.getPreviewState());
        if (cameraListener != null) {
            cameraListener.onStateChanged(cameraStateManager.getPreviewState());
        }
    }

    /**
     * Maps the EXIF orientation tag to 0, 90, 180 or 270 degrees. Flipped or transposed
     * orientations, a missing tag and an unreadable file all give 0.
     */
    public int readExifRotation(String picturePath) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(picturePath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    degree = 0;
                    break;
            }
        } catch (IOException e) {
        }
        return degree;
    }

    /**
     * Returns a rotated copy and recycles the input when a distinct bitmap came back, so callers
     * must stop using the bitmap they passed in. If createBitmap throws, the input is returned
     * unrotated and is not recycled.
     */
    public Bitmap rotateBitmap(@NonNull Bitmap bitmap, int rotationDegree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegree);
        Bitmap bmRotated = null;
        try {
            bmRotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
        }
        if (bmRotated == null) {
            bmRotated = bitmap;
        }
        if (bitmap != bmRotated && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return bmRotated;
    }

    public int getStateType() {
        // Returns 1 while PreviewCameraState is current; otherwise it returns whatever the current
        // state reports.
        return cameraStateManager.getStateType();
    }
}
