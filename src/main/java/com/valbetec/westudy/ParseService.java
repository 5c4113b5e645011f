/*
 * Remote interface to start a parse, passing a ParseResultCallback for results, and to cancel it.
 */
package com.valbetec.westudy;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public abstract interface ParseService
  extends IInterface
{
  public abstract void cancel()
    throws RemoteException;
  
  public abstract void parse(String first, String second, Bundle bundle, ParseResultCallback callback)
    throws RemoteException;
}
