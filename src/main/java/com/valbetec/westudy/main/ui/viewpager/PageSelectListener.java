package com.valbetec.westudy.main.ui.viewpager;

import android.support.v4.view.ViewPager;

/**
 * Told when a topic page is scrolled or selected.
 */
public interface PageSelectListener extends ViewPager.OnPageChangeListener {
}
