/*
 * Lays out a row of EditTexts and routes every box's text and key events to this one view, which
 * acts as both TextWatcher and OnKeyListener. After any edit, afterTextChanged spreads a
 * multi-digit box over the boxes after it. It then moves focus to the first empty box, or to the
 * last box when all are full, and reports onNoComplete or onComplete. The updating flag guards
 * against the nested watcher calls that the view's own setText triggers. onKey handles Delete on
 * an empty box by clearing and focusing the box before it.
 */
package com.dramedex.iken.app.weight.viewpager

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.dramedex.iken.R
import com.dramedex.iken.app.ext.showKeyboard

/**
 * Code entry: one box per digit (count from the vcv_count attribute, 6 by default). The boxes fill
 * left to right; a pasted or typed run of digits spreads over the following boxes; Delete on an
 * empty box clears the one before it. The listener hears onComplete with the whole code once every
 * box holds a digit.
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TextWatcher, View.OnKeyListener {

    /**
     * onNoComplete has an empty default, so a listener may implement only onComplete.
     */
    interface OnCodeFinishListener {
        fun onComplete(view: View?, content: String?)

        fun onNoComplete() {}
    }

    /**
     * Holds the boxes in left-to-right child order; an index in this list is the digit position
     * used by afterTextChanged and onKey.
     */
    private val editList = ArrayList<EditText>()
    private var onCodeFinishListener: OnCodeFinishListener? = null

    // True while the view itself rewrites the boxes, so the watcher does not react to each step.
    private var updating = false

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val array = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView)
        // The count is read once; boxes are never added or removed later. With a count of 0 there
        // are no boxes, and getCode returns an empty string.
        val count = array.getInt(R.styleable.VerificationCodeView_vcv_count, 6)
        array.recycle()
        for (i in 0 until count) {
            val editText = EditText(context).apply {
                gravity = Gravity.CENTER
                // TYPE_CLASS_NUMBER asks for a numeric keyboard but sets no length limit, so one
                // box can receive several digits at once; afterTextChanged then spreads them out.
                inputType = InputType.TYPE_CLASS_NUMBER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                setTextColor(Color.parseColor("#333333"))
                setPadding(0, 0, 0, 0)
                background = GradientDrawable().apply {
                    cornerRadius = dp(8f).toFloat()
                    setStroke(dp(1f), Color.parseColor("#DDDDDD"))
                    setColor(Color.WHITE)
                }
                // Every box shares this view as its watcher and key listener; the handlers tell
                // the boxes apart by scanning editList.
                addTextChangedListener(this@VerificationCodeView)
                setOnKeyListener(this@VerificationCodeView)
            }
            // Width 0 with weight 1 splits the row equally among the boxes, each 48dp tall with
            // 4dp on either side.
            addView(editText, LayoutParams(0, dp(48f), 1f).apply {
                leftMargin = dp(4f)
                rightMargin = dp(4f)
            })
            editList.add(editText)
        }
    }

    fun setOnCodeFinishListener(listener: OnCodeFinishListener?) {
        onCodeFinishListener = listener
    }

    /**
     * Clears every box, focuses the first one and shows the keyboard.
     */
    fun setEmpty() {
        // Setting updating first makes each setText skip afterTextChanged, so clearing does not
        // move focus or call onNoComplete once per box.
        updating = true
        editList.forEach { it.setText("") }
        updating = false
        editList.firstOrNull()?.let {
            it.requestFocus()
            showKeyboard(it)
        }
    }

    /**
     * The digits entered so far, in box order.
     */
    fun getCode(): String = editList.joinToString("") { it.text.toString() }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (updating) return
        updating = true
        // A box holding more than one digit hands the extra digits on to the boxes after it.
        val index = editList.indexOfFirst { it.text.length > 1 }
        if (index >= 0) {
            // Example with 6 boxes: pasting "1234" into box 1 sets boxes 1 to 4 to 1, 2, 3 and 4.
            // Pasting "987654" into box 3 sets boxes 3, 4 and 5 to 9, 8 and 7, and the remaining
            // digits are dropped.
            val digits = editList[index].text.toString()
            for (i in digits.indices) {
                // Stops at the last box, so digits beyond the row are discarded rather than
                // overflowing the list.
                if (index + i >= editList.size) break
                editList[index + i].setText(digits[i].toString())
            }
        }
        // updating is cleared before focus moves and listeners run, so a text change made by a
        // listener is handled as a normal edit.
        updating = false
        // The leftmost empty box wins even when later boxes are filled, so focus always returns to
        // the first gap.
        val firstEmpty = editList.firstOrNull { it.text.isEmpty() }
        if (firstEmpty != null) {
            firstEmpty.requestFocus()
            onCodeFinishListener?.onNoComplete()
        } else {
            // When every box is full, focus stays on the last box and the cursor goes after its
            // digit.
            editList.last().let {
                it.requestFocus()
                it.setSelection(it.text.length)
            }
            // Fires after every edit that leaves all boxes full, not only the first; for example,
            // replacing one digit of a full code reports the new code again.
            onCodeFinishListener?.onComplete(this, getCode())
        }
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down event is handled, so one press clears at most one box.
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
            val index = editList.indexOfFirst { it === v }
            // A box that still holds a digit falls through to false, so the EditText deletes its
            // own digit; the first box (index 0) has no box before it.
            if (index > 0 && editList[index].text.isEmpty()) {
                // This setText runs afterTextChanged with updating false, which moves focus to the
                // first empty box and calls onNoComplete; the next line then puts focus on the
                // cleared box.
                editList[index - 1].setText("")
                editList[index - 1].requestFocus()
                // Returning true consumes the Delete, so the empty box does not also handle it.
                return true
            }
        }
        return false
    }
}
