/*
 * The class loader creates the StudyServiceClient singleton on first access to this holder.
 */
package com.valbetec.libdata.studyengine.remote;

class InstanceHolder {
    static final StudyServiceClient instance = new StudyServiceClient();

    InstanceHolder() {
    }
}
