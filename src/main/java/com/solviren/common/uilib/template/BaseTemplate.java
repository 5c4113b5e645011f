package com.solviren.common.uilib.template;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A piece of UI built from a view the subclass creates: title bars and, through PageTemplate,
 * whole pages. The view is created on the first getContentView(); right after that the hooks
 * initViews, initListeners, bindViews, onViewCreated and onCreated run in this order.
 * <p>
 * The other template names (UiTemplate, TitleModel, PageTitle, TitleBar, TitleTemplate,
 * BaseTitleBar, TitleBarTemplate and libwestudy's BaseTemplate) extend this class in a chain, so
 * every template is also each of those types.
 */
public class BaseTemplate {
    /**
     * Read directly by the helper classes of some pages.
     */
    public Context context;
    protected String title;
    private View contentView;
    private boolean creating;

    public BaseTemplate(Context context) {
        this(context, null);
    }

    public BaseTemplate(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    public Context getContext() {
        return context;
    }

    public Resources getResources() {
        return context.getResources();
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    public LayoutInflater getInflater() {
        return getLayoutInflater();
    }

    public String getTitle() {
        return title;
    }

    /**
     * Creates the template's view; null leaves the template without one.
     */
    protected View createView() {
        return null;
    }

    /**
     * Same hook as createView under the name pages use.
     */
    protected View createContentView() {
        return createView();
    }

    /**
     * The view created by createContentView, built on the first call.
     */
    public View getContentView() {
        if (contentView == null && !creating) {
            creating = true;
            try {
                contentView = createContentView();
            } finally {
                creating = false;
            }
            if (contentView != null) {
                onContentCreated();
            }
        }
        return contentView;
    }

    /**
     * Runs the view hooks once the view exists. Pages run them later, after the title bar and
     * the content have been put together.
     */
    protected void onContentCreated() {
        initViews();
        initListeners();
        bindViews();
        onViewCreated();
        onCreated();
    }

    public View getRootView() {
        return getContentView();
    }

    public View getView() {
        return getContentView();
    }

    public View getTitleView() {
        return getContentView();
    }

    /**
     * The group inside the template's view that takes the page content; null when the template
     * is only a bar to be placed above the content.
     */
    protected ViewGroup getContainer() {
        return null;
    }

    protected void initViews() {
    }

    protected void initListeners() {
    }

    protected void bindViews() {
    }

    protected void onViewCreated() {
    }

    protected void onCreated() {
    }
}
