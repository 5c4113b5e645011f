/*
 * Provides three lookup tables for article sources: host to display name, display name to the
 * title markers used for that site, and display name to an icon drawable. Display name is the
 * shared key, so a host is resolved to a name first, and that name then selects the markers and
 * the icon.
 */
package com.valbetec.libdata.studyengine.parser.source;

import android.graphics.drawable.Drawable;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libdata.R;

import java.util.HashMap;
import java.util.Map;

public class SourceConstant {

    /**
     * Keys are bare host names without scheme or path, so a lookup needs the host part of a URL;
     * several hosts map to the same display name.
     */
    public static final Map<String, String> siteNames = new HashMap<String, String>() {{
        put("view.inews.qq.com", "腾讯新闻");
        put("m.toutiao.com", "今日头条");
        // This host and its neighbouring hosts all resolve to one name, so they share that name's
        // markers and icon.
        put("m.pstatp.com", "今日头条");
        put("m.zjurl.cn", "今日头条");
        put("toutiao.com", "今日头条");
        put("c.m.163.com", "网易新闻");
        put("share.iclient.ifeng.com", "凤凰新闻");
        put("kuaibao.qq.com", "天天快报");
        put("3g.k.sohu.com", "搜狐新闻");
        put("c.contx.cn", "VIVA畅读");
        put("www.yidianzixun.com", "一点资讯");
        put("www.jianshu.com", "简书");
        put("gold.xitu.io", "稀土掘金");
        put("mp.weixin.qq.com", "微信");
        put("36kr.com", "36氪");
        put("www.zhihu.com", "知乎");
        put("zhuanlan.zhihu.com", "知乎");
        put("daily.zhihu.com", "知乎日报");
        put("sc.qq.com", "QQ浏览器");
        put("zixun.html5.qq.com", "QQ浏览器");
        put("m.huxiu.com", "虎嗅");
        put("www.tmtpost.com", "钛媒体");
        put("www.ifanr.com", "爱范儿");
        put("m.ibantang.com", "半糖");
        put("m.gmw.cn", "光明网");
        put("m.huanqiu.com", "环球网");
        put("www.douban.com", "豆瓣");
        put("m.v.qq.com", "腾讯视频");
        put("m.weibo.cn", "微博");
    }};

    /**
     * Only four display names have entries here; a lookup for any other name returns null.
     */
    public static final Map<String, String> siteSelectors = new HashMap<String, String>() {{
        put("今日头条", "article__title");
        put("天天快报", "class=\"title\"");
        put("微博", "weibo-text");
        // This value holds three markers joined by |, unlike the single marker in each of the
        // other entries.
        put("腾讯新闻", "class=\"title\"|id=\"title\"|class=\"g-wrapper-title\"");
    }};

    /**
     * Every drawable is loaded when the class is first initialized, so ResourcesWrapper must be
     * usable before any of these maps is touched.
     */
    public static final Map<String, Drawable> siteIcons = new HashMap<String, Drawable>() {{
        put("36氪", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_36kr));
        put("网易新闻", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_163));
        put("人人都是产品经理", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_chanpinjingli));
        put("豆瓣", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_douban));
        put("爱范儿", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_ifaner));
        put("简书", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_jianshu));
        put("今日头条", ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_jinritoutiao));
        // Some names here, such as this one, have no host in siteNames and can only be found by
        // name directly.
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
    }};
}
