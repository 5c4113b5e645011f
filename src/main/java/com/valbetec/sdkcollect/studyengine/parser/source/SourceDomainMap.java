package com.valbetec.sdkcollect.studyengine.parser.source;

import java.util.HashMap;

/**
 * Keys are full hostnames, not suffixes, so "toutiao.com" and "m.toutiao.com" each need their own
 * entry. Several hosts share one display name, so values repeat. Keep names spelled exactly like
 * the keys in the icon and title maps.
 */
final class SourceDomainMap extends HashMap<String, String> {
    SourceDomainMap() {
        super();
        put("view.inews.qq.com", "腾讯新闻");
        put("m.toutiao.com", "今日头条");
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

    }
}
