/*
 * Base for content providers: onCreate reports isReady, and getAuthority falls back to
 * getTableName, which returns null unless a subclass overrides it.
 */
package com.solviren.common.framework.provider;

import android.content.ContentProvider;
import android.content.Context;

/**
 * 各存储 ContentProvider 的基类
 */
public abstract class BaseProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return isReady();
    }

    public boolean isReady() {
        return true;
    }

    public String getAuthority() {
        return getTableName();
    }

    public String getTableName() {
        return null;
    }

    protected Context getProviderContext() {
        return getContext();
    }
}
