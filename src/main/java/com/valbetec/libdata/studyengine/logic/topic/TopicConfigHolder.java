/*
 * Holds the TopicConfig singleton, created when this class first loads.
 */
package com.valbetec.libdata.studyengine.logic.topic;

class TopicConfigHolder {

    static final TopicConfig instance = new TopicConfig();
}
