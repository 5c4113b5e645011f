/*
 * Singleton front for a set of request and reply exchanges, each sent through the shared
 * SharkServiceClient service. Every method follows one pattern. It returns at once if either body
 * is null. Otherwise it puts the request body into one bundle and the response body into another
 * under a matching key pair, then calls execute with a fixed number, both keys, both bundles and a
 * handler built from this service and the listener. Replies arrive later through those handlers,
 * not as return values; only syncUserCollect and getUserInfo report a failed send to the listener.
 */
package com.valbetec.libwestudy.network.callback;

import ValmeTro.AddContentCheckReq;
import ValmeTro.AddContentCheckResp;
import ValmeTro.ClientContentInfo;
import ValmeTro.OperFolderReq;
import ValmeTro.OperFolderResp;
import ValmeTro.OperUserCollectReq;
import ValmeTro.OperUserCollectResp;
import ValmeTro.OperUserInfoReq;
import ValmeTro.OperUserInfoResp;
import ValmeTro.ServerTimeSyncReq;
import ValmeTro.ServerTimeSyncResp;
import ValmeTro.SyncFolderListReq;
import ValmeTro.SyncFolderResp;
import ValmeTro.UserCollectSyncReq;
import ValmeTro.UserCollectSyncResp;
import ValmeTro.UserInfoReq;
import ValmeTro.UserInfoResp;

import android.os.Bundle;

import com.valbetec.libwestudy.network.remote.SharkServiceClient;
import com.valbetec.libwestudy.network.listener.AddContentCheckListener;
import com.valbetec.libwestudy.network.listener.FolderInfoListener;
import com.valbetec.libwestudy.network.listener.FolderListListener;
import com.valbetec.libwestudy.network.listener.LongValueListener;
import com.valbetec.libwestudy.network.listener.OperUserInfoListener;
import com.valbetec.libwestudy.network.listener.UserCollectListListener;
import com.valbetec.libwestudy.network.listener.UserCollectOperListener;
import com.valbetec.libwestudy.network.listener.UserInfoListener;
import com.valbetec.westudy.network.shark.stub.SharkProcService;

import java.util.ArrayList;
import java.util.Comparator;

public class ValmeTroSyncService {
    static Comparator<ClientContentInfo> contentComparator;
    private static volatile ValmeTroSyncService instance = null;

    public static ValmeTroSyncService getInstance() {
        // Double-checked locking: a volatile read outside the lock and a second null check inside
        // it, so getInstance publishes only one instance.
        if (instance == null) {
            synchronized (ValmeTroSyncService.class) {
                if (instance == null) {
                    instance = new ValmeTroSyncService();
                }
            }
        }
        return instance;
    }

    private ValmeTroSyncService() {
    }

    public void syncServerTime(ServerTimeSyncReq csBody, ServerTimeSyncResp scBody, LongValueListener callback) {
        if (csBody != null && scBody != null) {
            // Everything from bundle creation through execute is inside the try, including
            // getService and the cast to SharkProcService, so a missing service or one of another
            // type lands in the catch.
            try {
                Bundle request = new Bundle();
                // These keys must stay identical to the strings passed to execute, and the reply
                // key to the one ServerTimeCallback reads; otherwise the reply lookup returns null
                // and the listener is never called.
                request.putSerializable("key_cs_aync_server_time", csBody);
                Bundle response = new Bundle();
                response.putSerializable("key_sc_aync_server_time", scBody);
                ((SharkProcService) SharkServiceClient.getInstance().getService()).execute(8100, "key_cs_aync_server_time", "key_sc_aync_server_time", request, response, new ServerTimeCallback(this, callback));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sent with 8101; AddContentCheckHandler receives only this service and the listener.
     */
    public void checkAddContent(AddContentCheckReq csBody, AddContentCheckResp scBody, AddContentCheckListener callback) {
        if (csBody != null && scBody != null) {
            try {
                Bundle request = new Bundle();
                request.putSerializable("key_cs_add_content_check", csBody);
                Bundle response = new Bundle();
                response.putSerializable("key_sc_add_content_check", scBody);
                ((SharkProcService) SharkServiceClient.getInstance().getService()).execute(8101, "key_cs_add_content_check", "key_sc_add_content_check", request, response, new AddContentCheckHandler(this, callback));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Same pattern with 8102 and UserCollectOperHandler; a null body or a failed send leaves the
     * listener uncalled.
     */
    public void operateUserCollect(OperUserCollectReq csBody, OperUserCollectResp scBody, UserCollectOperListener callback) {
        if (csBody != null && scBody != null) {
            try {
                Bundle request = new Bundle();
                request.putSerializable("key_cs_user_collect_oper", csBody);
                Bundle response = new Bundle();
                response.putSerializable("key_sc_user_collect_oper", scBody);
                ((SharkProcService) SharkServiceClient.getInstance().getService()).execute(8102, "key_cs_user_collect_oper", "key_sc_user_collect_oper", request, response, new UserCollectOperHandler(this, callback));
            } catch (Exception e) {
            }
        }
    }

    /**
     * openId and localCollects are not put into the request; they are only handed to
     * UserCollectSyncHandler together with both bodies.
     */
    public void syncUserCollect(String openId, UserCollectSyncReq csBody, UserCollectSyncResp scBody, ArrayList<ClientContentInfo> localCollects, UserCollectListListener callback) {
        // Null bodies return without calling the listener, unlike the send failure handled below.
        if (csBody != null && scBody != null) {
            try {
                Bundle request = new Bundle();
                request.putSerializable("key_cs_user_collect_sync", csBody);
                Bundle response = new Bundle();
                response.putSerializable("key_sc_user_collect_sync", scBody);
                ((SharkProcService) SharkServiceClient.getInstance().getService()).execute(8103, "key_cs_user_collect_sync", "key_sc_user_collect_sync", request, response, new UserCollectSyncHandler(this, openId, localCollects, callback, csBody, scBody));
            } catch (Exception e) {
                // A failed send is reported as code -1 with a null list and 1 as the third
                // argument, so the caller hears back instead of waiting for a reply that never
                // comes.
                if (callback != null) {
                    callback.onUserCollectList(-1, null, 1);
                }
            }
        }
    }

    /**
     * Uses the same number, 8103, and the same key pair as syncUserCollect. Only the handler
     * differs: UserCollectSyncPageHandler gets no openId. A failed send here is not reported to
     * the listener.
     */
    public void syncUserCollectAll(UserCollectSyncReq csBody, UserCollectSyncResp scBody, ArrayList<ClientContentInfo> localCollects, UserCollectListListener callback) {
        if (csBody != null && scBody != null) {
            try {
                Bundle request = new Bundle();
                request.putSerializable("key_cs_user_collect_sync", csBody);
                Bundle response = new Bundle();
                response.putSerializable("key_sc_user_collect_sync", scBody);
                ((SharkProcService) SharkServiceClient.getInstance().getService()).execute(8103, "key_cs_user_collect_sync", "key_sc_user_collect_sync", request, response, new UserCollectSyncPageHandler(this, localCollects, callback, csBody, scBody));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sent with 8104 and OperUserInfoHandler; a failed send gives no callback.
     */
    public void operateUserInfo(OperUserInfoReq csBody, OperUserInfoResp scBody, OperUserInfoListener callback) {
        if (csBody != null && scBody != null) {
            try {
                Bundle request = new Bundle();
                request.putSerializable("key_cs_oper_user_info", csBody);
                Bundle response = new Bundle();
                response.putSerializable("key_sc_oper_user_info", scBody);
                ((SharkProcService) SharkServiceClient.getInstance().getService()).execute(8104, "key_cs_oper_user_info", "key_sc_oper_user_info", request, response, new OperUserInfoHandler(this, callback));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sent with 8105 and OperFolderHandler; a failed send gives no callback.
     */
    public void operateFolder(OperFolderReq csBody, OperFolderResp scBody, FolderInfoListener callback) {
        if (csBody != null && scBody != null) {
            try {
                Bundle request = new Bundle();
                request.putSerializable("key_cs_oper_folder_info", csBody);
                Bundle response = new Bundle();
                response.putSerializable("key_sc_oper_folder_info", scBody);
                ((SharkProcService) SharkServiceClient.getInstance().getService()).execute(8105, "key_cs_oper_folder_info", "key_sc_oper_folder_info", request, response, new OperFolderHandler(this, callback));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sent with 8106 and SyncFolderHandler; the reply body type is SyncFolderResp, paired with a
     * SyncFolderListReq request.
     */
    public void syncFolderList(SyncFolderListReq csBody, SyncFolderResp scBody, FolderListListener callback) {
        if (csBody != null && scBody != null) {
            try {
                Bundle request = new Bundle();
                request.putSerializable("key_cs_user_folder_sync", csBody);
                Bundle response = new Bundle();
                response.putSerializable("key_sc_user_folder_sync", scBody);
                ((SharkProcService) SharkServiceClient.getInstance().getService()).execute(8106, "key_cs_user_folder_sync", "key_sc_user_folder_sync", request, response, new SyncFolderHandler(this, callback));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sent with 8109 and UserInfoHandler; unlike most methods here, a failed send reaches the
     * listener.
     */
    public void getUserInfo(UserInfoReq csBody, UserInfoResp scBody, UserInfoListener callback) {
        if (csBody != null && scBody != null) {
            try {
                Bundle request = new Bundle();
                request.putSerializable("key_cs_get_user_info", csBody);
                Bundle response = new Bundle();
                response.putSerializable("key_sc_get_user_info", scBody);
                ((SharkProcService) SharkServiceClient.getInstance().getService()).execute(8109, "key_cs_get_user_info", "key_sc_get_user_info", request, response, new UserInfoHandler(this, callback));
            } catch (Exception e) {
                // Reported as -1 with a null body; null input bodies still return without any
                // call.
                if (callback != null) {
                    callback.onUserInfo(-1, null);
                }
            }
        }
    }
}
