/*
 * A CoordinatorLayout behaviour that hides a floating action button when a vertical nested scroll
 * consumes positive dy and shows it again on negative dy.
 */
package com.dramedex.iken.app.weight.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * 给FloatingActionButton设置behavior，随滑动隐藏/显示按钮
 */
public class FatScrollAwareFABBehavior extends FloatingActionButton.Behavior {
    //防止反射异常
    public FatScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        // CoordinatorLayout creates behaviours named in layout XML through this two-argument
        // constructor.
        super(context, attrs);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // Hiding sets INVISIBLE directly with no animation, while showing goes through show(); the
        // visibility checks skip repeat calls on each scroll event.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            child.setVisibility(View.INVISIBLE);
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            child.show();
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // Accepts only when the axes are exactly vertical; any other mask is left to the
        // superclass to decide.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL
                || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }
}
