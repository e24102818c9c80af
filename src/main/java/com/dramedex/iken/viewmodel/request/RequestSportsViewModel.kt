package com.dramedex.iken.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.dramedex.iken.app.network.apiService
import com.dramedex.iken.app.network.stateCallback.ListDataUiState
import com.dramedex.iken.app.network.stateCallback.UpdateUiState
import com.dramedex.iken.data.model.bean.ChartsResponse
import com.dramedex.iken.data.model.bean.DeviceBrandBean
import com.dramedex.iken.data.model.bean.SportsRecordBean
import com.dramedex.iken.data.model.bean.SportsResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestSportsViewModel : BaseViewModel() {

    /**
     * Index of the next history page to request. It starts at 0 and advances only after a
     * successful load, so a failed load retries the same page.
     */
    private var page = 0

    var sportsData: MutableLiveData<ResultState<SportsResponse>> = MutableLiveData()
    var deviceBrandList: MutableLiveData<ResultState<ArrayList<DeviceBrandBean>>> = MutableLiveData()
    var deviceBrandLists: MutableLiveData<ResultState<ArrayList<DeviceBrandBean>>> = MutableLiveData()
    var chartsResponse = MutableLiveData<ResultState<ChartsResponse>>()
    var sportsRecordBean = MutableLiveData<ResultState<SportsRecordBean>>()
    var sportsRecordList = MutableLiveData<ListDataUiState<SportsRecordBean>>()
    var sportsDelete = MutableLiveData<UpdateUiState<String>>()




    fun getSportsBrand() {
        request({ apiService.getSportsBrand() }, deviceBrandList)
    }

    fun getSportsCharts(type: String, search: String) {
        request({ apiService.getSportsCharts(type, search) }, chartsResponse)
        // This also reloads history from the first page with the same type and search, so loading
        // charts resets list paging.
        getSportsHistory(true, type, search)
    }

    fun getSportsData_2() {
        request({ apiService.getSports() }, sportsData)
    }

    /**
     * Only the success flag and errorMsg vary here. The message string is always empty.
     */
    fun getSportsDelete(id: String) {
        request({ apiService.getSportsDelete(id) }, {
            sportsDelete.value = UpdateUiState(isSuccess = true, "",)
        }, {
            sportsDelete.value = UpdateUiState(isSuccess = false, "", errorMsg = it.errorMsg)
        })
    }

    fun getSportsDetail(id: String) {
        request({ apiService.getSportsDetail(id) }, sportsRecordBean)
    }

    fun getSportsHistory(isRefresh: Boolean, type: String, search: String) {
        // A refresh restarts from page 0. Otherwise the request continues from the page after the
        // last successful load.
        if (isRefresh) page = 0
        request({ apiService.getSportsHistory(page, type, search) }, {
            page++
            sportsRecordList.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.data.isEmpty(),
                hasMore = (it.last_page == page - 1),
                isFirstEmpty = isRefresh && it.data.isEmpty(),
                listData = it.data
            )
        }, {
            // On failure the page stays unchanged and an empty list is posted, tagged with
            // isRefresh.
            sportsRecordList.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        })
    }

}
