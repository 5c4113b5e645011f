/*
 * Topic list entry built from one cloud list element. The id, type, sort and topic id are stored
 * as given. The name and user info are semicolon-separated strings: parseName splits the first
 * into name, description and picture URL, and parseUserInfo splits the second into user name and
 * icon. Any part that isn't supplied stays null.
 */
package com.valbetec.libdata.studyengine.topic.model;

import android.text.TextUtils;

import com.solviren.common.utils.text.StringUtils;

/**
 * 话题列表实体类
 */
public class TopicCloudListInfo {

    private int type; // 列表的种类
    private String id; // ID
    private String name; // 列表名称
    private String desc; // 列表的介绍
    private String picUrl; // 列表封面图的链接
    private int sort; // 排序
    private String topicId; //话题的ID
    private String userName;
    private String userIcon;

    /**
     * TopicListCache passes data1 as type, data2 as id, data3 as name, data4 as sort, data5 as
     * topicId and data6 as userInfo. User info is parsed only when it isn't empty, so userName and
     * userIcon stay null otherwise.
     */
    public TopicCloudListInfo(int type, String id, String name, int sort, String topicId, String userInfo) {
        this.type = type;
        this.id = id;
        parseName(name);
        this.sort = sort;
        this.topicId = topicId;
        if(!TextUtils.isEmpty(userInfo)){
            parseUserInfo(userInfo);
        }
    }

    /**
     * Example: "Math;Algebra basics" gives name Math and description Algebra basics, and leaves
     * picUrl as it was. Parts after the third are ignored. The code reads parts[0] without a
     * check, so split must return at least one element. A later call with fewer parts keeps the
     * earlier desc or picUrl.
     */
    public void parseName(String name) {
        String[] parts = StringUtils.split(name, "\\;");
        int length = parts.length;
        this.name = parts[0];
        if (length > 1)
            this.desc = parts[1];
        if (length > 2)
            this.picUrl = parts[2];
    }

    /**
     * Uses the same scheme as parseName: "name;icon.png" gives user name and icon, and any further
     * parts are ignored.
     */
    public void parseUserInfo(String userInfo) {
        String[] parts = StringUtils.split(userInfo, "\\;");
        int length = parts.length;
        this.userName = parts[0];
        if (length > 1)
            this.userIcon = parts[1];
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getSort() {
        return sort;
    }
    
    public String getTopicId(){
        return this.topicId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserIcon() {
        return this.userIcon;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TopicCloudListInfo : ");
        builder.append("mType : ").append(type).append("\n");
        builder.append("mId : ").append(id).append("\n");
        builder.append("mName : ").append(name).append("\n");
        builder.append("mDesc : ").append(desc).append("\n");
        builder.append("mPicUrl : ").append(picUrl).append("\n");
        builder.append("mSort : ").append(sort).append("\n");
        builder.append("mTopicId : ").append(topicId).append("\n");
        builder.append("mUserName : ").append(userName).append("\n");
        builder.append("mUserIcon : ").append(userIcon).append("\n");
        return builder.toString();
    }
}
