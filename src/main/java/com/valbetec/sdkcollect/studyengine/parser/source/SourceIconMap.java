package com.valbetec.sdkcollect.studyengine.parser.source;

import android.graphics.drawable.Drawable;

import com.solviren.common.utils.resource.ResourceHelper;
import com.valbetec.sdkcollect.FavoriteViewHolder;

import java.util.HashMap;

/**
 * Every drawable is fetched in the constructor, so building one instance loads all icons at once.
 * Keys are display names. Some names here, such as "UC头条", have no host in SourceDomainMap. Some
 * names there, such as "VIVA畅读", have no icon here, so lookups can return null.
 */
final class SourceIconMap extends HashMap<String, Drawable> {
    SourceIconMap() {
        super();
        put("36氪", ResourceHelper.get().getDrawable(FavoriteViewHolder.icon_36kr));
        put("网易新闻", ResourceHelper.get().getDrawable(FavoriteViewHolder.icon_163));
        put("人人都是产品经理", ResourceHelper.get().getDrawable(FavoriteViewHolder.icon_chanpinjingli));
        put("豆瓣", ResourceHelper.get().getDrawable(FavoriteViewHolder.icon_douban));

        put("爱范儿", ResourceHelper.get().getDrawable(FavoriteViewHolder.icon_ifaner));
        put("简书", ResourceHelper.get().getDrawable(FavoriteViewHolder.icon_jianshu));
        put("今日头条", ResourceHelper.get().getDrawable(FavoriteViewHolder.icon_jinritoutiao));
        put("一个", ResourceHelper.get().getDrawable(FavoriteViewHolder.icon_one));

        put("QQ浏览器", ResourceHelper.get().getDrawable(FavoriteViewHolder.icon_qqliulanqi));
        put("钛媒体", ResourceHelper.get().getDrawable(FavoriteViewHolder.icon_tai));
        put("天天快报", ResourceHelper.get().getDrawable(FavoriteViewHolder.icon_tiantian));

        put("腾讯新闻", ResourceHelper.get().getDrawable(FavoriteViewHolder.icon_txnews));
        put("UC头条", ResourceHelper.get().getDrawable(FavoriteViewHolder.icon_uctoutiao));
        put("微博", ResourceHelper.get().getDrawable(FavoriteViewHolder.icon_weibo));
        put("微信", ResourceHelper.get().getDrawable(FavoriteViewHolder.icon_weixin));

        put("悟空问答", ResourceHelper.get().getDrawable(FavoriteViewHolder.icon_wukong));
        put("西瓜视频", ResourceHelper.get().getDrawable(FavoriteViewHolder.icon_xigua));
        put("一点资讯", ResourceHelper.get().getDrawable(FavoriteViewHolder.icon_yidian));
        put("Zaker", ResourceHelper.get().getDrawable(FavoriteViewHolder.icon_zaker));

        put("知乎", ResourceHelper.get().getDrawable(FavoriteViewHolder.icon_zhihu));
    }
}
