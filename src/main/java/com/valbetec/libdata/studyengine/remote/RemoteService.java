/*
 * ServiceProxy subclass for the login service. It supplies LoginServiceImpl's instance as the
 * local service, turns a binder into a LoginService through LoginServiceStub.asInterface, and
 * builds the intent that binds LoginServiceImpl. RemoteClient reaches the service through the
 * single instance of this class.
 */
package com.valbetec.libdata.studyengine.remote;

import android.content.Intent;
import android.os.IBinder;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.framework.service.binding.ServiceProxy;
import com.valbetec.westudy.LoginService;
import com.valbetec.westudy.LoginServiceStub;

public class RemoteService extends ServiceProxy
{
    RemoteService() {}

    public static RemoteService getInstance()
    {
        return RemoteServiceHolder.instance;
    }

    @Override
    protected int getProcessType()
    {
        return 2;
    }

    @Override
    protected LoginService getLocalService()
    {
        return LoginServiceImpl.getInstance();
    }

    @Override
    protected LoginService asInterface(IBinder binder)
    {
        return LoginServiceStub.asInterface(binder);
    }

    @Override
    protected Intent createBindIntent()
    {
        return new Intent(ServiceLauncher.getContext(), LoginServiceImpl.class);
    }
}
