/*
 * Screen that shows a long picture of an article and lets the user share it or save it to external
 * storage. onCreate reads the Article from the "article_data" extra, loads the picture view from
 * the same intent and hands the article URL to the button listeners. Sharing and saving both show
 * the loading dialog and then run a task on a new thread; captureToFile, shareToWeChat,
 * generateFileName and notifyMediaScanner are package-visible so those tasks and listeners can
 * call them. createPage returns null; the layout is set directly with setContentView.
 */
package com.valbetec.westudy.main.ui;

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

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.uilib.template.PageTemplate;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.base.KcBaseSwipeBackActivity;
import com.valbetec.westudy.main.ui.page.UpdateProgressDialog;
import com.valbetec.westudy.main.ui.webview.pichelper.Article;
import com.valbetec.westudy.main.ui.webview.pichelper.LongPicture;
import com.valbetec.westudy.wxapi.WxShareHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LongPicEditActivity extends KcBaseSwipeBackActivity {

    /**
     * Computed once when the class loads, from external storage plus the app directory and
     * "valmetro".
     */
    private static final String saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ServiceLauncher.getAppDirName() +File.separator+ "valmetro";


    private LongPicture longPicView;
    /**
     * Must already be created by onCreate before shareLongPic or saveLongPic runs, as both call
     * show on it directly.
     */
    UpdateProgressDialog loadingDialog;

    Handler handler = new ResultHandler(this,this);


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_long_pic);
        setLayoutBar(findViewById(R.id.llp_layout_bar));

        longPicView = (LongPicture)findViewById(R.id.long_pic);

        ImageView btnBack = (ImageView)findViewById(R.id.llp_btn_back);
        ImageView btnMore = (ImageView) findViewById(R.id.llp_btn_more);
        Button btnShare = (Button)findViewById(R.id.lp_share);
        Button btnSave = (Button)findViewById(R.id.lp_save);

        Intent intent = getIntent();
        if(intent!=null){
            // The article URL read here is handed to the more, share and save listeners below.
            Article article = (Article)getIntent().getSerializableExtra("article_data");
            String url = article.getUrl();

            ensureLoadingDialog();
            longPicView.loadFromIntent(intent);
            btnBack.setOnClickListener(new CloseClickListener(this));
            btnMore.setOnClickListener(new ItemClickListener(this,url));
            btnShare.setOnClickListener(new PicShareClickListener(this,url));
            btnSave.setOnClickListener(new PicSaveClickListener(this,url));
        }
    }

    private void ensureLoadingDialog(){
        if(loadingDialog==null){
            loadingDialog = new UpdateProgressDialog(this);
            loadingDialog.setLoadingText(ResourcesWrapper.getInstance().getString(R.string.share_pic_waiting));
        }
    }

    /**
     * Shows the waiting dialog, then runs PicShareTask on its own thread so the task's work stays
     * off the UI thread; shareToFriends is passed through to the task unchanged.
     */
    void shareLongPic(String url, boolean shareToFriends){
        loadingDialog.show();
        Thread shareTask = new Thread(new PicShareTask(this,url,shareToFriends));
        shareTask.start();
    }


    @Override
    public PageTemplate createPage() {
        return null;
    }

    public void saveLongPic(final String articleUrl, View view){
        // Follows the same pattern as shareLongPic, running PicSaveTask on a new thread after
        // showing the dialog.
        if(!TextUtils.isEmpty(saveDir)){
            loadingDialog.show();
            Thread shareTask = new Thread(new PicSaveTask(this, articleUrl));
            shareTask.start();
        }
    }


    /**
     * Returns the file written under saveDir, or null when the picture view returns no bitmap.
     * Worked example: a 3000x2000 bitmap at 4 bytes per pixel is 24,000,000 bytes, above the
     * 10,485,760-byte limit, so it is scaled to 1500x1000 and saved as JPEG at quality 80; smaller
     * bitmaps keep full size at quality 100.
     */
    File captureToFile(String fileName) throws IOException{
        File imageFile = null;
        Bitmap screen = longPicView.getScreen();
        if (screen != null) {
            final int size = screen.getByteCount();
            // Bitmaps over 10 MB are halved and saved at lower quality
            final boolean needScale = size > (1024 * 1024 * 10);
            Bitmap bitmap = screen;
            if(needScale){
                // Integer division drops an odd pixel, so a width of 1001 becomes 500.
                int halfWidth = screen.getWidth()/2;
                int halfHeight = screen.getHeight()/2;
                bitmap = scaleBitmap(screen, halfWidth, halfHeight);
            }
            if(bitmap!=null)
            {
                File root = new File(saveDir);
                // mkdirs also creates any missing parent directories.
                if(!root.exists()){
                    root.mkdirs();
                }
                imageFile = new File(root, fileName);
                if(!imageFile.exists())
                    imageFile.createNewFile();
                FileOutputStream out = new FileOutputStream(imageFile);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, needScale?80:100, out);
                } catch (Exception e) {
                    return imageFile;
                }finally {
                    // Closes the stream and recycles both the source and the scaled bitmap, so
                    // neither can be drawn afterwards; when no scaling happened both names refer
                    // to one bitmap and the second isRecycled check skips it.
                    out.flush();
                    out.close();
                    if(!screen.isRecycled()) {
                        screen.recycle();
                    }
                    if(!bitmap.isRecycled()){
                        bitmap.recycle();
                    }
                }
            }
        }
        return imageFile;
    }

    /**
     * Targets either the timeline share screen or the single-chat share screen depending on
     * isFriendCircle and attaches the image as a file Uri; a chooser titled with the article URL
     * opens only when WxShareHelper reports the app installed, otherwise a not-supported toast is
     * shown. Any Throwable is caught and ignored.
     */
    void shareToWeChat(String articleUrl, String imagePath, boolean isFriendCircle){
        try{
            Intent share = new Intent(Intent.ACTION_SEND);
            File imgFile = new File(imagePath);
            if(imgFile.exists()&& imgFile.isFile()){
                ComponentName componentName = new ComponentName("com.tencent.mm",
                        isFriendCircle?"com.tencent.mm.ui.tools.ShareToTimeLineUI":"com.tencent.mm.ui.tools.ShareImgUI");
                share.setComponent(componentName);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imgFile));
            }
            if(WxShareHelper.getInstance().isWxAppInstalled()){
                startActivity(Intent.createChooser(share, articleUrl));
            }
            else{
                Toaster.showText(ResourcesWrapper.getInstance().getText(R.string.wx_share_not_supported));
            }
        }catch(Throwable throwable){
        }
    }

    /**
     * Pattern yyyyMMdd_HHmmss then "zl.jpg". HH is the 24-hour clock, so 14:05:09 becomes
     * "140509".
     */
    final String generateFileName(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        return dateFormat.format(new Date())+ "zl.jpg";
    }

    /**
     * Broadcasts a media-scan request for the file so the saved image can be indexed by the media
     * store.
     */
    void notifyMediaScanner(File imageFile) {
        Intent imageFileIntent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri imageFileUri = Uri.fromFile(imageFile);
        imageFileIntent.setData(imageFileUri);
        sendBroadcast(imageFileIntent);
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();

    }

    /**
     * Scale factors are target size over source size, so halving 3000 to 1500 gives 0.5;
     * createBitmap applies the matrix with filtering turned on.
     */
    private static Bitmap scaleBitmap(Bitmap source, double width, double height){
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        float scaleWidth = ((float) width) / sourceWidth;
        float scaleHeight = ((float) height) / sourceHeight;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(source, 0, 0, sourceWidth, sourceHeight, matrix, true);
    }


}
