/*
 * Routes mode-0 parse requests to ArticlePushManager by scene. Some scenes are submitted as they
 * are; others first have their title, source and first picture packed into the URL behind a
 * local-parse marker. One shared instance is created lazily with double-checked locking on a
 * volatile field.
 */
package com.valbetec.libdata.studyengine.parser.service;

import android.text.TextUtils;

import com.valbetec.libdata.studyengine.parser.ParseParamNew;
import com.valbetec.libdata.studyengine.parser.article.ArticlePushManager;

public class LocalParseStrategy extends ParseStrategy {
    private static volatile LocalParseStrategy instance = null;

    public static LocalParseStrategy getInstance() {
        if (instance == null) {
            synchronized (LocalParseStrategy.class) {
                if (instance == null) {
                    instance = new LocalParseStrategy();
                }
            }
        }
        return instance;
    }

    private LocalParseStrategy() {
    }

    @Override
    public void handle(ParseParamNew param) {
        if (param != null) {
            // Scenes not listed fall to default and are dropped silently: nothing is submitted and
            // no callback fires.
            switch (param.mParseScene) {
                case 0:
                case 1:
                case 3:
                case 4:
                case 6:
                    ArticlePushManager.getInstance().submit(param);
                    break;
                case 2:
                case 5:
                case 7:
                    parseLocal(param);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 把标题、来源和首图拼接到链接后，打上本地解析标记再提交
     *
     * @param param 文章链接参数
     */
    private void parseLocal(ParseParamNew param) {
        // Without a title nothing is submitted and no callback fires.
        if (param != null && !TextUtils.isEmpty(param.mTitle)) {
            String picUrl = "";
            if (param.mVecPicUrls.size() > 0) {
                picUrl = param.mVecPicUrls.get(0);
            }
            String title = param.mTitle.replaceAll("\\|", "-");
            // The request's URL is overwritten in place, so later equals checks on this object
            // compare the composite string.
            param.mUrl = param.mUrl + "|" + title + "|" + param.mSource + "|" + picUrl + "|LOCAL_PARSE_MARK";
            ArticlePushManager.getInstance().submit(param);
        }
    }
}
