/*
 * Fetches the whole collection list page by page, with no sorting and no stop id, appending every
 * entry to a shared list. After each full page the last entry's id goes into req and
 * syncUserCollectAll is called again with the same list; a page marked as the end, or one shorter
 * than 100, finishes the loop. The listener is called once, from the last page's handler, with
 * everything accumulated.
 */
package com.valbetec.libwestudy.network.callback;

import ValmeTro.UserCollectSyncReq;
import ValmeTro.UserCollectSyncResp;

import android.os.Bundle;

import com.valbetec.libwestudy.network.listener.UserCollectListListener;
import com.valbetec.westudy.network.shark.stub.SharkProcCallbackStub;

import java.util.ArrayList;

class UserCollectSyncPageHandler extends SharkProcCallbackStub 
{
    
    UserCollectSyncPageHandler(ValmeTroSyncService iservice,ArrayList collectList, UserCollectListListener listener, UserCollectSyncReq  req, UserCollectSyncResp sresp)
    {
        this.iservice = iservice;
        this.collectList = collectList;
        this.listener = listener;
        this.req = req;
        this.sresp = sresp;
    }

    @Override
    public void onProcResult(Bundle bundle, int errType, int errCode) 
    {
        if(bundle==null || bundle.getSerializable("key_sc_user_collect_sync")==null)
        {
            // No page arrived; reported as a failure (-1) with the entries gathered so far, so no
            // listener takes the partial list as the whole server list.
            if(listener != null)
                listener.onUserCollectList(-1, collectList, 1);
            return;
        }
        if(bundle!=null) 
        {
            UserCollectSyncResp resp = (UserCollectSyncResp)bundle.getSerializable("key_sc_user_collect_sync");
            int size=0;
            if(resp!= null)
            {
                // size() is read outside the try, so a null userCollectList throws out of this
                // method with no callback.
                size= resp.userCollectList.size();

                try {
                    // A page marked as the end is appended whole before the single callback.
                    if(resp.isEnd ==1)
                    {
                        collectList.addAll(resp.userCollectList);
                        if(listener != null)
                            listener.onUserCollectList(resp.ret, collectList, resp.isEnd);
                    }else
                    {
                        collectList.addAll(resp.userCollectList);

                        // a page with fewer than 100 entries is the last one
                        if(size < 100)
                        {
                            // isEnd is set on the response so the listener sees the list as
                            // complete though the server did not mark it: a page of 37 entries
                            // with isEnd 0 is reported with isEnd 1, while a page of exactly 100
                            // leads to another request.
                            resp.isEnd = 1;

                            if(listener != null)
                                listener.onUserCollectList(resp.ret, collectList, resp.isEnd);
                        }else {
                            // The cursor is the last entry in server order, since this handler
                            // does not sort; req and sresp are reused by the next request.
                            req.lastSyncContentId = resp.userCollectList.get(size - 1).contentId;
                            iservice.syncUserCollectAll(req,sresp,collectList,listener);
                        }

                    }

                } catch (Exception e) {
                    // An exception while appending or starting the next request reports the list
                    // gathered so far with this page's ret and isEnd, which may be 0.
                    if(listener != null)
                        listener.onUserCollectList(resp.ret, collectList, resp.isEnd);
                }
            }


        }
    }

    final ArrayList         collectList;
    final UserCollectListListener listener;
    final UserCollectSyncReq     req;
    final UserCollectSyncResp    sresp;
    final ValmeTroSyncService      iservice;

}
