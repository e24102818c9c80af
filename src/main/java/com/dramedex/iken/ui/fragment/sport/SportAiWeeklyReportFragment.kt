/*
 * Shows the AI weekly workout report: the user picks a week, the screen loads its report, charges
 * to unlock it, collects height and weight and shows the generated page in a WebView. The week
 * list from weeklyReportTimes goes into mViewModel.list as years that each hold weeks. select()
 * stores the year and week indices and requests that week's report, and the answer fills the view
 * model and the WebView. A payment started in getAiReport raises payRequested; on success the
 * report is reloaded and the missing height and weight are asked for. Saving either value posts a
 * new cached user, and the report is reloaded once both are known.
 */
package com.dramedex.iken.ui.fragment.sport

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.toast.ToastUtils
import com.dramedex.iken.R
import com.dramedex.iken.app.appViewModel
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.ext.init
import com.dramedex.iken.app.ext.initClose
import com.dramedex.iken.app.ext.showExploreTipDialog
import com.dramedex.iken.app.ext.showHeightDialog
import com.dramedex.iken.app.ext.showWeightDialog
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.app.weight.ListPopup
import com.dramedex.iken.data.model.bean.SportAiTimeResponse
import com.dramedex.iken.data.model.bean.SportWeeklyReportResponse
import com.dramedex.iken.databinding.FragmentAiWeeklyReportBinding
import com.dramedex.iken.ui.adapter.SportsAiTimeTabAdapter
import com.dramedex.iken.viewmodel.request.RequestEditViewModel
import com.dramedex.iken.viewmodel.request.RequestSportsViewModel
import com.dramedex.iken.viewmodel.state.SportAiWeeklyReportViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.network.AppException

/**
 * AI 运动周报：选择周、付费解锁、补充身高体重后生成
 */
class SportAiWeeklyReportFragment :
    BaseFragment<SportAiWeeklyReportViewModel, FragmentAiWeeklyReportBinding>() {

    /**
     * Both are scoped to this fragment by viewModels(), so their results and loading state belong
     * to this screen alone.
     */
    private val sportsViewModel: RequestSportsViewModel by viewModels()

    private val editViewModel: RequestEditViewModel by viewModels()

    /** The three weeks around the selected one (SportAiTimeResponse.getTime). */
    private val tabAdapter = SportsAiTimeTabAdapter(arrayListOf())

    /** The pay result stays in the view model; it is acted on only for a payment made from here. */
    private var payRequested = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(sportsViewModel, editViewModel)
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        requireView().findViewById<ConstraintLayout>(R.id.include_title).initClose {
            nav().navigateUp()
        }
        // Three columns, so the three weeks of a group sit in one row.
        mDatabind.timeRecycler.init(GridLayoutManager(requireContext(), 3), tabAdapter, false)
        tabAdapter.setOnItemClickListener { _, _, position ->
            // Tab positions count from the first week of the shown group of three.
            select(mViewModel.selectedYear.get(), mViewModel.selectedTime.get() / 3 * 3 + position)
        }
        // With JavaScript on, the scripts of a generated page run. Setting a plain WebViewClient
        // makes links open inside this view rather than in a browser.
        mDatabind.wvBrowserView.settings.javaScriptEnabled = true
        mDatabind.wvBrowserView.webViewClient = WebViewClient()
        // The weeks stay in the view model; a re-created view shows the selection again.
        if (mViewModel.list.get()!!.isEmpty()) {
            sportsViewModel.weeklyReportTimes()
        } else {
            select(mViewModel.selectedYear.get(), mViewModel.selectedTime.get())
        }
    }

    override fun createObserver() {
        sportsViewModel.reportTimes.observe(viewLifecycleOwner, Observer { state ->
            parseState(state, { list: ArrayList<SportAiTimeResponse> ->
                // A view rebuilt later gets this result again; it keeps the week chosen before.
                val first = mViewModel.list.get()!!.isEmpty()
                mViewModel.list.set(list)
                // Years and their weeks come oldest first: the latest week is the last one.
                val year = list.indexOfLast { it.weeks.isNotEmpty() }
                // If the list is empty or no year has weeks, year is -1 and no report is
                // requested.
                if (first && year >= 0) {
                    select(year, list[year].weeks.size - 1)
                }
            }, { error: AppException ->
                ToastUtils.show(error.errorMsg)
            })
        })
        sportsViewModel.reportInfo.observe(viewLifecycleOwner, Observer { state ->
            parseState(state, { report: SportWeeklyReportResponse ->
                mViewModel.userInfo.set(CacheUtil.getUser())
                mViewModel.sportWeeklyReport.set(report)
                // isShow is never set back to false in this fragment, so it stays on once a report
                // has arrived.
                mViewModel.isShow.set(true)
                showWeb(report)
            }, { error: AppException ->
                ToastUtils.show(error.errorMsg)
            })
        })
        sportsViewModel.reportPay.observe(viewLifecycleOwner, Observer { state ->
            if (!payRequested) return@Observer
            payRequested = false
            if (state.isSuccess) {
                // The reload comes first so the paid state is fetched while the dialogs are open.
                reloadReport()
                // Paid: the report is generated once height and weight are known.
                askHeightWeight()
            } else {
                ToastUtils.show(state.errorMsg)
            }
        })
        // Height or weight saved from the dialogs below: the unlock / generating state depends on
        // the cached user, so the report is shown again and reloaded.
        appViewModel.userInfo.observeInFragment(this, Observer {
            mViewModel.userInfo.set(it)
            // notifyChange makes bindings on sportWeeklyReport read it again, even though the
            // object itself is unchanged.
            mViewModel.sportWeeklyReport.notifyChange()
            val user = CacheUtil.getUser()
            // While either value is still missing no reload happens, and the dialogs carry on.
            if (user.isShowHeight && user.isShowWeight) reloadReport()
        })
    }

    /** Selects week [time] of year [year] and loads its report. */
    private fun select(year: Int, time: Int) {
        val list = mViewModel.list.get()!!
        // Out-of-range indices, from a tab past the last week or from the popup, leave the current
        // selection and report as they are.
        if (year !in list.indices || time !in list[year].weeks.indices) return
        mViewModel.selectedYear.set(year)
        mViewModel.selectedTime.set(time)
        val item = list[year]
        mViewModel.year.set(item.year)
        mViewModel.timeList.set(item.getTime(time))
        // This is the week's place in its group of three; week 8 marks tab 2.
        tabAdapter.itemSelected = time % 3
        tabAdapter.setList(mViewModel.timeList.get())
        val week = item.weeks[time]
        mViewModel.time.set(week.name)
        sportsViewModel.weeklyReportInfo(week.id)
    }

    private fun reloadReport() {
        // Uses the stored indices and leaves the tabs and labels untouched.
        val list = mViewModel.list.get()!!
        val year = mViewModel.selectedYear.get()
        val time = mViewModel.selectedTime.get()
        if (year in list.indices && time in list[year].weeks.indices) {
            sportsViewModel.weeklyReportInfo(list[year].weeks[time].id)
        }
    }

    /** A generated report is a page address or the page itself. */
    private fun showWeb(report: SportWeeklyReportResponse) {
        if (!report.isShowWeb()) return
        val content = report.request_content
        // Only the scheme prefix decides: anything else is treated as HTML. With a null base URL,
        // relative links in that HTML have nothing to resolve against.
        if (content.startsWith("http://") || content.startsWith("https://")) {
            mDatabind.wvBrowserView.loadUrl(content)
        } else {
            mDatabind.wvBrowserView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        }
    }

    /**
     * Asks for the missing height, then the missing weight, in dialogs that cannot be dismissed;
     * Back in them offers to generate the report without (generateDirectly).
     */
    private fun askHeightWeight() {
        val user = CacheUtil.getUser()
        // The height dialog comes first, and its save callback opens the weight dialog, so the two
        // appear one after the other.
        if (!user.isShowHeight) {
            showHeightDialog(user.defaultHeight, {
                editViewModel.height(it)
                // askWeight reads the cached user again and decides on the weight alone, whether
                // or not the height save has finished.
                askWeight()
            }, false) {
                generateDirectly()
            }
        } else {
            askWeight()
        }
    }

    private fun askWeight() {
        val user = CacheUtil.getUser()
        // If the weight is already known no dialog opens, and the reload is left to the userInfo
        // observer.
        if (!user.isShowWeight) {
            showWeightDialog(getString(R.string.what_s_your_weight), user.defaultWeight, {
                editViewModel.weight(it)
            }, false) {
                generateDirectly()
            }
        }
    }

    /** Without height and weight: the report shows as being generated (isShowGIF). */
    private fun generateDirectly() {
        // isCancel is set on the stored object in place. With no report loaded, only notifyChange
        // runs.
        mViewModel.sportWeeklyReport.get()?.isCancel = true
        mViewModel.sportWeeklyReport.notifyChange()
    }

    inner class ProxyClick {
        fun selectTime() {
            val list = mViewModel.list.get()!!
            // Before the weeks have loaded there is nothing to choose from, so no popup opens.
            if (list.isEmpty()) return
            ListPopup.Builder(requireContext())
                .setList(list, mViewModel.selectedYear.get(), mViewModel.selectedTime.get())
                .setListener(object : ListPopup.OnListener {
                    override fun onSelected(yearSelected: Int, timeSelected: Int) {
                        select(yearSelected, timeSelected)
                    }
                })
                .showAsDropDown(mDatabind.timeView)
        }

        fun getAiReport() {
            val report = mViewModel.sportWeeklyReport.get() ?: return
            // Without a report id there is nothing to pay for or generate.
            if (TextUtils.isEmpty(report.id)) return
            if (!report.isPayed()) {
                // The confirmation names the price from the common config.
                showExploreTipDialog(
                    CacheUtil.getReportFeePrice(),
                    getString(R.string.confirm),
                    getString(R.string.cancel)
                ) {
                    // The flag is raised before the request, so the reportPay observer accepts
                    // this answer.
                    payRequested = true
                    sportsViewModel.weeklyReportPay(report.id)
                }
            } else {
                askHeightWeight()
            }
        }
    }
}
