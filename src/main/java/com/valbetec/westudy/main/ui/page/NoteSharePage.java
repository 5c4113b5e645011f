/*
 * Shows a LongPicture of a note and lets the user pick a background template, then share the
 * picture to WeChat chat or timeline, or save it. The share button opens a bottom sheet whose
 * three listeners call back into shareToWeChat or savePicture. Each of these starts a new thread
 * running ShareFileTask or SaveImageTask, which call saveScreenshot to write a JPEG into picDir
 * and then share or media-scan it. Outcomes return as handler messages: 0 for a save error, 1 for
 * saved.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.dialog.ActionSheetItem;
import com.valbetec.westudy.main.ui.dialog.BottomActionSheet;
import com.valbetec.westudy.main.ui.webview.pichelper.LongPicture;
import com.valbetec.westudy.wxapi.WxShareHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NoteSharePage extends BasePage implements View.OnClickListener {
    /**
     * Built once, when the class loads, from the external storage root, the framework's root
     * directory name and a fixed folder; every saved or shared JPEG is written here.
     */
    private static final String picDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ServiceLauncher.getRootDirName() + File.separator + "valmetro";
    LongPicture longPicture;
    BottomActionSheet shareDialog;


    public NoteSharePage(Context context) {
        super(context);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.activity_note_share, null);
    }

    @Override
    protected void initViews() {
        longPicture = (LongPicture) getRootView().findViewById(R.id.long_pic);
        ((Button) getRootView().findViewById(R.id.lp_cancel)).setOnClickListener(this);
        ((Button) getRootView().findViewById(R.id.lp_share)).setOnClickListener(this);
        ((RadioGroup) getRootView().findViewById(R.id.template)).setOnCheckedChangeListener(new TemplateCheckListener(this));

        Intent data = getIntent();
        if (data != null) {
            // A k_type of 0 hides the template choice. A missing extra reads as -1 and keeps the
            // choice visible.
            int type = data.getIntExtra("k_type", -1);
            if (type == 0) {
                getRootView().findViewById(R.id.template).setVisibility(View.GONE);
            }
        }
        initShareDialog();

        longPicture.loadFromIntent(data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lp_cancel:
                getActivity().finish();
                break;
            case R.id.lp_share:
                shareDialog.show();
                break;
        }
    }

    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg != null) {
            // SaveImageTask sends both codes, while ShareFileTask only ever sends 0, so a
            // successful share shows no toast.
            switch (msg.what) {
                case 0:
                    Toaster.showResId(R.string.share_pic_save_err);
                    break;
                case 1:
                    Toaster.showResId(R.string.share_pic_saved);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initShareDialog() {
        List<ActionSheetItem> items = new ArrayList<ActionSheetItem>();

        shareDialog = new BottomActionSheet(getContext(), ResourcesWrapper.getInstance().getString(R.string.cancel), 3);
        // The insertion order sets the sheet's order: chat share, timeline share, save.
        items.add(new ActionSheetItem(ResourcesWrapper.getInstance().getString(R.string.share_wx), R.drawable.weixin, new WxShareListener(this)));
        items.add(new ActionSheetItem(ResourcesWrapper.getInstance().getString(R.string.share_friends), R.drawable.friend, new FriendsShareListener(this)));
        items.add(new ActionSheetItem(ResourcesWrapper.getInstance().getString(R.string.btn_save), R.drawable.save, new SaveClickListener2(this)));
        shareDialog.setItems(items);
    }

    void shareToWeChat(boolean toCycle) {
        // Encoding and writing run on a new thread. toCycle true targets the timeline; false
        // targets the image-share screen.
        Thread wxShareThread = new Thread(new ShareFileTask(this, toCycle));
        wxShareThread.start();
    }

    final void savePicture() {
        if(!TextUtils.isEmpty(picDir)){
            Thread savePicThread = new Thread(new SaveImageTask(this));
            savePicThread.start();
        }
    }

    /**
     * Returns null when LongPicture has no screen bitmap, otherwise the written file. The source
     * bitmap and any scaled copy are both recycled before returning, so the screen bitmap can't be
     * reused afterwards.
     */
    File saveScreenshot(String fileName) throws IOException {
        Bitmap screen = longPicture.getScreen();
        if(screen == null) return null;
        //bitmap > 10M, scale.
        boolean shouldScale = screen.getByteCount() > (1024 * 1024 * 10);
        Bitmap bitmap = screen;
        if (shouldScale) {
            bitmap = scaleBitmap(screen, screen.getWidth() / 2, screen.getHeight() / 2);
        }
        if (bitmap == null) return null;
        File shareFileDir = new File(picDir);
        if (!shareFileDir.exists()) shareFileDir.mkdirs();
        File file = new File(shareFileDir, fileName);
        // If a file with the same name already exists, it is opened again and overwritten; this
        // happens when two names come from the same millisecond.
        if (!file.exists()) file.createNewFile();
        FileOutputStream fos = new FileOutputStream(file);

        try {
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, shouldScale ? 80 : 100, fos);
            } catch (Exception e) {
                ;
            }
        } finally {
            fos.flush();
            fos.close();
            if (!screen.isRecycled()) screen.recycle();
            // When no scaling happened, bitmap and screen are the same object, and the isRecycled
            // check stops a second recycle.
            if (!bitmap.isRecycled()) bitmap.recycle();
        }
        return file;
    }

    /**
     * Each scale factor is the target size over the current size. Because callers pass integer
     * halves, an odd width of 1081 gives 540/1081, about 0.4995. The filter flag smooths the
     * downscale.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, double newWidth, double newHeight) {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) newWidth / w, (float) newHeight / h);
        return Bitmap.createBitmap(bitmap, 0, 0, (int) w, (int) h, matrix, true);
    }

    final String createFileName() {
        // A millisecond timestamp followed by a fixed suffix, so the names sort by creation time.
        return System.currentTimeMillis() + "zl.jpg";
    }

    void scanMediaFile(File file) {
        // Asks the media scanner to index the file so that it appears in gallery apps.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        getContext().sendBroadcast(intent);
    }

    /**
     * Sends the image straight to WeChat's timeline or image-share screen. Errors here are not
     * passed to the caller; a toast is shown instead.
     */
    void shareImage(String title, String path, boolean shareToTimeLine) {
        try {
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            File file = new File(path);
            // A path that isn't an existing file leaves the intent without a target, a type or a
            // stream.
            if (file.exists() && file.isFile()) {
                ComponentName cop = null;
                if (shareToTimeLine)
                    cop = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                else
                    cop = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                share.setComponent(cop);
                share.setType("image/*");
                Uri uri = Uri.fromFile(file);
                share.putExtra(Intent.EXTRA_STREAM, uri);
            }
            // Installation is checked only after the intent is built. Without the app, only the
            // not-supported toast appears.
            if (WxShareHelper.getInstance().isWxAppInstalled()) {
                getContext().startActivity(Intent.createChooser(share, title));
            } else {
                Toaster.showText(ResourcesWrapper.getInstance().getText(R.string.wx_share_not_supported));
            }
        } catch (Throwable e) {
            Toaster.showText(ResourcesWrapper.getInstance().getText(R.string.wx_share_not_supported));
        }
    }
}
