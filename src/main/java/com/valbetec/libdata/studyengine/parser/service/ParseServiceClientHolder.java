/*
 * Holds the one ParseServiceClient, created when this class is first initialized by getInstance.
 */
package com.valbetec.libdata.studyengine.parser.service;

class ParseServiceClientHolder {
    static final ParseServiceClient INSTANCE = new ParseServiceClient();
}
