/*
 * Holds one placed view together with its measured height and its rectangle; FlowLayoutManager
 * groups these into a FlowLine.
 */
package com.valbetec.westudy.main.ui.layoutmanager;

import android.graphics.Rect;
import android.view.View;

public class FlowItem {
    int height;
    Rect rect;
    View view;

    FlowItem(int height,View view,Rect r) {
        this.height = height;
        this.view = view;
        this.rect = r;
    }
}
