/*
 * Receiving side of DataItemCallback: a subclass implements onDataItem, onTransact unpacks
 * incoming transactions and dispatches them to it, and asInterface gives a caller a usable
 * DataItemCallback for any binder.
 */
package com.valbetec.westudy;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class DataItemCallbackStub
  extends Binder
  implements DataItemCallback
{
  public DataItemCallbackStub()
  {
    attachInterface(this, "com.valbetec.westudy.IDataItemCallback");
  }
  
  /**
   * A null binder gives null. A binder living in this process that already implements the
   * interface is returned directly, so calls skip parceling. Any other binder is wrapped in a
   * proxy.
   */
  public static DataItemCallback asInterface(IBinder binder)
  {
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.valbetec.westudy.IDataItemCallback");
    if ((localInterface != null) && ((localInterface instanceof DataItemCallback))) {
      return (DataItemCallback)localInterface;
    }
    return new DataItemCallbackProxy(binder);
  }
  
  @Override
  public IBinder asBinder()
  {
    return this;
  }
  
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    switch (code)
    {
    default: 
      return super.onTransact(code, data, reply, flags);
    case 1598968902: 
      reply.writeString("com.valbetec.westudy.IDataItemCallback");
      return true;
    case 1: 
      data.enforceInterface("com.valbetec.westudy.IDataItemCallback");
      Bundle bundle;
      // A leading int says whether a Bundle follows: zero means the sender passed null and nothing
      // else is read for it.
      if (data.readInt() != 0) {
        bundle = Bundle.CREATOR.createFromParcel(data);
      } else {
        bundle = null;
      }
      onDataItem(bundle);
      return true;
    }
  }
}
