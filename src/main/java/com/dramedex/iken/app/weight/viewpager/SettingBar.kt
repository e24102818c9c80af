/*
 * Builds a horizontal settings row in code from two TextViews added during init. The left label
 * keeps its natural width, and the right value fills the rest of the row on a single line, aligned
 * to the end. Styled attributes are read only after both views exist. The setters then reapply
 * text or relative compound drawables to those same views, so a value set later replaces the one
 * from XML.
 */
package com.dramedex.iken.app.weight.viewpager

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.dramedex.iken.R

/**
 * Settings row: a text with an optional icon before it on the left, and a text with an optional
 * icon after it on the right. Texts and icons come from the SettingBar attributes (leftText,
 * rightText, leftDrawable, rightDrawable) or from the setters, which return the bar for chaining.
 */
class SettingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Both views are created with the bar and never replaced; init adds them as children 0 and 1.
     */
    private val leftView = TextView(context)
    private val rightView = TextView(context)

    /**
     * Converts dp to pixels for the current display and truncates toward zero; at density 2.0,
     * dp(16f) is 32 px, and at density 1.5, dp(10f) is 15 px.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = dp(52f)
        // The 16dp default applies only when both side paddings are 0; if either side was set,
        // both sides are kept as given.
        if (paddingLeft == 0 && paddingRight == 0) {
            setPadding(dp(16f), paddingTop, dp(16f), paddingBottom)
        }

        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        leftView.setTextColor(Color.parseColor("#333333"))
        leftView.gravity = Gravity.CENTER_VERTICAL
        leftView.compoundDrawablePadding = dp(10f)
        addView(leftView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        rightView.setTextColor(Color.parseColor("#999999"))
        rightView.gravity = Gravity.CENTER_VERTICAL or Gravity.END
        rightView.compoundDrawablePadding = dp(6f)
        rightView.setSingleLine()
        // Width 0 with weight 1 gives the right text all the width left after the label and the
        // 12dp margin, so a long value stays on one line inside that width instead of pushing the
        // label.
        addView(rightView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { leftMargin = dp(12f) })

        // Attributes are read only now, because setLeftDrawable and setRightDrawable write into
        // the TextViews created above.
        val array = context.obtainStyledAttributes(attrs, R.styleable.SettingBar)
        leftView.text = array.getText(R.styleable.SettingBar_leftText)
        rightView.text = array.getText(R.styleable.SettingBar_rightText)
        // getResourceId returns 0 when the attribute is absent, and the setter treats 0 as no
        // icon.
        setLeftDrawable(array.getResourceId(R.styleable.SettingBar_leftDrawable, 0))
        setRightDrawable(array.getResourceId(R.styleable.SettingBar_rightDrawable, 0))
        // The TypedArray must not be read after recycle, so all reads come first.
        array.recycle()
    }

    fun setLeftText(text: CharSequence?): SettingBar {
        leftView.text = text
        return this
    }

    fun setRightText(text: CharSequence?): SettingBar {
        rightView.text = text
        return this
    }

    /**
     * Icon before the left text; 0 removes it.
     */
    fun setLeftDrawable(@DrawableRes id: Int): SettingBar {
        // Uses the start slot, so in a right-to-left layout the icon sits to the right of the
        // text. This call also clears any end, top or bottom drawable on the left view.
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(id, 0, 0, 0)
        return this
    }

    /**
     * Icon after the right text; 0 removes it.
     */
    fun setRightDrawable(@DrawableRes id: Int): SettingBar {
        // Uses the end slot with the drawable's intrinsic size, and clears any start, top or
        // bottom drawable on the right view.
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, id, 0)
        return this
    }
}
