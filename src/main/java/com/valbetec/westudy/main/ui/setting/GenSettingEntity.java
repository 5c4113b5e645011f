/*
 * Defines the abstract base for setting-list rows and one nested subclass per row layout. Most
 * subclasses store their row kind in mDataType from the constructor, and the adapter reports that
 * value as the view type, so a recycled convertView handed to getItemView came from a row of the
 * same kind. getItemView inflates the layout on first use and caches the looked-up child views in
 * a ViewHolder stored as the view's tag. On every call it rebinds text, images and visibility from
 * the abstract getters that concrete entries implement.
 */
package com.valbetec.westudy.main.ui.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libwestudy.baseui.FontCache;
import com.valbetec.libwestudy.baseui.QSwitchCheckBox;
import com.valbetec.westudy.R;

/**
 * 设置页面item基类
 */

@SuppressLint("ResourceAsColor")
public abstract class GenSettingEntity {
    private static final String TAG = "k_settings_GenSettingEntity";


    /**
     * Row kind reported as the adapter's view type; it defaults to the title kind, subclass
     * constructors overwrite it with one of the constants below, and a subclass that sets nothing,
     * such as SettingIconEntity, keeps the default.
     */
    public int mDataType = TYPE_SETTING_TITLE;
    public static final int TYPE_SETTING_TITLE = 0;
    public static final int TYPE_SETTING_SUB_TITLE = 1;
    public static final int TYPE_SETTING_SWITCH_TWO_TEXT = 2;
    public static final int TYPE_SETTING_ICON_DESC = 3;
    public static final int TYPE_SETTING_VERSION_TITLE = 4;//版本title
    public static final int TYPE_SETTING_UPDATING_PROGRESS = 5;//更新进度显示
    public static final int TYPE_SETTING_UPDATE_FINISH = 6;//版本更新完毕
    public static final int TYPE_SETTING_UPDATE_AGAIN = 7;
    public static final int TYPE_SETTING_UNCLICK_TITLE = 8;//所有项均不可点击
    /**
     * Number of row kinds. The adapter's view type count must equal it.
     */
    public static final int TYPE_SETTING_COUNT = 9;

    /**
     * Converts dp to whole pixels by multiplying by the screen density and truncating: at density
     * 2.75, 50 dp gives 137.5 and returns 137.
     */
    protected int dpToPx(Context context, float value) {
        return (int) (context.getResources().getDisplayMetrics().density * value);
    }

    /**
     * The adapter's findPositionByTitle also matches on this value, so of two entries with equal
     * titles only the first can be found.
     */
    public abstract String getTitle(Context context);

    public abstract void onClick(Context context);

    public abstract View getItemView(Context context, View convertView);

    /**
     * Read by the adapter when it rebuilds its visible rows, so a change here shows only after
     * notifyDataSetChanged.
     */
    public abstract boolean isVisible();

    /**
     * SettingIconEntity reads this array in step with getIcons, using the same index for each
     * icon's label.
     */
    public abstract String[] getSubTitle(Context context);

    public abstract int[] getIcons(Context context);

    /**
     * 另外一种样式的settings item
     *
     */
    public static abstract class IconDescSettingEntity extends GenSettingEntity {
        public IconDescSettingEntity() {
            mDataType = TYPE_SETTING_ICON_DESC;
        }

        public abstract String getDesc(Context context);

        public abstract boolean isArrowVisible();

        public abstract Drawable getImage(Context context);

        /**
         * Inflates setting_item_icon_desc without a parent the first time, otherwise reuses the
         * holder tagged on convertView; title, description and image are rebound on every call.
         */
        @Override
        public View getItemView(Context context, View convertView) {
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.setting_item_icon_desc, null);
                holder.mLeftTextView = (TextView) convertView.findViewById(R.id.tv_title);
                holder.mDescTextView = (TextView) convertView.findViewById(R.id.tv_desc);
                holder.mIconImageView = (ImageView) convertView.findViewById(R.id.iv_icon);
                holder.mRightImageView = (ImageView) convertView.findViewById(R.id.iv_arrow);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.mLeftTextView.setText(getTitle(context));
            holder.mDescTextView.setText(getDesc(context));
            holder.mIconImageView.setImageDrawable(getImage(context));

            // INVISIBLE rather than GONE keeps the arrow's space, so the row's other views are
            // laid out the same whether or not the arrow shows.
            if (isArrowVisible()) {
                holder.mRightImageView.setVisibility(View.VISIBLE);
            } else {
                holder.mRightImageView.setVisibility(View.INVISIBLE);
            }
            // Storing the holder lets the next call that receives this view as convertView skip
            // the findViewById lookups.
            convertView.setTag(holder);
            return convertView;
        }

    }

    /**
     * 版本更新
     */
    public static abstract class KmSettingUpdateAgainTitleEntity extends GenSettingEntity {
        public KmSettingUpdateAgainTitleEntity() {
            mDataType = TYPE_SETTING_UPDATE_AGAIN;
        }

        /**
         * Shares the two-text layout with the finished and progress rows, but each has its own
         * view type, so the list does not hand one's view to another; the right text is always the
         * update_again string in its own colour.
         */
        @Override
        public View getItemView(Context context, View convertView) {
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.setting_item_two_text_without_arrow, null);
                holder.mLeftTextView = (TextView) convertView.findViewById(R.id.left_textView);
                holder.mRightTextView = (TextView) convertView.findViewById(R.id.right_textView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.mLeftTextView.setText(getTitle(context));
            holder.mRightTextView.setText(R.string.update_again);
            holder.mRightTextView.setTextColor(context.getResources().getColor(R.color.update_bar_update_again));
            convertView.setTag(holder);
            return convertView;
        }

    }

    /**
     * 版本更新完毕
     */
    public static abstract class KmSettingUpdatedTitleEntity extends GenSettingEntity {
        public KmSettingUpdatedTitleEntity() {
            mDataType = TYPE_SETTING_UPDATE_FINISH;
        }

        /**
         * Same binding as the update-again row except for the fixed update_finish text and the
         * tips_green_dark colour.
         */
        @Override
        public View getItemView(Context context, View convertView) {
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.setting_item_two_text_without_arrow, null);
                holder.mLeftTextView = (TextView) convertView.findViewById(R.id.left_textView);
                holder.mRightTextView = (TextView) convertView.findViewById(R.id.right_textView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.mLeftTextView.setText(getTitle(context));
            holder.mRightTextView.setText(R.string.update_finish);
            holder.mRightTextView.setTextColor(context.getResources().getColor(R.color.tips_green_dark));
            convertView.setTag(holder);
            return convertView;
        }

    }

    /**
     * 版本更新title
     */
    public static abstract class KmSettingUpdatingTitleEntity extends GenSettingEntity {
        public KmSettingUpdatingTitleEntity() {
            mDataType = TYPE_SETTING_UPDATING_PROGRESS;
        }

        /**
         * Percent shown after the updating prefix; -1 is the only value that hides the text.
         */
        public abstract int getProgress();
        public abstract View.OnClickListener getClickListener();

        /**
         * Builds the right text as the updating string followed by the progress and a percent
         * sign, so 42 shows the prefix then 42%; the text is set even when it is hidden.
         */
        @Override
        public View getItemView(Context context, View convertView) {
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.setting_item_two_text_without_arrow, null);
                holder.mLeftTextView = (TextView) convertView.findViewById(R.id.left_textView);
                holder.mRightTextView = (TextView) convertView.findViewById(R.id.right_textView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final int progress = getProgress();
            // -1 hides the progress text
            if (progress == -1) {
                holder.mRightTextView.setVisibility(View.GONE);
            } else {
                holder.mRightTextView.setVisibility(View.VISIBLE);
            }
            holder.mLeftTextView.setText(getTitle(context));
            holder.mRightTextView.setText(context.getResources().getString(R.string.setting_updating_new_version) + progress + "%");
            holder.mRightTextView.setTextColor(context.getResources().getColor(R.color.tips_green_dark));
            convertView.setTag(holder);
            return convertView;
        }


    }

    /**
     * 版本设置界面
     */
    public static abstract class KmSettingVersionTitleEntity extends GenSettingEntity {
        private View newVersioTag = null;
        private boolean enableDp = false;
        public KmSettingVersionTitleEntity(){
            mDataType = TYPE_SETTING_VERSION_TITLE;
        }
        public abstract String getVersion(Context context);
        /**
         * True shows the new_tag view; false removes it with GONE so it takes no space.
         */
        public abstract boolean showNewFlag();

        /**
         * Inflates setting_item_subtitle_text on first use and binds title, version and the
         * new-version tag from the abstract getters on every call.
         */
        @Override
        public View getItemView(Context context, View convertView) {
            ViewHolder holder;
            LinearLayout linearLayout = null;
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.setting_item_subtitle_text, null);
                holder.mLeftTextView = (TextView) convertView.findViewById(R.id.left_textView);
                holder.mRightTextView = (TextView) convertView.findViewById(R.id.version);
                holder.mLefTag = convertView.findViewById(R.id.new_tag);
                linearLayout = (LinearLayout)convertView.findViewById(R.id.linearLayout);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The typeface is fetched and applied on every bind, so recycled rows get it as well
            // as new ones.
            Typeface typeface = FontCache.getTypeface(0);
            holder.mLeftTextView.setText(getTitle(context));
            holder.mRightTextView.setText(getVersion(context));
            holder.mRightTextView.setTypeface(typeface);
            if(showNewFlag()){
                holder.mLefTag.setVisibility(View.VISIBLE);
            }else{
                holder.mLefTag.setVisibility(View.GONE);
            }
            convertView.setTag(holder);
            if(enableDp){
                linearLayout.setMinimumHeight(56);
            }
            return convertView;
        }

        public boolean enableDpSmaller(){
            return false;
        }

    }

    /**
     * 带副标题和箭头的设置项
     */
    public static abstract class SettingArrowEntity extends GenSettingEntity {
        public SettingArrowEntity() {
            mDataType = TYPE_SETTING_SUB_TITLE;
        }

        /**
         * True shows the notice dot; false hides it with INVISIBLE, keeping its space.
         */
        public abstract boolean isNoticeDotVisible();

        /**
         * The default null hides the second line; an override must return non-empty text for it to
         * appear.
         */
        public String getSecondTitle(Context context){
            return null;
        }

        /**
         * Returning true makes the right image INVISIBLE; the default false leaves it VISIBLE.
         */
        public boolean enableArrow(){
            return false;
        }

        /**
         * Binds top text, bottom text, right image and notice dot into setting_item_subtitle; the
         * bottom line shows only when getSecondTitle returns non-empty text, and null or empty
         * text removes it with GONE.
         */
        @Override
        public View getItemView(Context context, View convertView) {
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.setting_item_subtitle, null);
                holder.mLeftTextView = (TextView) convertView.findViewById(R.id.top_textView);
                holder.mRightTextView = (TextView) convertView.findViewById(R.id.bottom_textView);
                holder.mRightImageView = (ImageView) convertView.findViewById(R.id.right_view);
                holder.mLefTag = convertView.findViewById(R.id.notice_dot);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.mLeftTextView.setText(getTitle(context));
            // getSecondTitle is called twice, once for the check and once for the text, so an
            // override should return the same value both times.
            if(!TextUtils.isEmpty(getSecondTitle(context))){
                holder.mRightTextView.setVisibility(View.VISIBLE);
                holder.mRightTextView.setText(getSecondTitle(context));
            }else{
                holder.mRightTextView.setVisibility(View.GONE);
            }
            // The image is hidden or shown again on every bind, so a recycled row does not keep
            // the previous row's state.
            if(enableArrow()){
                holder.mRightImageView.setVisibility(View.INVISIBLE);
            }else{
                holder.mRightImageView.setVisibility(View.VISIBLE);
            }
            if (isNoticeDotVisible()) {
                holder.mLefTag.setVisibility(View.VISIBLE);
            } else {
                holder.mLefTag.setVisibility(View.INVISIBLE);
            }
            convertView.setTag(holder);
            return convertView;
        }

    }

    /**
     * SettingEntity with icon
     */
    public static abstract class SettingIconEntity extends GenSettingEntity implements View.OnClickListener {
        /**
         * Receives clicks from all three icon views; when null, clicks are ignored.
         */
        private View.OnClickListener mListener;

        /**
         * Leaves mDataType at the title kind, so these rows share the title view type.
         */
        public SettingIconEntity(View.OnClickListener listener) {
            mListener = listener;
        }

        /**
         * Every bound icon view registers this entity as its listener, so the forwarded listener
         * gets the tapped view and can tell icons apart by its id.
         */
        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onClick(v);
            }
        }

        /**
         * Binds up to three icons with their labels and skips any beyond the third. Each label
         * comes from getSubTitle at the same index, so that array needs at least as many entries
         * as getIcons. A null icons array leaves the icon views unbound.
         */
        @Override
        public View getItemView(Context context, View convertView) {
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.setting_item_icons, null);
                holder.mLeftTextView = (TextView) convertView.findViewById(R.id.top_textView);
                holder.mIcon1 = (TextView) convertView.findViewById(R.id.text1);
                holder.mIcon2 = (TextView) convertView.findViewById(R.id.text2);
                holder.mIcon3 = (TextView) convertView.findViewById(R.id.text3);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.mLeftTextView.setText((getTitle(context)));
            String[] subTitles = getSubTitle(context);
            int[] icons = getIcons(context);
            // Icons are drawn as 50 dp squares; at density 2 that is 100 pixels per side.
            int size = dpToPx(context, 50);
            if (icons != null) {
                for (int i = 0; i < icons.length; i++) {
                    switch (i) {
                        case 0:
                            holder.mIcon1.setText(subTitles[i]);
                            Drawable drawable1 = ResourcesWrapper.getInstance().getDrawable(icons[i]);
                            // setCompoundDrawables draws with the bounds already on the drawable,
                            // so they must be set before it is attached.
                            drawable1.setBounds(0, 0, size, size);
                            // The icon goes in the top slot, above the label text.
                            holder.mIcon1.setCompoundDrawables(null, drawable1, null, null);
                            holder.mIcon1.setOnClickListener(this);
                            break;
                        case 1:
                            holder.mIcon2.setText(subTitles[i]);
                            Drawable drawable2 = ResourcesWrapper.getInstance().getDrawable(icons[i]);
                            drawable2.setBounds(0, 0, size, size);
                            holder.mIcon2.setCompoundDrawables(null, drawable2, null, null);
                            holder.mIcon2.setOnClickListener(this);
                            break;
                        case 2:
                            holder.mIcon3.setText(subTitles[i]);
                            Drawable drawable3 = ResourcesWrapper.getInstance().getDrawable(icons[i]);
                            drawable3.setBounds(0, 0, size, size);
                            holder.mIcon3.setCompoundDrawables(null, drawable3, null, null);
                            holder.mIcon3.setOnClickListener(this);
                            break;
                        default:
                            break;
                    }
                }
            }
            convertView.setTag(holder);
            return convertView;
        }

    }

    /**
     * One holder type serves every row kind: each getItemView fills only the fields its layout
     * has, leaves the rest null and reads them back from the view's tag on reuse. As an inner
     * class it needs an enclosing entity, which the nested subclasses supply as this.
     */
    public class ViewHolder {
        public TextView mLeftTextView;
        public TextView mRightTextView;
        public ImageView mRightImageView;
        public TextView mIcon1;
        public TextView mIcon2;
        public TextView mIcon3;
        public View mLefTag;
        public QSwitchCheckBox mCheckBox;

        public ImageView mIconImageView;

        public TextView mDescTextView;
        public ImageView mHeadPortrait;
        public TextView mNickName;
        public TextView mSyncCount;
        public TextView mCollectCount;


    }

}
