/*
 * Remote contract of a login and account service: string getters and isLoggedIn for session state,
 * logout and clearSession, several login and sign-up entry points, article like, read and unread
 * flags, and folder create, rename and visibility calls. Methods with return values answer
 * synchronously, while the login, article and folder calls return void and pass a ResultCallback
 * or StateCallback binder along with their arguments.
 */
package com.valbetec.westudy;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Each method maps to a fixed transaction code that LoginServiceStub and LoginServiceProxy share,
 * for example isLoggedIn 1, getToken 10 and setFolderVisibility 19. Both sides must change together.
 */
public abstract interface LoginService
  extends IInterface
{
  /**
   * Like logout, it returns nothing, yet the proxy still waits for the reply so that a remote
   * failure is rethrown to the caller.
   */
  public abstract void clearSession()
    throws RemoteException;
  
  public abstract void createFolder(String first, String second, StateCallback callback)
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
  
  public abstract boolean isLoggedIn()
    throws RemoteException;
  
  public abstract void logout()
    throws RemoteException;
  
  public abstract void loginWithQqAccount(String value, ResultCallback callback)
    throws RemoteException;
  
  public abstract void setArticleUnread(String first, String second, ResultCallback callback)
    throws RemoteException;
  
  public abstract void renameFolder(String first, String second, String third, int number, StateCallback callback)
    throws RemoteException;
  
  /**
   * Takes the same argument list as renameFolder; only the transaction code tells the two apart on
   * the wire.
   */
  public abstract void setFolderVisibility(String first, String second, String third, int number, StateCallback callback)
    throws RemoteException;
  
  public abstract void loginWithQqUserInfo(Bundle bundle, ResultCallback callback)
    throws RemoteException;
  
  public abstract void signUp(String first, String second, ResultCallback callback)
    throws RemoteException;
  
  public abstract void setArticleLike(String first, String second, ResultCallback callback)
    throws RemoteException;
  
  public abstract void logIn(String first, String second, ResultCallback callback)
    throws RemoteException;
  
  public abstract void loginWithWxCode(String value, ResultCallback callback)
    throws RemoteException;
  
  public abstract void setArticleRead(String first, String second, ResultCallback callback)
    throws RemoteException;
}
