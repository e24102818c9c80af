/*
 * Workout records screen: a bar chart for the week, month, year or all time, with a paged history
 * list below it. The tab, stored as chartsType in the view model, and the search filter decide
 * what load() asks for: getSportsCharts returns the chart and also brings the first history page,
 * while loadMore fetches later pages. Both teb() and the filter sheet go through setFilter, which
 * stores the filter, updates the filter labels and calls load(). The first page is covered by the
 * LoadSir page and later pages by LoadMoreFooter. A single list observer tells a refresh from an
 * appended page.
 */
package com.dramedex.iken.ui.fragment.sport

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.hjq.toast.ToastUtils
import com.dramedex.iken.R
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.ext.init
import com.dramedex.iken.app.ext.initClose
import com.dramedex.iken.app.ext.setBarChartsData
import com.dramedex.iken.app.util.SettingUtil
import com.dramedex.iken.app.weight.loadCallBack.LoadingCallback
import com.dramedex.iken.data.model.bean.ChartsResponse
import com.dramedex.iken.data.model.enums.ChartsType
import com.dramedex.iken.databinding.FragmentSportDetailsBinding
import com.dramedex.iken.databinding.LayoutEmptyBinding
import com.dramedex.iken.databinding.LayoutErrorBinding
import com.dramedex.iken.databinding.LayoutFotterLoadmoreBinding
import com.dramedex.iken.ui.adapter.SportsRecordAdapter
import com.dramedex.iken.viewmodel.request.RequestSportsViewModel
import com.dramedex.iken.viewmodel.state.SportViewModel
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.util.Calendar
import java.util.Locale
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.network.AppException

/**
 * 运动记录：周/月/年/总 图表和历史列表
 */
class SportDetailsFragment : BaseFragment<SportViewModel, FragmentSportDetailsBinding>() {

    private val sportsViewModel: RequestSportsViewModel by viewModels()

    /**
     * A fragment field, so it outlives a rebuilt view; a refresh replaces its items through
     * setList.
     */
    private val recordAdapter = SportsRecordAdapter(arrayListOf())

    /**
     * The filter sent with charts and history: "yyyy" on the year tab, "yyyy-MM" on the month tab,
     * "" on week and total (the current week / everything).
     */
    private var search = ""

    /** Loading page over the list while the first page of a tab or filter loads. */
    private lateinit var loadsir: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(sportsViewModel)
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        // The AI banner shows when the home screen offers the report and the common config has one.
        mViewModel.isShowAI.set((arguments?.getBoolean("isShowAI") ?: false) && mViewModel.aiBanner.get().isNotEmpty())
        requireView().findViewById<ConstraintLayout>(R.id.include_title).initClose {
            nav().navigateUp()
        }
        mDatabind.barChart.init()
        mDatabind.recyclerView.init(LinearLayoutManager(requireContext()), recordAdapter, false)
        // The footer's retry and the list's load-more listener both lead to loadMore(), so a tap
        // after an error fetches the same next page.
        val footer = LoadMoreFooter(requireContext()) { loadMore() }
        // The footer is added to the list and also registered as its load-more view, so the list
        // drives its onLoading, onLoadFinish and onLoadError calls.
        mDatabind.recyclerView.addFooterView(footer)
        mDatabind.recyclerView.setLoadMoreView(footer)
        mDatabind.recyclerView.setLoadMoreListener { loadMore() }
        // register wraps the recycler view; showCallback and showSuccess switch between the
        // loading page and the list.
        loadsir = LoadSir.getDefault().register(mDatabind.recyclerView)
        SettingUtil.setLoadingColor(SettingUtil.getColor(requireContext()), loadsir)
        recordAdapter.setOnItemClickListener { _, _, position ->
            // To the destination itself: Back returns to this list (the global action pops up to
            // the home screen).
            nav().navigateAction(
                R.id.sportRecordDetailsFragment,
                bundleOf("id" to recordAdapter.getItem(position).id, "isSport" to false)
            )
        }
    }

    /**
     * The tab and filter outlive the view, so a view rebuilt on return reloads what was shown;
     * this also drops a record deleted on the details screen. It runs after the observers got the
     * last (old) answers again, so the loading page covers those until the new ones come.
     */
    override fun lazyLoadData() {
        load()
    }

    /** Charts of the current tab and filter; this also reloads the first history page. */
    private fun load() {
        loadsir.showCallback(LoadingCallback::class.java)
        // chartsType holds the type code, not the enum, and that code is what is sent.
        sportsViewModel.getSportsCharts(mViewModel.chartsType.get(), search)
    }

    /** The next history page of the current tab and filter. */
    private fun loadMore() {
        // The answer reaches the sportsRecordList observer, which appends it unless it is marked
        // as a refresh.
        sportsViewModel.getSportsHistory(false, mViewModel.chartsType.get(), search)
    }

    override fun createObserver() {
        sportsViewModel.chartsResponse.observe(viewLifecycleOwner, Observer { state ->
            parseState(state, { response: ChartsResponse ->
                mViewModel.chartsResponse.set(response)
                mViewModel.totalNub.set(response.total())
                // With no labels, the chart is drawn from the tab type alone, without data.
                if (response.charts.labels.isEmpty()) {
                    mDatabind.barChart.setBarChartsData(mViewModel.chartsType.get())
                } else {
                    mDatabind.barChart.setBarChartsData(response.charts, mViewModel.chartsType.get())
                }
            }, { error: AppException ->
                ToastUtils.show(error.errorMsg)
            })
        })
        sportsViewModel.sportsRecordList.observe(viewLifecycleOwner, Observer { state ->
            if (state.isSuccess) {
                // A refresh replaces the rows; any other page is appended.
                if (state.isRefresh) {
                    recordAdapter.setList(state.listData)
                } else {
                    recordAdapter.addData(state.listData)
                }
                // The empty layout is set only when the first page is empty.
                if (state.isFirstEmpty) {
                    recordAdapter.setEmptyView(LayoutEmptyBinding.inflate(layoutInflater).root)
                }
                loadsir.showSuccess()
                // Tells the list whether this page was empty and whether more pages follow; the
                // footer's onLoadFinish then hides it.
                mDatabind.recyclerView.loadMoreFinish(state.isEmpty, state.hasMore)
            } else if (state.isRefresh) {
                // A failed first page: the error page in place of the list, tap to load again.
                ToastUtils.show(state.errMessage)
                // Clearing the rows lets the error layout, set as the empty view, take the list's
                // place.
                recordAdapter.setList(null)
                recordAdapter.setEmptyView(LayoutErrorBinding.inflate(layoutInflater).root.apply {
                    setOnClickListener { load() }
                })
                loadsir.showSuccess()
                // Marked as empty with no more pages, so no load-more starts behind the error
                // page.
                mDatabind.recyclerView.loadMoreFinish(true, false)
            } else {
                ToastUtils.show(state.errMessage)
                // The list passes code 0 and the message on to the footer's onLoadError, which
                // shows the error and offers a retry.
                mDatabind.recyclerView.loadMoreError(0, state.errMessage)
            }
        })
    }

    /**
     * Bottom sheet with one wheel: years on the year tab (NumberWheelView), "yyyy-MM" months on the
     * month tab (WheelView). Done applies the choice and reloads.
     */
    private fun showChartFilter(isYear: Boolean) {
        val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            .cornerRadius(12f)
            .customView(
                if (isYear) R.layout.dialog_chart_filter else R.layout.dialog_chart_filter_month,
                noVerticalPadding = true
            )
            .lifecycleOwner(viewLifecycleOwner)
        val view = dialog.getCustomView()
        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR)
        if (isYear) {
            val wheel = view.findViewById<NumberWheelView>(R.id.wheel_view)
            // Steps of 1 from FIRST_YEAR up to the current year.
            wheel.setRange(FIRST_YEAR, year, 1)
            // Starts on the stored year, or on the current year when the stored one is empty or
            // not a number.
            wheel.setDefaultValue(mViewModel.chartFilterYear.get().toIntOrNull() ?: year)
            view.findViewById<TextView>(R.id.tv_complaonSure).setOnClickListener {
                dialog.dismiss()
                // The selected number is turned into text, giving the "yyyy" form that setFilter
                // expects for the year tab.
                setFilter(ChartsType.Year, wheel.getCurrentItem<Any?>().toString())
            }
        } else {
            // Every month from January of FIRST_YEAR up to the current one.
            val months = arrayListOf<String>()
            for (y in FIRST_YEAR..year) {
                // Calendar.MONTH counts from 0, so 1 is added; in the current year the list stops
                // at the current month.
                val last = if (y == year) now.get(Calendar.MONTH) + 1 else 12
                // Locale.ROOT keeps ASCII digits whatever the device language, and %02d pads month
                // 3 to "03".
                for (m in 1..last) months.add(String.format(Locale.ROOT, "%d-%02d", y, m))
            }
            val wheel = view.findViewById<WheelView>(R.id.wheel_view)
            wheel.setData(months)
            // If the current filter is not in the list, for example because it is empty, the last
            // entry (the current month) is preselected.
            wheel.setDefaultPosition(months.indexOf(search).takeIf { it >= 0 } ?: (months.size - 1))
            view.findViewById<TextView>(R.id.tv_complaonSure).setOnClickListener {
                dialog.dismiss()
                setFilter(ChartsType.Month, wheel.getCurrentItem<String>())
            }
        }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /** Year tab: value "yyyy"; month tab: "yyyy-MM"; other tabs have no filter. */
    private fun setFilter(type: ChartsType, value: String) {
        // search is set first because load() at the end reads it.
        search = value
        when (type) {
            ChartsType.Year -> {
                mViewModel.chartFilterYear.set(value)
                mViewModel.chartFilterMonth.set("")
            }
            ChartsType.Month -> {
                // The "yyyy-MM" value is split at the dash into its year part and its month part,
                // such as "03".
                mViewModel.chartFilterYear.set(value.substringBefore("-"))
                mViewModel.chartFilterMonth.set(value.substringAfter("-"))
            }
            else -> {
                mViewModel.chartFilterYear.set("")
                mViewModel.chartFilterMonth.set("")
            }
        }
        // The label shows the raw value, which is empty on week and total.
        mViewModel.chartFilterText.set(value)
        load()
    }

    inner class ProxyClick {
        // 0 周 1 月 2 年 3 总 (ChartsType order)
        fun teb(index: Int) {
            // index must be a position in ChartsType; values()[index] throws for anything else.
            val type = ChartsType.values()[index]
            // The view model keeps the type code, which chartFilter compares against each type's
            // code.
            mViewModel.chartsType.set(type.type)
            // Year and month start on the current one; week and total need no filter.
            val now = Calendar.getInstance()
            setFilter(
                type, when (type) {
                    ChartsType.Year -> now.get(Calendar.YEAR).toString()
                    ChartsType.Month -> String.format(
                        Locale.ROOT, "%d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1
                    )
                    else -> ""
                }
            )
        }

        fun chartFilter() {
            // On the week and total tabs no filter sheet opens.
            when (mViewModel.chartsType.get()) {
                ChartsType.Year.type -> showChartFilter(true)
                ChartsType.Month.type -> showChartFilter(false)
            }
        }

        fun ai() {
            nav().navigateAction(R.id.action_to_sportAiWeeklyReport)
        }
    }

    /**
     * Paging footer (layout_fotter_loadmore): a spinner and "Loading more…" while a page loads,
     * hidden once it has come; a failed page shows its error, and a tap on it loads that page again.
     */
    private class LoadMoreFooter(context: Context, private val retry: () -> Unit) :
        LinearLayout(context), SwipeRecyclerView.LoadMoreView {

        /**
         * Inflated with this layout as parent, so its views sit directly inside the footer.
         */
        private val binding = LayoutFotterLoadmoreBinding.inflate(LayoutInflater.from(context), this)

        init {
            gravity = Gravity.CENTER
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(0, padding, 0, padding)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Hidden until the first load-more starts.
            visibility = View.GONE
        }

        override fun onLoading() {
            visibility = View.VISIBLE
            binding.loadingView.visibility = View.VISIBLE
            binding.tvMessage.setText(R.string.load_more)
            // Removing the listener stops a tap during loading from starting a second request.
            setOnClickListener(null)
        }

        override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
            // Hidden both between pages and after the last one.
            visibility = View.GONE
        }

        override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener) {
            // Pages load on their own when the end of the list shows (auto load-more).
        }

        override fun onLoadError(errorCode: Int, errorMessage: String?) {
            visibility = View.VISIBLE
            binding.loadingView.visibility = View.GONE
            binding.tvMessage.text = if (errorMessage.isNullOrEmpty()) context.getString(R.string.load_error) else errorMessage
            setOnClickListener {
                // onLoading runs first, so the spinner shows and the click listener is removed
                // before the retry.
                onLoading()
                retry()
            }
        }
    }

    companion object {
        /** First year offered by the chart filters. */
        private const val FIRST_YEAR = 2020
    }
}
