/*
 * Checks that two processes start their work: the main process start must register HousingService
 * in the service host that Host binds, and KTaskSysService, started in the :task process with
 * WarmupTask's class name, must stop itself once done. Registration is read by reflection from the
 * private host and components fields, so renaming either field breaks the test with
 * NoSuchFieldException.
 */
package com.valbetec.westudy.app.services;

import android.content.Intent;

import com.solviren.common.framework.service.MySysService;
import com.solviren.common.framework.task.KTaskSysService;
import com.valbetec.libwestudy.housing.HousingService;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.warmup.WarmupTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main process start launches HousingService in the `:service` host; KTaskSysService runs WarmupTask. */
@RunWith(RobolectricTestRunner.class)
public class ProcessServiceTest {

    @Test
    public void housingServiceAndWarmupTaskRun() throws Exception {
        MySysService host = Host.bindServiceHost();
        // the main process start: ServiceStartup → ProcessService.launch()
        Host.startProcess("");
        // Polls for up to 5 s, as the launch is not finished when startProcess returns.
        assertTrue(Host.await(() -> components(host).containsKey(HousingService.class.getName()), 5000));

        Host.startProcess(":task");
        // The task_key_name extra carries the fully qualified class name of the task to run.
        Intent intent = new Intent(Host.app(), KTaskSysService.class).putExtra("task_key_name", WarmupTask.class.getName());
        ServiceController<KTaskSysService> task = Robolectric.buildService(KTaskSysService.class, intent).create().startCommand(0, 1);
        // the dispatcher stops the service once its only task has finished
        assertTrue(Host.await(() -> shadowOf(task.get()).isStoppedBySelf(), 5000));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, ?> components(MySysService service) throws Exception {
        Object serviceHost = field(service, "host");
        return (Map<String, ?>) field(serviceHost, "components");
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the object's runtime class, not its superclasses, so each
        // field must be declared on the concrete class.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
