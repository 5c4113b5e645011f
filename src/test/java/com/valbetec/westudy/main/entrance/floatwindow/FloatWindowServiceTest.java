package com.valbetec.westudy.main.entrance.floatwindow;

import com.valbetec.westudy.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.assertFalse;

/** The float-window service polls its manager every second; every state is left as it is, so no window shows. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowServiceTest {

    @Test
    public void pollsAndShowsNothing() {
        ServiceController<FloatWindowService> service = Robolectric.buildService(FloatWindowService.class).create().startCommand(0, 1);
        service.startCommand(0, 2);
        Host.settle(2500);
        assertFalse(FloatWindowManager.getInstance().isShowing());
        service.destroy();
    }
}
