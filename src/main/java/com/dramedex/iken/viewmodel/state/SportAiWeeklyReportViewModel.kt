/*
 * Holds the bindable state for an AI weekly sport report. The user and the total-tip text are
 * computed once, from CacheUtil and a string resource, when the view model is built. The report,
 * the lists and the year and time selections start empty and are filled by callers.
 */
package com.dramedex.iken.viewmodel.state

import androidx.databinding.ObservableField
import com.dramedex.iken.R
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.app.util.SettingUtil
import com.dramedex.iken.data.model.bean.SportAiTimeBean
import com.dramedex.iken.data.model.bean.SportAiTimeResponse
import com.dramedex.iken.data.model.bean.SportWeeklyReportResponse
import com.dramedex.iken.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class SportAiWeeklyReportViewModel :BaseViewModel(){
    var userInfo = ObservableField<UserInfo>(CacheUtil.getUser())
    /**
     * Formats the distance_km resource string with CacheUtil.getTotalTip() once; later cache
     * changes do not refresh it.
     */
    var totalTip = StringObservableField(
        String.format(SettingUtil.getString(R.string.distance_km ),CacheUtil.getTotalTip())
    )
    /**
     * An empty response object gives bindings a value before the real report is set.
     */
    var sportWeeklyReport = ObservableField(SportWeeklyReportResponse())
    var time = StringObservableField("")
    var year = StringObservableField("")
    var isShow = BooleanObservableField()
    /**
     * Both lists start as empty ArrayLists rather than null.
     */
    var list = ObservableField(ArrayList<SportAiTimeResponse>())
    var timeList = ObservableField(ArrayList<SportAiTimeBean>())
    var selectedYear = IntObservableField()
    var selectedTime = IntObservableField()
}
