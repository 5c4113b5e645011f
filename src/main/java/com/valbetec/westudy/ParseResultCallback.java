/*
 * Binder callback interface that hands one parse result, as a Bundle, to its implementer.
 */
package com.valbetec.westudy;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public abstract interface ParseResultCallback
  extends IInterface
{
  public abstract void onParseResult(Bundle bundle)
    throws RemoteException;
}
