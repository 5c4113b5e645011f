// Local stand-in of the app's backend server: server time, added articles, collections, folders and user info per account (8100-8114, push 18108).
package backend;

import MMGR.CSDocInfo;
import MMGR.DocInfo;
import MMGR.SCDocInfo;
import ValmeTro.AddContentCheckReq;
import ValmeTro.AddContentCheckResp;
import ValmeTro.ClientContentInfo;
import ValmeTro.GetWXBindReq;
import ValmeTro.GetWXBindResp;
import ValmeTro.OperFolderReq;
import ValmeTro.OperFolderResp;
import ValmeTro.OperUserCollectReq;
import ValmeTro.OperUserCollectResp;
import ValmeTro.OperUserInfoReq;
import ValmeTro.OperUserInfoResp;
import ValmeTro.PullValmeTroContentReq;
import ValmeTro.PullValmeTroContentResp;
import ValmeTro.ServerTimeSyncResp;
import ValmeTro.SyncFolderListReq;
import ValmeTro.SyncFolderResp;
import ValmeTro.UserAddArticlePush;
import ValmeTro.UserCollectSyncReq;
import ValmeTro.UserCollectSyncResp;
import ValmeTro.UserFoldInfo;
import ValmeTro.UserInfo;
import ValmeTro.UserInfoReq;
import ValmeTro.UserInfoResp;

import com.lanlalin.module.network.shark.core.wire.SharkReplyPacket;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ValmeTroHandler {
    static final int RET_OK = 0;
    static final int RET_NOT_LOGGED_IN = 1;
    static final int RET_BAD_REQUEST = 2;
    static final int RET_NOT_FOUND = 3;
    static final int RET_FETCH_FAILED = 4;

    /** entries per page of the collect sync; UserCollectSyncPageHandler asks again after a full page */
    static final int PAGE_SIZE = 100;
    static final int KEYWORD_COUNT = 5;

    private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern SCRIPT = Pattern.compile("<(script|style|head)[^>]*>.*?</\\1>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern IMG = Pattern.compile("<img[^>]*\\ssrc\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);
    private static final Pattern TAG = Pattern.compile("<[^>]*>");
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{N}]+");
    private static final Pattern CHARSET = Pattern.compile("charset=([\\w-]+)", Pattern.CASE_INSENSITIVE);

    private final AccountHandler accounts;
    private final String baseUrl;

    /** every fetched article by contentId; one per source url */
    private final Map<String, Article> articles = new HashMap<String, Article>();
    private final Map<String, String> idsByUrl = new HashMap<String, String>();
    private final Map<Long, UserData> users = new HashMap<Long, UserData>();
    /** content ids are never reused, as on the real server, also when the stand-in is started again in the same JVM */
    private static long nextContentId = 1L;
    private long nextFolderId = 1L;
    /** WeChat assistant account that users add to save articles by WeChat (8110) */
    static final String WX_ASSISTANT = "wx_assistant";

    static class Article {
        ClientContentInfo info;
        String html;
        /** words of the text, most frequent first */
        ArrayList<String> words;
    }

    static class Collect {
        String contentId;
        int addTime;
        int favorite;
    }

    static class UserData {
        final LinkedHashMap<String, Collect> collects = new LinkedHashMap<String, Collect>();
        final LinkedHashMap<Long, UserFoldInfo> folders = new LinkedHashMap<Long, UserFoldInfo>();
        UserInfo info;
        String wxBindToken;
    }

    ValmeTroHandler(AccountHandler accounts, String baseUrl) {
        this.accounts = accounts;
        this.baseUrl = baseUrl;
    }

    boolean handle(int cmd, byte[] body, SharkReplyPacket reply) {
        switch (cmd) {
            case 8100:
                ServerTimeSyncResp time = new ServerTimeSyncResp();
                time.ret = RET_OK;
                time.serverTime = System.currentTimeMillis() / 1000L;
                BackendServer.answer(reply, time);
                return true;
            case 8101:
                addContent(BackendServer.decode(body, new AddContentCheckReq()), reply);
                return true;
            case 8102:
                BackendServer.answer(reply, operCollect(BackendServer.decode(body, new OperUserCollectReq())));
                return true;
            case 8103:
                BackendServer.answer(reply, syncCollects(BackendServer.decode(body, new UserCollectSyncReq())));
                return true;
            case 8104:
                BackendServer.answer(reply, operUserInfo(BackendServer.decode(body, new OperUserInfoReq())));
                return true;
            case 8105:
                BackendServer.answer(reply, operFolder(BackendServer.decode(body, new OperFolderReq())));
                return true;
            case 8106:
                BackendServer.answer(reply, syncFolders(BackendServer.decode(body, new SyncFolderListReq())));
                return true;
            case 8107:
                BackendServer.answer(reply, pullContent(BackendServer.decode(body, new PullValmeTroContentReq())));
                return true;
            case 8109:
                BackendServer.answer(reply, userInfo(BackendServer.decode(body, new UserInfoReq())));
                return true;
            case 8110:
                BackendServer.answer(reply, wxBind(BackendServer.decode(body, new GetWXBindReq())));
                return true;
            case 8114:
                BackendServer.answer(reply, docInfo(BackendServer.decode(body, new CSDocInfo())));
                return true;
            default:
                return false;
        }
    }

    /** the account's collection: contentId to its favorite flag */
    synchronized Map<String, Integer> getCollects(long accountId) {
        Map<String, Integer> result = new LinkedHashMap<String, Integer>();
        for (Collect collect : user(accountId).collects.values()) {
            result.put(collect.contentId, collect.favorite);
        }
        return result;
    }

    /** the account's folders: name to the contentIds it holds */
    synchronized Map<String, List<String>> getFolders(long accountId) {
        Map<String, List<String>> result = new LinkedHashMap<String, List<String>>();
        for (UserFoldInfo folder : user(accountId).folders.values()) {
            result.put(folder.foldName, new ArrayList<String>(folder.articleIdList));
        }
        return result;
    }

    synchronized byte[] getContentHtml(String contentId) {
        Article article = articles.get(contentId);
        return article != null ? article.html.getBytes(Charset.forName("UTF-8")) : null;
    }

    /**
     * Fetches the page, keeps it as an article in the account's collection, answers ret and
     * pushes 18108 with the parsed article (or with a nonzero ret when the page did not load).
     */
    private void addContent(AddContentCheckReq req, SharkReplyPacket reply) {
        AddContentCheckResp resp = new AddContentCheckResp();
        UserAddArticlePush push = new UserAddArticlePush();
        push.accountId = req.accountId;
        push.guid = UUID.randomUUID().toString();
        if (accounts.check(req.accountId, req.loginKey) == null) {
            resp.ret = RET_NOT_LOGGED_IN;
            BackendServer.answer(reply, resp);
            return;
        }
        String url = req.sourceUrl;
        // a local parse (scenes 2, 5, 7) sends "url|title|source|firstPic|LOCAL_PARSE_MARK": the page is at url, titled by the client
        String[] local = url.endsWith("|LOCAL_PARSE_MARK") ? url.split("\\|", -1) : null;
        if (local != null && local.length == 5) {
            url = local[0];
        }
        String html = null;
        try {
            html = fetch(url);
        } catch (IOException | RuntimeException ignored) {
        }
        if (html == null) {
            resp.ret = RET_FETCH_FAILED;
            push.ret = RET_FETCH_FAILED;
            push.contentInfo = new ClientContentInfo();
            push.contentInfo.sourceUrl = url;
        } else {
            int addTime = req.createTime > 0 ? (int) (req.createTime / 1000L) : (int) (System.currentTimeMillis() / 1000L);
            synchronized (this) {
                Article article = storeArticle(url, html, addTime);
                if (local != null && local.length == 5) {
                    article.info.title = local[1];
                    article.info.source = local[2];
                }
                Collect collect = collect(user(req.accountId), article.info.contentId, addTime);
                push.contentInfo = contentInfo(article, collect);
            }
            resp.ret = RET_OK;
            push.ret = RET_OK;
        }
        BackendServer.answer(reply, resp);
        BackendServer.push(reply, 18108, push);
    }

    private synchronized OperUserCollectResp operCollect(OperUserCollectReq req) {
        OperUserCollectResp resp = new OperUserCollectResp();
        if (accounts.check(req.accountId, req.loginKey) == null) {
            resp.ret = RET_NOT_LOGGED_IN;
        } else if (!articles.containsKey(req.contentId)) {
            resp.ret = RET_NOT_FOUND;
        } else if (req.operType == 1) {
            // 1 takes the article out of the collection and its folders (the client sends it for a deleted item)
            UserData user = user(req.accountId);
            user.collects.remove(req.contentId);
            for (UserFoldInfo folder : user.folders.values()) {
                folder.articleIdList.remove(req.contentId);
            }
            resp.ret = RET_OK;
        } else if (req.operType == 2) {
            // 2 sets the favorite flag
            Collect collect = collect(user(req.accountId), req.contentId, (int) (System.currentTimeMillis() / 1000L));
            collect.favorite = req.favorite;
            resp.ret = RET_OK;
        } else {
            resp.ret = RET_BAD_REQUEST;
        }
        return resp;
    }

    /** the collection newest first, without the ids the client holds, in pages after lastSyncContentId */
    private synchronized UserCollectSyncResp syncCollects(UserCollectSyncReq req) {
        UserCollectSyncResp resp = new UserCollectSyncResp();
        resp.userCollectList = new ArrayList<ClientContentInfo>();
        if (accounts.check(req.accountId, req.loginKey) == null) {
            resp.ret = RET_NOT_LOGGED_IN;
            resp.isEnd = 1;
            return resp;
        }
        List<Collect> all = new ArrayList<Collect>();
        for (Collect collect : user(req.accountId).collects.values()) {
            if (req.localContentIdList == null || !req.localContentIdList.contains(collect.contentId)) {
                all.add(collect);
            }
        }
        Collections.sort(all, new Comparator<Collect>() {
            @Override
            public int compare(Collect a, Collect b) {
                return b.addTime != a.addTime ? (b.addTime < a.addTime ? -1 : 1) : b.contentId.compareTo(a.contentId);
            }
        });
        int start = 0;
        if (req.lastSyncContentId != null && req.lastSyncContentId.length() > 0) {
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).contentId.equals(req.lastSyncContentId)) {
                    start = i + 1;
                    break;
                }
            }
        }
        int end = Math.min(all.size(), start + PAGE_SIZE);
        for (Collect collect : all.subList(start, end)) {
            resp.userCollectList.add(contentInfo(articles.get(collect.contentId), collect));
        }
        resp.isEnd = end >= all.size() ? 1 : 0;
        resp.ret = RET_OK;
        return resp;
    }

    /** type 1 registers the user's profile (the client sends it when 8109 finds none) */
    private synchronized OperUserInfoResp operUserInfo(OperUserInfoReq req) {
        OperUserInfoResp resp = new OperUserInfoResp();
        if (accounts.check(req.accountId, req.loginKey) == null) {
            resp.ret = RET_NOT_LOGGED_IN;
        } else if (req.type != 1) {
            resp.ret = RET_BAD_REQUEST;
        } else {
            UserData user = user(req.accountId);
            long now = System.currentTimeMillis() / 1000L;
            if (user.info == null) {
                user.info = new UserInfo();
                user.info.accountId = req.accountId;
                user.info.addTime = req.registerTime > 0 ? req.registerTime : now;
            }
            user.info.updaeTime = now;
            user.info.wxOpenId = req.wxOpenId;
            user.info.wxUniId = req.wxUniId;
            user.info.nickName = req.nickName;
            user.info.headpic = req.headpic;
            user.info.qqId = req.qqId;
            resp.ret = RET_OK;
        }
        return resp;
    }

    /** 1 create, 2 delete, 3 rename / set share, 4 add articles, 5 remove articles */
    private synchronized OperFolderResp operFolder(OperFolderReq req) {
        OperFolderResp resp = new OperFolderResp();
        if (accounts.check(req.accountId, req.loginKey) == null) {
            resp.ret = RET_NOT_LOGGED_IN;
            return resp;
        }
        if (req.foldInfo == null) {
            resp.ret = RET_BAD_REQUEST;
            return resp;
        }
        UserData user = user(req.accountId);
        long now = System.currentTimeMillis() / 1000L;
        UserFoldInfo folder;
        if (req.operType == 1) {
            if (req.foldInfo.foldName == null || req.foldInfo.foldName.length() == 0) {
                resp.ret = RET_BAD_REQUEST;
                return resp;
            }
            folder = new UserFoldInfo();
            folder.foldId = nextFolderId++;
            folder.foldName = req.foldInfo.foldName;
            folder.createTime = now;
            folder.updateTime = now;
            folder.isShare = req.foldInfo.isShare;
            folder.articleIdList = new ArrayList<String>();
            user.folders.put(folder.foldId, folder);
        } else {
            folder = user.folders.get(req.foldInfo.foldId);
            if (folder == null) {
                resp.ret = RET_NOT_FOUND;
                return resp;
            }
            switch (req.operType) {
                case 2:
                    user.folders.remove(folder.foldId);
                    break;
                case 3:
                    folder.foldName = req.foldInfo.foldName;
                    folder.isShare = req.foldInfo.isShare;
                    break;
                case 4:
                    if (req.contentIdList != null) {
                        for (String id : req.contentIdList) {
                            if (!folder.articleIdList.contains(id)) {
                                folder.articleIdList.add(id);
                            }
                        }
                    }
                    break;
                case 5:
                    if (req.contentIdList != null) {
                        folder.articleIdList.removeAll(req.contentIdList);
                    }
                    break;
                default:
                    resp.ret = RET_BAD_REQUEST;
                    return resp;
            }
            folder.updateTime = now;
        }
        resp.ret = RET_OK;
        resp.foldInfo = copy(folder);
        return resp;
    }

    private synchronized SyncFolderResp syncFolders(SyncFolderListReq req) {
        SyncFolderResp resp = new SyncFolderResp();
        resp.userFolderList = new ArrayList<UserFoldInfo>();
        if (accounts.check(req.accountId, req.loginKey) == null) {
            resp.ret = RET_NOT_LOGGED_IN;
            return resp;
        }
        for (UserFoldInfo folder : user(req.accountId).folders.values()) {
            resp.userFolderList.add(copy(folder));
        }
        resp.ret = RET_OK;
        return resp;
    }

    /** the page source of a stored article */
    private synchronized PullValmeTroContentResp pullContent(PullValmeTroContentReq req) {
        PullValmeTroContentResp resp = new PullValmeTroContentResp();
        Article article = articles.get(req.contentId);
        if (accounts.check(req.accountId, req.loginKey) == null) {
            resp.ret = RET_NOT_LOGGED_IN;
        } else if (article == null) {
            resp.ret = RET_NOT_FOUND;
        } else {
            resp.ret = RET_OK;
            resp.content = article.html;
        }
        return resp;
    }

    /** ret 0 with no userInfo when the account has not registered its profile yet */
    private synchronized UserInfoResp userInfo(UserInfoReq req) {
        UserInfoResp resp = new UserInfoResp();
        if (accounts.check(req.accountId, req.loginKey) == null) {
            resp.ret = RET_NOT_LOGGED_IN;
        } else {
            resp.ret = RET_OK;
            resp.userInfo = user(req.accountId).info;
        }
        return resp;
    }

    /** bound when the account has a WeChat identity; the token goes into the bind link */
    private synchronized GetWXBindResp wxBind(GetWXBindReq req) {
        GetWXBindResp resp = new GetWXBindResp();
        if (accounts.check(req.accountId, req.loginKey) == null) {
            resp.ret = RET_NOT_LOGGED_IN;
            return resp;
        }
        UserData user = user(req.accountId);
        if (user.wxBindToken == null) {
            user.wxBindToken = UUID.randomUUID().toString().replace("-", "");
        }
        resp.ret = RET_OK;
        resp.isBind = accounts.hasBind(req.accountId, AccountHandler.TYPE_WX) ? 1 : 0;
        resp.needBindWx = WX_ASSISTANT;
        resp.bindToken = user.wxBindToken;
        return resp;
    }

    /** for each known article, its category: the most frequent word of its text */
    private synchronized SCDocInfo docInfo(CSDocInfo req) {
        SCDocInfo resp = new SCDocInfo();
        resp.mapInfo = new HashMap<String, DocInfo>();
        if (req.vecDocIndex != null) {
            for (String contentId : req.vecDocIndex) {
                Article article = articles.get(contentId);
                if (article != null && !article.words.isEmpty()) {
                    DocInfo doc = new DocInfo();
                    doc.cate2.chName = article.words.get(0);
                    resp.mapInfo.put(contentId, doc);
                }
            }
        }
        resp.ret = RET_OK;
        return resp;
    }

    private UserData user(long accountId) {
        UserData user = users.get(accountId);
        if (user == null) {
            user = new UserData();
            users.put(accountId, user);
        }
        return user;
    }

    private Collect collect(UserData user, String contentId, int addTime) {
        Collect collect = user.collects.get(contentId);
        if (collect == null) {
            collect = new Collect();
            collect.contentId = contentId;
            collect.addTime = addTime;
            user.collects.put(contentId, collect);
        }
        return collect;
    }

    private Article storeArticle(String url, String html, int addTime) {
        String contentId = idsByUrl.get(url);
        if (contentId == null) {
            contentId = String.valueOf(nextContentId++);
            idsByUrl.put(url, contentId);
        }
        String text = text(html);
        Article article = new Article();
        article.html = html;
        article.words = words(text);
        ClientContentInfo info = new ClientContentInfo();
        info.contentId = contentId;
        info.sourceUrl = url;
        info.valmetroUrl = baseUrl + "/content/" + contentId;
        info.addTime = addTime;
        Matcher title = TITLE.matcher(html);
        info.title = title.find() ? unescape(title.group(1)).trim() : "";
        if (info.title.length() == 0) {
            info.title = url;
        }
        try {
            info.source = new URL(url).getHost();
        } catch (IOException e) {
            info.source = "";
        }
        Matcher img = IMG.matcher(html);
        while (img.find()) {
            info.pics.add(img.group(1));
        }
        info.keyWords = new ArrayList<String>(article.words.subList(0, Math.min(KEYWORD_COUNT, article.words.size())));
        info.contentSize = text.length();
        article.info = info;
        articles.put(contentId, article);
        return article;
    }

    private static ClientContentInfo contentInfo(Article article, Collect collect) {
        ClientContentInfo src = article.info;
        ClientContentInfo info = new ClientContentInfo();
        info.contentId = src.contentId;
        info.sourceUrl = src.sourceUrl;
        info.valmetroUrl = src.valmetroUrl;
        info.addTime = collect.addTime;
        info.title = src.title;
        info.source = src.source;
        info.pics = new ArrayList<String>(src.pics);
        info.keyWords = new ArrayList<String>(src.keyWords);
        info.contentSize = src.contentSize;
        info.favorite = collect.favorite;
        return info;
    }

    private static UserFoldInfo copy(UserFoldInfo folder) {
        UserFoldInfo info = new UserFoldInfo();
        info.foldId = folder.foldId;
        info.foldName = folder.foldName;
        info.createTime = folder.createTime;
        info.updateTime = folder.updateTime;
        info.isShare = folder.isShare;
        info.articleIdList = new ArrayList<String>(folder.articleIdList);
        return info;
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            String charset = "UTF-8";
            String type = conn.getContentType();
            if (type != null) {
                Matcher m = CHARSET.matcher(type);
                if (m.find()) {
                    charset = m.group(1);
                }
            }
            InputStream in = conn.getInputStream();
            return new String(BackendServer.readAll(in), charset);
        } finally {
            conn.disconnect();
        }
    }

    private static String text(String html) {
        String body = SCRIPT.matcher(html).replaceAll(" ");
        body = TAG.matcher(body).replaceAll(" ");
        return unescape(body).replaceAll("\\s+", " ").trim();
    }

    private static String unescape(String s) {
        return s.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
    }

    /** words of two or more characters, most frequent first (ties in order of appearance) */
    private static ArrayList<String> words(String text) {
        final Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
        Matcher m = WORD.matcher(text.toLowerCase());
        while (m.find()) {
            String word = m.group();
            if (word.length() >= 2) {
                Integer n = counts.get(word);
                counts.put(word, n == null ? 1 : n + 1);
            }
        }
        ArrayList<String> words = new ArrayList<String>(counts.keySet());
        Collections.sort(words, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return counts.get(b) - counts.get(a);
            }
        });
        return words;
    }
}
