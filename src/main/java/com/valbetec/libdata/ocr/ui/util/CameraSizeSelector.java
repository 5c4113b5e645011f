/*
 * Picks camera preview and picture sizes and the display rotation for the android.hardware.Camera
 * API. Both size pickers sort the given list in place by width, ascending. They then take the
 * first size wider than minWidth whose width-to-height ratio lies within 0.2 of the requested
 * ratio. When none qualifies, they fall back to the size with the nearest ratio. The membership
 * helpers and the orientation calculation stand apart from this path.
 */
package com.valbetec.libdata.ocr.ui.util;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class CameraSizeSelector {
    private static CameraSizeSelector instance = null;
    /**
     * Orders sizes by width only. Collections.sort is stable, so sizes of equal width keep their
     * input order.
     */
    private Comparator sizeComparator = new SizeComparator(this);

    /**
     * The single instance is created on the first call and reused afterwards.
     */
    public static CameraSizeSelector getInstance() {
        if (instance == null) {
            instance = new CameraSizeSelector();
        }
        return instance;
    }

    private CameraSizeSelector() {
    }

    /**
     * Example: with ratio 1.78 and minWidth 700 over 640x480, 1280x720 and 1920x1080, the 640
     * width is not above 700, while 1280x720 has ratio 1.78, so index 1 is returned. The caller's
     * list is left sorted.
     */
    public Camera.Size selectPreviewSize(List<Camera.Size> list, int minWidth, float ratio) {
        Collections.sort(list, this.sizeComparator);
        int index = 0;
        Iterator<Camera.Size> it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                Camera.Size next = it.next();
                if (next.width > minWidth && isRatioMatched(next, ratio)) {
                    Log.i("JCameraView", "MakeSure Preview :w = " + next.width + " h = " + next.height);
                    break;
                }
                index++;
            } else {
                break;
            }
        }
        // index equals the size only when the scan found no match. An empty list then reaches
        // findClosestRatioSize and throws IndexOutOfBoundsException at get(0).
        if (index == list.size()) {
            return findClosestRatioSize(list, ratio);
        }
        return list.get(index);
    }

    /**
     * Uses the same rule as selectPreviewSize, without logging the chosen size.
     */
    public Camera.Size selectPictureSize(List<Camera.Size> list, int minWidth, float ratio) {
        Collections.sort(list, this.sizeComparator);
        int index = 0;
        Iterator<Camera.Size> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Camera.Size next = it.next();
            if (next.width <= minWidth || !isRatioMatched(next, ratio)) {
                index++;
            } else {
                break;
            }
        }
        if (index == list.size()) {
            return findClosestRatioSize(list, ratio);
        }
        return list.get(index);
    }

    private Camera.Size findClosestRatioSize(List<Camera.Size> list, float ratio) {
        int bestIndex = 0;
        // The first size whose gap is below 100 becomes the initial best. Ties keep the earlier,
        // narrower size because the comparison is strict.
        float minDiff = 100.0f;
        for (int i = 0; i < list.size(); i++) {
            Camera.Size size = list.get(i);
            float sizeRatio = (size.width * 1.0f) / size.height;
            if (Math.abs(ratio - sizeRatio) < minDiff) {
                minDiff = Math.abs(ratio - sizeRatio);
                bestIndex = i;
            }
        }
        return list.get(bestIndex);
    }

    private boolean isRatioMatched(Camera.Size size, float ratio) {
        // Example: 1280x720 has ratio 1.78. Against a requested 1.6 the gap is 0.18 and passes;
        // against 1.5 the gap is 0.28 and fails.
        if (Math.abs(((size.width * 1.0f) / size.height) - ratio) <= 0.2d) {
            return true;
        }
        return false;
    }

    /**
     * Linear scan that stops at the first element equal to value. value.equals is called on every
     * step, so value must not be null.
     */
    public boolean containsString(List<String> list, String value) {
        boolean found = false;
        int i = 0;
        while (true) {
            if (i >= list.size()) {
                break;
            } else if (value.equals(list.get(i))) {
                found = true;
                break;
            } else {
                i++;
            }
        }
        return found;
    }

    /**
     * Linear scan comparing each element's int value and stopping at the first match.
     */
    public boolean containsInt(List<Integer> list, int value) {
        boolean found = false;
        int i = 0;
        while (true) {
            if (i >= list.size()) {
                break;
            } else if (value == list.get(i).intValue()) {
                found = true;
                break;
            } else {
                i++;
            }
        }
        return found;
    }

    public int getCameraDisplayOrientation(Context context, int cameraId) {
        int displayOrientation;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        // "window" is the Context.WINDOW_SERVICE name. Rotation codes 0 to 3 are
        // Surface.ROTATION_0 through ROTATION_270 and are mapped to degrees below.
        int rotation = ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getRotation();
        switch (rotation) {
            case 0:
                displayOrientation = 0;
                break;
            case 1:
                displayOrientation = 90;
                break;
            case 2:
                displayOrientation = 180;
                break;
            case 3:
                displayOrientation = 270;
                break;
            default:
                displayOrientation = 0;
                break;
        }
        // Facing 1 is CAMERA_FACING_FRONT, whose result is mirrored.
        if (cameraInfo.facing == 1) {
            // Example: a front sensor at 270 with the display at 0 gives (360 - 270) % 360 = 90.
            return (360 - ((cameraInfo.orientation + displayOrientation) % 360)) % 360;
        }
        // Example: a back sensor at 90 with the display rotated 90 gives (90 - 90 + 360) % 360 =
        // 0. Adding 360 keeps the remainder non-negative.
        return ((cameraInfo.orientation - displayOrientation) + 360) % 360;
    }
}
