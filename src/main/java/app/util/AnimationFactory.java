/*
 * Holds a static factory for an endless spin. Each create() returns a new RotateAnimation, so
 * every view gets its own instance to start and cancel.
 */
package app.util;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public final class AnimationFactory {
    private AnimationFactory() {
    }

    public static final class RotateAnimationFactory {
        private RotateAnimationFactory() {
        }

        /**
         * A full turn about the view's centre per second, repeated until cancelled.
         */
        public static RotateAnimation create() {
            // A pivot of 0.5 of the view's own width and height is its centre.
            RotateAnimation animation = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(1000L);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.RESTART);
            return animation;
        }
    }
}
