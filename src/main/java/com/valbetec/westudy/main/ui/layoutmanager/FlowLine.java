/*
 * Collects the items of one row in the order they were placed, along with the row's top and the
 * height of its tallest item, for FlowLayoutManager.
 */
package com.valbetec.westudy.main.ui.layoutmanager;

import java.util.ArrayList;
import java.util.List;

public class FlowLine {
    float height;
    float top;
    List<FlowItem> items = new ArrayList<>();

    void addItem(FlowItem item){
        items.add(item);
    }

    void setTop(float top){
        this.top = top;
    }

    void setHeight(float height){
        this.height = height;
    }
}
