/*
 * Exposes data-binding adapters that layouts reach by attribute name, each turning one bound value
 * into a view change. Image attributes go through Glide, with a circle crop and a 500 ms
 * cross-fade on the circular variants. Other attributes set visibility, password input type, a QR
 * code bitmap, selection state, backgrounds and icons, or hand bound values straight to
 * SettingBar. The click adapters wrap the bound listener in a time filter. The only state is the
 * per-view timestamp array kept by the repeat-click guard.
 */
package com.dramedex.iken.data.bindadapter

import android.os.SystemClock
import android.text.InputType
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ruffian.library.widget.RImageView
import com.ruffian.library.widget.RTextView
import com.dramedex.iken.R
import com.dramedex.iken.app.ext.setDebounceOnClickListener
import com.dramedex.iken.app.ext.setDebounceOnClicksListener
import com.dramedex.iken.app.weight.viewpager.SettingBar

import me.hgj.jetpackmvvm.ext.view.textString

import net.glxn.qrgen.android.QRCode

object CustomBindAdapter {

    /**
     * 綁定圖片url(圓形裁剪)
     */
    @JvmStatic
    @BindingAdapter("circleImageUrl")
    fun circleImageUrl(view: ImageView, url: String?) {
        // Binds the Glide request to the application context, so the load is not tied to the
        // hosting activity's lifecycle.
        Glide.with(view.context.applicationContext)
            .load(url)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            //設置淡入淡出過渡動畫
            .transition(DrawableTransitionOptions.withCrossFade(500)).into(view)
    }
    /**
     * 綁定圖片資源(圓形裁剪)
     */
    @JvmStatic
    @BindingAdapter("circleImageDrawable")
    fun circleImageDrawable(view: ImageView, drawable: Int) {
        // The drawable argument is a resource id that Glide loads and crops the same way as a url.
        Glide.with(view.context.applicationContext)
            .load(drawable)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            //設置淡入淡出過渡動畫
            .transition(DrawableTransitionOptions.withCrossFade(500)).into(view)
    }

    /**
     * 綁定圖片url
     */
    @JvmStatic
    @BindingAdapter("becomeImageUrl")
    fun becomeImageUrl(view: ImageView, url: String?) {
        Glide.with(view.context.applicationContext).load(url).into(view)
    }

    /**
     * 綁定控件顯示隱藏
     */
    @JvmStatic
    @BindingAdapter("isVisible")
    fun isVisible(view: View, isVisible: Boolean) {
        // A false value uses GONE, so the view also gives up its layout space instead of leaving a
        // blank gap.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * 綁定顯示隱藏密碼
     */
    @JvmStatic
    @BindingAdapter("showPwd")
    fun showPwd(view: EditText, showNow: Boolean) {
        view.inputType = if (showNow) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // Moves the cursor after the last character so it stays at the end when the input type is
        // switched.
        view.setSelection(view.textString().length)
    }

    /**
     * 綁定圖片URL(圓角圖片)
     */
    @JvmStatic
    @BindingAdapter("rImageUrl")
    fun rImageUrl(view: RImageView, url: String?) {
        // A null url leaves the current image in place, while a url that fails to load shows
        // R.drawable.userhead instead.
        if (url == null) return
        Glide.with(view.context.applicationContext).load(url).error(R.drawable.userhead).into(view)
    }

    /**
     * 轉Bitmap圖
     */
    @JvmStatic
    @BindingAdapter("rImageBitmap")
    fun rImageBitmap(view: RImageView, bitmapURL: String?) {
        // Draws the given string as a 300×300 pixel QR code bitmap. Without a string there is
        // nothing to encode, so the image already shown stays.
        if (bitmapURL.isNullOrEmpty()) return
        val qrCodeBitmap = QRCode.from(bitmapURL).withSize(300, 300).bitmap()
        view.setImageBitmap(qrCodeBitmap)
    }

    /**
     * 複選Check事件
     */
    @JvmStatic
    @BindingAdapter("checkChange")
    fun checkChange(checkbox: CheckBox, listener: CompoundButton.OnCheckedChangeListener) {
        checkbox.setOnCheckedChangeListener(listener)
    }

    /**
     * 點擊延時事件
     */
    @JvmStatic
    @BindingAdapter("onDebounceClick")
    fun View.setOnDebounceClickListener(onClickListener: View.OnClickListener?) {
        // A null listener changes nothing, so the view keeps whatever click handler it already
        // had.
        onClickListener?.let {
            this.setDebounceOnClickListener { onClickListener.onClick(it) }
        }
    }

    /**
     * 點擊延時事件一次
     */
    @JvmStatic
    @BindingAdapter("onDebounceClicks")
    fun View.setOnDebounceClicksListener(onClickListener: View.OnClickListener?) {
        onClickListener?.let {
            this.setDebounceOnClicksListener { onClickListener.onClick(it) }
        }
    }

    /**
     * @param backgroundRes 設置背景
     */
    @JvmStatic
    @BindingAdapter("setBackgroundResource")
    fun setBackgroundResource(view: View, backgroundRes: Int) {
        view.setBackgroundResource(backgroundRes)
    }

    /**
     * @param iconLeftRes 設置左嚮圖片
     */
    @JvmStatic
    @BindingAdapter("iconNormalLeft")
    fun iconNormalLeft(view: RTextView, iconLeftRes: Int) {
        // An id of 0 counts as no icon and clears the left icon; any other id is resolved through
        // AppCompatResources.
        view.getHelper().setIconNormalLeft(if (iconLeftRes == 0) null
                                           else AppCompatResources.getDrawable(view.context, iconLeftRes))
    }

    /**
     * @param selected 設置選中
     */
    @JvmStatic
    @BindingAdapter("isSelected")
    fun isSelected(view: RTextView, selected: Boolean) {
        view.isSelected = selected
    }

    /**
     * Replaces any existing click listener with one that runs clickListener only when the previous
     * click was at least 500 ms earlier.
     */
    @JvmStatic
    @BindingAdapter("noRepeatClick")
    fun View.setOnClick(clickListener: () -> Unit) {

        //記錄最近兩次點擊的時間
        val mHits = LongArray(2)
        // mHits is created once per binding call, so each rebind starts with an empty click
        // history.
        this.setOnClickListener {
            //將mHits 1至length-1 位置的值左移到 0至length-2 的位置
            System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
            //更新最後一位 當前時間
            mHits[mHits.size - 1] = SystemClock.uptimeMillis()
            // Example: clicks at 1000 and 1300 ms leave mHits as [1000, 1300], and since 1000 is
            // not below 800 the second click is dropped. A click at 1900 ms gives [1300, 1900],
            // and since 1300 < 1400 it fires. Dropped clicks still record their time, so steady
            // rapid tapping keeps being ignored.
            if (mHits[0] < SystemClock.uptimeMillis() - 500) {
                //500毫秒內不重複觸發
                clickListener.invoke()
            }
        }
    }

    /**
     * These SettingBar adapters pass the bound value through unchanged.
     */
    @JvmStatic
    @BindingAdapter("setLeftText")
    fun setLeftText(view: SettingBar, text: String?) {
        view.setLeftText(text)
    }

    @JvmStatic
    @BindingAdapter("setLeftDrawable")
    fun setLeftDrawable(view: SettingBar, id: Int) {
        view.setLeftDrawable(id)
    }

    @JvmStatic
    @BindingAdapter("setRightText")
    fun setRightText(view: SettingBar, text: String?) {
        view.setRightText(text)
    }

}
