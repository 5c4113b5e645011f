/*
 * On a click, walks each distinct key from StudyItemManager on the UI thread without acting on it.
 */
package com.valbetec.westudy.main.ui.test;

import android.view.View;

import com.valbetec.libdata.studyengine.callback.StudyItemManager;

class StudyDataClickListener implements View.OnClickListener
{
    final TestServerPanel panel;
    StudyDataClickListener(TestServerPanel panel)
    {
        this.panel = panel;
    }

    public void onClick(View view)
    {
        for (String key : StudyItemManager.getInstance().getDistinctKeys())
        {

        }
    }
}
