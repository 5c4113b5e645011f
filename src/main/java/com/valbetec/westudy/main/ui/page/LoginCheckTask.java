/*
 * Background task that reads the page's login state and posts message 3 to the page handler, with
 * arg1 set to 1 when logged in and 0 otherwise.
 */
package com.valbetec.westudy.main.ui.page;

import com.solviren.common.thread.TaskRunner;

class LoginCheckTask extends TaskRunner
{
    final WxAssistantPage owner;

    LoginCheckTask(WxAssistantPage page){
        super();
        this.owner = page;
    }

    @Override
    public void run(){
        super.run();
        boolean loggedIn = this.owner.isLoggedIn();
        this.owner.getHandler().sendMessage(this.owner.getHandler().obtainMessage(3, loggedIn ? 1 : 0, -1));
    }
}
