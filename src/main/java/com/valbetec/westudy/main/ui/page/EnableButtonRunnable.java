/*
 * Turns the owning page's login button back on and resets its text, but only when the button is
 * currently disabled. An enabled button is left untouched.
 */
package com.valbetec.westudy.main.ui.page;

class EnableButtonRunnable implements Runnable {
    final LoginSettingPage owner;

    public void run() {

        if (!owner.loginButton.isEnabled()) {
            owner.loginButton.setText(owner.getStringById(2131165397L));
            owner.loginButton.setEnabled(true);
        }
    }

    EnableButtonRunnable(LoginSettingPage loginSettingPage) {

        owner = loginSettingPage;
    }
}
