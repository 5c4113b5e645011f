package com.valbetec.libwestudy.baseui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * A check box drawn as a switch: the thumb drawable and the on/off texts and colours come from
 * the switcher attributes (SwitcherStyle).
 */
public class QSwitchCheckBox extends CheckBox {
    private final SwitcherStyle style;

    public QSwitchCheckBox(Context context) {
        this(context, null);
    }

    public QSwitchCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        style = SwitcherStyle.fromAttributes(context, attrs);
        if (style.thumbResId > 0) {
            setButtonDrawable(style.thumbResId);
        }
        showState(isChecked());
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // The superclass constructor calls this before the style is read.
        if (style != null) {
            showState(checked);
        }
    }

    private void showState(boolean checked) {
        setText(checked ? style.textOn : style.textOff);
        int color = checked ? style.textOnColor : style.textOffColor;
        if (color != -1) {
            setTextColor(color);
        }
        setBackgroundColor(checked ? style.backgroundOnColor : style.backgroundOffColor);
    }
}
