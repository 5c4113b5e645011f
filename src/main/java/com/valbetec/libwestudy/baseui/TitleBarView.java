/*
 * Builds a title bar on top of BaseTemplate: createView inflates the layout, initViews fills in
 * the title and wires the left icon, and the public setters reach the title, left icon, menu icon
 * and action text views. Each view is looked up from getContentView() on first use and kept in a
 * field, so the setters also work when initViews left it unset. All of them need the content view
 * to exist already.
 */
package com.valbetec.libwestudy.baseui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valbetec.libwestudy.LayoutIds;
import com.valbetec.libwestudy.ResourceIds;

public class TitleBarView extends BaseTemplate
{
    private RelativeLayout titleBar;
    private TextView titleText;
    private ImageView leftIcon;
    private ImageView menuIcon;
    private TextView actionText;

    public TitleBarView(Context context, String titleStr)
    {
        super(context, titleStr);
    }

    @Override
    protected View createView()
    {
        try
        {
            // If inflation throws, an empty View is returned instead, and the later findViewById
            // lookups on it return null.
            return getLayoutInflater().inflate(LayoutIds.white_common_template, null);
        }
        catch (Throwable e)
        {
        }
        return new View(getContext());
    }

    /**
     * Shows the title; the back icon closes the hosting activity.
     */
    @Override
    protected void initViews()
    {
        titleText = (TextView)getContentView().findViewById(ResourceIds.title_tv);
        if (titleText != null)
            titleText.setText(getTitle());
        leftIcon = (ImageView)getContentView().findViewById(ResourceIds.left_iv);
        // The back click is wired only when the context is an Activity; otherwise no listener is
        // attached and the icon does nothing.
        if (leftIcon != null && getContext() instanceof Activity)
            leftIcon.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    ((Activity)getContext()).finish();
                }
            });
    }

    public RelativeLayout getTitleBar()
    {
        if (titleBar == null)
            titleBar = ((RelativeLayout)getContentView().findViewById(ResourceIds.title_bar));
        return titleBar;
    }

    public void setTitleColor(int color)
    {
        if (titleText == null)
            titleText = ((TextView)getContentView().findViewById(ResourceIds.title_tv));

        titleText.setTextColor(color);
    }

    public void setLeftIcon(Drawable icon, Drawable bg)
    {
        if (leftIcon == null)
            leftIcon = ((ImageView)getContentView().findViewById(ResourceIds.left_iv));
        leftIcon.setImageDrawable(icon);
        leftIcon.setBackground(bg);
    }

    /**
     * An alias for setLeftIcon, which sets the same view that the back click is wired to.
     */
    public void setBackIcon(Drawable icon, Drawable bg)
    {
        setLeftIcon(icon, bg);
    }

    public View getMenuView()
    {
        if (menuIcon == null)
            menuIcon = ((ImageView)getContentView().findViewById(ResourceIds.right_iv));
        return menuIcon;
    }

    public void setMenuIcon(Drawable icon)
    {
        ((ImageView)getMenuView()).setImageDrawable(icon);
    }

    public void setMenuVisibility(int visibility)
    {
        getMenuView().setVisibility(visibility);
    }

    public void setOnMenuClickListener(View.OnClickListener listener)
    {
        getMenuView().setOnClickListener(listener);
    }

    /**
     * Finds the right-hand text view on first use and caches it; it is private, so callers reach
     * it through setActionText and setActionListener.
     */
    private TextView getActionView()
    {
        if (actionText == null)
            actionText = ((TextView)getContentView().findViewById(ResourceIds.right_tv));
        return actionText;
    }

    /**
     * Setting text also makes the action view visible; nothing in this class hides it again.
     */
    public void setActionText(String text)
    {
        getActionView().setText(text);
        getActionView().setVisibility(View.VISIBLE);
    }

    public void setActionListener(View.OnClickListener listener)
    {
        getActionView().setOnClickListener(listener);
    }
}
