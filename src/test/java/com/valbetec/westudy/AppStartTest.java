package com.valbetec.westudy;

import com.solviren.common.app.MyApplication;
import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.app.KCApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Application from the manifest starts the delegate of its process. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void mainProcessRunsServiceStartup() {
        assertTrue(Host.app() instanceof KCApplication);
        assertEquals(1, MyApplication.getDelegateType());
        // ServiceStartupTask's version bookkeeping stores the running build
        assertTrue(Host.await(() -> CllcSettings.getInstance().getSavedBuild() == MyApplication.getBuildNumber(), 8000));
        System.out.println("build " + MyApplication.getBuildNumber());
    }

    @Test
    public void taskProcessGetsItsOwnDelegate() {
        Host.startProcess(":task");
        assertEquals(3, MyApplication.getDelegateType());
    }
}
