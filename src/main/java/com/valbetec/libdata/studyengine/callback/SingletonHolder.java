/*
 * Holds the single StudyItemManager, which is built when getInstance first touches this class.
 */
package com.valbetec.libdata.studyengine.callback;

class SingletonHolder {
    static final StudyItemManager instance = new StudyItemManager();
}
