/*
 * Holds the one RemoteClient that getInstance returns, created when this holder class is first
 * loaded.
 */
package com.valbetec.libdata.studyengine.remote;

class RemoteClientHolder
{
    static final RemoteClient instance = new RemoteClient();
}
