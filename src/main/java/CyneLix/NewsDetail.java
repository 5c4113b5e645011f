/*
 * Describes one news item as a serializable JCE struct with nineteen fields numbered 0 to 18 in
 * declaration order. writeTo skips a field when it holds its marker value: null for the strings
 * and the list, -1 for commentNum and playCount, zero for the other numbers and false for
 * hasVideo. readFrom takes the fields back in the same order, passing the current value for each
 * primitive field and a static one-element sample list for the picture URLs. toString prints every
 * field in one line.
 */
package CyneLix;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.io.Serializable;
import java.util.ArrayList;

public final class NewsDetail extends JceStruct implements Serializable {

    /**
     * Sample list with a single empty string, built on the first readFrom of any instance and
     * shared by all later reads.
     */
    static ArrayList<String> cache_vecPicUrls;
    public String newsId;//新闻id
    public String title;//题目
    public String url;//新闻链接
    public ArrayList<String> vecPicUrls;//图片地址的集合
    public String source;//新闻来源
    public String desc;//摘要
    /**
     * The string publishTime and the long publishTimeSec are stored and written separately, and
     * nothing in this class derives one from the other.
     */
    public String publishTime;//发布时间YYYYMMDDHHMMSS
    public int commentNum;//评论数
    public int categoryId;//当前新闻的二级分类ID
    public int displayStyle;//新闻展示的风格
    public String context;//上下文参数 管理前后翻页
    public boolean hasVideo;//是否含有视频内容
    public int playTime;//如果是视频，视频长度
    public String vid;//如果是视频，视频id
    public int playCount;//如果是视频，视频播放次数
    public int videoW;//如果是视频，视频宽度
    public int videoH;//如果是视频，视频高度
    public double score;//如果是推荐新闻，当前的推荐分数
    public long publishTimeSec;//发布时间精确到秒

    public NewsDetail() {
        this.newsId = "";
        this.title = "";
        this.url = "";
        // vecPicUrls starts as an empty list rather than null, so a fresh instance still writes
        // number 3.
        this.vecPicUrls = new ArrayList();
        this.source = "";
        this.desc = "";
        this.publishTime = "";
        // commentNum and playCount start at -1 rather than 0, and -1 is the value writeTo treats
        // as unset, so a real count of 0 is still written: commentNum 0 goes out with number 7,
        // while -1 is left out.
        this.commentNum = -1;
        this.categoryId = 0;
        this.displayStyle = 0;
        this.context = "";
        this.hasVideo = false;
        this.playTime = 0;
        this.vid = "";
        this.playCount = -1;
        this.videoW = 0;
        this.videoH = 0;
        this.score = 0.0D;
        this.publishTimeSec = 0L;
    }

    /**
     * Write the current object to the output stream.
     */
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.newsId != null) {
            jceoutputstream.a(this.newsId, 0);
        }

        if (this.title != null) {
            jceoutputstream.a(this.title, 1);
        }

        if (this.url != null) {
            jceoutputstream.a(this.url, 2);
        }

        if (this.vecPicUrls != null) {
            jceoutputstream.a(this.vecPicUrls, 3);
        }

        if (this.source != null) {
            jceoutputstream.a(this.source, 4);
        }

        if (this.desc != null) {
            jceoutputstream.a(this.desc, 5);
        }

        if (this.publishTime != null) {
            jceoutputstream.a(this.publishTime, 6);
        }

        if (this.commentNum != -1) {
            jceoutputstream.a(this.commentNum, 7);
        }


        if (this.categoryId != 0) {
            jceoutputstream.a(this.categoryId, 8);
        }

        if (this.displayStyle != 0) {
            jceoutputstream.a(this.displayStyle, 9);
        }

        if (this.context != null) {
            jceoutputstream.a(this.context, 10);
        }

        // Only true is written, so a false hasVideo leaves number 11 out of the stream entirely.
        if (this.hasVideo) {
            jceoutputstream.a(this.hasVideo, 11);
        }

        if (this.playTime != 0) {
            jceoutputstream.a(this.playTime, 12);
        }

        if (this.vid != null) {
            jceoutputstream.a(this.vid, 13);
        }

        if (this.playCount != -1) {
            jceoutputstream.a(this.playCount, 14);
        }

        if (this.videoW != 0) {
            jceoutputstream.a(this.videoW, 15);
        }

        if (this.videoH != 0) {
            jceoutputstream.a(this.videoH, 16);
        }

        // The test is an exact comparison with 0.0, so any nonzero score, however small, is
        // written.
        if (this.score != 0.0D) {
            jceoutputstream.a(this.score, 17);
        }

        if (this.publishTimeSec != 0L) {
            jceoutputstream.a(this.publishTimeSec, 18);
        }

    }

    /**
     * Read the current object from the input stream.
     */
    public void readFrom(JceInputStream jceinputstream) {
        // String fields are read without a current value, while the int, boolean, double and long
        // fields below pass theirs in.
        this.newsId = jceinputstream.a(0, false);
        this.title = jceinputstream.a(1, false);
        this.url = jceinputstream.a(2, false);
        if (cache_vecPicUrls == null) {
            cache_vecPicUrls = new ArrayList();
            cache_vecPicUrls.add("");
        }

        this.vecPicUrls = (ArrayList) jceinputstream.a((Object) cache_vecPicUrls, 3, false);
        this.source = jceinputstream.a(4, false);
        this.desc = jceinputstream.a(5, false);
        this.publishTime = jceinputstream.a(6, false);
        this.commentNum = jceinputstream.a(this.commentNum, 7, false);

        this.categoryId = jceinputstream.a(this.categoryId, 8, false);
        this.displayStyle = jceinputstream.a(this.displayStyle, 9, false);
        this.context = jceinputstream.a(10, false);
        this.hasVideo = jceinputstream.a(this.hasVideo, 11, false);
        this.playTime = jceinputstream.a(this.playTime, 12, false);
        this.vid = jceinputstream.a(13, false);
        this.playCount = jceinputstream.a(this.playCount, 14, false);
        this.videoW = jceinputstream.a(this.videoW, 15, false);
        this.videoH = jceinputstream.a(this.videoH, 16, false);
        this.score = jceinputstream.a(this.score, 17, false);
        this.publishTimeSec = jceinputstream.a(this.publishTimeSec, 18, false);
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and the picture list uses the ArrayList toString,
        // so an empty list prints as [].
        return "NewsDetail{" +
                "newsId='" + newsId + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", vecPicUrls=" + vecPicUrls +
                ", source='" + source + '\'' +
                ", desc='" + desc + '\'' +
                ", publishTime='" + publishTime + '\'' +
                ", commentNum=" + commentNum +
                ", categoryId=" + categoryId +
                ", displayStyle=" + displayStyle +
                ", context='" + context + '\'' +
                ", hasVideo=" + hasVideo +
                ", playTime=" + playTime +
                ", vid='" + vid + '\'' +
                ", playCount=" + playCount +
                ", videoW=" + videoW +
                ", videoH=" + videoH +
                ", score=" + score +
                ", publishTimeSec=" + publishTimeSec +
                '}';
    }
}
