/*
 * Lists every sport grade and puts the user's current grade at the top of the screen. initView
 * requests level() each time the view is created. The observer hands the whole list to the adapter
 * and puts the grade whose id matches the level_id argument into the view model for the header.
 */
package com.dramedex.iken.ui.fragment.sport

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.dramedex.iken.R
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.ext.init
import com.dramedex.iken.app.ext.initClose
import com.dramedex.iken.data.model.bean.SportGradeResponse
import com.dramedex.iken.databinding.FragmentGradeBinding
import com.dramedex.iken.ui.adapter.SportsGradeAdapter
import com.dramedex.iken.viewmodel.request.RequestSportsViewModel
import com.dramedex.iken.viewmodel.state.SportGradeViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.network.AppException

/**
 * 运动等级：当前等级和全部等级（已获得的高亮）
 */
class SportGradeFragment : BaseFragment<SportGradeViewModel, FragmentGradeBinding>() {

    private val sportsViewModel: RequestSportsViewModel by viewModels()

    private val gradeAdapter = SportsGradeAdapter(arrayListOf())

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(sportsViewModel)
        mDatabind.vm = mViewModel
        requireView().findViewById<ConstraintLayout>(R.id.include_title).initClose {
            nav().navigateUp()
        }
        mDatabind.levelList.init(LinearLayoutManager(requireContext()), gradeAdapter)
        // Requested in initView, so every rebuilt view asks for the list again.
        sportsViewModel.level()
    }

    override fun createObserver() {
        sportsViewModel.levelList.observe(viewLifecycleOwner, Observer { state ->
            parseState(state, { list: ArrayList<SportGradeResponse> ->
                // The home screen passes the user's level id; that grade heads the screen.
                val levelId = arguments?.getString("level_id", "") ?: ""
                // If no grade matches, sportGradeResponse keeps its previous value. A missing
                // argument gives "" and matches only a grade with an empty id.
                list.firstOrNull { it.id == levelId }?.let {
                    mViewModel.sportGradeResponse.set(it)
                }
                // setList replaces the rows, so a repeated answer does not add them twice.
                gradeAdapter.setList(list)
            }, { error: AppException ->
                ToastUtils.show(error.errorMsg)
            })
        })
    }
}
