/*
 * Shows the toolbar title in its own single-line, end-ellipsized TextView, added as a horizontally
 * centered child, in place of Toolbar's built-in title. That view exists only while the title is
 * non-empty, so color and text appearance are kept in fields and reapplied each time setTitle
 * runs. The constructor reads the title, appearance and color from the Toolbar attributes and
 * feeds them through the overridden setters.
 */
package com.dramedex.iken.app.weight.viewpager

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.TextViewCompat

class CenterTitleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Null whenever the current title is empty; setTitle creates it on demand.
     */
    private var titleView: TextView? = null
    private var title: CharSequence? = null
    private var titleTextColor: ColorStateList? = null
    /**
     * A style resource id; 0 means none was given, and then no appearance is applied.
     */
    private var titleAppearance: Int = 0

    init {
        // Appearance is read before the title so the first setTitle can already apply it; the
        // color is read after, so setTitleTextColor sets it directly on the new view.
        context.obtainStyledAttributes(attrs, R.styleable.Toolbar, defStyleAttr, 0).apply {
            titleAppearance = getResourceId(R.styleable.Toolbar_titleTextAppearance, 0)
            title = getText(R.styleable.Toolbar_title)
            if (!TextUtils.isEmpty(title)) {
                setTitle(title)
            }
            if (hasValue(R.styleable.Toolbar_titleTextColor)) {
                setTitleTextColor(getColorStateList(R.styleable.Toolbar_titleTextColor)!!)
            }
        }.recycle()
    }

    override fun getTitle(): CharSequence? {
        return title
    }

    override fun setTitle(title: CharSequence?) {
        if (!TextUtils.isEmpty(title)) {
            if (titleView == null) {
                val titleView = AppCompatTextView(context).apply {
                    isSingleLine = true
                    ellipsize = TextUtils.TruncateAt.END
                    typeface = Typeface.createFromAsset(context.assets, "fonts/sf_pro_text.otf")
                }
                this.titleView = titleView
                this.addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))
            }

            // Appearance runs before the stored color so a color set through setTitleTextColor
            // overrides any color from the appearance style.
            if (titleAppearance != 0) {
                titleView?.let {
                    TextViewCompat.setTextAppearance(
                        it,
                        titleAppearance
                    )
                }
            }

            titleTextColor?.let {
                titleView?.setTextColor(it)
            }
        } else {
            titleView?.let { this.removeView(titleView) }
            // dropped so that a later non-empty title creates and adds a new view
            titleView = null
        }
        titleView?.text = title
        this.title = title
    }

    override fun setTitleTextAppearance(context: Context, @StyleRes resId: Int) {
        titleAppearance = resId
        titleView?.let { TextViewCompat.setTextAppearance(it, resId) }
    }

    override fun setTitleTextColor(color: ColorStateList) {
        titleTextColor = color
        titleView?.setTextColor(color)
    }
}
