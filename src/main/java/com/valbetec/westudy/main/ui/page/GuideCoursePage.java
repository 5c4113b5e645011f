/*
 * Page listing usage guides. createContentView builds a RecyclerView backed by a
 * GuideCourseAdapter, and onViewCreated installs the title bar and fills the adapter with three
 * fixed GuideItems. Each item carries a GuideItemAction: two of them call back into openTutorial
 * with a page index, and one starts WeixinImportActivity directly. onViewCreated needs the adapter
 * and title bar fields, so createContentView and createTitleBar must run before it.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.solviren.common.uilib.template.TitleBarTemplate;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.baseui.TitleBarView;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.tutorials.TutorialActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideCoursePage extends BasePage {

    private TitleBarView titleBar;
    private RecyclerView guideList;
    private GuideCourseAdapter adapter;

    public GuideCoursePage(Context context) {
        super(context);
    }

    @Override
    protected TitleBarTemplate createTitleBar() {
        titleBar = new TitleBarView(getContext(), getString(R.string.load_weixin_article_guide));
        return titleBar;
    }

    @Override
    protected View createContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.guide_course_layout, null);

        //初始化数据
        {
            adapter = new GuideCourseAdapter(this);
            guideList = (RecyclerView) view.findViewById(R.id.guide_list);
            // A RecyclerView with no layout manager lays out no rows, and LinearLayoutManager
            // defaults to a vertical list.
            guideList.setLayoutManager(new LinearLayoutManager(getContext()));
            guideList.setAdapter(adapter);
            guideList.setItemAnimator(new DefaultItemAnimator());
        }

        return view;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        //设置动作栏
        {
            setTitleBar(titleBar.getTitleBar());
            // The items are rebuilt from string resources each time the view is created.
            adapter.setItems(getGuideItems());
            adapter.notifyDataSetChanged();
        }
    }

    private List<GuideItem> getGuideItems() {
        // Insertion order is display order, because the adapter maps position i to element i:
        // copy-net guide, system share guide, then import guide.
        List<GuideItem> itemList = new ArrayList<GuideItem>();

        //复制网址
        {
            GuideItem guideItem = new GuideItem(this,
                    ResourcesWrapper.getInstance().getString(R.string.helper_copy_net),
                    ResourcesWrapper.getInstance().getString(R.string.helper_copy_net_detail),
                    R.drawable.guide_copy_net,
                    new CopyNetAction(this));
            itemList.add(guideItem);
        }

        //系统分享
        {
            GuideItem guideItem = new GuideItem(this,
                    ResourcesWrapper.getInstance().getString(R.string.helper_share),
                    ResourcesWrapper.getInstance().getString(R.string.helper_system_share_detail),
                    R.drawable.guide_system_share,
                    new ShareAction(this));
            itemList.add(guideItem);
        }

        //微信导入
        {
            GuideItem guideItem = new GuideItem(this,
                    ResourcesWrapper.getInstance().getString(R.string.import_from_wx),
                    ResourcesWrapper.getInstance().getString(R.string.import_from_other),
                    R.drawable.guide_import_weixin,
                    new ImportWeixinAction(this));
            itemList.add(guideItem);
        }

        return itemList;
    }

    /**
     * Starts TutorialActivity with the given index in the page_index extra. CopyNetAction passes 4
     * and ShareAction passes 5. Any failure in starting it or applying the transition is caught
     * and dropped, so a tap can do nothing without any message.
     */
    void openTutorial(int pageIndex){
        try{
            Intent intent=new Intent(getContext(), TutorialActivity.class);
            intent.putExtra("page_index", pageIndex);
            getContext().startActivity(intent);
            // The slide transition has to follow startActivity for it to apply to this launch.
            getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        }catch (Throwable e){

        }
    }
}
