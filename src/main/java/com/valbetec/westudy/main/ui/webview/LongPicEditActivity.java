/*
 * Shows a LongPicture view filled from an Article in the "article_data" intent extra and wires
 * four buttons to listener classes. Saving and sharing show a loading dialog first and run
 * SaveImageTask or ShareImageTask on a new thread. The private helpers capture the view to a JPEG
 * under SAVE_DIR, send a file to WeChat's share screens and ask the media scanner to index a file.
 */
package com.valbetec.westudy.main.ui.webview;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.solviren.common.framework.app.AppConfig;
import com.solviren.common.uilib.template.BasePage;
import com.solviren.common.utils.system.ContextHelper;
import com.solviren.common.utils.system.ToastHelper;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.base.KcBaseSwipeBackActivity;
import com.valbetec.westudy.main.ui.page.LoadingDialog;
import com.valbetec.westudy.main.ui.webview.pichelper.Article;
import com.valbetec.westudy.main.ui.webview.pichelper.LongPicture;
import com.valbetec.westudy.wxapi.WeChatShareManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 长图编辑界面
 */
public class LongPicEditActivity extends KcBaseSwipeBackActivity {

  private LongPicture mLongPicture;
  /**
   * This path is built once, when the class loads: the external storage root, then the AppConfig
   * directory, then "valmetro".
   */
  private static final String SAVE_DIR = android.os.Environment
      .getExternalStorageDirectory().getAbsolutePath()
      + File.separator
      + AppConfig.getDirName() + File.separator + "valmetro";
  /**
   * saveImage and shareImage call show() without a null check, so initDialog must run in onCreate
   * before any button listener can fire.
   */
  LoadingDialog mLoadingDialog;
  /**
   * The handler is created when the activity object is built, and this is passed to it twice.
   */
  Handler mHandler = new LongPicHandler(this,this);

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_long_pic);
    initTitleBar(findViewById(R.id.llp_layout_bar));
    mLongPicture = (LongPicture) findViewById(R.id.long_pic);
    ImageView backBtn = (ImageView) findViewById(R.id.llp_btn_back);
    ImageView moreBtn = (ImageView) findViewById(R.id.llp_btn_more);
    Button shareBtn = (Button) findViewById(R.id.lp_share);
    Button saveBtn = (Button) findViewById(R.id.lp_save);
    // The extra must be present, because getTitle is called on the result without a check.
    Article article = (Article) getIntent().getSerializableExtra("article_data");
    String mTitle = article.getTitle();
    String mImgUrl = article.getImageUrl();
    String mShareUrl = article.getShareUrl();
    initDialog();
    mLongPicture.setContent(mTitle, mImgUrl);
    backBtn.setOnClickListener(new OnBackClickListener(this));
    moreBtn.setOnClickListener(new OnMoreClickListener(this, mShareUrl));
    shareBtn.setOnClickListener(new OnShareClickListener(this,mShareUrl));
    saveBtn.setOnClickListener(new OnSaveClickListener(this,mShareUrl));

  }


  @Override
  public BasePage createPage() {
    // This activity sets its layout itself through setContentView, so it supplies no BasePage.
    return null;
  }

    private void initDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.setMessage(ContextHelper.getAppContext().getString(R.string.share_pic_waiting));
    }
  }

  private void saveImage(String title, boolean isSave) {
    mLoadingDialog.show();
    new Thread(new SaveImageTask(this, title, isSave)).start();
  }



    public void shareImage(String title, View view) {
        if (!TextUtils.isEmpty(SAVE_DIR)) {
            mLoadingDialog.show();
            new Thread(new ShareImageTask(this, title)).start();
    }
  }

    private File saveBitmap(String shareWord) throws IOException {
        File pictureFile = null;

        Bitmap screenPic = mLongPicture.getScreen();
        if (screenPic != null) {
            // The limit is 10485760 bytes. A 1080 x 2500 bitmap at 4 bytes a pixel uses 10800000
            // bytes, so it is halved to 540 x 1250 and saved at quality 80.
            boolean isOverMax = screenPic.getByteCount() > 1024 * 1024 * 10;//大于10M
            Bitmap saveBitmap;

            if (isOverMax) {
                saveBitmap = scaleBitmap(screenPic, screenPic.getWidth() / 2, screenPic.getHeight() / 2);
            } else {
                saveBitmap = screenPic;
            }

            if (saveBitmap != null) {
                File folder = new File(SAVE_DIR);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                // shareWord is used as the file name inside SAVE_DIR, and FileOutputStream
                // truncates any existing file with that name.
                pictureFile = new File(folder, shareWord);
                if (!pictureFile.exists()) {
                    pictureFile.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(pictureFile);
                try {
                    // An exception from compress is caught and ignored, and the file is still
                    // returned.
                    saveBitmap.compress(Bitmap.CompressFormat.JPEG, isOverMax ? 80 : 100, fos);
                } catch (Exception e) {
                } finally {
                    // When no scaling happened, saveBitmap and screenPic are the same object. The
                    // second isRecycled check stops that bitmap from being recycled twice.
                    fos.flush();
                    fos.close();
                    if (!screenPic.isRecycled()) {
                        screenPic.recycle();
                    }
                    if (!saveBitmap.isRecycled()) {
                        saveBitmap.recycle();
                    }
                }
            }
        }
        // Returns null when getScreen produced no bitmap.
        return pictureFile;
    }


    private void shareToWeChat(String shareWord, String filePath, boolean isSave) {
        try {
            final Intent intent = new Intent(Intent.ACTION_SEND);
            File mediaFile = new File(filePath);

            // If the file is missing, the intent gets no target component, type or stream, but the
            // chooser is still opened when sharing is available.
            if (mediaFile.exists() && mediaFile.isFile()) {
                // When isSave is true the timeline share screen is targeted; otherwise the chat
                // image share screen is used.
                intent.setComponent(isSave ? new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI") : new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(mediaFile));
            }
            // If sharing is not available, only a toast is shown. Any Throwable from this block is
            // caught and dropped.
            if (WeChatShareManager.getInstance().isAvailable()) {
                startActivity(Intent.createChooser(intent, shareWord));
        } else {
                ToastHelper
                        .show(ContextHelper.getAppContext().getText(R.string.wx_share_not_supported));
        }
      } catch (Throwable e) {
        }
    }



    /**
     * The name is the formatted time followed by "zl.jpg". HH is the 24-hour field, so morning and
     * afternoon times differ.
     */
    final String createFileName() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        return sdf.format(new Date()) + "zl" + ".jpg";
    }


  /**
   * Scale factors are the requested sizes divided by the current ones. Asking for 540 x 1250 from
   * 1080 x 2500 gives 0.5 on each axis, and filtering is turned on.
   */
  private static Bitmap scaleBitmap(Bitmap origin, double newWidth, double newHeight) {
    float width = origin.getWidth();
    float height = origin.getHeight();
    Matrix matrix = new Matrix();
    float scaleWidht = (float) newWidth / width;
    float scaleHeight = (float) newHeight / height;
    matrix.postScale(scaleWidht, scaleHeight);
    Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, (int) width, (int) height, matrix, true);
    return newBM;
  }


    private void notifyMediaScanner(File file) {
        // Broadcasting the file's Uri asks the media scanner to add the file to the shared media
        // index.
        Intent mediaScannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScannerIntent.setData(contentUri);
        sendBroadcast(mediaScannerIntent);
    }

  @Override
  protected void onDestroy() {
        super.onDestroy();
  }
}
