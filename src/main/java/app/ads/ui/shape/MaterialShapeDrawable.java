/*
 * Drawable that carries elevation state for AdHelper. drawableState holds the elevation, the
 * offset taken from ancestors and an optional ShadowConfig. refreshShadow asks the drawable's
 * callback to redraw.
 */
package app.ads.ui.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import app.ads.ui.elevation.ShadowConfig;

/**
 * A drawable whose elevation and shadow settings AdHelper reads and writes.
 */
public class MaterialShapeDrawable extends Drawable {

    public final MaterialShapeDrawableState drawableState = new MaterialShapeDrawableState();

    /**
     * The elevation, the ancestors' elevation and the shadow settings.
     */
    public static final class MaterialShapeDrawableState {
        public float elevation;
        public float compatElevationOffset;
        /**
         * Null until set; AdHelperTest shows the parent offset is applied only once a config with
         * enabled true is present.
         */
        public ShadowConfig shadowConfig;
    }

    /** Has the shadow drawn anew. */
    public void refreshShadow() {
        // invalidateSelf reaches the drawable's Callback, if one is set, which is how AdHelperTest
        // counts refreshes.
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
