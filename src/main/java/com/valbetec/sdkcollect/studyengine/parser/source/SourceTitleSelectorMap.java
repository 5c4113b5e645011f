package com.valbetec.sdkcollect.studyengine.parser.source;

import java.util.HashMap;

final class SourceTitleSelectorMap extends HashMap<String, String> {
	SourceTitleSelectorMap() {
		super();
		put("今日头条", "article__title");
		put("天天快报", "class=\"title\"");
		put("微博", "weibo-text");
		// Several alternative selectors are joined by "|" in one value.
		put("腾讯新闻", "class=\"title\"|id=\"title\"|class=\"g-wrapper-title\"");
	}
}
