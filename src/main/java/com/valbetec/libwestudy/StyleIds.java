package com.valbetec.libwestudy;

import com.valbetec.westudy.R;

/**
 * Style ids read by the base UI.
 */
public final class StyleIds {
    public static final int WindowPopupAnimation = R.style.WindowPopupAnimation;
}
