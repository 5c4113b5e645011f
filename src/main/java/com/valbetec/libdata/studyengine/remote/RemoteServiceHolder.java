/*
 * Holds the one RemoteService that getInstance returns, created when this holder class is first
 * loaded.
 */
package com.valbetec.libdata.studyengine.remote;

class RemoteServiceHolder
{
    static final RemoteService instance = new RemoteService();
}
