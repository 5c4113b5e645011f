/*
 * Callback that StudyBinder's deprecated logIn hands to AVUser.logInInBackground, keeping a
 * reference to the binder that started the login.
 */
package com.valbetec.libdata.studyengine.remote;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;

class LogInListener extends LogInCallback<AVUser>
{
    final StudyBinder studyService;

    LogInListener(StudyBinder binder)
    {
        studyService = binder;
    }

    @Override
    public void done(AVUser user, AVException exp)
    {
    }
}
