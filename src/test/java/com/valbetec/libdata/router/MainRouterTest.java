/*
 * Registers one receiver in the app for three actions, then sends all three from the `:service`
 * process through MainRouter.sendBroadcast with the same extras. Only two arrive, in send order:
 * the relayed LOGIN_OK keeps its key_user extra while the relayed LOGIN_ERROR comes with no extras
 * at all.
 */
package com.valbetec.libdata.router;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.valbetec.westudy.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** MainRouter, the manifest's receiver, relays broadcasts of the other processes into the UI's LocalBroadcastManager. */
@RunWith(RobolectricTestRunner.class)
public class MainRouterTest {

    @Test
    public void relaysListedActionsIntoLocalReceivers() {
        final List<Intent> heard = new ArrayList<>();
        // The receiver asks for all three actions, so the third one is held back by MainRouter's
        // own list, not by this registration.
        MainRouter.registerActions(Host.app(), new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent);
            }
        }, new String[]{"com.valbetec.westudy.LOGIN_OK", "com.valbetec.westudy.LOGIN_ERROR", "com.valbetec.westudy.EXCHANGE_DONE"});

        // sent from `:service`, as the login and parse callbacks send them
        Host.startProcess(":service");
        Bundle extras = new Bundle();
        extras.putString("key_user", "u1");
        // ServiceLauncher.getContext is read after the process switch, so the sends come from the
        // `:service` side.
        MainRouter.sendBroadcast(ServiceLauncher.getContext(), extras, "com.valbetec.westudy.LOGIN_OK");
        MainRouter.sendBroadcast(ServiceLauncher.getContext(), extras, "com.valbetec.westudy.LOGIN_ERROR");
        // not on MainRouter's list: dropped
        MainRouter.sendBroadcast(ServiceLauncher.getContext(), extras, "com.valbetec.westudy.EXCHANGE_DONE");
        // Gives the cross-process relay 200 ms to deliver before the receiver's list is counted.
        Host.settle(200);

        assertEquals(2, heard.size());
        assertEquals("com.valbetec.westudy.LOGIN_OK", heard.get(0).getAction());
        assertEquals("u1", heard.get(0).getStringExtra("key_user"));
        assertEquals("com.valbetec.westudy.LOGIN_ERROR", heard.get(1).getAction());
        // The same bundle was passed for this action, yet the relayed intent carries no extras.
        assertNull(heard.get(1).getExtras());
    }
}
