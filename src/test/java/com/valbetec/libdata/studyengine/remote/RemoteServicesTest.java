package com.valbetec.libdata.studyengine.remote;

import android.os.Bundle;

import com.valbetec.westudy.DataItemCallbackStub;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.LoginService;
import com.valbetec.westudy.TopicService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The UI process reaches LoginServiceImpl and StudyServiceImpl, BaseService components of the `:service` host. */
@RunWith(RobolectricTestRunner.class)
public class RemoteServicesTest {

    @Test
    public void uiProcessReachesBothServicesThroughTheHost() {
        Host.bindServiceHost();
        final AtomicReference<String> userId = new AtomicReference<>();
        final AtomicReference<Object[]> topic = new AtomicReference<>();
        // clients bind off the main thread, as LoginWaitTask and TopicsFetchTask do
        new Thread(() -> {
            try {
                userId.set(((LoginService) RemoteService.getInstance().getService()).getUserId());
                // a topic query without a key is refused with a null answer
                ((TopicService) StudyServiceClient.getInstance().getService()).queryTopic(null, 0, 30, new DataItemCallbackStub() {
                    @Override
                    public void onDataItem(Bundle bundle) {
                        topic.set(new Object[]{bundle});
                    }
                });
            } catch (Exception e) {
                userId.set(e.toString());
            }
        }).start();
        assertTrue(Host.await(() -> topic.get() != null || (userId.get() != null && userId.get().contains("Exception")), 10000));
        assertEquals("local", userId.get());
        assertEquals(null, topic.get()[0]);
    }
}
