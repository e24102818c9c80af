/*
 * A check box that shows four drawables around its text, each optionally forced to a fixed pixel
 * size read from the DrawableTextView attributes. The constructor stores the drawables and the
 * width/height pairs, then updateDrawables hands them to the view through the bounds helpers,
 * which resize a drawable only when both of its side's sizes are non-zero. The four public setters
 * replace one stored drawable and reapply. Once the view is attached and any side has a size, the
 * two overridden setCompoundDrawables methods re-apply the stored set, replacing what the caller
 * passed.
 */
package com.dramedex.iken.app.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.dramedex.iken.R;

public class DrawableCheckBox extends AppCompatCheckBox {

    /**
     * Sizes are pixels; a side counts as sized only when both its width and height are non-zero.
     */
    private int bottomWidth;
    private int bottomHeight;
    private Drawable bottomDrawable;

    private int leftWidth;
    private int leftHeight;
    private Drawable leftDrawable;

    private int topWidth;
    private int topHeight;
    private Drawable topDrawable;

    private int rightWidth;
    private int rightHeight;
    private Drawable rightDrawable;

    public DrawableCheckBox(Context context) {
        this(context, null);
    }

    public DrawableCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A size of 0 means no fixed size for that side.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        // getDimension returns pixels as a float and the cast drops the fraction, e.g. 24.75
        // becomes 24.
        topWidth = (int) array.getDimension(R.styleable.DrawableTextView_dtv_topWidth, 0);
        topHeight = (int) array.getDimension(R.styleable.DrawableTextView_dtv_topHeight, 0);

        leftWidth = (int) array.getDimension(R.styleable.DrawableTextView_dtv_leftWidth, 0);
        leftHeight = (int) array.getDimension(R.styleable.DrawableTextView_dtv_leftHeight, 0);

        rightWidth = (int) array.getDimension(R.styleable.DrawableTextView_dtv_rightWidth, 0);
        rightHeight = (int) array.getDimension(R.styleable.DrawableTextView_dtv_rightHeight, 0);

        bottomWidth = (int) array.getDimension(R.styleable.DrawableTextView_dtv_bottomWidth, 0);
        bottomHeight = (int) array.getDimension(R.styleable.DrawableTextView_dtv_bottomHeight, 0);


        // An unset attribute gives null, which the bounds helpers return unchanged.
        topDrawable = array.getDrawable(R.styleable.DrawableTextView_dtv_topDrawable);
        leftDrawable = array.getDrawable(R.styleable.DrawableTextView_dtv_leftDrawable);
        rightDrawable = array.getDrawable(R.styleable.DrawableTextView_dtv_rightDrawable);
        bottomDrawable = array.getDrawable(R.styleable.DrawableTextView_dtv_bottomDrawable);

        // Every value is already copied into fields, so updateDrawables below does not need the
        // array.
        array.recycle();
        updateDrawables();
    }

    /**
     * Sets bounds (0, 0, width, height) only when both bottom sizes are non-zero; otherwise
     * returns the drawable with its existing bounds, and null stays null. The left, right and top
     * helpers follow the same rule for their side.
     */
    private Drawable boundsBottom(Drawable d) {
        if (d == null) {
            return null;
        }
        if (bottomWidth != 0 && bottomHeight != 0) {
            d.setBounds(0, 0, bottomWidth, bottomHeight);
            return d;
        }
        return d;
    }

    private Drawable boundsLeft(Drawable d) {
        if (d == null) {
            return null;
        }
        if (leftWidth != 0 && leftHeight != 0) {
            d.setBounds(0, 0, leftWidth, leftHeight);
            return d;
        }
        return d;
    }

    private Drawable boundsRight(Drawable d) {
        if (d == null) {
            return null;
        }

        if (rightWidth != 0 && rightHeight != 0) {
            d.setBounds(0, 0, rightWidth, rightHeight);
            return d;
        }

        return d;
    }

    private Drawable boundsTop(Drawable d) {
        if (d == null) {
            return null;
        }
        if (topWidth != 0 && topHeight != 0) {
            d.setBounds(0, 0, topWidth, topHeight);
            return d;
        }
        return d;
    }


    /**
     * Calls the super versions directly; going through this class's overrides would call
     * updateDrawables again once attached and recurse without end.
     */
    private void updateDrawables(){
        //设置各种Drawable的Bounds
        boolean hasLeft = false;
        boolean hasRight = false;
        boolean hasTop = false;
        boolean hasBottom = false;
        if (leftWidth != 0 && leftHeight != 0) {
            hasLeft = true;
        }
        if (rightWidth != 0 && rightHeight != 0) {
            hasRight = true;
        }
        if (topWidth != 0 && topHeight != 0) {
            hasTop = true;
        }
        if (bottomWidth != 0 && bottomHeight != 0) {
            hasBottom = true;
        }

        // 四个方向都未设置尺寸时不处理
        if (!hasLeft && !hasRight && !hasTop && !hasBottom) {
            return;
        }

        // With neither left nor right stored, the relative variant is used with start and end both
        // null; otherwise the absolute variant places all four as stored.
        if (leftDrawable == null && rightDrawable == null) {

                super.setCompoundDrawablesRelative(
                        boundsLeft(null),
                        boundsTop(topDrawable),
                        boundsRight(rightDrawable),
                        boundsBottom(bottomDrawable));

        } else {
            super.setCompoundDrawables(
                    boundsLeft(leftDrawable),
                    boundsTop(topDrawable),
                    boundsRight(rightDrawable),
                    boundsBottom(bottomDrawable));
        }
    }

    /**
     * The new drawable only reaches the view when some side has both sizes set, since
     * updateDrawables returns early otherwise; the other three setters behave the same way.
     */
    public void setBottomDrawable(Drawable drawable) {
        this.bottomDrawable = drawable;
        updateDrawables();
    }

    /**
     * Before attachment, such as during construction, the drawables pass straight through;
     * afterwards updateDrawables may replace them with the stored ones.
     */
    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        if (!isAttachedToWindow()) {
            return;
        }

        updateDrawables();
    }

    @Override
    public void setCompoundDrawablesRelative(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        // Same pass-through-then-reapply rule as setCompoundDrawables, for the relative variant.
        super.setCompoundDrawablesRelative(left, top, right, bottom);
        if (!isAttachedToWindow()) {
            return;
        }

        updateDrawables();
    }

    public void setLeftDrawable(Drawable drawable) {
        this.leftDrawable = drawable;
        updateDrawables();
    }

    public void setRightDrawable(Drawable drawable) {
        this.rightDrawable = drawable;
        updateDrawables();
    }

    public void setTopDrawable(Drawable drawable) {
        this.topDrawable = drawable;
        updateDrawables();
    }
}
