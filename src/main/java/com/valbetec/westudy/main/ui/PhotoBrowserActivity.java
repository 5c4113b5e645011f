/*
 * Shows a swipeable gallery of the image URLs passed in the intent extras "imageUrls" and
 * "curImageUrl", opening at the matching image. PhotoPagerAdapter builds a PhotoView for each page
 * and loads it through Glide. ImageLoadListener and PageChangeListener report back through this
 * class's package-private fields and methods, keeping loadStates, currentIndex, the counter and
 * the centre spinner in step. The save button stores the bitmap of the page under the pager's
 * centre through ImageSaver. The pager is set up only when the URL list is non-empty and a current
 * URL was given.
 */
package com.valbetec.westudy.main.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.library.PhotoView;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.base.KcBaseSwipeBackActivity;
import com.valbetec.westudy.main.util.ImageSaver;

import java.io.IOException;
import java.net.URL;

public class PhotoBrowserActivity extends KcBaseSwipeBackActivity {
    TextView orderText;
    private String currentImageUrl = "";
    /**
     * Starts empty, then onCreate replaces it with the intent's array, which may be null. The
     * adapter's page count reads its length.
     */
    String[] imageUrls = new String[0];
    /**
     * Stays -1 until setupPager runs, then holds the selected page. The load listener compares
     * against it so that only the visible page's result changes the spinner.
     */
    int currentIndex = -1;
    //加载状态 值为-1：相应图片未加载  值为position：相应图片加载成功
    int[] loadStates = null;
    private ImageView centerImage;
    ViewPager viewPager;
    private TextView saveText;
    /**
     * Holds the running rotation so that cancelAnimation can stop it; it is null whenever no
     * spinner is running.
     */
    private ObjectAnimator loadingAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_browser);
        imageUrls = this.getIntent().getStringArrayExtra("imageUrls");
        currentImageUrl = this.getIntent().getStringExtra("curImageUrl");
        centerImage = (ImageView) this.findViewById(R.id.center_iv);
        orderText = (TextView) this.findViewById(R.id.photo_order_tv);
        centerImage = (ImageView) this.findViewById(R.id.center_iv);
        viewPager = (ViewPager) this.findViewById(R.id.pager);
        saveText = (TextView) this.findViewById(R.id.save_tv);
        iniTitleListenter();
        // Everything after this point relies on a non-empty list and a current URL; without them,
        // no adapter or state array is created.
        if (imageUrls != null && imageUrls.length != 0 && currentImageUrl != null) {
            loadStates = new int[imageUrls.length];
            resetStates();
            setupPager();
        }
    }

    private void iniTitleListenter() {
        ImageView closeIv = (ImageView) this.findViewById(R.id.close_iv);
        closeIv.setOnClickListener(new FinishClickListener(this));
    }

    private void setupPager() {
        saveText.setOnClickListener(new SaveClickListener(this));
        //设置ViewPager间距
        viewPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
        //设置ViewPager的默认项, 并设置它的监听
        viewPager.setAdapter(new PhotoPagerAdapter(this));
        // When no entry matches, the gallery opens at the first image. For example, with URLs
        // ["a","b","c"] and a current URL of "b", the index is 1 and the counter reads "2/3".
        currentIndex = findCurrentIndex() == -1 ? 0 : findCurrentIndex();
        viewPager.setCurrentItem(currentIndex);
        viewPager.setTag(currentIndex);
        // The states were just reset to -1, so the spinner shows unless this page has already
        // reported that it loaded.
        if (loadStates[currentIndex] != currentIndex) {
            showLoading();
        }
        // The listener is added after setCurrentItem, so the initial selection does not reach
        // onPageSelected; the counter is therefore set directly on the next line.
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        orderText.setText(currentIndex + 1 + "/" + imageUrls.length);
    }


    /**
     * Returns the first index whose URL equals the current one, ignoring case, or contains its
     * path; returns -1 when there is no match or no data.
     */
    private int findCurrentIndex() {
        if (imageUrls != null && currentImageUrl != null) {
            for (int i = 0; i < imageUrls.length; i++) {
                String pathUrl = currentImageUrl;
                try {
                    URL url = new URL(currentImageUrl);
                    if (TextUtils.equals("mmbiz.qpic.cn", url.getHost())) {
                        pathUrl = url.getPath();
                    }
                } catch (IOException e) {
                    // not a valid URL: compare with the full string
                }
                if (currentImageUrl.equalsIgnoreCase(imageUrls[i]) || (imageUrls[i] != null && imageUrls[i].contains(pathUrl))) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Any earlier spinner is cancelled first, so at most one animator runs. The load image then
     * turns from 0 to 360 degrees every 2000 ms until it is cancelled.
     */
    final void showLoading() {
        this.centerImage.setVisibility(View.VISIBLE);
        this.centerImage.setImageResource(R.mipmap.url_collection_load);
        cancelAnimation();
        ObjectAnimator animator = ObjectAnimator.ofFloat(centerImage, "rotation", 0, 360);
        animator.setDuration(2000);

        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        loadingAnimator = animator;
    }


    final void hideLoading() {
        cancelAnimation();
        this.centerImage.setVisibility(View.GONE);
    }

    /**
     * Used when a load fails; it stops the spinner and replaces the load image with the default
     * icon.
     */
    final void showDefaultIcon() {
        this.centerImage.setVisibility(View.VISIBLE);
        cancelAnimation();
        this.centerImage.setImageResource(R.drawable.default_icon);
    }

    /**
     * Stops both a view Animation and the stored animator. The rotation is reset to 0 so that the
     * next image shown is not left tilted.
     */
    private void cancelAnimation() {
        if (centerImage.getAnimation() != null) {
            centerImage.getAnimation().cancel();
        }
        // the loading rotation runs as an Animator, not as a view Animation
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
            loadingAnimator = null;
            centerImage.setRotation(0f);
        }
    }

    /**
     * Called when Glide delivers the image; storing the position itself is what marks the page as
     * loaded.
     */
    final void markLoaded(int position) {
        loadStates[position] = position;
    }

    /**
     * The adapter calls this when it destroys a page, so a page that is rebuilt later counts as
     * not loaded and shows the spinner again.
     */
    final void markFailed(int position) {
        loadStates[position] = -1;
    }

    private void resetStates() {
        for (int i = 0; i < loadStates.length; i++) {
            loadStates[i] = -1;
        }
    }


    /**
     * When there is no centred page, drawable or bitmap, nothing happens. Any exception, such as a
     * drawable that is not a GlideBitmapDrawable failing the cast, shows the saved_failed toast
     * instead.
     */
    final void saveImage() {
        try {
            PhotoView view = judigePhotoView();
            if (view != null) {
                GlideBitmapDrawable drawable = (GlideBitmapDrawable) view.getDrawable();
                if (drawable != null) {
                    Bitmap bitmap = drawable.getBitmap();
                    if (bitmap != null) {
                        ImageSaver.saveBitmap(this, bitmap, new ImageSaveCallback(this));// 保存图片
                    }
                }

            }
        } catch (Exception e) {
            // 处理异常
            Toaster.showTextWithDuration(ResourcesWrapper.getInstance().getString(R.string.saved_failed), 1);
        }
    }

    private PhotoView judigePhotoView() {
        // The pages are the PhotoViews themselves (their tags hold Glide's requests), so the shown
        // one is the child under the pager's horizontal centre; returns null when none is.
        int center = viewPager.getScrollX() + viewPager.getWidth() / 2;
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View child = viewPager.getChildAt(i);
            // The half-open range makes a point exactly on the boundary between two pages match
            // only the right-hand page.
            if (child instanceof PhotoView && child.getLeft() <= center && center < child.getRight()) {
                return (PhotoView) child;
            }
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        // The spinner repeats without end, so it is stopped here before the activity goes away.
        cancelAnimation();
        super.onDestroy();
    }
}
