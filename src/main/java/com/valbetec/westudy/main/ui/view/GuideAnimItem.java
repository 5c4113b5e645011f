/*
 * One icon of the guide animation. It fades in and moves in a straight line from its start point
 * to the owner's logo point (centerX, logoBaseY). Both steps are driven by a shared timeline
 * fraction and begin at the icon's own startTime, lasting owner.stepFactor of the timeline.
 */
package com.valbetec.westudy.main.ui.view;

import android.graphics.drawable.Drawable;

class GuideAnimItem {
    final GuideAnimView owner;
    final float startX;
    final float startY;
    float x;
    float y;
    float alpha;
    float startTime;
    final Drawable drawable;

    public GuideAnimItem(GuideAnimView view, Drawable drawable, float startX, float startY, float startTime) {
        this.owner = view;
        alpha = 0;
        this.drawable = drawable;
        // Bounds form a square of side iconRadius centred on the origin; iconRadius 40 gives (-20,
        // -20, 20, 20).
        this.drawable.setBounds((int) (-view.iconRadius / 2.0F), (int) (-view.iconRadius / 2.0F), (int) (view.iconRadius / 2.0F), (int) (view.iconRadius / 2.0F));
        this.startX = startX;
        this.startY = startY;
        x = startX;
        y = startY;
        this.startTime = startTime;
    }

    public void updateAlpha(float timelineFraction) {
        if (timelineFraction < startTime) {
            alpha = 0;
        } else if (timelineFraction < startTime + owner.stepFactor) {
            float fadeFactor = (timelineFraction - startTime) / owner.stepFactor;
            alpha = owner.easeIn(fadeFactor);
        } else {
            alpha = 1;
        }
    }

    public void updatePosition(float timelineFraction) {
        if (timelineFraction < startTime) {
            x = startX;
            y = startY;
        } else if (timelineFraction < startTime + owner.stepFactor) {
            float moveFactor = (timelineFraction - startTime) / owner.stepFactor;
            float f = owner.easeOut(moveFactor) * Math.abs(owner.centerX - startX);
            x = owner.centerX > startX ? f + startX : startX - f;
            // x advances by the eased share of the horizontal distance and y follows the line.
            // Start (100, 500), target (300, 200) and eased 0.5 give x 200 and y 350. startX must
            // differ from centerX.
            y = (owner.logoBaseY - startY) / (owner.centerX - startX) * (x - startX) + startY;
        } else {
            x = owner.centerX;
            y = owner.logoBaseY;
        }
    }
}
