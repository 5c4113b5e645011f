/*
 * Service-side base for LoginService. A subclass implements the methods, and onTransact decodes
 * each incoming transaction code, reads the arguments in the order LoginServiceProxy wrote them
 * and calls the matching method. Synchronous codes write an exception header and any result into
 * reply; one-way codes write nothing to reply. asInterface gives a client either the local object
 * or a LoginServiceProxy for the same binder.
 */
package com.valbetec.westudy;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LoginServiceStub
  extends Binder
  implements LoginService
{
  public LoginServiceStub()
  {
    // Registers this object under the descriptor, so queryLocalInterface on it returns this
    // instance for callers in the same process.
    attachInterface(this, "com.valbetec.westudy.ILoginService");
  }
  
  /**
   * A null binder gives null. A binder from this process that already implements LoginService is
   * returned as is, so calls run directly without parceling. Any other binder is wrapped in a
   * LoginServiceProxy.
   */
  public static LoginService asInterface(IBinder binder)
  {
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.valbetec.westudy.ILoginService");
    if ((localInterface != null) && ((localInterface instanceof LoginService))) {
      return (LoginService)localInterface;
    }
    return new LoginServiceProxy(binder);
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
      // Codes not listed fall through to Binder.onTransact, and its result is returned unchanged.
      return super.onTransact(code, data, reply, flags);
    // Answers a descriptor query by writing the interface name to reply, without calling any
    // service method.
    case 1598968902: 
      reply.writeString("com.valbetec.westudy.ILoginService");
      return true;
    case 1: 
      // enforceInterface checks the token the proxy wrote first. A caller that sent another
      // descriptor is rejected before isLoggedIn runs.
      data.enforceInterface("com.valbetec.westudy.ILoginService");
      boolean loggedIn = isLoggedIn();
      // writeNoException must come before the value because the proxy calls readException before
      // readInt. true is sent as 1 and false as 0.
      reply.writeNoException();
      reply.writeInt(loggedIn ? 1 : 0);
      return true;
    case 2: 
      data.enforceInterface("com.valbetec.westudy.ILoginService");
      // Java evaluates arguments left to right, so the two readString calls take the strings in
      // the order they were written and the binder is read last. Nothing goes into reply because
      // the proxy sends this call one-way.
      signUp(data.readString(), data.readString(), ResultCallbackStub.asInterface(data.readStrongBinder()));
      return true;
    case 3: 
      data.enforceInterface("com.valbetec.westudy.ILoginService");
      logIn(data.readString(), data.readString(), ResultCallbackStub.asInterface(data.readStrongBinder()));
      return true;
    case 4: 
      data.enforceInterface("com.valbetec.westudy.ILoginService");
      loginWithWxCode(data.readString(), ResultCallbackStub.asInterface(data.readStrongBinder()));
      return true;
    case 5: 
      data.enforceInterface("com.valbetec.westudy.ILoginService");
      Bundle bundle;
      // Reads the presence int written by the proxy. 0 means null; otherwise the Bundle is rebuilt
      // from the bytes that follow, before the callback binder is read.
      if (data.readInt() != 0) {
        bundle = Bundle.CREATOR.createFromParcel(data);
      } else {
        bundle = null;
      }
      loginWithQqUserInfo(bundle, ResultCallbackStub.asInterface(data.readStrongBinder()));
      return true;
    case 6: 
      data.enforceInterface("com.valbetec.westudy.ILoginService");
      loginWithQqAccount(data.readString(), ResultCallbackStub.asInterface(data.readStrongBinder()));
      return true;
    case 7: 
      data.enforceInterface("com.valbetec.westudy.ILoginService");
      logout();
      reply.writeNoException();
      return true;
    case 8: 
      data.enforceInterface("com.valbetec.westudy.ILoginService");
      clearSession();
      reply.writeNoException();
      return true;
    // Braces give each getter case its own scope, so result can be declared again in the following
    // cases.
    case 9: 
    {
      data.enforceInterface("com.valbetec.westudy.ILoginService");
      String result = getUserId();
      reply.writeNoException();
      reply.writeString(result);
      return true;
    }
    case 10: 
    {
      data.enforceInterface("com.valbetec.westudy.ILoginService");
      String result = getToken();
      reply.writeNoException();
      reply.writeString(result);
      return true;
    }
    case 11: 
    {
      data.enforceInterface("com.valbetec.westudy.ILoginService");
      String result = getNickname();
      reply.writeNoException();
      reply.writeString(result);
      return true;
    }
    case 12: 
    {
      data.enforceInterface("com.valbetec.westudy.ILoginService");
      String result = getAvatarUrl();
      reply.writeNoException();
      reply.writeString(result);
      return true;
    }
    case 13: 
    {
      data.enforceInterface("com.valbetec.westudy.ILoginService");
      String result = getSessionKey();
      reply.writeNoException();
      reply.writeString(result);
      return true;
    }
    case 14: 
      data.enforceInterface("com.valbetec.westudy.ILoginService");
      setArticleLike(data.readString(), data.readString(), ResultCallbackStub.asInterface(data.readStrongBinder()));
      return true;
    case 15: 
      data.enforceInterface("com.valbetec.westudy.ILoginService");
      setArticleRead(data.readString(), data.readString(), ResultCallbackStub.asInterface(data.readStrongBinder()));
      return true;
    case 16: 
      data.enforceInterface("com.valbetec.westudy.ILoginService");
      setArticleUnread(data.readString(), data.readString(), ResultCallbackStub.asInterface(data.readStrongBinder()));
      return true;
    case 17: 
      data.enforceInterface("com.valbetec.westudy.ILoginService");
      // The int is read between the third string and the binder, matching the proxy's write order.
      // The folder calls wrap the binder as a StateCallback rather than a ResultCallback.
      renameFolder(data.readString(), data.readString(), data.readString(), data.readInt(), StateCallbackStub.asInterface(data.readStrongBinder()));
      return true;
    case 18: 
      data.enforceInterface("com.valbetec.westudy.ILoginService");
      createFolder(data.readString(), data.readString(), StateCallbackStub.asInterface(data.readStrongBinder()));
      return true;
    case 19: 
      data.enforceInterface("com.valbetec.westudy.ILoginService");
      // Same read layout as renameFolder, under code 19.
      setFolderVisibility(data.readString(), data.readString(), data.readString(), data.readInt(), StateCallbackStub.asInterface(data.readStrongBinder()));
      return true;
    }
  }
}
