/*
 * Shows the study items for one sort key in a list, under a title bar whose background depends on
 * that key. onCreate reads the key from the intent extra and picks the key's drawable from the
 * icon rules, falling back to a plain color. createTitleBar applies that drawable, so it relies on
 * onCreate having run first. initViews builds the list with the source icon map and a shared
 * layout manager, then fills it from StudyItemManager.searchItems with the key.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solviren.common.uilib.template.TitleBarTemplate;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libdata.studyengine.callback.StudyItemManager;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.baseui.TitleBarView;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.adapter.AiCategoryIcons;
import com.valbetec.westudy.main.ui.cloud.SourceIconCache;
import com.valbetec.westudy.main.ui.layoutmanager.MyLinearLayoutManager;

import java.util.Map;

public class SortDetailPage extends BasePage {
    private Context context;
    private ArticleListAdapter adapter;
    private TitleBarView contentView;
    Drawable background;
    String sortKey;

    public SortDetailPage(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sortKey = getIntent().getStringExtra("extra_from_sort_list_page");
        background = AiCategoryIcons.EXTRA_ICON_RULES.get(sortKey);
        // A key with no entry in the rules gets the ai_other_bg color instead.
        if (background == null) {
            background = ResourcesWrapper.getInstance().getDrawable(R.color.ai_other_bg);
        }
    }

    @Override
    public TitleBarTemplate createTitleBar() {
        // The title text is empty, so the bar shows only its background.
        contentView = new TitleBarView(context, "");
        contentView.getTitleBar().setBackground(background);
        return contentView;
    }

    @Override
    protected View createContentView() {
        return getLayoutInflater().inflate(R.layout.activity_ai_sort_detail_list, null);
    }

    @Override
    protected void initViews() {
        super.initViews();
        attachTitleBar(contentView.getTitleBar());

        // This local hides the title-bar field of the same name for the rest of the method.
        View contentView = getRootView();
        RecyclerView sortRecyclerView = (RecyclerView) contentView.findViewById(R.id.sort_list_recycler_view);

        Map<String, String> icons = SourceIconCache.getSourceIconMap();

        MyLinearLayoutManager semanticLayoutManager = new MyLinearLayoutManager(context);
        // The adapter gets the same layout manager that the RecyclerView uses.
        adapter = new ArticleListAdapter(this, context, icons, semanticLayoutManager);
        // With no item animator, item changes are redrawn without animation.
        sortRecyclerView.setItemAnimator(null);
        sortRecyclerView.setLayoutManager(semanticLayoutManager);
        sortRecyclerView.setAdapter(adapter);

        adapter.setItems(StudyItemManager.getInstance().searchItems(sortKey));
    }
}
