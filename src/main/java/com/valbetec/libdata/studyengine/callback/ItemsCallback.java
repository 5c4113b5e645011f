/*
 * Callback type through which a list of DataItemNew entries is handed to an implementer by a
 * single deliver call.
 */
package com.valbetec.libdata.studyengine.callback;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

import java.util.List;

public interface ItemsCallback
{
  public void deliver(List<DataItemNew> dataItems);
}
