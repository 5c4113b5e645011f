package com.valbetec.libdata.studyengine.remote;

import android.os.Bundle;
import android.os.RemoteException;

import com.valbetec.westudy.LoginService;
import com.valbetec.westudy.ResultCallback;

public class RemoteClient
{
    public static RemoteClient getInstance()
    {
        return RemoteClientHolder.instance;
    }

    RemoteClient() {}

    public boolean isConnected()
            throws RemoteException
    {
        return (RemoteService.getInstance().getService() != null) && (((LoginService)RemoteService.getInstance().getService()).isLoggedIn());
    }

    public void queryString(String str, ResultCallback callback)
            throws RemoteException
    {
        if (RemoteService.getInstance().getService() != null)
            ((LoginService)RemoteService.getInstance().getService()).unsubscribeAll(str, callback);
    }

    public void queryBundle(Bundle bundle, ResultCallback callback)
            throws RemoteException
    {
        if (RemoteService.getInstance().getService() != null)
            ((LoginService)RemoteService.getInstance().getService()).sendBundle(bundle, callback);
    }

    public void sendRequest(String code, ResultCallback callback)
            throws RemoteException
    {
        if (RemoteService.getInstance().getService() != null)
            ((LoginService)RemoteService.getInstance().getService()).queryAccount(code, callback);
    }

    public void disconnect()
            throws RemoteException
    {
        if (RemoteService.getInstance().getService() != null)
            ((LoginService)RemoteService.getInstance().getService()).clearSession();
    }
}
