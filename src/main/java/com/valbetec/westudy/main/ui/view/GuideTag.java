package com.valbetec.westudy.main.ui.view;

/**
 * 标记接口
 */
public interface GuideTag {
}
