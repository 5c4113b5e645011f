/*
 * Shows a list of ActionSheetItem entries as a grid in a dialog pinned to the bottom edge, full
 * width and as tall as its content. The sheet keeps its own list of the items, and setItems and
 * updateItem change it and then tell SheetAdapter. The GridView reads SheetAdapter to build each
 * cell and to attach each item's own click listener. The sheet never dismisses itself on an item
 * tap; only the cancel row, a touch outside or the back key close it unless a listener does.
 */
package com.valbetec.westudy.main.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbetec.westudy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet at the bottom of the screen: the items in a grid of the given number of columns and a
 * cancel row below them. Tapping an item runs its listener; the listener closes the sheet.
 */
public class BottomActionSheet extends Dialog {
    /**
     * The sheet owns this list: setItems refills it rather than keeping the caller's list, so
     * later adds or removes on that list do not reach the grid.
     */
    private final List<ActionSheetItem> items = new ArrayList<ActionSheetItem>();
    private final SheetAdapter adapter = new SheetAdapter();
    private final TextView titleView;

    /**
     * columns goes straight to GridView.setNumColumns, and cancelText labels the bottom row, whose
     * only job is to dismiss.
     */
    public BottomActionSheet(Context context, String cancelText, int columns) {
        super(context, R.style.Theme_BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_sheet, null);
        setContentView(view);
        titleView = (TextView) view.findViewById(R.id.sheet_title);
        GridView grid = (GridView) view.findViewById(R.id.sheet_grid);
        grid.setNumColumns(columns);
        grid.setAdapter(adapter);
        TextView cancel = (TextView) view.findViewById(R.id.sheet_cancel);
        cancel.setText(cancelText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Sizing is applied after setContentView; with no window the dialog keeps the theme's
        // placement.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
    }

    /**
     * A line above the items; none when empty.
     */
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    /**
     * A null list empties the sheet. The items themselves are the caller's objects, so updateItem
     * also changes what the caller holds.
     */
    public void setItems(List<? extends ActionSheetItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    public void showItems(List<? extends ActionSheetItem> list) {
        setItems(list);
        show();
    }

    /**
     * Gives the item at index a new title and icon; the listener stays.
     */
    public void updateItem(int index, String title, int drawableRes) {
        // Out-of-range indexes are ignored silently; for example, index 3 on a three-item sheet
        // changes nothing.
        if (index >= 0 && index < items.size()) {
            ActionSheetItem item = items.get(index);
            item.title = title;
            item.drawableRes = drawableRes;
            adapter.notifyDataSetChanged();
        }
    }

    private final class SheetAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Cells are recycled, so every part is set on each call. A zero drawableRes clears an icon
         * left by an earlier item, and the click listener is replaced with the listener of the
         * item at this position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_action_sheet, parent, false);
            }
            final ActionSheetItem item = items.get(position);
            ((TextView) view.findViewById(R.id.sheet_item_text)).setText(item.title);
            ImageView icon = (ImageView) view.findViewById(R.id.sheet_item_icon);
            if (item.drawableRes != 0) {
                icon.setImageResource(item.drawableRes);
            } else {
                icon.setImageDrawable(null);
            }
            view.setOnClickListener(item.listener);
            return view;
        }
    }
}
