package com.valbetec.westudy.main.ui.page;

/**
 * 用法介绍中,每个条目对应的点击动作
 * */
public interface GuideItemAction {
    /**
     * 动作执行
     * */
    public void run();
}
