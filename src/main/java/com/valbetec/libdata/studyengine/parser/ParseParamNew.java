/*
 * Describes one parse request: the URL, the parse mode that picks a strategy in ParseDispatcher,
 * the scene that LocalParseStrategy switches on, the content metadata, and the callbacks used to
 * report the parsed and stored results. The constructor stamps the current login account, and
 * equals relies on it. The class is Serializable, so ParseServiceStub can read a request back out
 * of a Bundle and fill in any callbacks it lacks before dispatching.
 */
package com.valbetec.libdata.studyengine.parser;

import android.text.TextUtils;

import com.valbetec.libdata.studyengine.parser.callback.IntResultCallback;
import com.valbetec.libdata.studyengine.parser.callback.ItemStoreCallback;
import com.valbetec.libdata.studyengine.parser.callback.ParseResultCallback;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class ParseParamNew implements Serializable {

    private static final long serialVersionUID = 6548588468067502858L;

    /**
     * Source-retention marker annotations with no members, so nothing of them remains at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PARSE_TYPE {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PARSE_SCENE {
    }

    // 解析URL
    public String mUrl;

    // 解析模式
    public int mParseMode;

    // 解析场景
    public int mParseScene;

    // 内容来源
    public String mSource;

    // 内容标题
    public String mTitle;

    // 内容图URL
    public ArrayList<String> mVecPicUrls;

    public int mRetryCount;

    public long mParseTime;

    // 所属用户帐号
    public long mAccountId;

    // 解析回调
    public ParseResultCallback mIParseCallBack;

    public ItemStoreCallback mIStoreCallBack;

    /**
     * The picture list is created up front so callers can add to it and LocalParseStrategy can
     * call size() on it without a null check; mode 0 selects LocalParseStrategy in
     * ParseDispatcher.
     */
    public ParseParamNew() {
        mVecPicUrls = new ArrayList<String>();
        mParseMode = 0;
        // The account id is captured from LoginPrefs when the request is built. Because equals
        // compares it, two requests for the same URL made under different logins are not equal.
        mAccountId = LoginPrefs.getInstance().getAccountId();
    }

    @Override
    public String toString() {
        return "ParseParamNew{" +
                "mUrl='" + mUrl + '\'' +
                ", mParseMode=" + mParseMode +
                ", mParseScene=" + mParseScene +
                ", mSource='" + mSource + '\'' +
                ", mTitle='" + mTitle + '\'' +
                ", mVecPicUrls=" + mVecPicUrls +
                ", mRetryCount=" + mRetryCount +
                ", mParseTime=" + mParseTime +
                ", mAccountId=" + mAccountId +
                ", mIParseCallBack=" + mIParseCallBack +
                ", mIStoreCallBack=" + mIStoreCallBack +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        // Two requests are equal only if both URLs are non-empty and identical and the accounts
        // match. A request with a null or empty mUrl is therefore unequal even to itself.
        boolean eq = false;
        if (o instanceof ParseParamNew) {
            ParseParamNew parseParamNew = (ParseParamNew) o;
            if (!TextUtils.isEmpty(this.mUrl) && !TextUtils.isEmpty(parseParamNew.mUrl)
                    && this.mUrl.equals(parseParamNew.mUrl)
                    && this.mAccountId == parseParamNew.mAccountId) {
                eq = true;
            }

        }
        return eq;
    }

    public IntResultCallback mIDelayCallaBack;

}
