/*
 * Offers one entry point per ValmeTro operation under a lazily created singleton. Seven of the
 * nine operations go to ValmeTroSyncService; the content pull goes to ContentPullService and the
 * document query to DocInfoService. Results reach the caller only through the listener passed in,
 * since every method returns void.
 */
package com.valbetec.libwestudy.network.valmetro;

import MMGR.CSDocInfo;
import MMGR.SCDocInfo;

import ValmeTro.AddContentCheckReq;
import ValmeTro.AddContentCheckResp;
import ValmeTro.ClientContentInfo;
import ValmeTro.OperFolderReq;
import ValmeTro.OperFolderResp;
import ValmeTro.OperUserCollectReq;
import ValmeTro.OperUserCollectResp;
import ValmeTro.OperUserInfoReq;
import ValmeTro.OperUserInfoResp;
import ValmeTro.PullValmeTroContentReq;
import ValmeTro.PullValmeTroContentResp;
import ValmeTro.SyncFolderListReq;
import ValmeTro.SyncFolderResp;
import ValmeTro.UserCollectSyncReq;
import ValmeTro.UserCollectSyncResp;

import com.valbetec.libwestudy.network.callback.ContentPullService;
import com.valbetec.libwestudy.network.callback.DocInfoService;
import com.valbetec.libwestudy.network.callback.ValmeTroSyncService;
import com.valbetec.libwestudy.network.listener.AddContentCheckListener;
import com.valbetec.libwestudy.network.listener.DocInfoMapListener;
import com.valbetec.libwestudy.network.listener.FolderInfoListener;
import com.valbetec.libwestudy.network.listener.FolderListListener;
import com.valbetec.libwestudy.network.listener.OperUserInfoListener;
import com.valbetec.libwestudy.network.listener.StringListener;
import com.valbetec.libwestudy.network.listener.UserCollectListListener;
import com.valbetec.libwestudy.network.listener.UserCollectOperListener;

import java.util.ArrayList;

/**
 * Stateless facade that hands each ValmeTro request to the matching service singleton. The request,
 * response structure and listener are passed through unchanged.
 */
public class ValmeTroService {
    /**
     * volatile, so a thread that skips the lock in getInstance sees a fully built instance.
     */
    private static volatile ValmeTroService mInstance;

    private ValmeTroService() {

    }

    public static ValmeTroService getInstance() {
        // The unlocked check avoids taking the lock once the instance exists. The second check
        // inside the lock stops two racing threads from both creating one.
        if (mInstance == null) {
            synchronized (ValmeTroService.class) {
                if (mInstance == null) {
                    mInstance = new ValmeTroService();
                }
            }
        }

        return mInstance;
    }

    /**
     * 添加内容检查
     * @param reqInfo 请求信息
     * @param adaptiveInfo 响应结构
     */
    public void checkContent(AddContentCheckReq reqInfo, AddContentCheckResp adaptiveInfo, AddContentCheckListener listener) {
        // Content checks are handed to checkAddContent with the listener unchanged.
        ValmeTroSyncService.getInstance().checkAddContent(reqInfo, adaptiveInfo, listener);
    }

    /**
     * 用户收藏操作同步
     * @param reqInfo 请求信息
     * @param adaptiveInfo 响应结构
     */
    public void operUserCollect(OperUserCollectReq reqInfo, OperUserCollectResp adaptiveInfo, UserCollectOperListener listener) {
        // The method name differs from the delegate's: this calls operateUserCollect.
        ValmeTroSyncService.getInstance().operateUserCollect(reqInfo, adaptiveInfo, listener);
    }

    /**
     * 收藏列表同步
     */
    public void syncUserCollect(UserCollectSyncReq reqInfo, UserCollectSyncResp adaptiveInfo,
                                ArrayList<ClientContentInfo> copyInfos, UserCollectListListener listener) {
        // Routes to syncUserCollectAll, which takes no uin. copyInfos is passed along with the
        // request and response.
        ValmeTroSyncService.getInstance().syncUserCollectAll(reqInfo, adaptiveInfo, copyInfos, listener);
    }

    /**
     * 按指定 uin 同步收藏列表
     */
    public void syncUserCollectForUser(String srcUin, UserCollectSyncReq reqInfo, UserCollectSyncResp adaptiveInfo,
                                ArrayList<ClientContentInfo> copyInfos, UserCollectListListener listener) {
        // Routes to ValmeTroSyncService.syncUserCollect, with srcUin placed first and the other
        // arguments in the same order.
        ValmeTroSyncService.getInstance().syncUserCollect(srcUin, reqInfo, adaptiveInfo, copyInfos, listener);
    }

    /**
     * 用户信息操作同步
     * @param reqInfo 请求信息
     * @param adaptiveInfo 响应结构
     */
    public void operUserInfo(OperUserInfoReq reqInfo, OperUserInfoResp adaptiveInfo, OperUserInfoListener listener) {
        // User info operations go to operateUserInfo and report through an OperUserInfoListener.
        ValmeTroSyncService.getInstance().operateUserInfo(reqInfo, adaptiveInfo, listener);
    }

    /**
     * 文件夹操作同步
     * @param reqInfo 请求信息
     * @param adaptiveInfo 响应结构
     */
    public void operFolder(OperFolderReq reqInfo, OperFolderResp adaptiveInfo, FolderInfoListener listener) {
        // Folder operations go to operateFolder and report through a FolderInfoListener.
        ValmeTroSyncService.getInstance().operateFolder(reqInfo, adaptiveInfo, listener);
    }

    /**
     * 文件夹列表同步
     * @param reqInfo 请求信息
     * @param adaptiveInfo 响应结构
     */
    public void syncFolderList(SyncFolderListReq reqInfo, SyncFolderResp adaptiveInfo, FolderListListener listener) {
        // Uses the same method name as the delegate, and its result reaches a FolderListListener.
        ValmeTroSyncService.getInstance().syncFolderList(reqInfo, adaptiveInfo, listener);
    }

    /**
     * 内容拉取
     * @param reqInfo 请求信息
     * @param adaptiveInfo 响应结构
     */
    public void pullContent(PullValmeTroContentReq reqInfo, PullValmeTroContentResp adaptiveInfo, StringListener listener) {
        // Content pulls use ContentPullService rather than ValmeTroSyncService, and the result
        // arrives through a StringListener.
        ContentPullService.getInstance().pullContent(reqInfo, adaptiveInfo, listener);
    }

    /**
     * 文档信息查询
     * @param reqInfo 请求信息
     * @param adaptiveInfo 响应结构
     */
    public void checkDocument(CSDocInfo reqInfo, SCDocInfo adaptiveInfo, DocInfoMapListener listener) {
        // Document queries go to DocInfoService.pullDocInfo, and the result arrives through a
        // DocInfoMapListener.
        DocInfoService.getInstance().pullDocInfo(reqInfo, adaptiveInfo, listener);
    }
}
