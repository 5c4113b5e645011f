package com.valbetec.westudy;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Each method maps to a fixed transaction code that LoginServiceStub and LoginServiceProxy share,
 * for example isLoggedIn 1, getToken 10 and reportEventAsync 19. Both sides must change together.
 */
public abstract interface LoginService
  extends IInterface
{
  public abstract void clearSession()
    throws RemoteException;
  
  /**
   * Methods that take a callback return nothing here. The proxy sends them one-way, so results can
   * only arrive through the callback.
   */
  public abstract void fetchData(String first, String second, StateCallback callback)
    throws RemoteException;
  
  public abstract String getAvatarUrl()
    throws RemoteException;
  
  public abstract String getNickname()
    throws RemoteException;
  
  public abstract String getSessionKey()
    throws RemoteException;
  
  public abstract String getToken()
    throws RemoteException;
  
  public abstract String getUserId()
    throws RemoteException;
  
  /**
   * This is a blocking call, answered through the reply parcel.
   */
  public abstract boolean isLoggedIn()
    throws RemoteException;
  
  public abstract void logout()
    throws RemoteException;
  
  public abstract void queryAccount(String value, ResultCallback callback)
    throws RemoteException;
  
  public abstract void queryStatus(String first, String second, ResultCallback callback)
    throws RemoteException;
  
  public abstract void reportEvent(String first, String second, String third, int number, StateCallback callback)
    throws RemoteException;
  
  public abstract void reportEventAsync(String first, String second, String third, int number, StateCallback callback)
    throws RemoteException;
  
  public abstract void sendBundle(Bundle bundle, ResultCallback callback)
    throws RemoteException;
  
  public abstract void subscribe(String first, String second, ResultCallback callback)
    throws RemoteException;
  
  public abstract void subscribeStatus(String first, String second, ResultCallback callback)
    throws RemoteException;
  
  public abstract void unsubscribe(String first, String second, ResultCallback callback)
    throws RemoteException;
  
  public abstract void unsubscribeAll(String value, ResultCallback callback)
    throws RemoteException;
  
  public abstract void unsubscribeStatus(String first, String second, ResultCallback callback)
    throws RemoteException;
}
