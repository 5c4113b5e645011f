/*
 * An EditText that shows a clear icon on its right while it has focus and holds text, and empties
 * itself when a touch is released over that icon. init registers the view as its own focus and
 * text watcher, so onFocusChange and afterTextChanged both recompute whether the icon shows.
 * afterTextChanged also forwards every edit to an optional TextChangedListener. The focused flag
 * is shared state between them: text changes only show the icon while it is true.
 */
package com.valbetec.libdata.studyengine.favorite;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.solviren.common.utils.system.ScreenUtil;
import com.valbetec.libdata.R;

public class DeleteEditText extends EditText implements TextWatcher, View.OnFocusChangeListener {

    private Drawable clearIcon;
    private boolean focused;
    private TextChangedListener listener;

    public DeleteEditText(Context context) {
        this(context, null);
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearIcon = getResources().getDrawable(R.drawable.search_clear);
        clearIcon.setBounds(-ScreenUtil.dpToPx(14.0F), 0, ScreenUtil.dpToPx(14.0F),
                ScreenUtil.dpToPx(28.0F));
        // 默认设置隐藏图标
        setIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    /**
     * 当touch到了以后根据当前触摸的位置setText("")
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (clearIcon != null) {
                // The hit zone is the strip between the start of the right compound area and the
                // inner right padding, where the right drawable is drawn. For example, with width
                // 300, total right padding 40 and right padding 10, a release at x between 260 and
                // 290 clears the text. While the icon is hidden, the total right padding equals
                // the right padding, so the strict range is empty.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    this.setText("");
                }
            }
        }

        // super still runs after clearing, so normal cursor and focus handling keeps working.
        return super.onTouchEvent(event);
    }

    /**
     * 当输入框里面内容发生变化时的回调
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // While unfocused, text set from code leaves the icon hidden.
        if (focused) {
            setIconVisible(getText().length() > 0);
        }
        if (listener != null) {
            listener.onEditableChanged(s);
        }
    }

    /**
     * Only one listener is kept; a new one replaces the old, and null stops forwarding.
     */
    public void setTextChangedListener(TextChangedListener textChangedListener) {
        listener = textChangedListener;
    }

    /**
     * 当输入框焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        if (hasFocus) {
            setIconVisible(getText().length() > 0);
        } else {
            setIconVisible(false);
        }
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawablesWithIntrinsicBounds为其设置图标
     */
    private void setIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // Keeps the left, top and bottom drawables and swaps only the right slot.
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }
}
