/*
 * Holds the one LoginManager, built when getInstance first touches this class.
 */
package com.valbetec.westudy.wxlogin;

class LoginManagerHolder {

    final static LoginManager instance = new LoginManager();

}
