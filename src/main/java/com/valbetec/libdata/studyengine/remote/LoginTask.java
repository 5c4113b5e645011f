/*
 * Task, started by StudyBinder.loginWithWxCode, that runs LoginManager.fetchWxUserInfo with the
 * code it was built with.
 */
package com.valbetec.libdata.studyengine.remote;

import com.solviren.common.thread.TaskRunner;
import com.solviren.common.thread.ThreadState;
import com.valbetec.westudy.wxlogin.LoginManager;

class LoginTask extends TaskRunner
{
    final String query;
    final StudyBinder service;

    LoginTask(StudyBinder binder, String str)
    {
        service = binder;
        query = str;
    }

    @Override
    public void execute(ThreadState state)
    {
        super.execute(state);
        try {
            LoginManager.getInstance().fetchWxUserInfo(query);
        }
        catch (Throwable exp) {
            LoginManager.getInstance().onLoginError(8);
        }
    }
}
