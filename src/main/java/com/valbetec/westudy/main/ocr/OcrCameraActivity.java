/*
 * Captures or picks a photo, runs OCR on it and hands the recognised text to OcrEditActivity. The
 * camera view reports pictures and state through CameraCallback. OCR results arrive in
 * onOcrResult, which sends CameraHandler message codes 0 to 3, so the loading dialog, the preview
 * reset and the page switch run on the main thread. Gallery picks come back through
 * onActivityResult and are shown after EXIF rotation. The count view shows the OcrSettings retry
 * count, which is refreshed when the stored timestamp falls on another day.
 */
package com.valbetec.westudy.main.ocr;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solviren.common.thread.TaskExecutor;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.ocr.service.OcrResult;
import com.valbetec.libdata.ocr.ui.camera.OcrCameraView;
import com.valbetec.libdata.ocr.ui.util.OcrSettings;
import com.valbetec.libdata.ocr.ui.template.OcrActivity;
import com.valbetec.libwestudy.baseui.popup.PopupItem;
import com.valbetec.libwestudy.baseui.popup.PopupMenu;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.menu.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OcrCameraActivity extends OcrActivity {
    /**
     * Package-visible so that CameraCallback and CameraHandler can reach the view directly.
     */
    OcrCameraView cameraView;
    private ImageView backButton;
    /**
     * Title text that CameraCallback swaps on each camera state change.
     */
    TextView titleView;
    private TextView countView;
    private LoadingDialog tipDialog;
    private Context context;
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setStatusBarColor(-1);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.layout_ocr_camera);
        backButton = (ImageView) findViewById(R.id.ocr_cam_back);
        titleView = (TextView) findViewById(R.id.ocr_cam_title);
        countView = (TextView) findViewById(R.id.ocr_count_today);
        cameraView = (OcrCameraView) findViewById(R.id.ocr_camera_view);
        cameraView.setTipText(ResourcesWrapper.getInstance().getString(R.string.ocr_cam_ing));
        StatEventReporter.trackEvent(200131);
        setupViews();
    }

    @Override
    protected String[] getPicturePath() {
        // Each call builds a new file name from the current millisecond time, so two calls return
        // different names. The directory sits under external storage.
        String dir = Environment.getExternalStorageDirectory() + "/westudyimg";
        String filename = System.currentTimeMillis() + ".jpg";
        return new String[]{dir, filename};
    }

    @Override
    protected void onOcrResult(OcrResult result) {
        // Message 1 dismisses the loading dialog first, whatever the outcome.
        getHandler().sendEmptyMessage(1);
        int ret = result.getRetCode();
        String text = result.getText();
        // A nonzero return code and an empty text are handled alike: the area is marked as
        // unreadable, a toast is shown, and the view returns to preview after one second.
        if (ret != 0) {
            cameraView.setNoOcrClick(true);
            Toaster.showTextWithDuration("\u62cd\u7167\u533a\u57df\u65e0\u6cd5\u8bc6\u522b\u51fa\u6587\u672c\u5185\u5bb9\uff0c\u8bf7\u91cd\u8bd5", 1);
            getHandler().sendEmptyMessageDelayed(3, 1000L);
        } else {
            if (TextUtils.isEmpty(text)) {
                StatEventReporter.trackEvent(200135);
                cameraView.setNoOcrClick(true);
                Toaster.showTextWithDuration("\u62cd\u7167\u533a\u57df\u65e0\u6cd5\u8bc6\u522b\u51fa\u6587\u672c\u5185\u5bb9\uff0c\u8bf7\u91cd\u8bd5", 1);
                getHandler().sendEmptyMessageDelayed(3, 1000L);
            } else {
                StatEventReporter.trackEvent(200135);
                // Passing false records a successful recognition in the retry counter. The text
                // then travels as message 2's obj to openEditActivity.
                OcrSettings.getInstance().updateRetryCount(false);
                Message m = new Message();
                m.what = 2;
                m.obj = text;
                getHandler().sendMessage(m);
            }
        }
    }

    private void setupViews() {
        // The handler must exist before the listeners below are attached, because getHandler does
        // not create it and CameraCallback uses it on the first picture.
        if (handler == null) {
            handler = new CameraHandler(this, this);
        }
        countView.setText(String.valueOf(getTodayCount()));
        cameraView.setCameraLisenter(new CameraCallback(this));
        cameraView.setRightClickListener(new CameraRetryListener(this));
        backButton.setOnClickListener(new CloseClickListener(this));
        countView.setOnClickListener(new CountClickListener(this));
        // The first-time tip is posted 800 ms later and the flag is then cleared, so later setups
        // skip the tip while the flag stays false.
        if (OcrSettings.getInstance().isEnabled()) {
            TaskExecutor.postDelayed(new DelayedTipRunnable(this), 800L);
            OcrSettings.getInstance().setEnabled(false);
        }
    }

    @Override
    public com.solviren.common.uilib.template.PageTemplate createTemplate() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.resumeCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cameraView.pauseCamera();
    }

    /**
     * Returns null until setupViews has run.
     */
    final Handler getHandler() {
        return handler;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the current view unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        String picPath = null;
        switch (requestCode) {
            // Request codes 1 and 2 build a path from the directory and file name that
            // getPicturePath returns.
            case 1:
            case 2:
                String[] picArray = getPicturePath();
                if (picArray == null) {
                    return;
                }
                if (picArray.length < 2) {
                    return;
                }
                picPath = picArray[0] + "/" + picArray[1];
                break;
            // Code 3 resolves the returned content Uri to a file path through the media DATA
            // column. Any failure is swallowed and leaves picPath null, so nothing is shown.
            case 3:
                Cursor cursor = null;
                try {
                    Uri uri = data.getData();
                    String[] proj = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
                    cursor = getContentResolver().query(uri, proj, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(proj[0]);
                        picPath = cursor.getString(columnIndex);
                    }
                } catch (Throwable e) {
                } finally {
                    // Closing in finally releases the cursor even when the query or the read
                    // throws.
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable e) {
                        }
                    }
                }
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(picPath)) {
            Bitmap pic = loadRotatedBitmap(picPath);
            cameraView.showSelectedPicture(pic);
        }
    }

    /**
     * Reads the EXIF rotation from the file, decodes the file's full bytes, and rotates the bitmap
     * by that angle.
     */
    private Bitmap loadRotatedBitmap(String path) {
        int angle = this.cameraView.readExifRotation(path);
        byte[] picBuffer = readFileBytes(path);
        Bitmap photo = BitmapFactory.decodeByteArray(picBuffer, 0, picBuffer.length);
        return this.cameraView.rotateBitmap(photo, angle);
    }

    /**
     * The loading dialog is built once and reused for later pictures.
     */
    final void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new LoadingDialog(context);
        }
        tipDialog.show();
    }

    final void dismissTipDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    /**
     * Passes the text as extra_ocr_msg and finishes the camera screen right after starting the
     * editor.
     */
    final void openEditActivity(String mess) {
        Intent intent = new Intent(getApplicationContext(), OcrEditActivity.class);
        intent.putExtra("extra_ocr_msg", mess);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        finish();
    }

    /**
     * If the stored timestamp is not on today's calendar date, updateRetryCount(true) runs before
     * the count is read. For example, a timestamp late yesterday and a check just after midnight
     * have different DATE fields, so the update runs.
     */
    private int getTodayCount() {
        OcrSettings settings = OcrSettings.getInstance();
        long timestamp = settings.getTimestamp();
        long curTimestamp = System.currentTimeMillis();
        Date lostDate = new Date(timestamp);
        Date today = new Date(curTimestamp);
        if (!isSameDay(lostDate, today)) {
            settings.updateRetryCount(true);
        }
        return settings.getRetryCount();
    }

    /**
     * Compares year, month and day of month in the default time zone. Times of 08:00 and 23:59 on
     * one day match, while 23:59 and 00:01 the next day do not.
     */
    private boolean isSameDay(Date date1, Date date2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);

        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);

        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
                c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH) &&
                c1.get(Calendar.DATE) == c2.get(Calendar.DATE);
    }

    void showCountTip(boolean auto, int retryCount) {
        final PopupMenu dialog = new PopupMenu(context, countView);
        List<PopupItem> items = new ArrayList<PopupItem>();
        // A zero count shows the no-count-today text; any other count, including a negative one,
        // is formatted into the count tip string.
        if (retryCount == 0) {
            items.add(new PopupItem(ResourcesWrapper.getInstance().getString(R.string.ocr_no_count_today), -1));
        } else {
            items.add(new PopupItem(String.format(ResourcesWrapper.getInstance().getString(R.string.ocr_count_tip), retryCount), -1));
        }
        Drawable dra = ResourcesWrapper.getInstance().getDrawable(R.drawable.ocr_tip);
        dialog.setBackground(dra);
        dialog.setItems(items);
        dialog.show();
        // Only automatic tips close on a timer, 3.5 s later; tips opened by a tap get no timed
        // dismissal.
        if (auto) {
            TaskExecutor.postDelayed(new DismissTipRunnable(this, dialog), 3500L);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In state 1, any key returns to preview and is consumed; in other states the key falls
        // through to the default handling.
        if (cameraView.getStateType() == 1) {
            cameraView.resetToPreview();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Uses the same slide animation pair as the switch to the editor.
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
