/*
 * Empty package-private class with no members or behaviour.
 */
package com.valbetec.libdata.studyengine.cloud.setting;

class SettingsPlaceholder {
}
