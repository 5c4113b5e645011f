/*
 * Binding proxy for the topic service, reached through getInstance and held by InstanceHolder. It
 * tells the ServiceProxy base how to reach the service. The bind intent targets StudyServiceImpl,
 * a received binder is wrapped with TopicServiceStub.asInterface, and the local path returns the
 * StudyServiceImpl singleton directly.
 */
package com.valbetec.libdata.studyengine.remote;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.framework.service.binding.ServiceProxy;
import com.valbetec.westudy.TopicService;
import com.valbetec.westudy.TopicServiceStub;

public class StudyServiceClient extends ServiceProxy {
    @Override
    protected IInterface asInterface(IBinder iBinder) {
        return asRemoteInterface(iBinder);
    }

    @Override
    protected IInterface getLocalService() {
        return getRemoteService();
    }

    /**
     * Package-private, so code outside this package gets the shared instance through getInstance.
     */
    StudyServiceClient() {
    }

    public static StudyServiceClient getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    protected int getProcessType() {
        // Fixed process type value handed to the ServiceProxy base.
        return 2;
    }

    protected TopicService getRemoteService() {
        return StudyServiceImpl.getInstance();
    }

    protected TopicService asRemoteInterface(IBinder iBinder) {
        return TopicServiceStub.asInterface(iBinder);
    }

    @Override
    protected Intent createBindIntent() {
        return new Intent(ServiceLauncher.getContext(), StudyServiceImpl.class);
    }
}
