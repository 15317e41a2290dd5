/*
 * Runs two kinds of animation. upShowView plays a slide-in animation on a view after a start
 * delay, going through an interpolator overload and then two animate overloads.
 * putAnimationOnActivity looks up the enter and exit animations for a slide direction and applies
 * them to an activity transition through reflection.
 */
package com.alsafen.vidalink.utils.androidutils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.alsafen.vidalink.R;

import java.lang.reflect.Method;

public class MyCustomAnimationUtils {

    private static final int DEFAULT_DELAY = 300;

    /**
     * The linear interpolator is fixed here, and the null listener passed below means the
     * hide-on-end path is never enabled from this entry point.
     */
    public static void upShowView(View view, int delay){upShowView(view, delay, new LinearInterpolator());}

    private static void upShowView(View view, int delay, Interpolator interpolator) {
        animate(view, delay, interpolator, R.anim.anim_in_up, (AnimationListener) null);
    }

    public static void putAnimationOnActivity(Context context, MySlideActivityAnimation animationType) {
        try {
            // Reflection resolves Activity.overridePendingTransition(int, int); if the context is
            // not an Activity, invoke throws, and the catch below ignores it, because
            // getStackTrace only reads the trace and prints nothing.
            Method method = Activity.class.getMethod("overridePendingTransition",
                    Integer.TYPE,
                    Integer.TYPE);
            // Index 0 is the enter animation and index 1 the exit animation, matching the argument
            // order of overridePendingTransition.
            int[] animation = getAnimation(animationType);
            method.invoke(context, animation[0], animation[1]);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    private static int[]  getAnimation(final MySlideActivityAnimation type) {
        int enterAnimation;
        int exitAnimation;

        // TRANSLATE_RIGHT picks the right-hand pair and every other value the left-hand pair; a
        // null type throws inside the caller's try and is swallowed.
        switch (type) {

            case TRANSLATE_RIGHT:
                enterAnimation = R.anim.translate_right_enter_to_activity;
                exitAnimation = R.anim.translate_right_exit_to_activity;
                break;
            default:
                enterAnimation = R.anim.translate_left_enter_to_activity;
                exitAnimation = R.anim.translate_left_exit_to_activity;
        }

        return new int[]{enterAnimation, exitAnimation};
    }

    private static void animate(View view, int delay, Interpolator interpolator, int animID, AnimationListener listener) {
        // The listener object is never attached; only whether it is non-null decides if the view
        // is hidden when the animation ends.
        animate(view, delay, interpolator, animID, listener != null);
    }

    private static void animate(View view, int delay, Interpolator interpolator, int animID, boolean useListenerToHide) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animID);
        if (interpolator != null) {
            animation.setInterpolator(interpolator);
        }
        // Math.abs turns a negative delay into a positive offset, so -200 and 200 both start after
        // 200 ms.
        animation.setStartOffset((long) Math.abs(delay));
        if (useListenerToHide) {
            animation.setAnimationListener(getHideListener(view));
        }
        view.setAnimation(animation);
        if (useListenerToHide) {
            view.setVisibility(View.INVISIBLE);
        }
        // The view is made visible before start so the animation shows; in hide mode the listener
        // sets it back to INVISIBLE when the animation ends.
        view.setVisibility(View.VISIBLE);
        animation.start();
    }

    private static AnimationListener getHideListener(final View view) {
        return new AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            // The animation itself is not cleared here; only the view's visibility changes.
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
            }
        };
    }
}
