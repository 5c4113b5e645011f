/*
 * Picks which tutorial page this swipe-back activity hosts, from the integer extra "page_index" on
 * the launching intent; createPage maps each index to a page and returns it as the activity's
 * content.
 */
package com.valbetec.westudy.main.tutorials;

import com.solviren.common.uilib.template.PageTemplate;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.westudy.main.tutorials.helper.ShareHelperPage;
import com.valbetec.westudy.main.tutorials.helper.ToutiaoTutorial;
import com.valbetec.westudy.main.tutorials.helper.WeixinHelperPage;
import com.valbetec.westudy.main.tutorials.helper.WeixinTutorial;
import com.valbetec.westudy.main.tutorials.helper.WeixinTutorialPage;
import com.valbetec.westudy.main.ui.base.KcBaseSwipeBackActivity;
import com.valbetec.westudy.main.ui.page.WxAssistantPage;

public class TutorialActivity extends KcBaseSwipeBackActivity {
	@Override
	public PageTemplate createPage() {
		BasePage page;
		// A missing extra defaults to 1, so an intent without it shows WeixinTutorial; 1 and 4
		// share a page, as do 2 and 5, and any value outside 1 to 7, such as 0 or 8, falls to
		// WeixinHelperPage.
		int pageIndex = getIntent().getIntExtra("page_index", 1);
		switch (pageIndex) {
			case 1:
			case 4:
				page = new WeixinTutorial(this);
				break;
			case 2:
			case 5:
				page = new ShareHelperPage(this);
				break;
			case 3:
				page = new ToutiaoTutorial(this);
				break;
			case 6:
				page = new WeixinTutorialPage(this);
				break;
			case 7:
				page = new WxAssistantPage(this);
				break;
			default:
				page = new WeixinHelperPage(this);
				break;
		}
		return page;
	}
}
