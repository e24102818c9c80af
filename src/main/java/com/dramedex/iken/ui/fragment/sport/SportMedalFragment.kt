/*
 * Shows the medal wall: a horizontal row of categories sits over a vertical list of medal groups,
 * and both are filled from one medal request. initView sets up the two lists and their clicks,
 * then starts sportsViewModel.medal(). createObserver puts the answer into the tab adapter and
 * picks a tab. selectTab is the one place that moves the highlight and refills the group list. A
 * tapped medal opens its details with the medal passed as the "medal" argument.
 */
package com.dramedex.iken.ui.fragment.sport

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.dramedex.iken.R
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.ext.init
import com.dramedex.iken.app.ext.initClose
import com.dramedex.iken.data.model.bean.SportMedalResponse
import com.dramedex.iken.databinding.FragmentSportMedalBinding
import com.dramedex.iken.ui.adapter.SportsMedalAdapter
import com.dramedex.iken.ui.adapter.SportsMedalTabAdapter
import com.dramedex.iken.viewmodel.request.RequestSportsViewModel
import com.dramedex.iken.viewmodel.state.SportMedalViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.network.AppException

/**
 * 勋章墙：分类标签，分类下的勋章分组
 */
class SportMedalFragment : BaseFragment<SportMedalViewModel, FragmentSportMedalBinding>() {

    /**
     * viewModels() scopes the request state to this fragment, so it lives and dies with this
     * screen.
     */
    private val sportsViewModel: RequestSportsViewModel by viewModels()

    private val tabAdapter = SportsMedalTabAdapter(arrayListOf())

    private val medalAdapter = SportsMedalAdapter(arrayListOf())

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(sportsViewModel)
        mDatabind.vm = mViewModel
        requireView().findViewById<ConstraintLayout>(R.id.include_title).initClose {
            nav().navigateUp()
        }
        // totalMedals arrives as a string argument. A missing key or a missing bundle falls back
        // to "0", so the header always shows a count.
        mViewModel.receivedMedals.set(
            String.format(getString(R.string.received_s_medals), arguments?.getString("totalMedals", "0") ?: "0")
        )
        mDatabind.recyclerTabView.init(
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false), tabAdapter
        )
        mDatabind.recyclerView.init(LinearLayoutManager(requireContext()), medalAdapter)
        tabAdapter.setOnItemClickListener { _, _, position ->
            selectTab(position)
        }
        medalAdapter.setMedalClick { medal ->
            nav().navigateAction(R.id.action_to_sportMedalDetails, bundleOf("medal" to medal))
        }
        sportsViewModel.medal()
    }

    override fun createObserver() {
        sportsViewModel.medalList.observe(viewLifecycleOwner, Observer { state ->
            parseState(state, { list: ArrayList<SportMedalResponse> ->
                tabAdapter.setList(list)
                // The adapters are fields, so the previous selection outlives a recreated view and
                // is kept when the list arrives again. An index the new list doesn't have falls
                // back to 0, and with an empty list selectTab then ignores that 0.
                selectTab(tabAdapter.itemSelected.takeIf { it in list.indices } ?: 0)
            }, { error: AppException ->
                ToastUtils.show(error.errorMsg)
            })
        })
    }

    /**
     * Shows the groups (childlist) of category [position]; a category without groups shows its own
     * medals as one group.
     */
    private fun selectTab(position: Int) {
        // Rejects an empty list or a stale index, so getItem below never gets an out-of-range
        // position.
        if (position !in tabAdapter.data.indices) return
        tabAdapter.itemSelected = position
        // The whole list is redrawn so that the old highlight clears as the new one appears.
        tabAdapter.notifyDataSetChanged()
        val category = tabAdapter.getItem(position)
        // For example, a category whose childlist has three groups shows three rows, while a
        // category with an empty childlist shows one row built from the category itself.
        medalAdapter.setList(if (category.childlist.isEmpty()) arrayListOf(category) else category.childlist)
    }
}
