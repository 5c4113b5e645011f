/*
 * Client-side LoginService that turns every call into a binder transaction on one remote IBinder.
 * Each method writes the interface token, then its arguments in a fixed order that
 * LoginServiceStub.onTransact reads back in the same order. The five getters, isLoggedIn, logout
 * and clearSession block in transact with a reply parcel and call readException to rethrow a
 * failure reported by the service. The other eleven calls go one-way with no reply. Parcels are
 * taken from the shared pool and recycled in finally blocks.
 */
package com.valbetec.westudy;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class LoginServiceProxy
  implements LoginService
{
  /**
   * Sole state: the binder that every transaction targets. asBinder returns it unchanged, so
   * passing this proxy through another parcel sends the original remote reference.
   */
  private IBinder remote;
  
  /**
   * Package-private; LoginServiceStub.asInterface builds one when the binder does not hold a local
   * LoginService.
   */
  LoginServiceProxy(IBinder binder)
  {
    this.remote = binder;
  }
  
  @Override
  public IBinder asBinder()
  {
    return this.remote;
  }
  
  @Override
  public void clearSession()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      // The token must equal the descriptor that LoginServiceStub checks with enforceInterface.
      // Any other string makes the service side reject the call before clearSession runs.
      data.writeInterfaceToken("com.valbetec.westudy.ILoginService");
      this.remote.transact(8, data, reply, 0);
      // The stub writes an exception header even on success. Reading it here consumes that header
      // and rethrows any exception the service reported in it.
      reply.readException();
      return;
    }
    finally
    {
      // Both parcels go back to the pool whether transact succeeds or throws, so neither may be
      // touched after this method ends.
      reply.recycle();
      data.recycle();
    }
  }
  
  @Override
  public void createFolder(String first, String second, StateCallback callback)
    throws RemoteException
  {
    IBinder binder = null;
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.valbetec.westudy.ILoginService");
      data.writeString(first);
      data.writeString(second);
      // A null callback leaves binder null, so writeStrongBinder sends a null reference and
      // StateCallbackStub.asInterface on the service side hands createFolder a null callback.
      if (callback != null) {
        binder = callback.asBinder();
      } else {
        binder = null;
      }
      // The callback crosses as a binder reference rather than a copy, so the service can later
      // call back into this process through it.
      data.writeStrongBinder(binder);
      // This is a one-way call with no reply parcel. It returns without waiting, and
      // exceptions thrown remotely are not reported back here.
      this.remote.transact(18, data, null, IBinder.FLAG_ONEWAY);
      return;
    }
    finally
    {
      data.recycle();
    }
  }
  
  @Override
  public String getAvatarUrl()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.valbetec.westudy.ILoginService");
      this.remote.transact(12, data, reply, 0);
      reply.readException();
      // The string follows the exception header. A null returned by the service's getAvatarUrl was
      // written with writeString and is read back here as null.
      return reply.readString();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
  
  @Override
  public String getNickname()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.valbetec.westudy.ILoginService");
      // Code 11 is dispatched to getNickname in the stub. The reply is read the same way as for
      // the other string getters.
      this.remote.transact(11, data, reply, 0);
      reply.readException();
      return reply.readString();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
  
  @Override
  public String getSessionKey()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.valbetec.westudy.ILoginService");
      // Code 13 selects getSessionKey and waits for the reply before reading the string.
      this.remote.transact(13, data, reply, 0);
      reply.readException();
      return reply.readString();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
  
  @Override
  public String getToken()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.valbetec.westudy.ILoginService");
      this.remote.transact(10, data, reply, 0);
      reply.readException();
      return reply.readString();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
  
  @Override
  public String getUserId()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.valbetec.westudy.ILoginService");
      // Code 9 selects getUserId. Like the other getters, it blocks until the reply parcel is
      // filled.
      this.remote.transact(9, data, reply, 0);
      reply.readException();
      return reply.readString();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
  
  @Override
  public boolean isLoggedIn()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.valbetec.westudy.ILoginService");
      this.remote.transact(1, data, reply, 0);
      reply.readException();
      // The stub encodes the boolean as 1 or 0, and this check treats any nonzero int as true: 1
      // gives true, 0 gives false.
      int value = reply.readInt();
      return value != 0;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
  
  @Override
  public void logout()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.valbetec.westudy.ILoginService");
      // Code 7 returns no value, but the call still waits for a reply so that a failure inside
      // logout reaches the caller as an exception.
      this.remote.transact(7, data, reply, 0);
      reply.readException();
      return;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
  
  @Override
  public void loginWithQqAccount(String value, ResultCallback callback)
    throws RemoteException
  {
    IBinder binder = null;
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.valbetec.westudy.ILoginService");
      // Argument order is one string and then the callback binder, the order the stub's case 6
      // reads them.
      data.writeString(value);
      if (callback != null) {
        binder = callback.asBinder();
      } else {
        binder = null;
      }
      data.writeStrongBinder(binder);
      // One-way call: no reply parcel is passed, so nothing about the outcome returns here and the
      // method comes back at once.
      this.remote.transact(6, data, null, IBinder.FLAG_ONEWAY);
      return;
    }
    finally
    {
      data.recycle();
    }
  }
  
  @Override
  public void setArticleUnread(String first, String second, ResultCallback callback)
    throws RemoteException
  {
    IBinder binder = null;
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.valbetec.westudy.ILoginService");
      data.writeString(first);
      data.writeString(second);
      if (callback != null) {
        binder = callback.asBinder();
      } else {
        binder = null;
      }
      data.writeStrongBinder(binder);
      // Code 16 is the unread variant. The read and like calls use codes 15 and 14 with the same
      // layout of string, string, binder.
      this.remote.transact(16, data, null, IBinder.FLAG_ONEWAY);
      return;
    }
    finally
    {
      data.recycle();
    }
  }
  
  @Override
  public void renameFolder(String first, String second, String third, int number, StateCallback callback)
    throws RemoteException
  {
    IBinder binder = null;
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.valbetec.westudy.ILoginService");
      data.writeString(first);
      data.writeString(second);
      data.writeString(third);
      // The int goes after the three strings and before the binder, and the stub reads it with
      // readInt in exactly that slot for code 17.
      data.writeInt(number);
      if (callback != null) {
        binder = callback.asBinder();
      } else {
        binder = null;
      }
      data.writeStrongBinder(binder);
      this.remote.transact(17, data, null, IBinder.FLAG_ONEWAY);
      return;
    }
    finally
    {
      data.recycle();
    }
  }
  
  @Override
  public void setFolderVisibility(String first, String second, String third, int number, StateCallback callback)
    throws RemoteException
  {
    IBinder binder = null;
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.valbetec.westudy.ILoginService");
      data.writeString(first);
      data.writeString(second);
      data.writeString(third);
      data.writeInt(number);
      if (callback != null) {
        binder = callback.asBinder();
      } else {
        binder = null;
      }
      data.writeStrongBinder(binder);
      // This uses code 19, separate from renameFolder's 17, although both are sent one-way here.
      this.remote.transact(19, data, null, IBinder.FLAG_ONEWAY);
      return;
    }
    finally
    {
      data.recycle();
    }
  }
  
  @Override
  public void loginWithQqUserInfo(Bundle bundle, ResultCallback callback)
    throws RemoteException
  {
    IBinder binder = null;
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.valbetec.westudy.ILoginService");
      // A presence int comes before the Bundle: 1 followed by the Bundle's contents, or just 0 for
      // null. The stub's case 5 reads this int first, so a null bundle arrives as null and the
      // callback binder is read right after the 0.
      if (bundle != null)
      {
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      if (callback != null) {
        binder = callback.asBinder();
      } else {
        binder = null;
      }
      data.writeStrongBinder(binder);
      this.remote.transact(5, data, null, IBinder.FLAG_ONEWAY);
      return;
    }
    finally
    {
      data.recycle();
    }
  }
  
  @Override
  public void signUp(String first, String second, ResultCallback callback)
    throws RemoteException
  {
    IBinder binder = null;
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.valbetec.westudy.ILoginService");
      data.writeString(first);
      data.writeString(second);
      if (callback != null) {
        binder = callback.asBinder();
      } else {
        binder = null;
      }
      data.writeStrongBinder(binder);
      // Code 2 maps to signUp. It has the same layout as logIn under code 3.
      this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
      return;
    }
    finally
    {
      data.recycle();
    }
  }
  
  @Override
  public void setArticleLike(String first, String second, ResultCallback callback)
    throws RemoteException
  {
    IBinder binder = null;
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.valbetec.westudy.ILoginService");
      data.writeString(first);
      data.writeString(second);
      if (callback != null) {
        binder = callback.asBinder();
      } else {
        binder = null;
      }
      data.writeStrongBinder(binder);
      this.remote.transact(14, data, null, IBinder.FLAG_ONEWAY);
      return;
    }
    finally
    {
      data.recycle();
    }
  }
  
  @Override
  public void logIn(String first, String second, ResultCallback callback)
    throws RemoteException
  {
    IBinder binder = null;
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.valbetec.westudy.ILoginService");
      data.writeString(first);
      data.writeString(second);
      if (callback != null) {
        binder = callback.asBinder();
      } else {
        binder = null;
      }
      data.writeStrongBinder(binder);
      this.remote.transact(3, data, null, IBinder.FLAG_ONEWAY);
      return;
    }
    finally
    {
      data.recycle();
    }
  }
  
  @Override
  public void loginWithWxCode(String value, ResultCallback callback)
    throws RemoteException
  {
    IBinder binder = null;
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.valbetec.westudy.ILoginService");
      data.writeString(value);
      if (callback != null) {
        binder = callback.asBinder();
      } else {
        binder = null;
      }
      data.writeStrongBinder(binder);
      // Code 4 carries a single string before the binder, like loginWithQqAccount under code 6.
      this.remote.transact(4, data, null, IBinder.FLAG_ONEWAY);
      return;
    }
    finally
    {
      data.recycle();
    }
  }
  
  @Override
  public void setArticleRead(String first, String second, ResultCallback callback)
    throws RemoteException
  {
    IBinder binder = null;
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.valbetec.westudy.ILoginService");
      data.writeString(first);
      data.writeString(second);
      if (callback != null) {
        binder = callback.asBinder();
      } else {
        binder = null;
      }
      data.writeStrongBinder(binder);
      // Code 15 marks the article read. It writes the same two strings and binder as codes 14 and
      // 16.
      this.remote.transact(15, data, null, IBinder.FLAG_ONEWAY);
      return;
    }
    finally
    {
      data.recycle();
    }
  }
}
