/*
 * Runs the sports API calls and publishes each result through LiveData for a screen to observe.
 * Each public method starts one request through the framework's request helper, and the outcome
 * lands in one field. Most calls pass their LiveData straight to the helper, which posts a
 * ResultState. Delete, history and payment map success and failure to UpdateUiState or
 * ListDataUiState themselves. History paging shares the page counter, and getSportsCharts resets
 * it by also requesting history page 1.
 */
package com.dramedex.iken.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.dramedex.iken.app.network.apiService
import com.dramedex.iken.app.network.stateCallback.ListDataUiState
import com.dramedex.iken.app.network.stateCallback.UpdateUiState
import com.dramedex.iken.data.model.bean.ChartsResponse
import com.dramedex.iken.data.model.bean.DeviceBrandBean
import com.dramedex.iken.data.model.bean.SportAiTimeResponse
import com.dramedex.iken.data.model.bean.SportGradeResponse
import com.dramedex.iken.data.model.bean.SportMedalResponse
import com.dramedex.iken.data.model.bean.SportWeeklyReportResponse
import com.dramedex.iken.data.model.bean.SportsRecordBean
import com.dramedex.iken.data.model.bean.SportsResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestSportsViewModel : BaseViewModel() {

    /**
     * Number of the next history page to request (the server counts from 1). It advances only
     * after a successful load, so a failed load retries the same page.
     */
    private var page = 1

    var sportsData: MutableLiveData<ResultState<SportsResponse>> = MutableLiveData()
    var deviceBrandList: MutableLiveData<ResultState<ArrayList<DeviceBrandBean>>> = MutableLiveData()
    var deviceBrandLists: MutableLiveData<ResultState<ArrayList<DeviceBrandBean>>> = MutableLiveData()
    var chartsResponse = MutableLiveData<ResultState<ChartsResponse>>()
    var sportsRecordBean = MutableLiveData<ResultState<SportsRecordBean>>()
    var sportsRecordList = MutableLiveData<ListDataUiState<SportsRecordBean>>()
    var sportsDelete = MutableLiveData<UpdateUiState<String>>()
    var levelList = MutableLiveData<ResultState<ArrayList<SportGradeResponse>>>()
    var medalList = MutableLiveData<ResultState<ArrayList<SportMedalResponse>>>()
    var reportTimes = MutableLiveData<ResultState<ArrayList<SportAiTimeResponse>>>()
    var reportInfo = MutableLiveData<ResultState<SportWeeklyReportResponse>>()
    var reportPay = MutableLiveData<UpdateUiState<Any?>>()




    fun getSportsBrand() {
        request({ apiService.getSportsBrand() }, deviceBrandList)
    }

    fun getSportsCharts(type: String, search: String) {
        request({ apiService.getSportsCharts(type, search) }, chartsResponse)
        // Reloads the history list as a refresh with the same type and search, so the list
        // restarts at page 1 beside the new chart.
        getSportsHistory(true, type, search)
    }

    fun getSportsData() {
        request({ apiService.getSports() }, sportsData)
    }

    fun getSportsDelete(id: String) {
        request({ apiService.getSportsDelete(id) }, {
            // Success carries only an empty string; failure passes the server's errorMsg on.
            sportsDelete.value = UpdateUiState(isSuccess = true, "",)
        }, {
            sportsDelete.value = UpdateUiState(isSuccess = false, "", errorMsg = it.errorMsg)
        })
    }

    fun getSportsDetail(id: String) {
        request({ apiService.getSportsDetail(id) }, sportsRecordBean)
    }

    fun getSportsHistory(isRefresh: Boolean, type: String, search: String) {
        // A refresh restarts from page 1. Otherwise the request continues from the page after the
        // last successful load.
        if (isRefresh) page = 1
        request({ apiService.getSportsHistory(page, type, search) }, {
            // The counter moves past the page just loaded. For example, a refresh loads page 1 and
            // leaves page at 2, so the next non-refresh call asks for page 2.
            page++
            sportsRecordList.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.data.isEmpty(),
                hasMore = it.current_page < it.last_page,
                isFirstEmpty = isRefresh && it.data.isEmpty(),
                listData = it.data
            )
        }, {
            // On failure the page counter stays unchanged, and observers get an empty list rather
            // than old rows.
            sportsRecordList.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        })
    }

    fun level() {
        // The third argument is true, the same flag passed by name as isShowDialog in
        // weeklyReportPay.
        request({ apiService.level() }, levelList, true)
    }

    fun medal() {
        request({ apiService.medal() }, medalList, true)
    }

    fun weeklyReportTimes() {
        request({ apiService.weeklyReportTimes() }, reportTimes, true)
    }

    fun weeklyReportInfo(id: String) {
        request({ apiService.weeklyReportInfo(id) }, reportInfo, true)
    }

    /**
     * Pays for the weekly report id; a refused payment (e.g. balance too low) carries the server's
     * message.
     */
    fun weeklyReportPay(id: String) {
        request({ apiService.weeklyReportPay(id) }, {
            // A successful payment publishes no payload, only the success flag.
            reportPay.value = UpdateUiState(true, null)
        }, {
            reportPay.value = UpdateUiState(false, errorMsg = it.errorMsg)
        }, isShowDialog = true)
    }
}
