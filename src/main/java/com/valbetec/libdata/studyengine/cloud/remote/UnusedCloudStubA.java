/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.valbetec.libdata.studyengine.cloud.remote;

class UnusedCloudStubA {
}
