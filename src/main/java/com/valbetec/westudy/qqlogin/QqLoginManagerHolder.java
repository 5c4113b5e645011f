/*
 * Holds the one QqLoginManager, built when getInstance first touches this class.
 */
package com.valbetec.westudy.qqlogin;

class QqLoginManagerHolder {

    final static QqLoginManager instance = new QqLoginManager();

}
