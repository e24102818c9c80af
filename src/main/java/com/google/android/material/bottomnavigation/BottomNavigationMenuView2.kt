/*
 * A BottomNavigationMenuView that can take its presenter and styling from another such view,
 * copying some private fields by reflection. Its onMeasure gives every child the same fixed width
 * and the view's own itemHeight. The height is set only by the copying constructor, so a view made
 * with the plain constructors measures at zero height.
 */
package com.google.android.material.bottomnavigation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.View.MeasureSpec.getSize
import android.view.View.MeasureSpec.makeMeasureSpec
import androidx.appcompat.view.menu.MenuBuilder
import com.yh.bottomnavigation_base.ext.getFieldValue
import com.yh.bottomnavigation_base.ext.setFieldValue

@SuppressLint("RestrictedApi")
class BottomNavigationMenuView2 : BottomNavigationMenuView {

    private var menu: MenuBuilder? = null
    private val tempChildWidths = mutableListOf<Int>()
    /**
     * Local copy of the original view's item height. It stays 0 unless the copying constructor
     * sets it.
     */
    private var itemHeight = 0
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, originMenuView: BottomNavigationMenuView) : this(context) {
        // Copy the configuration of the original menu view, partly via reflection
        setPresenter(getFieldValue(originMenuView, "presenter") as BottomNavigationPresenter)
        itemHeight = (getFieldValue(originMenuView, "itemHeight") as Number).toInt()
        // The value is also written into the superclass field, so base-class code sees the same
        // height.
        setFieldValue(this, "itemHeight", itemHeight)
        labelVisibilityMode = originMenuView.labelVisibilityMode
        iconTintList = originMenuView.iconTintList
        itemIconSize = originMenuView.itemIconSize
        itemTextColor = originMenuView.itemTextColor
        setFieldValue(this, "itemTextColorDefault", getFieldValue(originMenuView, "itemTextColorDefault"))
        itemTextAppearanceInactive = originMenuView.itemTextAppearanceInactive
        itemTextAppearanceActive = originMenuView.itemTextAppearanceActive
        itemBackgroundRes = originMenuView.itemBackgroundRes
        itemBackground = originMenuView.itemBackground
        isItemHorizontalTranslationEnabled = originMenuView.isItemHorizontalTranslationEnabled
    }

    override fun initialize(menu: MenuBuilder?) {
        super.initialize(menu)
        this.menu = menu
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = getSize(widthMeasureSpec)
        val childCount = childCount
        tempChildWidths.clear()
        val heightSpec = makeMeasureSpec(itemHeight, EXACTLY)
        // Read reflectively from the superclass. It is used only when there are more than five
        // children.
        val activeItemMaxWidth = (getFieldValue(this, "activeItemMaxWidth") as Number).toInt()
        // Beyond five items each child is capped at a fifth of the width
        if (childCount > 5) {
            // Example: seven children in 1080 px each get min(activeItemMaxWidth, 216).
            width = Math.min(activeItemMaxWidth, width / 5)
        } else {
            if (childCount > 1) {
                // Example: 1080 px with four children gives 270 each. A single child keeps the
                // full width.
                width /= childCount
            }
        }
        var measuredWidth = 0
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child.visibility != View.GONE) {
                child.measure(
                    makeMeasureSpec(width, EXACTLY),
                    heightSpec
                )
                // Stores the measured width in the child's layout params, so the child keeps that
                // width in later passes.
                child.layoutParams.width = child.measuredWidth
                measuredWidth += child.measuredWidth
            }
        }
        // Width is resolved against an UNSPECIFIED spec of its own sum, so the view reports the
        // total child width whatever the parent allows. Height is exactly itemHeight.
        setMeasuredDimension(
            resolveSizeAndState(
                measuredWidth,
                makeMeasureSpec(measuredWidth, UNSPECIFIED), 0
            ),
            resolveSizeAndState(itemHeight, heightSpec, 0)
        )
    }
}
