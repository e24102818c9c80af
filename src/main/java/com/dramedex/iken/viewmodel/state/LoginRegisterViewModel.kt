/*
 * Holds the form state for a login/register screen. It pairs phone, email, birthday and gender
 * fields with derived values that other code can bind to. The area code is read from CacheUtil
 * once, when the view model is built. Callbacks registered in init keep each alpha value and
 * maleSelectedVisible in step with later set() calls on their source fields.
 */
package com.dramedex.iken.viewmodel.state

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import com.dramedex.iken.app.util.CacheUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class LoginRegisterViewModel : BaseViewModel() {
    var phone = StringObservableField()
    var areaCode = StringObservableField(CacheUtil.getAreaCode())
    var phoneText = StringObservableField()
    var email = StringObservableField()
    var birthday = StringObservableField()
    var gender = IntObservableField(1) //0 女  1 男
    /**
     * Starts at 0.5 because phone starts unset, which matches what the callback would give for an
     * empty value.
     */
    val phoneAlpha = ObservableFloat(0.5f)
    val emailAlpha = ObservableFloat(0.5f)
    val registerAlphaBirthday = ObservableFloat(0.5f)
    /**
     * With the default gender of 1, this starts as true.
     */
    val maleSelectedVisible = ObservableBoolean(gender.get() == 1)

    /**
     * These callbacks fire only on later set() calls; maleSelectedVisible starts from the initial
     * gender above.
     */
    init {
        // The callbacks are attached to the field instances created above, so assigning a new
        // field to one of these vars would leave its derived value unlinked.
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                // For example, phone "" or null gives 0.5, and "138" gives 1.
                phoneAlpha.set(if (phone.get().isNullOrEmpty()) 0.5f else 1f)
            }
        })
        email.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                emailAlpha.set(if (email.get().isNullOrEmpty()) 0.5f else 1f)
            }
        })

        birthday.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                registerAlphaBirthday.set(if (birthday.get().isNullOrEmpty()) .5f else 1f)
            }
        })

        gender.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                // For example, gender 0 gives false and gender 1 gives true.
                maleSelectedVisible.set(gender.get() == 1)
            }
        })
    }
}
