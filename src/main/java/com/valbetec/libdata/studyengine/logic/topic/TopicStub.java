/*
 * An empty package-private class with no members or behaviour.
 */
package com.valbetec.libdata.studyengine.logic.topic;

class TopicStub {
}
