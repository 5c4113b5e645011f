/*
 * Service-side base for ParseService. onTransact maps code 1 to parse and code 2 to cancel,
 * reading arguments in the order the client wrote them. asInterface returns a local ParseService
 * or wraps a remote binder in ParseServiceProxy.
 */
package com.valbetec.westudy;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ParseServiceStub
  extends Binder
  implements ParseService
{
  public ParseServiceStub()
  {
    attachInterface(this, "com.valbetec.westudy.IParseService");
  }
  
  public static ParseService asInterface(IBinder binder)
  {
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.valbetec.westudy.IParseService");
    if ((localInterface != null) && ((localInterface instanceof ParseService))) {
      return (ParseService)localInterface;
    }
    return new ParseServiceProxy(binder);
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
      reply.writeString("com.valbetec.westudy.IParseService");
      return true;
    case 2: 
      data.enforceInterface("com.valbetec.westudy.IParseService");
      // Writes only the no-exception header to reply, after cancel returns.
      cancel();
      reply.writeNoException();
      return true;
    case 1: 
      // Reads two strings, then a presence int, then the Bundle only if that int is nonzero, then
      // the callback binder. For example, a flag of 0 gives parse a null Bundle, and the binder is
      // read straight after the flag. No reply is written.
      Bundle bundle;
      data.enforceInterface("com.valbetec.westudy.IParseService");
      String first = data.readString();
      String second = data.readString();
      if (data.readInt() != 0) {
        bundle = Bundle.CREATOR.createFromParcel(data);
      } else {
        bundle = null;
      }
      parse(first, second, bundle, ParseResultCallbackStub.asInterface(data.readStrongBinder()));
      return true;
    }
  }
}
