// Stand-in for the X5 SDK's ISelectionInterface: text-selection callbacks of the X5 core (never called without it).
package com.tencent.smtt.export.external.interfaces;

import android.graphics.Rect;

public interface ISelectionInterface {
    void onSelectionChange(Rect rect, Rect rect1, int i, int i1, short s);

    void onSelectionBegin(Rect rect, Rect rect1, int i, int i1, short s);

    void onSelectionBeginFailed(int i, int i1);

    void onSelectionDone(Rect rect, boolean b);

    void hideSelectionView();

    void updateHelperWidget(Rect selectRect, Rect visibleRect);

    void onSelectCancel();

    void setText(String s, boolean b);

    String getText();

    void onRetrieveFingerSearchContextResponse(String s, String s1, int i);
}
