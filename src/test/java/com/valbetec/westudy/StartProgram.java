package com.valbetec.westudy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.westudy.main.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): Robolectric as the Android host starts the Application from the manifest, then
 * the launcher activity, and follows the screens the app opens; it prints each screen's visible text and
 * writes a screenshot to target/. A first run goes through the beginner guide as a new user taps it; then the
 * screen goes off and the `:service` process syncs the topics list from the local server stand-in; a later run
 * shows the splash and the main page with its tabs and the articles stored before the start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartProgram {

    private static final String[] TITLES = {"示例文章：如何建立自己的知识库", "示例文章：每天十分钟的阅读习惯"};

    @Test
    public void start() throws Exception {
        System.out.println("Application: " + Host.app().getClass().getName());
        // The server stand-in on this machine, with a topics list (cloud list 40590) to hand out.
        BackendServer.start(0).putCloudList(40590, Arrays.asList(new String[]{"1", "t1", "每日精选;值得一读的好文;", "1", "", ""},
                new String[]{"1", "t2", "科技前沿;新知与趋势;", "2", "", ""}));
        for (int i = 0; i < TITLES.length; i++) {
            DataItemNew item = new DataItemNew();
            item.mUrl = "https://article.example/" + i;
            item.mTitle = TITLES[i];
            item.mSource = "article.example";
            item.mContentId = "c" + i;
            item.mLocalSaveTime = System.currentTimeMillis() - i * 60000L;
            item.mAddTime = item.mLocalSaveTime / 1000;
            StorageManager.getInstance().updateDataItemNew(item, code -> System.out.println("stored article: " + code));
        }
        Host.settle(500);

        Activity guide = show("first-run", Robolectric.buildActivity(SplashActivity.class).setup().get());
        int[] taps = {R.id.beginner_guide_begin, R.id.guide_choose_weixin, R.id.tutorial_ring, R.id.tutorial_ring,
                R.id.tutorial_ring, R.id.tutorial_know, R.id.guide_finish};
        for (int id : taps) {
            View view = guide.findViewById(id);
            for (int t = 0; t < 100 && !view.isShown(); t++) {
                Host.frames(guide, 100);
            }
            System.out.println("[first-run] tap " + guide.getResources().getResourceEntryName(id) + (view.isShown() ? "" : " (not shown)"));
            view.performClick();
            Host.frames(guide, 300);
            if (id == R.id.guide_choose_weixin || id == R.id.tutorial_know) {
                show("first-run", guide);
            }
        }
        follow("first-run");

        // The screen goes off: the `:service` process syncs the cloud lists (the topics list) from the server.
        Host.startProcess(":service");
        Host.bindServiceHost();
        Host.app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        Host.settle(3000);
        // Later run: the main process starts again, then the launcher.
        Host.startProcess("");
        Activity main = follow("later-run", show("later-run", Robolectric.buildActivity(SplashActivity.class).setup().get()));
        // The main page's 发现 tab: the topics list synced from the server.
        main.findViewById(R.id.find_layout).performClick();
        show("later-run", main);
        BackendServer.stop();
    }

    private static void follow(String run) throws Exception {
        follow(run, null);
    }

    /** Shows each activity started in turn; returns the last one shown. */
    private static Activity follow(String run, Activity from) throws Exception {
        for (int i = 0; i < 4; i++) {
            if (from != null) {
                Host.frames(from, 2000);
            }
            Intent next = shadowOf(Host.app()).getNextStartedActivity();
            if (next == null) {
                return from;
            }
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            from = show(run, Robolectric.buildActivity(cls, next).setup().get());
        }
        return from;
    }

    private static int shots;

    private static Activity show(String run, Activity activity) throws Exception {
        Host.settle(300);
        Host.frames(activity, 1000);
        View root = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-" + ++shots + "-" + run + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[" + run + "] screen: " + activity.getClass().getName());
        System.out.println("[" + run + "] text:" + text);
        System.out.println("[" + run + "] screenshot: " + png.getPath());
        return activity;
    }

    private static void collectText(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }
}
