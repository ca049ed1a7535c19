/*
 * Contract and animation helpers for circular reveals. A widget exposes its current reveal circle
 * through a getter and setter, and RevealProperty wraps that pair so an ObjectAnimator can drive
 * it. RevealEvaluator produces the in-between circles. An animator built from REVEAL_INFO and
 * EVALUATOR calls set with a new RevealInfo on each frame. Because RevealInfo is immutable, a
 * widget sees each step only by replacing the value it stores.
 */
package app.ads.ui.circularreveal;

import android.animation.TypeEvaluator;
import android.util.Property;

import app.ads.ui.AdHelper;

/**
 * A view that can be revealed in a circle. The caller's widget is a View implementing this.
 */
public interface CircularRevealWidget {

    RevealInfo getRevealInfo();

    void setRevealInfo(RevealInfo revealInfo);

    /**
     * A reveal circle: its centre and radius.
     */
    final class RevealInfo {
        public final float centerX;
        public final float centerY;
        public final float radius;

        public RevealInfo(float centerX, float centerY, float radius) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
        }
    }

    /**
     * The widget's reveal info as an animatable property.
     */
    final class RevealProperty extends Property<CircularRevealWidget, RevealInfo> {
        /**
         * One shared instance is enough because the property keeps no state of its own.
         */
        public static final Property<CircularRevealWidget, RevealInfo> REVEAL_INFO = new RevealProperty();

        private RevealProperty() {
            // The name revealInfo is only a label; get and set below go straight to the interface
            // methods instead of looking up members by name.
            super(RevealInfo.class, "revealInfo");
        }

        @Override
        public RevealInfo get(CircularRevealWidget widget) {
            return widget.getRevealInfo();
        }

        @Override
        public void set(CircularRevealWidget widget, RevealInfo revealInfo) {
            widget.setRevealInfo(revealInfo);
        }
    }

    /**
     * Interpolates each field of the reveal circle.
     */
    final class RevealEvaluator implements TypeEvaluator<RevealInfo> {
        public static final TypeEvaluator<RevealInfo> EVALUATOR = new RevealEvaluator();

        @Override
        public RevealInfo evaluate(float fraction, RevealInfo start, RevealInfo end) {
            // Each field is interpolated on its own. AdHelperTest expects fraction 0.5 from centre
            // (0, 0) radius 10 to centre (10, 20) radius 30 to give (5, 10) and 20.
            return new RevealInfo(AdHelper.lerp(start.centerX, end.centerX, fraction),
                    AdHelper.lerp(start.centerY, end.centerY, fraction),
                    AdHelper.lerp(start.radius, end.radius, fraction));
        }
    }
}
