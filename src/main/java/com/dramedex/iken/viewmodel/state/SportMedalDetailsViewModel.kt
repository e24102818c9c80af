/*
 * Holds the medal shown on a details screen, starting from an empty response object.
 */
package com.dramedex.iken.viewmodel.state

import androidx.databinding.ObservableField
import com.dramedex.iken.data.model.bean.SportMedalResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SportMedalDetailsViewModel :BaseViewModel(){
    var medalBean = ObservableField(SportMedalResponse())
}
