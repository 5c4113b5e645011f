package com.valbetec.westudy.main.ocr;

import com.valbetec.westudy.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A picture from the OCR camera screen goes to OcrService. An empty picture is refused before any request:
 * the screen says nothing was recognised and stays. (The recognition itself needs the client's hidden XXTEA key,
 * which does not decrypt in this tree.)
 */
@RunWith(RobolectricTestRunner.class)
public class OcrCameraActivityTest {

    @Test
    public void emptyPictureIsRefused() throws Exception {
        File empty = new File(Host.app().getCacheDir(), "empty.png");
        new FileOutputStream(empty).close();
        OcrCameraActivity camera = Robolectric.buildActivity(OcrCameraActivity.class).setup().get();
        shadowOf(Host.app()).clearNextStartedActivities();
        camera.startOcr(empty.getPath());
        assertTrue(Host.await(() -> ShadowToast.getTextOfLatestToast() != null, 8000));
        System.out.println("empty picture: " + ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(Host.app()).getNextStartedActivity());
    }
}
