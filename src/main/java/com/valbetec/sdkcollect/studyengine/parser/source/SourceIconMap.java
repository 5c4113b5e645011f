package com.valbetec.sdkcollect.studyengine.parser.source;

import android.graphics.drawable.Drawable;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libdata.R;

import java.util.HashMap;

/**
 * Every drawable is fetched in the constructor, so building one instance loads all icons at once.
 * Keys are display names. Some names here, such as "UC头条", have no host in SourceDomainMap. Some
 * names there, such as "VIVA畅读", have no icon here, so lookups can return null.
 */
final class SourceIconMap extends HashMap<String, Drawable> {
    SourceIconMap() {
        super();
        put("36氪", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_36kr));
        put("网易新闻", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_163));
        put("人人都是产品经理", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_chanpinjingli));
        put("豆瓣", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_douban));

        put("爱范儿", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_ifaner));
        put("简书", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_jianshu));
        put("今日头条", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_jinritoutiao));
        put("一个", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_one));

        put("QQ浏览器", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_qqliulanqi));
        put("钛媒体", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_tai));
        put("天天快报", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_tiantian));

        put("腾讯新闻", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_txnews));
        put("UC头条", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_uctoutiao));
        put("微博", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_weibo));
        put("微信", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_weixin));

        put("悟空问答", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_wukong));
        put("西瓜视频", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_xigua));
        put("一点资讯", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_yidian));
        put("Zaker", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_zaker));

        put("知乎", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_zhihu));
    }
}
