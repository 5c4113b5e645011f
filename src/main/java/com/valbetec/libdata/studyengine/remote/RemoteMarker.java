/*
 * Empty package-private class with no members, so nothing in it runs.
 */
package com.valbetec.libdata.studyengine.remote;

class RemoteMarker
{
}
