/*
 * Client proxy for ParseService, obtained through a single holder-created instance. It supplies
 * ServiceProxy with the intent to bind, the in-process stub from ParseService.getStub, and the
 * conversion of a binder into the remote interface. Callers use parse and clear, and either way
 * errors are swallowed.
 */
package com.valbetec.libdata.studyengine.parser.service;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.framework.service.binding.ServiceProxy;
import com.valbetec.westudy.ParseResultCallback;

public class ParseServiceClient extends ServiceProxy {

    ParseServiceClient() {
    }

    public static ParseServiceClient getInstance() {
        return ParseServiceClientHolder.INSTANCE;
    }

    /**
     * Any Throwable, including one raised while obtaining the service, is ignored, so a failed
     * call gives the caller no signal and no callback.
     */
    public void parse(String param, String paramKey, Bundle data, ParseResultCallback callback) {
        try {
            ((com.valbetec.westudy.ParseService) getService()).parse(param, paramKey, data, callback);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Calls cancel on the service, which in ParseServiceStub dispatches pending parses through
     * PendingParseDispatcher.
     */
    public void clear() {
        try {
            ((com.valbetec.westudy.ParseService) getService()).cancel();
        } catch (Throwable ignored) {
        }
    }

    @Override
    protected int getProcessType() {
        return 2;
    }

    @Override
    protected IInterface getLocalService() {
        return getLocalStub();
    }

    protected com.valbetec.westudy.ParseService getLocalStub() {
        return ParseService.getStub();
    }

    @Override
    protected IInterface asInterface(IBinder iBinder) {
        return toRemote(iBinder);
    }

    /**
     * Wraps a binder in the generated proxy for use across processes.
     */
    protected com.valbetec.westudy.ParseService toRemote(IBinder iBinder) {
        return com.valbetec.westudy.ParseServiceStub.asInterface(iBinder);
    }

    @Override
    protected Intent createBindIntent() {
        return new Intent(ServiceLauncher.getContext(), ParseService.class);
    }
}
