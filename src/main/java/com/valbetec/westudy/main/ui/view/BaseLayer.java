/*
 * Abstract CoordinatorLayout base for screen layers; subclasses must pass context and attributes
 * up.
 */
package com.valbetec.westudy.main.ui.view;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;

public abstract class BaseLayer extends CoordinatorLayout {

    public BaseLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
