/*
 * Launch screen that chooses its first page. While config flag "gen03" is true (its default), it
 * shows the beginner guide. Otherwise it shows the splash page, which is skipped when the last
 * splash was shown less than 20 minutes ago.
 */
package com.valbetec.westudy.main.ui;

import android.os.Bundle;

import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.baseui.AbsActivity2;
import com.valbetec.westudy.config.GenConfig;
import com.valbetec.westudy.main.tutorials.helper.BeginnerGuidePage;
import com.valbetec.westudy.main.ui.page.SplashPage;

public class SplashActivity extends AbsActivity2 {

    private boolean showTutorial = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public BasePage createPage() {
        setPageStyle(-1);
        showTutorial = GenConfig.getBooleanConfig(this, "gen03", true);
        if (showTutorial) {
            return new BeginnerGuidePage(this);
        } else {
            return createHomePage();
        }
    }

    private BasePage createHomePage() {
        long now = System.currentTimeMillis();
        long gen = GenConfig.getGeneration();
        long geninterval = now - gen;
        // For example, a splash 5 minutes ago gives 300000 ms, which is inside (0, 1200000), so
        // the main activity starts and no page is returned. A gap of zero or less, as after a
        // clock change, shows the splash again. The timestamp is renewed only when the splash is
        // shown, so the window counts from the last splash, not the last launch.
        if (geninterval > 0 && geninterval < 20 * 60 * 1000) {//20 min * 60s * 1000ms
            SplashPage.startMainActivity(this);
            return null;
        } else {
            GenConfig.setGeneration(now);
            return new SplashPage(this);
        }
    }
}
