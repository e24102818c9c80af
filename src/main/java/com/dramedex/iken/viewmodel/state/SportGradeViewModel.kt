/*
 * Holds a grade response, starting from an empty instance so bindings have a value before data
 * arrives.
 */
package com.dramedex.iken.viewmodel.state

import androidx.databinding.ObservableField
import com.dramedex.iken.data.model.bean.SportGradeResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SportGradeViewModel : BaseViewModel() {
    var sportGradeResponse = ObservableField(SportGradeResponse())
}
