/*
 * Plain data for one list row: a title, an id and two counts that start at zero.
 */
package com.valbetec.westudy.main.ui.page;

class NoteEntry {
    String title;
    int id;
    int highCount = 0;
    int noteCount = 0;
}
