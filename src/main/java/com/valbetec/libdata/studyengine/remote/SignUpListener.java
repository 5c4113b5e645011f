/*
 * Callback that StudyBinder's deprecated signUp passes to signUpInBackground, keeping a reference
 * to that binder.
 */
package com.valbetec.libdata.studyengine.remote;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.SignUpCallback;

class SignUpListener extends SignUpCallback
{
    final StudyBinder studyService;

    SignUpListener(StudyBinder binder)
    {
        studyService = binder;
    }

    @Override
    public void done(AVException exp)
    {
    }
}
