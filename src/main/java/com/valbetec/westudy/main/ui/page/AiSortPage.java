/*
 * Shows the AI sort categories passed in by the launching intent as a three-column grid.
 * loadArguments reads the name list, and initViews wires the RecyclerView to an AiSortAdapter and
 * gives it that list. The adapter calls back into bindItem for each cell, which sets the label,
 * picks an icon and attaches a listener that opens the category's detail list.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solviren.common.uilib.template.TitleBarTemplate;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.baseui.TitleBarView;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.adapter.AiCategoryIcons;

import java.util.List;

public class AiSortPage extends BasePage {
    /**
     * Package-visible because AiSortItemClickListener starts activities from it.
     */
    Context context;

    private TitleBarView titleBar;

    private RecyclerView recyclerView;
    private AiSortAdapter adapter;
    private List<String> sortNames;

    public AiSortPage(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void loadArguments(Bundle bundle) {
        super.loadArguments(bundle);

        // The same list object goes to the adapter in initViews and is indexed by bindItem, so
        // both stay in step.
        sortNames = getIntent().getStringArrayListExtra("extra_from_main_aisort_list");

    }

    @Override
    public TitleBarTemplate createTitleBar() {
        titleBar = new TitleBarView(context, ResourcesWrapper.getInstance().getString(R.string.ai_sort));
        return titleBar;
    }

    @Override
    protected View createContentView() {
        return getLayoutInflater().inflate(
                R.layout.activity_ai_sort, null);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleBar(titleBar.getTitleBar());
        recyclerView = (RecyclerView) getContentView().findViewById(R.id.ai_sort_page_recycler);
        adapter = new AiSortAdapter(this, context);
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        recyclerView.setAdapter(adapter);
        adapter.setSortNames(sortNames);
    }

    /**
     * The icon comes from AiCategoryIcons.ICON_RULES, keyed by the exact category name; names with
     * no entry get the generic ai_other drawable. A fresh listener is attached on every bind
     * because recycled holders move between positions.
     */
    void bindItem(RecyclerView.ViewHolder holder, int position) {
        AiSortItemHolder itemHolder = (AiSortItemHolder) holder;
        final String sortName = sortNames.get(position);
        itemHolder.tipsText.setText(sortName);

        Drawable background = AiCategoryIcons.ICON_RULES.get(sortName);
        if (background == null) {
            itemHolder.tipsText.setBackground(ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_other));
        } else {
            itemHolder.tipsText.setBackground(background);
        }

        itemHolder.tipsText.setOnClickListener(new AiSortItemClickListener(this, sortName));
    }

}
