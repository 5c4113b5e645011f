// Local stand-in of the app's backend server: cloud-list config and files (108), update offer, conch tasks and task check (11, 21, 3150), news search (3155), reports (1053, 3651, 4060).
package backend;

import BELNONOR.CommElementInfo;
import BELNONOR.CommList;
import BELNONOR.L.CSReportProfile;
import BELNONOR.L.SCReportProfile;
import CyneLix.CSSearchNewsList;
import CyneLix.NewsDetail;
import CyneLix.NewsListResp;
import CyneLix.SCSearchNewsList;
import JceStruct.Feature.CSFeature;
import JceStruct.Feature.SCFeature;
import JceStruct.MConfigUpdate.CSConfInfo;
import JceStruct.MConfigUpdate.ClientConfInfo;
import JceStruct.MConfigUpdate.SCConfInfo;
import JceStruct.MConfigUpdate.ServerConfInfo;
import JceStruct.MMGRDCheck.CSDCheckData;
import JceStruct.MMGRDCheck.SCDCheckRes;
import JceStruct.MMGRReport.CSReportInfo;
import MCommon.ProductVersion;
import MConch.CSConchResults;
import MConch.CSPullConchs;
import MConch.Conch;
import MConch.ConchTask;
import MConch.SCPullConchs;
import MConch.SoftUpdateInfo;
import MConch.TipsInfo;

import com.lanlalin.module.network.shark.core.wire.SharkReplyPacket;
import com.qq.taf.jce.JceStruct;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lanlalin.utils.crypto.XxteaUtils;

class ClientHandler {
    /** conch command of a software update */
    static final int CONCH_SOFT_UPDATE = 200;
    /** TipsInfo type that UpdateManager shows as an update dialog */
    static final int TIPS_DIALOG = 6;
    /** TipsInfo type that UpdateManager shows as a notification */
    static final int TIPS_NOTICE = 8;
    /** conch command that opens an operational page: tips.title, params = the page's url */
    static final int CONCH_OPEN_PAGE = 201;
    static final int DEFAULT_NEWS_NUM = 20;

    private final String baseUrl;

    private final Map<Integer, CloudFile> cloudFiles = new HashMap<Integer, CloudFile>();
    private final List<NewsDetail> news = new ArrayList<NewsDetail>();
    private final Map<Integer, List<JceStruct>> reports = new HashMap<Integer, List<JceStruct>>();
    private Offer offer;
    private long lastTaskId;
    /** conch tasks waiting for the client's pull of any command (11, cmdId 0), and the page tasks the server lets run */
    private final List<ConchTask> pending = new ArrayList<ConchTask>();
    private final List<Long> pageTasks = new ArrayList<Long>();
    private long nextNewsId = 1L;

    /** one cloud-list file: 24-byte header (version, timestamp, md5 of the payload) and the encrypted payload */
    static class CloudFile {
        int version;
        int timestamp;
        byte[] md5;
        byte[] bytes;
    }

    static class Offer {
        long taskId;
        int conchSeqno;
        int build;
        String version;
        String notes;
        File apk;
    }

    ClientHandler(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    boolean handle(int cmd, byte[] body, SharkReplyPacket reply) {
        switch (cmd) {
            case 108:
                BackendServer.answer(reply, confInfo(BackendServer.decode(body, new CSConfInfo())));
                return true;
            case 11:
                BackendServer.answer(reply, pullConchs(BackendServer.decode(body, new CSPullConchs())));
                return true;
            case 21:
                // conch results are acknowledged without a body
                record(cmd, BackendServer.decode(body, new CSConchResults()));
                return true;
            case 3150:
                BackendServer.answer(reply, checkTask(BackendServer.decode(body, new CSDCheckData())));
                return true;
            case 3155:
                BackendServer.answer(reply, searchNews(BackendServer.decode(body, new CSSearchNewsList())));
                return true;
            case 3651:
                record(cmd, BackendServer.decode(body, new CSFeature()));
                BackendServer.answer(reply, new SCFeature());
                return true;
            case 1053:
                record(cmd, BackendServer.decode(body, new CSReportProfile()));
                BackendServer.answer(reply, new SCReportProfile());
                return true;
            case 4060:
                record(cmd, BackendServer.decode(body, new CSReportInfo()));
                return true;
            default:
                return false;
        }
    }

    synchronized String addNews(String title, String url, String source, String desc, long publishTimeSec) {
        NewsDetail detail = new NewsDetail();
        detail.newsId = String.valueOf(nextNewsId++);
        detail.title = title;
        detail.url = url;
        detail.vecPicUrls = new ArrayList<String>();
        detail.source = source;
        detail.desc = desc;
        detail.publishTimeSec = publishTimeSec;
        detail.publishTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(publishTimeSec * 1000L));
        news.add(detail);
        return detail.newsId;
    }

    /**
     * Builds the file the app reads back with WupDataLoader: header, then XXTEA2 of a UniAttribute
     * "fileId" -> CommList, encrypted by XxteaUtils with its own key, as the XXTEA2 cryptor does.
     */
    synchronized void putCloudList(int fileId, List<String[]> rows) {
        CommList list = new CommList();
        list.vctCommList = new ArrayList<CommElementInfo>();
        for (String[] row : rows) {
            CommElementInfo element = new CommElementInfo();
            element.data1 = column(row, 0);
            element.data2 = column(row, 1);
            element.data3 = column(row, 2);
            element.data4 = column(row, 3);
            element.data5 = column(row, 4);
            element.data6 = column(row, 5);
            list.vctCommList.add(element);
        }
        com.qq.jce.wup.UniAttribute wup = new com.qq.jce.wup.UniAttribute();
        wup.a("UTF-8");
        wup.a(String.valueOf(fileId), list);
        byte[] payload = XxteaUtils.encrypt(wup.a());

        CloudFile old = cloudFiles.get(fileId);
        CloudFile file = new CloudFile();
        file.version = old != null ? old.version + 1 : 1;
        int now = (int) (System.currentTimeMillis() / 1000L);
        file.timestamp = old != null && old.timestamp >= now ? old.timestamp + 1 : now;
        file.md5 = md5(payload);
        file.bytes = ByteBuffer.allocate(24 + payload.length)
                .putInt(file.version).putInt(file.timestamp).put(file.md5).put(payload).array();
        cloudFiles.put(fileId, file);
    }

    /** "40569.dat" and the like */
    synchronized byte[] getCloudFile(String name) {
        if (!name.endsWith(".dat")) {
            return null;
        }
        try {
            CloudFile file = cloudFiles.get(Integer.parseInt(name.substring(0, name.length() - 4)));
            return file != null ? file.bytes : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    synchronized void offerUpdate(int build, String version, String notes, File apkFile) {
        Offer next = new Offer();
        next.taskId = nextTaskId();
        next.conchSeqno = offer != null ? offer.conchSeqno + 1 : 1;
        next.build = build;
        next.version = version;
        next.notes = notes;
        next.apk = apkFile;
        offer = next;
    }

    /** hands the offered update, the task the update check (11) returns, to the next pull of any command, to be announced as a notification */
    synchronized void addUpdateConch() {
        CSPullConchs req = new CSPullConchs();
        req.cmdId = CONCH_SOFT_UPDATE;
        for (ConchTask task : pullConchs(req).conchTaskList) {
            task.conchList.get(0).tips.type = TIPS_NOTICE;
            pending.add(task);
        }
    }

    /** holds a task that opens the page at url, for the next pull of any command */
    synchronized void addPageConch(String title, String url) {
        Conch conch = new Conch();
        conch.cmdId = CONCH_OPEN_PAGE;
        conch.conchSeqno = 1;
        conch.params = url.getBytes(java.nio.charset.Charset.forName("UTF-8"));
        conch.tips = new TipsInfo();
        conch.tips.title = title;
        ConchTask task = new ConchTask();
        task.taskId = nextTaskId();
        task.taskSeqno = 1L;
        task.conchList.add(conch);
        pageTasks.add(task.taskId);
        pending.add(task);
    }

    private long nextTaskId() {
        lastTaskId = Math.max(System.currentTimeMillis() / 1000L, lastTaskId + 1);
        return lastTaskId;
    }

    synchronized byte[] getApk(String name) {
        if (offer == null || !offer.apk.getName().equals(name)) {
            return null;
        }
        try {
            FileInputStream in = new FileInputStream(offer.apk);
            return BackendServer.readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    synchronized List<JceStruct> getReports(int cmd) {
        List<JceStruct> list = reports.get(cmd);
        return list != null ? new ArrayList<JceStruct>(list) : new ArrayList<JceStruct>();
    }

    private synchronized void record(int cmd, JceStruct report) {
        List<JceStruct> list = reports.get(cmd);
        if (list == null) {
            list = new ArrayList<JceStruct>();
            reports.put(cmd, list);
        }
        list.add(report);
    }

    /** lists the files the stand-in holds whose timestamp or md5 differ from the client's copy */
    private synchronized SCConfInfo confInfo(CSConfInfo req) {
        SCConfInfo resp = new SCConfInfo();
        resp.vecConfInfo = new ArrayList<ServerConfInfo>();
        if (req.vecInfo != null) {
            for (ClientConfInfo info : req.vecInfo) {
                CloudFile file = cloudFiles.get(info.fileId);
                if (file != null && (info.timestamp != file.timestamp || !Arrays.equals(info.md5Bin, file.md5))) {
                    ServerConfInfo conf = new ServerConfInfo();
                    conf.fileId = info.fileId;
                    conf.timestamp = file.timestamp;
                    conf.url = baseUrl + "/cloudlist/" + info.fileId + ".dat";
                    resp.vecConfInfo.add(conf);
                }
            }
        }
        return resp;
    }

    /** the offered update as one conch task, none without an offer; a pull of any command (0) takes the waiting tasks, once */
    private synchronized SCPullConchs pullConchs(CSPullConchs req) {
        SCPullConchs resp = new SCPullConchs();
        resp.conchTaskList = new ArrayList<ConchTask>();
        if (req.cmdId == 0) {
            resp.conchTaskList.addAll(pending);
            pending.clear();
            return resp;
        }
        if (offer == null || req.cmdId != CONCH_SOFT_UPDATE) {
            return resp;
        }
        SoftUpdateInfo info = new SoftUpdateInfo();
        info.url = baseUrl + "/apk/" + offer.apk.getName();
        info.newBuildno = offer.build;
        info.newVersion = new ProductVersion();
        String[] parts = offer.version.split("\\.");
        info.newVersion.pversion = parts.length > 0 ? Integer.parseInt(parts[0]) : 0;
        info.newVersion.cversion = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
        info.newVersion.hotfix = parts.length > 2 ? Integer.parseInt(parts[2]) : 0;
        info.newPkgSize = (int) (offer.apk.length() / 1024L);
        info.newFeature = offer.notes;

        Conch conch = new Conch();
        conch.cmdId = CONCH_SOFT_UPDATE;
        conch.conchSeqno = offer.conchSeqno;
        conch.params = info.toByteArray();
        conch.tips = new TipsInfo();
        conch.tips.type = TIPS_DIALOG;
        conch.tips.title = offer.version;
        conch.tips.msg = offer.notes;
        conch.time.validEndTime = 0L;

        ConchTask task = new ConchTask();
        task.taskId = offer.taskId;
        task.taskSeqno = 1L;
        task.conchList = new ArrayList<Conch>();
        task.conchList.add(conch);
        resp.conchTaskList.add(task);
        return resp;
    }

    /** res 1 lets the client run the task: only the task of the current offer or a held page task */
    private synchronized SCDCheckRes checkTask(CSDCheckData req) {
        SCDCheckRes resp = new SCDCheckRes();
        resp.taskNo = req.taskNo;
        resp.res = offer != null && offer.taskId == req.taskNo || pageTasks.contains(req.taskNo) ? 1 : 0;
        return resp;
    }

    /** news whose title or summary contains the keyword, num at a time; reqContext is the next offset */
    private synchronized SCSearchNewsList searchNews(CSSearchNewsList req) {
        SCSearchNewsList resp = new SCSearchNewsList();
        resp.listResp = new NewsListResp();
        resp.listResp.vecNewsListInfos = new ArrayList<NewsDetail>();
        List<NewsDetail> found = new ArrayList<NewsDetail>();
        String keyword = req.keyWords != null ? req.keyWords.trim().toLowerCase() : "";
        if (keyword.length() > 0) {
            for (NewsDetail detail : news) {
                if (detail.title.toLowerCase().contains(keyword) || detail.desc.toLowerCase().contains(keyword)) {
                    found.add(detail);
                }
            }
        }
        int start = 0;
        if (req.lastReqContext != null && req.lastReqContext.length() > 0) {
            try {
                start = Math.min(found.size(), Integer.parseInt(req.lastReqContext));
            } catch (NumberFormatException ignored) {
            }
        }
        int num = req.num > 0 ? req.num : DEFAULT_NEWS_NUM;
        int end = Math.min(found.size(), start + num);
        for (NewsDetail detail : found.subList(start, end)) {
            NewsDetail item = copy(detail);
            item.context = String.valueOf(end);
            resp.listResp.vecNewsListInfos.add(item);
        }
        resp.listResp.reqContext = String.valueOf(end);
        return resp;
    }

    private static NewsDetail copy(NewsDetail detail) {
        NewsDetail item = new NewsDetail();
        item.newsId = detail.newsId;
        item.title = detail.title;
        item.url = detail.url;
        item.vecPicUrls = new ArrayList<String>(detail.vecPicUrls);
        item.source = detail.source;
        item.desc = detail.desc;
        item.publishTime = detail.publishTime;
        item.publishTimeSec = detail.publishTimeSec;
        return item;
    }

    private static String column(String[] row, int i) {
        return i < row.length && row[i] != null ? row[i] : "";
    }

    private static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
