/*
 * Holds the TopicManager singleton, created when this class first loads.
 */
package com.valbetec.libdata.studyengine.logic.topic;

class TopicManagerHolder {

    static final TopicManager instance = new TopicManager();
}
