/*
 * Crop view over an ImageView scaled FIT_CENTER. A frame rectangle in view coordinates is placed
 * lazily from the image bounds, drawn with a dark mask around it, and moved or resized by touch
 * while kept inside the image and at least MIN_FRAME wide and high. For cropping, CropRequest
 * reads the frame as fractions of the shown picture on the UI thread, then a CropTask decodes the
 * full picture from the uri on a worker thread, cuts the same fractions out and posts itself back
 * to report through CropCallback.
 */
package com.valbetec.libdata.ocr.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Shows a photo with a frame the user drags and resizes. load(uri).start(callback) reads the
 * full picture behind the uri and cuts out the part under the frame.
 */
public class CropImageView extends ImageView {
    /**
     * Smallest frame side in view pixels, not scaled by density.
     */
    private static final int MIN_FRAME = 80;

    /**
     * Frame in view coordinates, padding included; empty means not yet placed.
     */
    private final RectF frameRect = new RectF();
    private final Paint framePaint = new Paint();
    private final Paint maskPaint = new Paint();
    /**
     * Distance within which a touch grabs a frame edge: 24 dp, for example 72 px at density 3.
     */
    private float touchSlop;
    private float lastX;
    private float lastY;
    /** 0 none, 1 move, 2 left-top, 3 right-top, 4 left-bottom, 5 right-bottom */
    private int dragMode = 0;

    public interface CropCallback {
        void onCropped(Bitmap bitmap);

        void onCropFailed();
    }

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setAntiAlias(true);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        // Black at about 60% alpha (0x99 is 153 of 255).
        maskPaint.setColor(0x99000000);
        touchSlop = 24 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // a new photo gets a new frame on the next draw
        frameRect.setEmpty();
        invalidate();
    }

    public CropRequest load(Uri uri) {
        return new CropRequest(this, uri);
    }

    /**
     * The part of the shown picture that the image matrix maps to the view.
     */
    RectF getImageBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        // Intrinsic size mapped by the image matrix; padding is added after, since the matrix maps
        // into the padded content area.
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(bounds);
        bounds.offset(getPaddingLeft(), getPaddingTop());
        return bounds;
    }

    private void ensureFrame() {
        if (!frameRect.isEmpty()) {
            return;
        }
        RectF bounds = getImageBounds();
        if (bounds == null) {
            return;
        }
        frameRect.set(bounds);
        // Starts 10% in from each side: a 1000x600 image area gives an 800x480 frame.
        frameRect.inset(bounds.width() / 10f, bounds.height() / 10f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ensureFrame();
        if (frameRect.isEmpty()) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        // Four strips cover the view outside the frame: above, below, then left and right between
        // top and bottom, so no area is darkened twice.
        canvas.drawRect(0, 0, w, frameRect.top, maskPaint);
        canvas.drawRect(0, frameRect.bottom, w, h, maskPaint);
        canvas.drawRect(0, frameRect.top, frameRect.left, frameRect.bottom, maskPaint);
        canvas.drawRect(frameRect.right, frameRect.top, w, frameRect.bottom, maskPaint);
        canvas.drawRect(frameRect, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ensureFrame();
        RectF bounds = getImageBounds();
        // With no picture there is no frame, and touches go to ImageView as usual.
        if (frameRect.isEmpty() || bounds == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The drag mode is fixed at touch down and kept until up or cancel.
                dragMode = hitTest(x, y);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Deltas are from the previous event, not from the down point, so each move adds
                // only its own step.
                moveFrame(x - lastX, y - lastY, bounds);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = 0;
                return true;
            default:
                // Other actions, such as a second finger going down, are consumed without effect.
                return true;
        }
    }

    private int hitTest(float x, float y) {
        // Corners come before the inside: a touch near both a vertical and a horizontal edge grabs
        // that corner, even slightly outside the frame. A touch near only one edge moves the frame
        // if inside it, and otherwise does nothing.
        boolean left = Math.abs(x - frameRect.left) < touchSlop;
        boolean right = Math.abs(x - frameRect.right) < touchSlop;
        boolean top = Math.abs(y - frameRect.top) < touchSlop;
        boolean bottom = Math.abs(y - frameRect.bottom) < touchSlop;
        if (left && top) {
            return 2;
        }
        if (right && top) {
            return 3;
        }
        if (left && bottom) {
            return 4;
        }
        if (right && bottom) {
            return 5;
        }
        if (frameRect.contains(x, y)) {
            return 1;
        }
        return 0;
    }

    private void moveFrame(float dx, float dy, RectF bounds) {
        switch (dragMode) {
            case 1:
                // Clamps the step so the frame stays in the image: with left 50, bounds.left 40
                // and dx -30, dx becomes -10.
                dx = Math.max(bounds.left - frameRect.left, Math.min(dx, bounds.right - frameRect.right));
                dy = Math.max(bounds.top - frameRect.top, Math.min(dy, bounds.bottom - frameRect.bottom));
                frameRect.offset(dx, dy);
                break;
            case 2:
                // Each edge stays at least MIN_FRAME from the opposite edge and inside the bounds;
                // the bound is applied last, so it wins if the two conflict.
                frameRect.left = Math.max(bounds.left, Math.min(frameRect.left + dx, frameRect.right - MIN_FRAME));
                frameRect.top = Math.max(bounds.top, Math.min(frameRect.top + dy, frameRect.bottom - MIN_FRAME));
                break;
            case 3:
                frameRect.right = Math.min(bounds.right, Math.max(frameRect.right + dx, frameRect.left + MIN_FRAME));
                frameRect.top = Math.max(bounds.top, Math.min(frameRect.top + dy, frameRect.bottom - MIN_FRAME));
                break;
            case 4:
                frameRect.left = Math.max(bounds.left, Math.min(frameRect.left + dx, frameRect.right - MIN_FRAME));
                frameRect.bottom = Math.min(bounds.bottom, Math.max(frameRect.bottom + dy, frameRect.top + MIN_FRAME));
                break;
            case 5:
                frameRect.right = Math.min(bounds.right, Math.max(frameRect.right + dx, frameRect.left + MIN_FRAME));
                frameRect.bottom = Math.min(bounds.bottom, Math.max(frameRect.bottom + dy, frameRect.top + MIN_FRAME));
                break;
            default:
                break;
        }
    }

    /**
     * The frame in the coordinates of a picture of the given size, which is the shown picture at
     * another scale (1 by 1 gives fractions). Null when nothing is shown.
     */
    RectF getFrameInPicture(float pictureWidth, float pictureHeight) {
        // A zero or negative intrinsic size, as a color drawable has, cannot be scaled and gives
        // null.
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        ensureFrame();
        RectF frame = new RectF(frameRect);
        if (frame.isEmpty()) {
            // When no frame can be placed, the whole picture is returned.
            return new RectF(0, 0, pictureWidth, pictureHeight);
        }
        // Undoes the padding, then the image matrix, giving intrinsic drawable pixels; scaling by
        // picture over intrinsic size then fits any picture size.
        frame.offset(-getPaddingLeft(), -getPaddingTop());
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        inverse.mapRect(frame);
        // Example: frame 100..300 on a 400-wide drawable with pictureWidth 1 gives 0.25..0.75.
        frame.left = frame.left * pictureWidth / drawable.getIntrinsicWidth();
        frame.right = frame.right * pictureWidth / drawable.getIntrinsicWidth();
        frame.top = frame.top * pictureHeight / drawable.getIntrinsicHeight();
        frame.bottom = frame.bottom * pictureHeight / drawable.getIntrinsicHeight();
        frame.intersect(0, 0, pictureWidth, pictureHeight);
        return frame;
    }

    /**
     * Reads the picture on a worker thread and reports on the UI thread.
     */
    public static class CropRequest {
        final CropImageView view;
        final Uri uri;
        /**
         * Fractions of the picture from getFrameInPicture(1, 1), or null when nothing was shown.
         */
        RectF frame;

        CropRequest(CropImageView cropImageView, Uri uri) {
            this.view = cropImageView;
            this.uri = uri;
        }

        public void start(CropCallback callback) {
            // the frame is read here, on the UI thread; the worker only scales it
            frame = view.getFrameInPicture(1f, 1f);
            new Thread(new CropTask(this, callback)).start();
        }

        Bitmap decode() {
            if (uri == null) {
                return null;
            }
            InputStream in = null;
            try {
                in = view.getContext().getContentResolver().openInputStream(uri);
                // Decodes the picture behind the uri rather than the bitmap on screen; any failure
                // gives null.
                return BitmapFactory.decodeStream(in);
            } catch (Throwable e) {
                return null;
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (Throwable e) {
                    }
                }
            }
        }

        Bitmap crop(Bitmap picture) {
            if (frame == null) {
                return null;
            }
            int w = picture.getWidth();
            int h = picture.getHeight();
            // Fractions times the full size: a frame 0.25..0.75 wide on a 4000-pixel picture gives
            // left 1000 and width 2000.
            int left = (int) (frame.left * w);
            int top = (int) (frame.top * h);
            // The min keeps left plus width within the picture, as createBitmap requires.
            int width = Math.min((int) (frame.width() * w), w - left);
            int height = Math.min((int) (frame.height() * h), h - top);
            // A frame under one pixel in the picture counts as a failed crop.
            if (width < 1 || height < 1) {
                return null;
            }
            Bitmap cropped = Bitmap.createBitmap(picture, left, top, width, height);
            // createBitmap may hand back the same bitmap when the frame covers all of it; the
            // picture is recycled only when a new bitmap was made.
            if (cropped != picture) {
                picture.recycle();
            }
            return cropped;
        }
    }

    static class CropTask implements Runnable {
        final CropRequest request;
        final CropCallback callback;
        Bitmap result;
        /**
         * Set by the worker before posting; the posted run then sees it and takes the reporting
         * branch.
         */
        boolean done;

        CropTask(CropRequest request, CropCallback callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void run() {
            if (done) {
                // second run: on the UI thread
                if (callback == null) {
                    return;
                }
                if (result != null) {
                    callback.onCropped(result);
                } else {
                    callback.onCropFailed();
                }
                return;
            }
            Bitmap picture = request.decode();
            if (picture != null) {
                try {
                    // A crop error, such as running out of memory, becomes a null result and so
                    // leads to onCropFailed.
                    result = request.crop(picture);
                } catch (Throwable e) {
                    result = null;
                }
            }
            done = true;
            // Posting the same object back reruns it on the UI thread, where done routes it to the
            // callback.
            request.view.post(this);
        }
    }
}
