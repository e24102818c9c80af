/*
 * Holds phone, email and area-code input for a contact-update form, plus alpha values that dim
 * views while an input is empty.
 */
package com.dramedex.iken.viewmodel.state

import androidx.databinding.ObservableFloat

import com.dramedex.iken.app.util.CacheUtil

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class UpdatePhoneViewModel : BaseViewModel() {
  var phone: StringObservableField = StringObservableField()

  var phoneText: StringObservableField = StringObservableField()

  var email: StringObservableField = StringObservableField()

  var areaCode: StringObservableField = StringObservableField(CacheUtil.getAreaCode())

  /**
   * 0.5 while phone is empty and 1 once it has text; passing phone as a dependency makes bindings
   * re-read this on every phone change.
   */
  var phoneAlpha = object : ObservableFloat(phone) {
    override fun get(): Float {
      return if (phone.get().isEmpty()) {
        .5f
      } else {
        1f
      }
    }
  }
  var emailAlpha = object : ObservableFloat(email) {
    override fun get(): Float {
      return if (email.get().isEmpty()) {
        .5f
      } else {
        1f
      }
    }
  }

}
