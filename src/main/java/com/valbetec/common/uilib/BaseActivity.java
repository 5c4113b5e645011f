package com.valbetec.common.uilib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.solviren.common.uilib.template.BaseTemplate;
import com.solviren.common.uilib.template.PageTemplate;
import com.valbetec.libwestudy.baseui.statusbar.StatusBarUtils;

/**
 * The host of a page. onCreate asks createPage (or createTemplate) for the page, builds it and
 * shows its view, then forwards the lifecycle, results, new intents and keys to it. When both
 * hooks return null the activity sets its content itself, like a plain Activity.
 * <p>
 * The other host names (AbsActivity2, Activity2, BaseActivity2, KcBaseSwipeBackActivity,
 * uilib.template.BaseActivity) extend this class.
 */
public class BaseActivity extends Activity
{
    private BaseTemplate template;
    private PageTemplate page;
    private int pageStyle;
    private boolean pageStyleSet;

    public BaseTemplate createPage()
    {
        return null;
    }

    public BaseTemplate createTemplate()
    {
        return null;
    }

    /**
     * The page this activity hosts, or null.
     */
    public PageTemplate getPage()
    {
        return page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        template = createPage();
        if (template == null)
            template = createTemplate();
        if (template instanceof PageTemplate)
        {
            page = (PageTemplate) template;
            if (page.wantsFullScreen())
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            page.performCreate(savedInstanceState);
            View view = page.getPageView();
            if (view != null)
                setContentView(view);
        }
        else if (template != null)
        {
            View view = template.getContentView();
            if (view != null)
                setContentView(view);
        }
        if (pageStyleSet)
            StatusBarUtils.setStatusBarColor(getWindow(), pageStyle);
    }

    /**
     * The page style is the status bar colour; -1 is white.
     */
    public void setPageStyle(int style)
    {
        pageStyle = style;
        pageStyleSet = true;
        if (getWindow() != null && getWindow().peekDecorView() != null)
            StatusBarUtils.setStatusBarColor(getWindow(), style);
    }

    public void setStatusBarColor(int color)
    {
        StatusBarUtils.setStatusBarColor(getWindow(), color);
    }

    /**
     * Gives the status bar the colour of the given bar's background.
     */
    public void setLayoutBar(View bar)
    {
        if (bar != null)
            StatusBarUtils.applyStatusBarColorFromView(getWindow(), bar);
    }

    public void initTitleBar(View bar)
    {
        setLayoutBar(bar);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (page != null)
            page.performResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        if (page != null)
            page.performPause();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        if (page != null)
            page.performStop();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (page != null)
            page.performDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        setIntent(intent);
        if (page != null)
            page.performNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (page != null)
            page.performActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (page != null && page.performKeyDown(keyCode, event))
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish()
    {
        if (page != null)
            page.performFinish();
        super.finish();
    }
}
