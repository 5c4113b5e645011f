package com.valbetec.westudy.network.update;

/**
 * The update download's controller with pause and resume, as the settings page drives it.
 */
public interface UpdateDownloader extends UpdateController {

    public void pause();

    public void resume();
}
