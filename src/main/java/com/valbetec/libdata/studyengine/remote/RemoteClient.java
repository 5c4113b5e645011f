/*
 * Client-side front for the login service reached through RemoteService: each call fetches the
 * current service object and casts it to LoginService. While no service is available, isConnected
 * returns false and the login and disconnect calls do nothing, so callers get no callback in that
 * case. A RemoteException thrown by the service passes straight to the caller.
 */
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
        // True only when a service is present and it reports a logged-in user.
        return (RemoteService.getInstance().getService() != null) && (((LoginService)RemoteService.getInstance().getService()).isLoggedIn());
    }

    public void loginWithWxCode(String wxCode, ResultCallback callback)
            throws RemoteException
    {
        if (RemoteService.getInstance().getService() != null)
            ((LoginService)RemoteService.getInstance().getService()).loginWithWxCode(wxCode, callback);
    }

    public void loginWithQqUserInfo(Bundle bundle, ResultCallback callback)
            throws RemoteException
    {
        if (RemoteService.getInstance().getService() != null)
            ((LoginService)RemoteService.getInstance().getService()).loginWithQqUserInfo(bundle, callback);
    }

    public void loginWithQqAccount(String qq, ResultCallback callback)
            throws RemoteException
    {
        if (RemoteService.getInstance().getService() != null)
            ((LoginService)RemoteService.getInstance().getService()).loginWithQqAccount(qq, callback);
    }

    public void disconnect()
            throws RemoteException
    {
        // Disconnecting means asking the service to clear its session.
        if (RemoteService.getInstance().getService() != null)
            ((LoginService)RemoteService.getInstance().getService()).clearSession();
    }
}
