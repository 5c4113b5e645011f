/*
 * EditText that shows a clear icon at its right edge only while it has focus and holds text, and a
 * tap inside that icon area empties the field. It also holds a "hot" word: setHot shows the word
 * highlighted, followed by a space, with the caret after it. skipNextChange hides the text change
 * that setHot itself makes from the listener. Removing any character of the hot text drops all of
 * it through clearHot, and every other edit is passed to the external TextAfterChangeListener.
 */
package com.valbetec.westudy.main.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.solviren.common.utils.system.ScreenUtil;
import com.valbetec.westudy.R;

public class DeleteSpannableEditText extends EditText implements TextWatcher, android.view.View.OnFocusChangeListener {
    private Drawable clearIcon;
    private boolean hasFocus;

    private boolean hasHotText;
    /**
     * Length of the hot word plus its trailing space.
     */
    private int hotLength;
    private SpannableStringBuilder hotText;
    private BackgroundColorSpan hotBackgroundSpan;
    private ForegroundColorSpan hotForegroundSpan;

    /**
     * Set by setHot so the next afterTextChanged call is ignored.
     */
    private boolean skipNextChange;

    private TextAfterChangeListener textChangedListener;

    public DeleteSpannableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DeleteSpannableEditText(Context context, AttributeSet attrs,
                       int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        clearIcon = getResources().getDrawable(R.drawable.search_clear);
        clearIcon.setBounds(-ScreenUtil.dpToPx(14.0F),0,ScreenUtil.dpToPx(14.0F),ScreenUtil.dpToPx(28.0F));
        setIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The icon is hit when x lies between the start of the right padding, which includes the
        // drawable, and the inner padding edge. For example, with width 300, total right padding
        // 60 and padding 10, x must be in (240, 290). The event still goes to super.
        if (event.getAction() == MotionEvent.ACTION_UP && clearIcon != null) {
            boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight())) &&
                    (event.getX() < ((getWidth() - getPaddingRight())));
            if (isInnerWidth) {
                // This fires afterTextChanged. When hot text is set, the new length 0 is below
                // hotLength, so clearHot also runs.
                this.setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (this.hasFocus) {
            setIconVisible(getText().length() > 0);
        } else {
            setIconVisible(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The icon tracks the text length only while the field has focus.
        if (hasFocus) {
            setIconVisible(getText().length() > 0);
        }
        // The skip flag is checked first, so the setText call in setHot neither clears the hot
        // text nor reaches the listener.
        if (skipNextChange) {
            skipNextChange = false;
        } else if (hasHotText && getText().length() < hotLength) {
            clearHot();
        } else if (textChangedListener != null) {
            textChangedListener.afterTextChanged(s);
        }
    }

    public void setHot(String hot) {
        if (hot != null) {
            if (hotText == null) {
                hotText = new SpannableStringBuilder();
            }
            if (hotBackgroundSpan == null) {
                hotBackgroundSpan = new BackgroundColorSpan(Color.WHITE);
            }
            if (hotForegroundSpan == null) {
                hotForegroundSpan = new ForegroundColorSpan(Color.BLACK);
            }
            hot += " ";
            hotText.clearSpans();
            hotText.clear();
            hotText.append(hot);
            // The spans cover the word but not the trailing space, so text typed after it is not
            // highlighted.
            hotText.setSpan(hotBackgroundSpan, 0, hot.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            hotText.setSpan(hotForegroundSpan, 0, hot.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            hasHotText = true;
            hotLength = hot.length();
            // Must be set before setText, because setText calls afterTextChanged right away.
            skipNextChange = true;
            setText(hotText);
            setSelection(hot.length());
        }
    }

    public void clearHot() {
        hasHotText = false;
        hotLength = 0;
        hotText.clearSpans();
        hotText.clear();
        // This triggers afterTextChanged again, and now that hasHotText is false the empty text
        // reaches the listener.
        setText("");
    }

    public void setTextChangedListener(TextAfterChangeListener listener) {
        textChangedListener = listener;
    }

    private void setIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // Only the right drawable changes; left, top and bottom are kept.
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }
}
