package cn.wandersnail.commons.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Stands in for the cn.wandersnail commons drawable builder: a solid colour with rounded corners.
 */
public class SolidDrawableBuilder {
    public int color;
    public float radius;

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
