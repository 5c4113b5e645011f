/*
 * Receiving side of ParseResultCallback. onTransact unpacks code 1 into a nullable Bundle and
 * calls onParseResult, and asInterface gives a caller either the local object or a
 * ParseResultCallbackProxy.
 */
package com.valbetec.westudy;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ParseResultCallbackStub
  extends Binder
  implements ParseResultCallback
{
  public ParseResultCallbackStub()
  {
    // The descriptor registered here must match the one enforced in onTransact and queried in
    // asInterface, or local lookups and token checks fail.
    attachInterface(this, "com.valbetec.westudy.IParseResultCallback");
  }
  
  public static ParseResultCallback asInterface(IBinder binder)
  {
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.valbetec.westudy.IParseResultCallback");
    if ((localInterface != null) && ((localInterface instanceof ParseResultCallback))) {
      return (ParseResultCallback)localInterface;
    }
    return new ParseResultCallbackProxy(binder);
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
      reply.writeString("com.valbetec.westudy.IParseResultCallback");
      return true;
    case 1: 
      data.enforceInterface("com.valbetec.westudy.IParseResultCallback");
      Bundle bundle;
      if (data.readInt() != 0) {
        bundle = Bundle.CREATOR.createFromParcel(data);
      } else {
        bundle = null;
      }
      // Nothing is written to reply after onParseResult, so no result or exception header goes
      // back to the sender. bundle is null when the flag int was 0.
      onParseResult(bundle);
      return true;
    }
  }
}
