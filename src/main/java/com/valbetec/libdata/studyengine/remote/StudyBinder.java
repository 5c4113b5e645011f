/*
 * Implements the LoginService stub's methods by passing each request to account, login and
 * cloud-sync singletons. Login requests go to the QQ or general login managers, and the code-based
 * one is started as a LoginTask. Account getters read CloudAccount. Article calls wrap a user id
 * and cloud id in a DataEntity for CloudSyncManager and report back through ResultCallbackAdapter,
 * while folder calls build a UserEntity and a FolderItem and report back through
 * RemoteCallbackAdapter. Two deprecated username-and-password methods use AVUser in the
 * background.
 */
package com.valbetec.libdata.studyengine.remote;

import android.os.Bundle;
import android.text.TextUtils;

import com.avos.avoscloud.AVUser;
import com.valbetec.libdata.studyengine.cloud.CloudAccount;
import com.valbetec.libdata.studyengine.cloud.CloudSyncManager;
import com.valbetec.libdata.studyengine.cloud.param.DataEntity;
import com.valbetec.libdata.studyengine.cloud.param.UserEntity;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.libdata.studyengine.storage.entity.FolderItem;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.LoginServiceStub;
import com.valbetec.westudy.ResultCallback;
import com.valbetec.westudy.StateCallback;
import com.valbetec.westudy.qqlogin.QqLoginManager;
import com.valbetec.westudy.wxlogin.LoginManager;

import java.util.ArrayList;
import java.util.List;

class StudyBinder extends LoginServiceStub
{
    @Override
    public boolean isLoggedIn()
    {
        // Logged in means AVUser has a current user; CloudAccount is not consulted here.
        return AVUser.getCurrentUser() != null;
    }

    @Override
    @Deprecated
    public void signUp(String userName, String password, ResultCallback callback)
    {
        // Builds an unsaved user with the given name and password and signs it up in the
        // background, with a SignUpListener bound to this binder.
        AVUser user = new AVUser();
        user.setUsername(userName);
        user.setPassword(password);
        user.signUpInBackground(new SignUpListener(this));
    }

    @Override
    @Deprecated
    public void logIn(String userName, String password, ResultCallback callback)
    {
        AVUser.logInInBackground(userName, password, new LogInListener(this));
    }

    @Override
    public void loginWithQqUserInfo(Bundle bundle, ResultCallback callback)
    {
        QqLoginManager.getInstance().restoreLogin(bundle, callback);
    }

    @Override
    public void loginWithQqAccount(String qq, ResultCallback callback)
    {
        // The qq value is passed to LoginManager.loginWithCode together with the caller's
        // callback.
        LoginManager.getInstance().loginWithCode(qq, callback);
    }

    @Override
    public void loginWithWxCode(String wxCode, ResultCallback callback)
    {
        // Returns at once: the code is handed to a started LoginTask, which reports failures
        // through LoginManager.onLoginError.
        new LoginTask(this, wxCode).start();
    }

    @Override
    public void logout()
    {
        // The id is read before logOut so that it still refers to the account being signed out;
        // that account's local data is then deleted by this name unless the id is null or equals
        // local.
        String userId = CloudAccount.getInstance().getObjectId2();
        CloudAccount.getInstance().logOut();
        if ((userId != null) && (!TextUtils.equals("local", userId))) {
            StorageManager.getInstance().deleteByName(userId);
        }

        // Logout is reported as a stat event with a fixed action id.
        StatEventReporter.reportAction(393045);
    }

    @Override
    public void clearSession()
    {
        // Clearing the session here only asks LoginManager to report the login;
        // RemoteClient.disconnect reaches this method.
        LoginManager.getInstance().reportLogin();
    }

    @Override
    public String getUserId()
    {
        return CloudAccount.getInstance().getObjectId2();
    }

    @Override
    public String getToken()
    {
        // Each account getter returns a CloudAccount field as stored: the token from getUsername2,
        // the nickname from getMobilePhoneNumber2 and the avatar URL from getEmail2.
        return CloudAccount.getInstance().getUsername2();
    }

    @Override
    public String getNickname()
    {
        return CloudAccount.getInstance().getMobilePhoneNumber2();
    }

    @Override
    public String getAvatarUrl()
    {
        return CloudAccount.getInstance().getEmail2();
    }

    @Override
    @Deprecated
    public String getSessionKey()
    {
        // Always returns null, so no session key is ever produced.
        return null;
    }

    @Override
    public void setArticleLike(String userId, String cloudId, ResultCallback callback)
    {
        // Only the user and cloud ids are set on the item; CloudSyncManager receives it wrapped in
        // a DataEntity, and the result reaches the caller through ResultCallbackAdapter.
        DataEntity dataEntity = new DataEntity();
        DataItem dataItem = new DataItem();
        dataItem.mUserId = userId;
        dataItem.mCloudId = cloudId;
        dataEntity.setDataItem(dataItem);

        CloudSyncManager.getInstance().uploadData(dataEntity, new ResultCallbackAdapter(this, callback));
    }

    @Override
    public void setArticleRead(String userId, String cloudId, ResultCallback callback)
    {
        DataEntity dataEntity = new DataEntity();
        DataItem dataItem = new DataItem();
        dataItem.mUserId = userId;
        dataItem.mCloudId = cloudId;
        dataEntity.setDataItem(dataItem);

        // Marking an article read calls downloadData with the same id-only entity built as in
        // setArticleLike.
        CloudSyncManager.getInstance().downloadData(dataEntity, new ResultCallbackAdapter(this, callback));
    }

    @Override
    public void setArticleUnread(String userId, String cloudId, ResultCallback callback)
    {
        DataEntity dataEntity = new DataEntity();
        DataItem dataItem = new DataItem();
        dataItem.mUserId = userId;
        dataItem.mCloudId = cloudId;
        dataEntity.setDataItem(dataItem);

        // Marking an article unread calls deleteData with the same id-only entity.
        CloudSyncManager.getInstance().deleteData(dataEntity, new ResultCallbackAdapter(this, callback));
    }

    @Override
    public void renameFolder(String userId, String cloudId, String newName, int isPublic, StateCallback callback)
    {
        UserEntity userEntity = new UserEntity();
        userEntity.setUserId(userId);

        FolderItem folderItem = new FolderItem();
        folderItem.mCloudId = cloudId;
        // isPublic travels on the folder item here, whereas setFolderVisibility passes it as a
        // separate argument.
        folderItem.mIsPublic = isPublic;

        CloudSyncManager.getInstance().renameFolder(userEntity, folderItem, newName, new RemoteCallbackAdapter(this, callback));
    }

    @Override
    public void createFolder(String userId, String cloudId, StateCallback callback)
    {
        UserEntity userEntity = new UserEntity();
        userEntity.setUserId(userId);

        // A new folder is sent to uploadFolders as a one-element list whose item carries only its
        // cloud id.
        List<FolderItem> items = new ArrayList<>();
        FolderItem folderItem = new FolderItem();
        folderItem.mCloudId = cloudId;
        items.add(folderItem);

        CloudSyncManager.getInstance().uploadFolders(userEntity, items, new RemoteCallbackAdapter(this, callback));
    }

    @Override
    public void setFolderVisibility(String userId, String cloudId, String folderName, int isPublic, StateCallback callback)
    {
        UserEntity userEntity = new UserEntity();
        userEntity.setUserId(userId);

        FolderItem folderItem = new FolderItem();
        folderItem.mCloudId = cloudId;
        // The folder name is set on the item, and the new visibility is passed separately to
        // updateFolderState.
        folderItem.mName = folderName;

        CloudSyncManager.getInstance().updateFolderState(userEntity, folderItem, isPublic, new RemoteCallbackAdapter(this, callback));
    }
}
