/*
 * Search bar view for SearchingPage. It owns the input field and the cancel/search button, and
 * attaches three listeners that share its state: hintText decides whether a blank box means cancel
 * or use the hint, and searchPending hands a filled-in hint to SearchTextWatcher so it searches.
 * Searches go back to SearchingPage.searchLocal.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.valbetec.libdata.studyengine.favorite.DeleteEditText;
import com.valbetec.libwestudy.baseui.BaseTemplateView;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.R;

class SearchingView extends BaseTemplateView {
    
    final SearchingPage searchingPage;
    DeleteEditText searchInput;
    TextView cancelButton;
    private ViewGroup titleBar;
    /**
     * null means no hint. setHintText replaces it, and the three listeners branch on whether it is
     * null.
     */
    String hintText = null;
    /**
     * Set by fillSearchText and cleared by SearchTextWatcher. It is volatile so the write is
     * visible to whichever thread delivers the text change.
     */
    volatile boolean searchPending;

    /**
     * Only the page is stored; the view itself is built later through createView and initViews.
     */
    SearchingView(SearchingPage searchingPage, Context context, int titleBarHeight) {
        super(context, null);
        this.searchingPage = searchingPage;
    }

    @Override
    protected View createView() {
        // Any failure while inflating is propagated to the caller.
        try {
            return getLayoutInflater().inflate(R.layout.template_searching, null);
        } catch (Throwable localThrowable) {
            throw new RuntimeException("Failed to inflate search layout", localThrowable);
        }
    }

    @Override
    protected void initViews() {
        // Binds the input and the button, then attaches the click, Enter-key and text-change
        // listeners. All three read this view's fields.
        View localView = getRootView();
        this.searchInput = ((DeleteEditText) localView.findViewById(R.id.et_searching));
        this.cancelButton = ((TextView) localView.findViewById(R.id.btn_cancel));
        this.cancelButton.setOnClickListener(new CancelClickListener2(this));
        this.searchInput.setOnKeyListener(new SearchKeyListener(this));
        this.searchInput.setTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    protected ViewGroup getContainer() {
        return (ViewGroup) getRootView().findViewById(R.id.rl_container);
    }

    public View getTitleBar() {
        // The title bar is looked up on first call and cached for later calls.
        if (this.titleBar == null) {
            this.titleBar = ((ViewGroup) getRootView().findViewById(R.id.rl_title_bar));
        }
        return this.titleBar;
    }
    
    /**
     * The flag is set before setText so SearchTextWatcher finds it when the text change arrives.
     * The caret is placed at the end. A null argument would throw at length(); callers only pass a
     * non-null hintText.
     */
    void fillSearchText(CharSequence hintText) {
        this.searchPending = true;
        this.searchInput.setText(hintText);
        this.searchInput.setSelection(hintText.length());
    }

    /**
     * Shows the hint in the box and sets the button to green "search", since a blank box with a
     * hint now means "use the hint".
     */
    void setHintText(String hintText) {
        this.hintText = hintText;
        this.searchInput.setHint(this.hintText);
        this.cancelButton.setText(R.string.search);
        this.cancelButton.setTextColor(Color.parseColor("#42bd41"));
    }

    /**
     * Blank or whitespace-only text returns without reporting or searching. Otherwise the raw
     * text, untrimmed, is both reported and searched.
     */
    void performSearch(boolean isSearchBtnClick) {
        String searchInput = this.searchInput.getText().toString();
        if ((TextUtils.isEmpty(searchInput)) || (TextUtils.isEmpty(searchInput.trim())))
            return;
        StatEventReporter.report(393036, new String[]{searchInput});
        searchingPage.searchLocal(searchInput, true, isSearchBtnClick);
    }

    void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // If there is no input method service, nothing happens.
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(),0);
        }
    }
}
