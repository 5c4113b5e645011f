/*
 * Holds the single PendingParseDispatcher, created when this class initializes.
 */
package com.valbetec.libdata.studyengine.utils;

class SchedulerHolder {
    static final PendingParseDispatcher scheduler = new PendingParseDispatcher();
}
