/*
 * Feeds setting rows to a list view, keeping every added entity in one list and the rows actually
 * shown in another. addEntity appends to both, while notifyDataSetChanged rebuilds the shown list
 * from the list passed to setEntities, keeping only entities whose isVisible is true. setEntities
 * must therefore be called before the first notifyDataSetChanged. Row views and view types come
 * straight from each entity.
 */
package com.valbetec.westudy.main.ui.setting;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class GenSettingAdapter extends BaseAdapter {
    private List<GenSettingEntity> entities;
    /**
     * Every entity in insertion order, hidden ones included; findPositionByTitle and replaceEntity
     * index into this list.
     */
    private List<GenSettingEntity> allEntities = new ArrayList<GenSettingEntity>();
    /**
     * Rows the list actually shows; count, item, type and view lookups all read this list.
     */
    private List<GenSettingEntity> visibleEntities = new ArrayList<GenSettingEntity>();
    private Context context;

    public GenSettingAdapter(Context context) {
        this.context = context;
    }

    public void addEntity(GenSettingEntity entity) {
        allEntities.add(entity);
        visibleEntities.add(entity);
    }

    /**
     * Returns the index of the first entity whose title equals title, counted in allEntities
     * rather than among visible rows, or -1 if none matches; TextUtils.equals also treats two null
     * titles as equal.
     */
    public int findPositionByTitle( Context context, String title ) {
        int i = 0;
        for (GenSettingEntity entity : allEntities) {
            if ( TextUtils.equals(title,entity.getTitle(context)) ) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Swaps the entity at position in both lists, and any exception, such as one from an
     * out-of-range position, is caught and ignored. Example: with hidden entries at 1 and 2,
     * position 4 maps to visible index 2.
     */
    public void replaceEntity(GenSettingEntity entity, int position) {
        try{
            GenSettingEntity oldEntity = allEntities.set(position, entity);
            if (oldEntity != null && oldEntity.isVisible() == false) {
                // a hidden entry has no slot in the visible list
                return;
            }
            // position among visible items: skip hidden entries before it
            int truePos = position;
            for (int i = 0; i < allEntities.size(); i++) {
                if (i < position) {
                    GenSettingEntity settingEntity = allEntities.get(i);
                    if (settingEntity != null && settingEntity.isVisible() == false) {
                        truePos--;
                    }
                }
            }
            visibleEntities.set(truePos, entity);
        }catch (Throwable e){

        }

    }

    @Override
    public int getViewTypeCount() {
        return GenSettingEntity.TYPE_SETTING_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // The list view picks a recycling pool by this value, so every mDataType must be below
        // getViewTypeCount.
        return visibleEntities.get(position).mDataType;
    }

    @Override
    public int getCount() {
        return visibleEntities.size();
    }

    @Override
    public Object getItem(int i) {
        return visibleEntities.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids, so an id changes whenever rows are hidden or shown.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        return visibleEntities.get(i).getItemView(context, convertView);
    }

    public List<GenSettingEntity> getAllEntities() {
        return allEntities;
    }

    public void setEntities(List<GenSettingEntity> entities) {
        this.entities = entities;
    }

    @Override
    public void notifyDataSetChanged() {
        visibleEntities.clear();
        for (GenSettingEntity entity : entities) {
            if (entity.isVisible()) {
                visibleEntities.add(entity);
            }
        }
        super.notifyDataSetChanged();
    }
}
