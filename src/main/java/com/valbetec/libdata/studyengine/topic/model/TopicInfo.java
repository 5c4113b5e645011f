/*
 * Mutable bean for one topic: id, name, description, picture URL and sort, plus a list of
 * TopicDetailInfo entries added one at a time through addInfo. Description and picture URL have
 * setters but are read back only by toString.
 */
package com.valbetec.libdata.studyengine.topic.model;

import java.util.ArrayList;
import java.util.List;

public class TopicInfo {

    private String id;
    private String name;
    private String desc;
    private String picUrl;
    private int sort;

    private List<TopicDetailInfo> infos = new ArrayList<TopicDetailInfo>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Returns the live list, so a caller's changes alter this topic.
     */
    public List<TopicDetailInfo> getInfos() {
        return infos;
    }

    /**
     * infos starts as an empty list and no method assigns null to it, so the check is only a
     * guard. Nulls and duplicates are appended as given.
     */
    public void addInfo(TopicDetailInfo info) {
        if (infos == null) {
            infos = new ArrayList<TopicDetailInfo>();
        }
        infos.add(info);
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TopicInfo");
        builder.append(" : mId : ").append(id);
        builder.append("\n").append("mName : ").append(name);
        builder.append("\n").append("mDesc : ").append(desc);
        builder.append("\n").append("mPicUrl : ").append(picUrl);
        builder.append("\n").append("mSort : ").append(sort);
        // Requires infos to be non-null. Each entry prints through TopicDetailInfo.toString inside
        // the list's bracketed, comma-separated form.
        builder.append("\n").append("infos : ").append(infos.toString());
        return builder.toString();
    }
}
