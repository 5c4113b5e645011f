/*
 * Swipe-back activity whose content is a WeixinTutorialPage, built fresh each time createPage is
 * called.
 */
package com.valbetec.westudy.main.tutorials;

import com.solviren.common.uilib.template.PageTemplate;
import com.valbetec.westudy.main.tutorials.helper.WeixinTutorialPage;
import com.valbetec.westudy.main.ui.base.KcBaseSwipeBackActivity;

public class WeixinImportActivity extends KcBaseSwipeBackActivity {
	@Override
	public PageTemplate createPage() {
		return new WeixinTutorialPage(this);
	}
}
