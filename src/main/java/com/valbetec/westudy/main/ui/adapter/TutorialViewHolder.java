/*
 * View holder for the main list's tutorial row. It caches the helper layout with its text and
 * arrow, three step images and the tutorial layout, so binding code can show or hide each part
 * without looking views up again. Each view is found once by id when the holder is built.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valbetec.westudy.R;

class TutorialViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout tutorialHelperLayout;
    public LinearLayout tutorialLayout;
    public TextView tutorialHelper;
    public ImageView tutorialArrow;
    public ImageView tutorialStep1;
    public ImageView tutorialStep2;
    public ImageView tutorialStep3;

    TutorialViewHolder(View itemView) {
        super(itemView);

        tutorialHelperLayout = (LinearLayout) itemView.findViewById(R.id.main_tutorial_helper_layout);
        tutorialHelper = (TextView) itemView.findViewById(R.id.main_tutorial_helper);
        tutorialArrow = (ImageView) itemView.findViewById(R.id.main_tutorial_arrow);
        tutorialStep1 = (ImageView) itemView.findViewById(R.id.main_tutorial_1);
        tutorialStep2 = (ImageView) itemView.findViewById(R.id.main_tutorial_2);
        tutorialStep3 = (ImageView) itemView.findViewById(R.id.main_tutorial_3);
        tutorialLayout = (LinearLayout) itemView.findViewById(R.id.main_tutorial_layout);

    }
}
