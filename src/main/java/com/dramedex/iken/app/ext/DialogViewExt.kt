/*
 * Builds the app's dialogs and bottom sheets on MaterialDialog. Each one comes from a custom
 * layout whose views are looked up and wired after creation and before show. Results go back only
 * through callback lambdas, usually as strings (a timestamp, a height, a weight, a gender code)
 * and usually after the dialog is dismissed. Most fragment variants tie the dialog to a lifecycle
 * owner so it closes with that owner, and several first check for an activity and show nothing
 * without one. The height and weight pickers share one back-key scheme that, when leaving is not
 * allowed, routes Back through showAiTipDialog.
 */
package com.dramedex.iken.app.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode.WRAP_CONTENT
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.bumptech.glide.Glide
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.hjq.toast.ToastUtils
import com.ruffian.library.widget.RTextView
import com.dramedex.iken.R
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.app.util.DatetimeUtil
import com.dramedex.iken.app.weight.customview.ScaleRulerView
import com.dramedex.iken.app.weight.recyclerview.SpaceItemDecoration
import com.dramedex.iken.app.weight.viewpager.GridSpacingItemDecoration
import com.dramedex.iken.app.weight.viewpager.SettingBar
import com.dramedex.iken.data.model.bean.DeviceBrandBean
import com.dramedex.iken.data.model.bean.SportAiTimeResponse
import com.dramedex.iken.data.model.bean.UserInfo
import com.dramedex.iken.ui.activity.WebActivity
import com.dramedex.iken.ui.adapter.DeviceBrandAdapter
import com.dramedex.iken.ui.adapter.SportsAiTimeAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlin.system.exitProcess
import me.hgj.jetpackmvvm.ext.util.dp2px

/**
 * The dialog cannot be cancelled by back or by touching outside. The user must either agree, which
 * runs callback, or disagree, which ends the process.
 */
fun Activity.firstTimeOpeningDialog(callback: () -> Unit = {}
) {
    // Only the two buttons close it, so tapping either link opens WebActivity on top while the
    // dialog stays up for the user's return.
    var dialog = MaterialDialog(this)
        .customView(
            R.layout.dialog_first_time_opening,
            horizontalPadding = false,
            noVerticalPadding = false
        )
        .cancelable(false)
        .cancelOnTouchOutside(false)
    dialog.getCustomView().findViewById<TextView>(R.id.content)
        .run {
            // Each span opens WebActivity with its own title and id extra, plus isWelcome set to
            // true.
            createClickableSpan(getString(R.string.login_check_text1s),
                wordToListener = {
                    this@firstTimeOpeningDialog.startActivity(Intent(this@firstTimeOpeningDialog, WebActivity::class.java).putExtra("isWelcome", true)
                        .putExtra("title", this@firstTimeOpeningDialog.getString(R.string.login_check_text1)).putExtra("id", "5"))
                },
                twoWordToClick = getString(R.string.login_check_text3s),
                twoWordToListener = {
                    this@firstTimeOpeningDialog.startActivity(Intent(this@firstTimeOpeningDialog, WebActivity::class.java).putExtra("isWelcome", true)
                        .putExtra("title", this@firstTimeOpeningDialog.getString(R.string.login_check_text3)).putExtra("id", "1"))        }
            )
        }
    // Dismissed before callback, so anything the callback shows comes up with this dialog already
    // gone; with the default callback, agreeing only closes it.
    dialog.findViewById<RTextView>(R.id.agreeAndAccept).setOnClickListener {
        dialog.dismiss()
        callback()
    }
    // exitProcess(0) stops the whole process, not just this activity.
    dialog.findViewById<RTextView>(R.id.temporarily_disagree).setOnClickListener {
        //结束app
        exitProcess(0)
    }
    dialog.show()
}


/**
 * type marks the current choice with the ic_metric_system1 drawable (0 metric, 1 imperial).
 * Picking a row passes 0 or 1, and cancel closes without calling back.
 */
fun Fragment.showSystemOfMeasuresDialog(type: Int, callback: (Int) -> Unit = {}
) {
    // If the fragment has no activity, nothing is shown.
    this.activity?.run {
        // Inside activity?.run, this is the activity, so the activity is the sheet's context and
        // lifecycle owner, and the sheet can outlive the fragment's view. requireContext() still
        // goes to the fragment, since an activity has no such member.
        var dialog = MaterialDialog(this, BottomSheet()).cornerRadius(12f)
            .customView(
                R.layout.dialog_system_of_measures,
                noVerticalPadding = true
            )
            .setPeekHeight(requireContext().dp2px(205))
            .lifecycleOwner(this)
        // Both rows close the sheet before calling back, so the callback can open another dialog
        // without this one in front.
        dialog.findViewById<SettingBar>(R.id.metric_system).setOnClickListener {
            //公制
            dialog.dismiss()
            callback(0)
        }
        // The row listener and its icon are set in two steps. Only type 0 checks this row and only
        // type 1 checks the other, so a value such as 2 shows neither as chosen.
        dialog.findViewById<SettingBar>(R.id.metric_system)
            .setRightDrawable(if (type == 0) R.mipmap.ic_metric_system1 else R.mipmap.ic_metric_system)
        dialog.findViewById<SettingBar>(R.id.british_system).setOnClickListener {
            //英制
            dialog.dismiss()
            callback(1)
        }
        dialog.findViewById<SettingBar>(R.id.british_system)
            .setRightDrawable(if (type == 1) R.mipmap.ic_metric_system1 else R.mipmap.ic_metric_system)
        dialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}

/**
 * 训练时间
 */
fun Fragment.showAiTimeDialog(list: ArrayList<SportAiTimeResponse> = arrayListOf(), index: Int = 0, searchAgainCallback: () -> Unit
) {
    // With the default empty list nothing is marked. The chosen entry's show flag is set on the
    // caller's own list.
    list.getOrNull(index)?.isShow = true
    // getOrNull also makes an out-of-range index, say 3 on a two-item list, mark nothing instead
    // of throwing.
    val sportsAdapter = SportsAiTimeAdapter(list)
    // lifecycleOwner() gets no owner here, unlike the other fragment sheets, so finding one is
    // left to MaterialDialog.
    var dialog = MaterialDialog(requireContext(), BottomSheet()).cornerRadius(8f)
        .customView(
            R.layout.dialog_ai_time,
            scrollable = true,
            noVerticalPadding = true
        )
        .lifecycleOwner()
    dialog.getCustomView().findViewById<SwipeRecyclerView>(R.id.refreshView).run {
        // Inside run, this is the list, hence this@showAiTimeDialog for the fragment's context.
        // The plain requireContext() on the next line also goes to the fragment, since a View has
        // no such member.
        init(LinearLayoutManager(this@showAiTimeDialog.requireContext()), sportsAdapter)
        addItemDecoration(SpaceItemDecoration(0, requireContext().dp2px(20)))
    }
    dialog.show()
}

/**
 * Only the second button (no) runs callback. The first button just closes, the reverse of
 * showExploreTipDialog.
 */
@SuppressLint("CheckResult")
fun Fragment.showAiTipDialog(
    message: String? = this.getString(R.string.setting_height_and_weight_can_better_assist_us_in_ai_sports_data_analysis),
    yes: String? = this.getString(R.string.fill_in),
    no: String? = this.getString(R.string.do_not_fill_in_generate_directly),
    callback: () -> Unit
) {
    activity?.run {
        // Tied to the fragment's view lifecycle, so calling this while the fragment has no view
        // throws, and the dialog closes with the view.
        var dialog = MaterialDialog(this).cornerRadius(8f)
            .customView(
                R.layout.dialog_explore_tip,
                scrollable = true,
                noVerticalPadding = true
            )
            .lifecycleOwner(viewLifecycleOwner)
        dialog.getCustomView().run {
            // message, yes and no may be null, which leaves the matching view empty.
            findViewById<TextView>(R.id.message).text = message
            findViewById<RTextView>(R.id.yes_post_private_album).run {
                text = yes
                setOnClickListener {
                    dialog.dismiss()
                }
            }
            findViewById<RTextView>(R.id.cancel).run {
                text = no
                setOnClickListener {
                    // Dismissed before callback. When called from the height and weight pickers,
                    // the callback then closes the picker underneath, so Back there ends with both
                    // dialogs gone.
                    dialog.dismiss()
                    callback()
                }
            }
        }
        dialog.show()
    }
}

/**
 * type selects the field: 0 is distance (decimals allowed), 1 is minutes, anything else is kcal.
 * The callback gets the raw text only after it passes the minimum check below.
 */
fun Fragment.showCustomizeDialog(
    type: Int/* 0:距离 1:时间 2:卡路里*/,
    callback: (String) -> Unit
) {
    activity?.run {
        // The sheet wraps its content height and, like the measure sheet, takes the activity as
        // its lifecycle owner.
        var dialog = MaterialDialog(this, BottomSheet(WRAP_CONTENT)).cornerRadius(8f)
            .customView(
                R.layout.dialog_customize,
                noVerticalPadding = true
            )
            .lifecycleOwner(this)
        dialog.getCustomView().run {
            // Type 2 and every other value fall to the kcal branch in each when of this function,
            // so title, unit, maximum and minimum always agree.
            findViewById<TextView>(R.id.title).text = when (type) {
                0 -> getString(R.string.customize_distance)
                1 -> getString(R.string.customize_time)
                else -> getString(R.string.customize_heat)
            }
            findViewById<TextView>(R.id.enter_tip).text = when (type) {
                // The distance unit text comes from CacheUtil.totalTipS, filling the slot that
                // shows min or kcal for the other types.
                0 -> CacheUtil.totalTipS
                1 -> getString(R.string.min)
                else -> getString(R.string.kcal)
            }
            findViewById<EditText>(R.id.enter).run {
                inputType = if (type == 0) {
                    // Only distance gets a decimal key; time and kcal take whole numbers.
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                } else {
                    InputType.TYPE_CLASS_NUMBER
                }
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    // A lone "." is cleared. More than two decimal places are cut to two, so
                    // "3.456" becomes "3.45", and the caret moves to the end. setText here runs
                    // this watcher again on the shortened text.
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // s holds the whole new content of the field, so temp is the full text and
                        // not only the typed part.
                        val temp = s.toString()

                        if (temp == ".") {
                            // The method goes on with temp still ".", which splits into two empty
                            // parts and changes nothing below.
                            setText("")
                        }

                        //如果包含小数点
                        if (!TextUtils.isEmpty(temp) && temp.contains(".")) {

                            //使用小数点截取输入的字符串
                            val textList = temp.split(".")

                            //如果大于1，说明有小数点后面的部分
                            if (textList.size > 1) {
                                //拿到第二个字符串（也就是小数点后面的部分），判断长度是否大于2
                                if (textList[1].length > 2) {
                                    //如果大于2，截取小数点前和后两位就行了（0,1索引）
                                    val str =
                                        textList[0] + "." + textList[1].substring(0, 2)
                                    setText(str)
                                    // Without this, setText would leave the caret at the start of
                                    // the shortened text.
                                    setSelection(str.length)
                                }
                            }
                        }
                    }

                    // Values above the per-type maximum from CacheUtil are replaced by that
                    // maximum. The empty check also stops the re-entrant call that setText
                    // triggers, and the one that follows clearing a lone ".".
                    override fun afterTextChanged(s: Editable?) {
                        if(TextUtils.isEmpty(text.toString())) return
                        // If sportTimeMax were 120, typing 150 for type 1 would be replaced by
                        // 120, written out by the maximum's own toString.
                        var maxValue = when (type) {
                            0 -> CacheUtil.sportDistanceMax
                            1 -> CacheUtil.sportTimeMax
                            else -> CacheUtil.sportKCalMax
                        }
                        // text is the field's current content rather than s, so after a nested
                        // setText this sees the corrected value. Partial input such as "1." or
                        // ".5" still parses as a double.
                        if (text.toString().toDouble() > maxValue) {
                            setText(maxValue.toString())
                            // setText re-enters the watcher with the maximum, which does not
                            // exceed itself, so the nested pass stops without another change.
                            setSelection(text!!.length)
                        }
                    }

                }) //监听editText

                // Found through dialog.getCustomView() because inside this EditText's run block a
                // bare findViewById would search the EditText itself.
                dialog.getCustomView().findViewById<RTextView>(R.id.start_workout).setOnClickListener {
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.show(R.string.enter)
                        return@setOnClickListener
                    }
                    // The minimums are 0.5 for distance, 3 for time and 1 for kcal. Below them a
                    // toast is shown and the dialog stays open.
                    when (type) {
                        // Example for distance: "0.4" shows the too-short toast and keeps the
                        // sheet open, while "0.5" goes through.
                        0 -> if (text.toString().toDouble() < 0.5) {
                            ToastUtils.show(this@showCustomizeDialog.getString(R.string.the_target_distance_is_too_short))
                            return@setOnClickListener
                        }
                        // For time, "2" is refused and "3" is accepted.
                        1 -> if (text.toString().toDouble() < 3) {
                            ToastUtils.show(this@showCustomizeDialog.getString(R.string.the_target_time_is_too_short))
                            return@setOnClickListener
                        }
                        else -> if (text.toString().toDouble() < 1) {
                            ToastUtils.show(this@showCustomizeDialog.getString(R.string.target_kcal_too_few))
                            return@setOnClickListener
                        }
                    }
                    // The keyboard is hidden before dismiss, while the field is still attached and
                    // its window token is valid.
                    hideKeyboard(this@run)
                    // callback gets the text as it stands after the two-decimal cut and the
                    // maximum cap, for example "3.45".
                    callback(text.toString())
                    dialog.dismiss()
                }
                // This is queued before dialog.show() below, so after 200 ms the dialog is already
                // showing when focus and the keyboard are requested.
                postDelayed({
                    requestFocus()
                    showKeyboard(this@run)
                }, 200)
            }

            // The close icon ends the sheet without calling back, whatever was typed.
            findViewById<ImageView>(R.id.cancel).setOnClickListener {
                dialog.dismiss()
            }

        }
        dialog.show()
    }

}

/**
 * Nothing is shown when the fragment has no activity. Dates run from 1926-01-01 to today, starting
 * at the user's stored date or else today.
 */
fun Fragment.showDataExt(title: String, userBean: UserInfo?, callback: (String) -> Unit) {
    if (this.activity == null) return
    // Tied to the fragment itself rather than its view, so the sheet stays through a view
    // recreation and closes when the fragment is destroyed.
    var dialog = MaterialDialog(requireContext(), BottomSheet(WRAP_CONTENT)).cornerRadius(12f)
        .customView(
            R.layout.dialog_day,
            noVerticalPadding = true
        )
        .lifecycleOwner(this)
    dialog.getCustomView().run {
        findViewById<TextView>(R.id.title).text = title
        val dateWheelLayout = findViewById<DateWheelLayout>(R.id.wheel_day)
        var startValue = DateEntity.today()
        var defaultStartValue = if (userBean != null) {
            // The Triple from yearMonthDay() is read as year, month and day, in that order.
            DateEntity.target(userBean.yearMonthDay().first, userBean.yearMonthDay().second, userBean.yearMonthDay().third)
        } else {
            startValue
        }
        // The upper end is today, so no future date can be picked.
        dateWheelLayout.setRange(DateEntity.target(1926, 1, 1), DateEntity.today(), defaultStartValue)


        dateWheelLayout.setDateMode(0)
        // Full-width spaces are used as the year and month labels, and the day has no label.
        dateWheelLayout.setDateLabel("\u3000\u3000", "\u3000\u3000", "")
        findViewById<RTextView>(R.id.done).setOnClickListener {
            dialog.dismiss()
            val year = dateWheelLayout.selectedYear
            val month = dateWheelLayout.selectedMonth
            val day = dateWheelLayout.selectedDay
            val monthStr = java.lang.String.format("%02d", month)
            val dayStr = java.lang.String.format("%02d", day)
            // The date is built as midnight, e.g. 1990, 3, 7 becomes "1990-03-07 00:00:00". The
            // callback receives the resulting timestamp as a string.
            var dateStr = year.toString() + "-" + monthStr + "-" + dayStr + " 00:00:00"
            // DatetimeUtil decides the unit and time zone of the timestamp; this function only
            // builds its input and passes the result on as text.
            callback(DatetimeUtil.stringToTimestamp(dateStr).toString())
        }
        findViewById<ImageView>(R.id.cancel).setOnClickListener {
            dialog.dismiss()
        }
    }

    dialog.show()
    // The peek height is set after show(), as in the other bottom sheets here.
    dialog.setPeekHeight(requireContext().dp2px(600))
}

/**
 * Brand picker sheet laid out as a two-column grid. search_brand refuses to go on until a brand is
 * chosen, then closes the sheet and hands that brand to callback. Without an activity nothing is
 * shown.
 */
fun Fragment.showDeviceBrandDialog(list: ArrayList<DeviceBrandBean>, callback: (DeviceBrandBean) -> Unit) {
    activity?.run {
        var dialog = MaterialDialog(this, BottomSheet(WRAP_CONTENT)).cornerRadius(12f)
            .customView(
                R.layout.dialog_device_brand,
                scrollable = true,
                noVerticalPadding = true
            )
            .lifecycleOwner(this)
        dialog.getCustomView().run {
            // A new adapter is built over the caller's list on every call.
            val deviceBrandAdapter = DeviceBrandAdapter(list)
            // itemSelected is -1 while nothing is picked. Tapping the already selected item does
            // nothing. Otherwise only the old and the new positions are redrawn.
            deviceBrandAdapter.setOnItemClickListener { adapter, view, position ->
                if (position == deviceBrandAdapter.itemSelected) return@setOnItemClickListener
                //记录上次位置
                val lastIndex = deviceBrandAdapter.itemSelected
                // Example: with item 2 selected, tapping 5 sets itemSelected to 5 and redraws only
                // rows 2 and 5.
                deviceBrandAdapter.itemSelected = position
                //刷新上次的位置->取消
                deviceBrandAdapter.notifyItemChanged(lastIndex)
                //刷新当前位置->选中
                deviceBrandAdapter.notifyItemChanged(position)
            }
            findViewById<SwipeRecyclerView>(R.id.brandRecycler).run {
                // Two columns, with 5dp spacing between cells.
                layoutManager = GridLayoutManager(this.context, 2)
                addItemDecoration(
                    GridSpacingItemDecoration(
                        2,
                        requireContext().dp2px(5),
                        false
                    )
                )
                setHasFixedSize(true)
                adapter = deviceBrandAdapter
                setNestedScrollingEnabled(true)
            }
            findViewById<TextView>(R.id.search_brand).setOnClickListener {
                //选择品牌
                if(deviceBrandAdapter.itemSelected == -1){
                    ToastUtils.show(R.string.please_select)
                    return@setOnClickListener
                }
                dialog.dismiss()
                // getItem reads the adapter's data at the selected position, so callback gets the
                // chosen entry of that list.
                val bean = deviceBrandAdapter.getItem(deviceBrandAdapter.itemSelected)
                callback(bean)
            }
        }
        dialog.show()
        dialog.setPeekHeight(requireContext().dp2px(600))
    }
}

/**
 * The dialog cannot be dismissed except by confirm. callback runs before it closes.
 */
fun Fragment.showEquipmentFailure(callback: () -> Unit) {
    // There is no activity check here: requireContext and viewLifecycleOwner throw unless the
    // fragment is attached and has a view.
    var dialog = MaterialDialog(requireContext())
        .cancelable(false)
        .cancelOnTouchOutside(false)
        .customView(
            R.layout.dialog_equipment_failure,
            horizontalPadding = false,
            noVerticalPadding = false
        )
        .lifecycleOwner(viewLifecycleOwner)
    dialog.getCustomView().findViewById<RTextView>(R.id.confirm).setOnClickListener {
        callback.invoke()
        dialog.dismiss()
    }
    dialog.show()

}

/**
 * callback runs only on the first button (yes). Cancel just closes.
 */
@SuppressLint("CheckResult")
fun Fragment.showExploreTipDialog(
    message: String? = this.getString(R.string.are_you_sure_you_to_post_private_n_album_to_earn_income),
    yes: String? = this.getString(R.string.yes_post_private_album),
    no: String? = this.getString(R.string.cancel),
    callback: () -> Unit
) {
    activity?.run {
        var dialog = MaterialDialog(this).cornerRadius(8f)
            .customView(
                R.layout.dialog_explore_tip,
                scrollable = true,
                noVerticalPadding = true
            )
            .lifecycleOwner(viewLifecycleOwner)
        dialog.getCustomView().run {
            findViewById<TextView>(R.id.message).text = message
            findViewById<RTextView>(R.id.yes_post_private_album).run {
                text = yes
                setOnClickListener {
                    dialog.dismiss()
                    // Dismissed before callback, so a dialog the callback opens is not stacked on
                    // top of this one.
                    callback()
                }
            }
            findViewById<RTextView>(R.id.cancel).run {
                text = no
                setOnClickListener {
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

}

fun Fragment.showHeightDialog(height: Int?, callback: (String) -> Unit) {
    // This is the cancelable form with a no-op noCallback.
    showHeightDialog(height, callback, true) {}
}

/**
 * Height picker sheet. With isCancelable false, the dialog's own cancelling is off, the close icon
 * is hidden and Back goes to showAiTipDialog. noCallback runs only when the user leaves through
 * that tip's second button.
 */
fun Fragment.showHeightDialog(height: Int?, callback: (String) -> Unit, isCancelable:Boolean = true /*是否可以退出*/,
                              noCallback: () -> Unit) {
    activity?.run {
        // Tied to the activity, because this is the activity inside activity?.run.
        var dialog = MaterialDialog(this, BottomSheet(WRAP_CONTENT)).cornerRadius(12f)
            .cancelable(isCancelable)
            .customView(
                R.layout.dialog_height,
                scrollable = true,
                noVerticalPadding = true
            )
            .lifecycleOwner(this)
        dialog.getCustomView().run {
            // isScroll is shared through this closure by the wheel listener and both buttons. It
            // starts false, so taps count before any scroll.
            var isScroll = false
            val numberWheelView = findViewById<NumberWheelView>(R.id.picker_number)
            // The height range is 50 to 250 in steps of 1. The callback gets the current item as a
            // string.
            numberWheelView.setRange(50, 250, 1)// 数字范围和步长
            numberWheelView.setDefaultValue(height)// 设置默认值
            // 选项变化监听
            numberWheelView.setOnWheelChangedListener(object : OnWheelChangedListener {
                override fun onWheelScrolled(view: WheelView?, offset: Int) {}
                override fun onWheelSelected(view: WheelView?, position: Int) {}
                // isScroll stays true while the wheel is moving (0 means stopped), and done and
                // cancel ignore taps until it settles.
                override fun onWheelScrollStateChanged(
                    view: WheelView?,
                    state: Int
                ) {//0-停止
                    isScroll = state != 0
                }

                override fun onWheelLoopFinished(view: WheelView?) {}
            })
            findViewById<RTextView>(R.id.done).setOnClickListener {
                if (isScroll) {
                    return@setOnClickListener
                }
                dialog.dismiss()
                // The item is read as Any and turned into text, so 172 on the wheel arrives as
                // "172".
                callback(numberWheelView.getCurrentItem<Any?>().toString())
            }
            // The close icon is hidden when the dialog is not cancelable.
            findViewById<View>(R.id.cancel).visibility = if (isCancelable) View.VISIBLE else View.GONE
            // With isCancelable false this listener is still set, but its view is gone, so it
            // cannot be tapped.
            findViewById<ImageView>(R.id.cancel).setOnClickListener {
                if (isScroll) {
                    return@setOnClickListener
                }
                dialog.dismiss()
            }
        }
        dialog.show()
        // Every key event is consumed, so only back on ACTION_UP does anything. When not
        // cancelable, back opens showAiTipDialog instead, and only its second button dismisses
        // this dialog and calls noCallback.
        dialog.setPeekHeight(requireContext().dp2px(520)).setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {//屏蔽返回键
                // Back comes as ACTION_DOWN and then ACTION_UP; acting only on UP keeps one press
                // from opening two tip dialogs.
                if (event.action == KeyEvent.ACTION_UP) {
                    if (isCancelable) {
                        // This dialog is the key listener's own DialogInterface parameter, which
                        // shadows the outer one but is the same sheet.
                        dialog.dismiss()
                    } else {
                        // showAiTipDialog runs as a fragment extension here, so it takes the
                        // fragment's view lifecycle and its own default texts.
                        showAiTipDialog {
                            dialog.dismiss()
                            noCallback()
                        }
                    }
                }
                return@setOnKeyListener true
            } else {
                return@setOnKeyListener true
            }
        }
    }
}

/**
 * callback runs on every dismissal, whether from confirm or from any other way the dialog closes.
 */
fun Fragment.showPauseDevice(callback: () -> Unit = {}) {
    var dialog = MaterialDialog(requireContext())
        .customView(
            R.layout.dialog_pause_device,
            horizontalPadding = false, noVerticalPadding = false
        )
        .lifecycleOwner(viewLifecycleOwner)
    dialog.getCustomView().findViewById<RTextView>(R.id.confirm).setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
    // Set after show(), yet it still sees every later dismissal, including one caused by the
    // view's lifecycle, and each dismissal runs callback once.
    dialog.setOnDismissListener {
        callback.invoke()
    }
}

/**
 * gender uses 1 for male and 0 for female. Null leaves both unselected, and done then passes the
 * string "null".
 */
fun Fragment.showSexExt(userBean: UserInfo?, callback: (String) -> Unit) {
    // gender starts from the stored value and changes only through the two options, so pressing
    // done without a tap passes the stored code back, e.g. "1".
    var gender: Int? = userBean?.gender
    var dialog = MaterialDialog(requireContext(), BottomSheet(WRAP_CONTENT))
        .customView(
            R.layout.dialog_gender,
            noVerticalPadding = true
        )
        .lifecycleOwner(viewLifecycleOwner)
    dialog.getCustomView().run {
        var male = findViewById<RTextView>(R.id.male)
        var female = findViewById<RTextView>(R.id.female)
        // A stored value other than 0 or 1, such as 2, selects neither option.
        male.isSelected = gender == 1
        // Tapping the already selected option changes nothing. Otherwise the two options switch.
        male.setOnClickListener {
            if (!male.isSelected) {
                gender = 1
                male.isSelected = true
                female.isSelected = false
            }
        }
        female.isSelected = gender == 0
        female.setOnClickListener {
            if (!female.isSelected) {
                gender = 0
                female.isSelected = true
                male.isSelected = false
            }
        }
        // Closing through cancel drops any change, since only done passes gender on.
        findViewById<ImageView>(R.id.cancel).setOnClickListener {
            dialog.dismiss()
        }
        findViewById<RTextView>(R.id.done).setOnClickListener {
            dialog.dismiss()
            // Example: stored 1, tap female, then done gives callback("0").
            callback(gender.toString())
        }
    }
    dialog.show()
    dialog.setPeekHeight(requireContext().dp2px(600))
}

/**
 * Not-found sheet with two ways on: next, or choosing a brand again. Each closes the sheet before
 * its callback, and closing it any other way runs neither.
 */
fun Fragment.showSportNotFoundDialog(searchAgainCallback: () -> Unit, brandAgainCallback: () -> Unit) {
    var dialog = MaterialDialog(requireContext(), BottomSheet(WRAP_CONTENT)).cornerRadius(12f)
        .customView(
            R.layout.dialog_sport_nofound,
            scrollable = true,
            noVerticalPadding = true
        )
        .lifecycleOwner(viewLifecycleOwner)
    dialog.getCustomView().run {
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            //下一个
            dialog.dismiss()
            searchAgainCallback()
        }
        findViewById<TextView>(R.id.select_brand_again).run {
            // Only this button uses the debounced listener. "Next" reacts to every tap.
            setDebounceOnClickListener {
                dialog.dismiss()
                brandAgainCallback()
            }
        }
    }
    dialog.show()
    dialog.setPeekHeight(requireContext().dp2px(580))
}

/**
 * This is a single-button notice. The cancel button is hidden and the button only closes the
 * dialog.
 */
fun Activity.showTipDialog(
    message: String? = this.getString(R.string.are_you_sure_you_to_post_private_n_album_to_earn_income),
    yes: String? = this.getString(R.string.yes_post_private_album)
) {
    // Called with no arguments, it shows the same default texts as showExploreTipDialog, but with
    // one closing button.
    var dialog = MaterialDialog(this).cornerRadius(8f)
        .customView(
            R.layout.dialog_explore_tip,
            scrollable = true,
            noVerticalPadding = true
        )
        .lifecycleOwner()
    dialog.getCustomView().run {
        findViewById<TextView>(R.id.message).text = message
        findViewById<RTextView>(R.id.yes_post_private_album).run {
            text = yes
            setOnClickListener {
                dialog.dismiss()
            }
        }
        findViewById<View>(R.id.cancel).visibility = View.GONE
    }
    dialog.show()
}

fun Fragment.showWeightDialog(title: String, weight: Int, callback: (String) -> Unit) {
    // This is the cancelable form with a no-op noCallback.
    showWeightDialog(title, weight, callback, true) {}
}

/**
 * Weight ruler sheet titled title and starting at weight. isCancelable sets closing by a touch
 * outside, shows or hides the close icon, and decides what Back does.
 */
fun Fragment.showWeightDialog(title: String, weight: Int, callback: (String) -> Unit, isCancelable:Boolean = true /*是否可以退出*/,
                              noCallback: () -> Unit) {
    activity?.run {
        var dialog = MaterialDialog(this, BottomSheet(WRAP_CONTENT)).cornerRadius(12f)
            .cancelOnTouchOutside(isCancelable)
            .customView(
                R.layout.dialog_weight,
                noVerticalPadding = true
            )
            .lifecycleOwner(this)
        dialog.getCustomView().run {
            findViewById<TextView>(R.id.title).text = title
            val scaleRulerView = findViewById<ScaleRulerView>(R.id.scaleRulerView)
            val valueTv = findViewById<TextView>(R.id.valueTv)
            scaleRulerView.initViewParam(
                weight,
                300f,
                20f
            )
            scaleRulerView.setValueChangeListener(object :
                ScaleRulerView.OnValueChangeListener {
                override fun onValueChange(value: Float) {
                    // Truncated like the value that done sends, so the label shows exactly what
                    // would be passed on; 70.4 shows 70.
                    valueTv.text = value.toInt().toString()
                }
            })
            // The label is filled once here and afterwards only by the change listener, always as
            // an integer.
            valueTv.text = scaleRulerView.getValue().toInt().toString()
            findViewById<ImageView>(R.id.cancel).setOnClickListener {
                //判断滚动是否完全停止
                val mScroller = scaleRulerView.mScroller
                // The dialog closes only once the ruler's scroller exists and has finished. A tap
                // during a fling is ignored rather than queued.
                if (mScroller != null && mScroller.isFinished()) {
                    //完全停止
                    dialog.dismiss()
                }
            }
            // With isCancelable false the close listener above is still set, but its view is gone.
            findViewById<View>(R.id.cancel).visibility = if (isCancelable) View.VISIBLE else View.GONE
            findViewById<RTextView>(R.id.done).setOnClickListener {
                //判断滚动是否完全停止
                var mScroller = scaleRulerView.mScroller
                // The value is cut to an integer, not rounded, so 65.8 is passed as "65". It is
                // read only after scrolling stops, so it matches the settled ruler.
                if (mScroller != null && mScroller.isFinished()) {
                    //完全停止
                    dialog.dismiss()
                    callback(scaleRulerView.getValue().toInt().toString())
                }
            }
        }
        dialog.show()
        // This is the same back-key handling as the height dialog. Here isCancelable only sets
        // cancelOnTouchOutside, so back is left entirely to this listener.
        dialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {//屏蔽返回键
                // As in the height sheet, only ACTION_UP acts, so one press triggers one action.
                if (event.action == KeyEvent.ACTION_UP) {
                    if (isCancelable) {
                        dialog.dismiss()
                    } else {
                        showAiTipDialog {
                            dialog.dismiss()
                            // noCallback runs only after the tip's second button has closed both
                            // the tip and this sheet.
                            noCallback()
                        }
                    }
                }
                return@setOnKeyListener true
            } else {
                return@setOnKeyListener true
            }
        }
    }
}

/**
 * Image dialog that opens the given link when the image is tapped. Touches outside do not close
 * it, so the close icon or Back ends it.
 */
fun Fragment.showWhatsappLink(whatsappLink: String) {
    var dialog = MaterialDialog(requireContext())
        .customView(
            R.layout.dialog_whatsapp_link,
            horizontalPadding = false, noVerticalPadding = false
        )
        .lifecycleOwner(viewLifecycleOwner)
        .cancelOnTouchOutside(false)
    // The dialog background is made transparent so only the custom view is drawn.
    dialog.dialogBehavior.setBackgroundColor(
        dialog.view,
        ContextCompat.getColor(requireContext(), R.color.transparent),
        0f
    )
    dialog.getCustomView().run {
        // If the image URL fails to load, the error drawable is shown instead.
        val image = findViewById<ImageView>(R.id.image)
        //加载图片
        Glide
            .with(this.context)
            .load(CacheUtil.showSportImageUrl)
            .error(R.mipmap.ic_error_vertical)
            .into(image)

        // Tapping the image opens the link in whichever app handles ACTION_VIEW. A failure to
        // start is caught, and the dialog stays open.
        image.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            // The intent goes out with FLAG_ACTIVITY_NEW_TASK, so the app that handles the link
            // opens in its own task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data = Uri.parse(whatsappLink)
            try {
                // startActivity resolves to the fragment, since a View has none. If the fragment
                // is no longer attached, its exception is caught here just like a missing handler
                // app.
                startActivity(intent)
            } catch (e: Exception) {
            }
        }
        findViewById<ImageView>(R.id.cancel).setOnClickListener {
            dialog.dismiss()
        }
    }
    dialog.show()
}
