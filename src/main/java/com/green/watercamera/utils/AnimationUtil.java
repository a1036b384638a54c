package com.green.watercamera.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.green.watercamera.R;

public class AnimationUtil {

    //  面板从左侧滑入
    public static void doLayoutInAnim(View view) {
        view.clearAnimation();
        view.setVisibility(View.VISIBLE);
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.layout_left_in));
    }

    //  面板向左侧滑出，结束后隐藏
    public static void doLayoutOutAnim(View view) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.layout_left_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }
}
