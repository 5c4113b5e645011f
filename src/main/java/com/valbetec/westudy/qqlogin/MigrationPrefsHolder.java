/*
 * Holds the one MigrationPrefs, built when getInstance first touches this class.
 */
package com.valbetec.westudy.qqlogin;

class MigrationPrefsHolder {

    final static MigrationPrefs instance = new MigrationPrefs();

}
