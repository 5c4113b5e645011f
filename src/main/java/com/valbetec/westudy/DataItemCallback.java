/*
 * Binder callback interface through which a remote side hands over one data item as a Bundle.
 */
package com.valbetec.westudy;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public abstract interface DataItemCallback
  extends IInterface
{
  public abstract void onDataItem(Bundle bundle)
    throws RemoteException;
}
