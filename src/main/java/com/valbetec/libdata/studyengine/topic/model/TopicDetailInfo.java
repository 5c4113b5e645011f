/*
 * Mutable bean for one entry under a topic: id, display name, description, user icon and name,
 * sort order and topic id, each set through plain setters. TopicInfo collects these in its list.
 */
package com.valbetec.libdata.studyengine.topic.model;

public class TopicDetailInfo {

    private String id;
    private String detailName;
    private String desc;
    private String userIcon;
    private int sort;
    private String topicId;
    private String userName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDetailName() {
        return detailName;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Has no getter, so topicId is read back only through toString.
     */
    public void setTopicId(String id) {
        this.topicId = id;
    }
    
    public String getUserName(){
        return this.userName;
    }
    
    public void setUserName(String name){
        this.userName = name;
    }
    
    /**
     * Puts the id on the header line and each other field on its own line, with no trailing
     * newline. Unset strings print as null and an unset sort prints as 0.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TopicDetailInfo");
        builder.append(" : mId : ").append(id);
        builder.append("\n").append("mDetailName : ").append(detailName);
        builder.append("\n").append("mDesc : ").append(desc);
        builder.append("\n").append("mUserIcon : ").append(userIcon);
        builder.append("\n").append("mSort : ").append(sort);
        builder.append("\n").append("mTopicId : ").append(topicId);
        builder.append("\n").append("mUserName : ").append(userName);
        return builder.toString();
    }
}
