/*
 * Checks both branches of the launcher, chosen by the boolean config "gen03": read with a default
 * of true it runs the beginner guide, set false it shows the splash. On a first run the guide's
 * choices end in MainActivity carrying guide_page_index 1, which in turn starts
 * GuideFinishActivity with page_index 1. On a later run the splash starts MainActivity only after
 * its delay, and a second launch goes straight there and finishes itself. The fixed 360x640 dp
 * qualifier keeps visibility checks independent of the default screen.
 */
package com.valbetec.westudy.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valbetec.westudy.Host;
import com.valbetec.westudy.R;
import com.valbetec.westudy.config.GenConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher shows the beginner guide on a first run and the splash, then the main page, later. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SplashActivityTest {

    @Test
    public void firstRunGuideLeadsToMainAndGuideFinish() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View begin = splash.findViewById(R.id.beginner_guide_begin);
        // 3000 ms of frames let the intro animation end before the begin button's visibility is
        // checked.
        Host.frames(splash, 3000);
        assertTrue("begin shows when the intro animation ends", begin.isShown());
        begin.performClick();
        // Choosing the weixin path writes gen03 as false; the read passes true as its default, so
        // a key that was never written fails the check.
        splash.findViewById(R.id.guide_choose_weixin).performClick();
        assertFalse(GenConfig.getBooleanConfig(splash, "gen03", true));
        splash.findViewById(R.id.guide_skip).performClick();

        // getNextStartedActivity pops the queue, so each later call sees the next intent started.
        Intent main = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("guide_page_index", 0));
        assertTrue(splash.isFinishing());
        // MainActivity is built from the guide's intent so it sees guide_page_index 1 and starts
        // the finish page with that index.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent finish = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(GuideFinishActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals(1, finish.getIntExtra("page_index", 0));
    }

    @Test
    public void laterRunShowsSplashThenMainPageAndRelaunchSkipsSplash() {
        // Marking the guide as done forces the splash branch.
        GenConfig.setBooleanConfig(Host.app(), "gen03", false);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash layout has no guide view, and nothing is started before the delay runs.
        assertNull(splash.findViewById(R.id.guide_anim_view));
        assertNull(shadowOf(Host.app()).getNextStartedActivity());
        // 1600 ms of frames covers the 1.5 s delay with 100 ms to spare.
        Host.frames(splash, 1600);
        Intent main = shadowOf(Host.app()).getNextStartedActivity();
        assertNotNull("the main page opens after 1.5 s", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Activity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(mainActivity.getString(R.string.app_name), ((TextView) mainActivity.findViewById(R.id.white_bar_title_tv)).getText().toString());
        // the "all" view keeps the OCR and user buttons, not the batch icon of a custom folder
        assertTrue(mainActivity.findViewById(R.id.right_iv_user).isShown());
        assertFalse(mainActivity.findViewById(R.id.title_batch).isShown());
        // Building the main page on this path starts nothing else, unlike the guide path where it
        // opens GuideFinishActivity.
        assertNull(shadowOf(Host.app()).getNextStartedActivity());

        // launched again within 20 minutes: straight to the main page
        Activity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The relaunch starts MainActivity during setup itself, with no frames run, and finishes
        // the splash.
        assertEquals(MainActivity.class.getName(), shadowOf(Host.app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
