/*
 * An eight-cell birthday entry widget where each EditText holds one digit: four for the year, two
 * for the month and two for the day. This view is the text, key and focus listener for every cell.
 * Each non-empty text change and each focus gain runs validateInput. That pass clears the first
 * digit that breaks a range rule and moves focus to the first empty cell. Delete key presses clear
 * the last filled cell. Once the last cell has text, onCodeFinishListener receives a "yyyy-MM-dd
 * 00:00:00" string; otherwise it gets onNoComplete.
 */
package com.xy.xframework.view.vcview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.dramedex.iken.R
import com.dramedex.iken.app.ext.showKeyboard

/**
 * 生日输入 view
 */
class BirthdayCodeView(private val mContext: Context, attrs: AttributeSet?) :
    LinearLayout(mContext, attrs), TextWatcher, View.OnKeyListener, View.OnFocusChangeListener {
    /**
     * Order matters: indices 0-3 are year, 4-5 month and 6-7 day, and both validateInput and
     * getResult index by these positions.
     */
    var mEditList: ArrayList<EditText>
    /**
     * Scans backward and empties only the last non-empty cell, then focuses it, so delete removes
     * digits from the end whichever cell has focus.
     */
    private fun clearLastFilled() {
        run {
            var i = mEditList.size - 1
            while (i >= 0) {
                val editText = mEditList[i]
                if (editText.text.isNotEmpty()) {
                    editText.setText("")
                    editText.isCursorVisible = true
                    editText.requestFocus()
                    break
                }
                i--
            }
        }
    }

    /**
     * Walks the cells from the first, so focus always lands on the earliest empty cell, even if
     * the user tapped a later one.
     */
    private fun validateInput() {
        for (i in mEditList.indices) {
            val editText = mEditList[i]
            if (editText.text.isEmpty()) {
                editText.isCursorVisible = true
                editText.requestFocus()
                break
            }
            // Worked ranges: the first year digit must be 1 or 2, and a year starting with 2 is
            // capped at 2024 (0, then at most 2, then at most 4 after a 2). Months run 01-12 and
            // days 01-31; 00 and 13 are rejected, and so is 32. Example: entering 2 then 1 clears
            // the second cell.
            if ((i == 0 && (editText.text.toString().toInt() > 2 || editText.text.toString().toInt() == 0))
                            || (i == 1 && mEditList[0].text.toString().toInt() == 2 && editText.text.toString().toInt() > 0)
                            || (i == 2 && mEditList[0].text.toString().toInt() == 2 && editText.text.toString().toInt() > 2)
                            || (i == 3 && mEditList[0].text.toString().toInt() == 2 && mEditList[2].text.toString().toInt() == 2 && editText.text.toString().toInt() > 4)
                            || (i == 4 && editText.text.toString().toInt() > 1)
                            || (i == 5) && mEditList[4].text.toString().toInt() == 1 && editText.text.toString().toInt() > 2

                            || (i == 5) && mEditList[4].text.toString().toInt() == 0 && editText.text.toString().toInt() == 0

                            || (i == 6 && editText.text.toString().toInt() > 3)
                            || (i == 7) && (mEditList[6].text.toString().toInt() == 3 && editText.text.toString().toInt() > 1) || (i == 7) && (mEditList[6].text.toString().toInt() == 0 && editText.text.toString().toInt() == 0)) {
                // Clearing re-enters afterTextChanged with empty text, which skips validation and
                // reports completion state again.
                editText.setText("")
                break
            } else {
                // Valid filled cells hide their cursor. Only the last cell is focused once every
                // cell passes.
                editText.isCursorVisible = false
                if (i == mEditList.size - 1) {
                    editText.requestFocus()
                }
            }
        }
    }

    private fun bindListeners() {
        for (editText in mEditList) {
            editText.addTextChangedListener(this)
            editText.setOnKeyListener(this)
            editText.onFocusChangeListener = this
        }
    }

    private fun initViews() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.view_birthday_code, this)
        val input1 = view.findViewById<EditText>(R.id.ed_yearOne)
        val input2 = view.findViewById<EditText>(R.id.ed_yearTwo)
        val input3 = view.findViewById<EditText>(R.id.ed_yearThree)
        val input4 = view.findViewById<EditText>(R.id.ed_yearFour)
        val input5 = view.findViewById<EditText>(R.id.ed_monthOne)
        val input6 = view.findViewById<EditText>(R.id.ed_monthTwo)
        val input7 = view.findViewById<EditText>(R.id.ed_dayOne)
        val input8 = view.findViewById<EditText>(R.id.ed_dayTwo)
        mEditList.add(input1)
        mEditList.add(input2)

        mEditList.add(input3)
        mEditList.add(input4)
        mEditList.add(input5)
        mEditList.add(input6)
        mEditList.add(input7)
        mEditList.add(input8)
        bindListeners()
    }

    /**
     * Example: digits 1,9,9,0,0,5,1,7 give "1990-05-17 00:00:00".
     */
    private fun getResult(): String {
        val baseString = StringBuilder()
        for (i in mEditList.indices) {
            baseString.append(mEditList[i].text)
            if (i == 3 || i == 5) {
                baseString.append("-")
            }

            if (i == 7) {
                baseString.append(" 00:00:00")
            }
        }
        return baseString.toString()
    }

    /**
     * Completion is judged only by the last cell being filled. It is checked after validateInput,
     * which may just have cleared that cell.
     */
    override fun afterTextChanged(s: Editable) {
        if (s.isNotEmpty()) {
            validateInput()
        }
        if (onCodeFinishListener != null) {
            if (mEditList[7].text.isNotEmpty()) {
                onCodeFinishListener!!.onComplete(this, getResult())
            } else {
                onCodeFinishListener!!.onNoComplete()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    var onCodeFinishListener: OnCodeFinishListener? = null

    interface OnCodeFinishListener {
        fun onComplete(view: View?, content: String?)
        fun onNoComplete()
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            validateInput()
        }
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Acts on ACTION_DOWN only, so one press clears one cell. Returning false leaves the key
        // to the EditText as well.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            //监听删除键的点击
            clearLastFilled()
        }
        return false
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    /**
     * Goes backward so the first cell is handled last and ends with focus and keyboard. Each
     * setText also fires afterTextChanged.
     */
    fun setEmpty() {
        for (i in (mEditList.size - 1) downTo 0) {
            val editText = mEditList[i]
            editText.setText("")
            if (i == 0) {
                editText.isCursorVisible = true
                editText.requestFocus()
                showKeyboard (editText)
            }
        }
    }

    /**
     * The list must exist before initViews adds the cells and binds the listeners.
     */
    init {
        mEditList = ArrayList()
        initViews()
    }
}
