/*
 * Connects camera view events to OcrCameraActivity. A taken picture is saved, handler message 0
 * shows the loading dialog, and OCR starts on the saved file path. State changes swap the title
 * and tip texts between the capturing state and the area-selection state.
 */
package com.valbetec.westudy.main.ocr;

import android.graphics.Bitmap;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libdata.ocr.ui.camera.CameraListener;
import com.valbetec.libdata.ocr.ui.camera.CameraState;
import com.valbetec.westudy.R;

class CameraCallback implements CameraListener {
    final OcrCameraActivity activity;

    CameraCallback(OcrCameraActivity ocrCameraActivity) {
        this.activity = ocrCameraActivity;
    }

    @Override
    public void onPictureTaken(Bitmap bitmap) {
        String path = activity.saveBitmap(bitmap);
        activity.getHandler().sendEmptyMessage(0);
        activity.startOcr(path);
    }

    @Override
    public void onStateChanged(CameraState state) {
        int type = state.getStateType();
        // State type 0 gets the capture texts, and every other state type gets the area-selection
        // texts.
        if (type == 0) {
            activity.titleView.setText(ResourcesWrapper.getInstance().getString(R.string.ocr_put_in_camera));
            activity.cameraView.setTipText(ResourcesWrapper.getInstance().getString(R.string.ocr_cam_ing));
        } else {
            activity.titleView.setText(ResourcesWrapper.getInstance().getString(R.string.ocr_cam_area));
            activity.cameraView.setTipText(ResourcesWrapper.getInstance().getString(R.string.ocr_cam_choose_area));
        }
    }
}
