/*
 * Shows one workout record. initView reads the arguments and asks for the record's details, and
 * createObserver stores the loaded record in the view model and draws its speed and slope charts.
 * The title's right text opens a bottom-sheet menu. Share there needs the loaded record; delete
 * asks for confirmation and then requests the deletion. A successful delete raises an app-wide
 * event and leaves the screen. The close button, system Back and a finished delete all leave
 * through back(), so they choose the same target, which depends on isSport.
 */
package com.dramedex.iken.ui.fragment.sport

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.hjq.toast.ToastUtils
import com.ruffian.library.widget.RTextView
import com.dramedex.iken.R
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.eventViewModel
import com.dramedex.iken.app.ext.init
import com.dramedex.iken.app.ext.initClose
import com.dramedex.iken.app.ext.setChartsData
import com.dramedex.iken.app.ext.showMessage
import com.dramedex.iken.app.ext.showWhatsappLink
import com.dramedex.iken.data.model.bean.SportsRecordBean
import com.dramedex.iken.databinding.FragmentSportRecordDetailsBinding
import com.dramedex.iken.viewmodel.request.RequestSportsViewModel
import com.dramedex.iken.viewmodel.state.SportViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.network.AppException

/**
 * 运动记录详情：运动结束后（isSport）或从记录列表进入；更多菜单可分享或删除
 */
class SportRecordDetailsFragment :
    BaseFragment<SportViewModel, FragmentSportRecordDetailsBinding>() {

    private val sportsViewModel: RequestSportsViewModel by viewModels()

    /**
     * Comes from the "id" argument. An empty id is still passed as-is to the detail and delete
     * requests.
     */
    private var recordId = ""

    /** True when opened right after a workout: Back then returns to the home screen. */
    private var isSport = false

    /**
     * Comes from the "whatsapp_link" argument. An empty link means no promo is shown.
     */
    private var whatsappLink = ""

    /** The promo shows once per screen, not again when the view comes back from the share card. */
    private var promoShown = false

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(sportsViewModel)
        mDatabind.vm = mViewModel
        arguments?.let {
            recordId = it.getString("id", "")
            isSport = it.getBoolean("isSport", false)
            whatsappLink = it.getString("whatsapp_link", "") ?: ""
        }
        val includeTitle = requireView().findViewById<ConstraintLayout>(R.id.include_title)
        includeTitle.initClose {
            back()
        }
        // The title bar's right text opens the share / delete menu.
        includeTitle.findViewById<RTextView>(R.id.title_right).apply {
            visibility = View.VISIBLE
            // A text already set in the layout is kept; only an empty one is replaced with "more".
            if (TextUtils.isEmpty(text)) text = getString(R.string.more)
            setOnClickListener { showMenu() }
        }
        // The answer arrives through sportsRecordBean in createObserver, not here.
        sportsViewModel.getSportsDetail(recordId)
        if (isSport && !TextUtils.isEmpty(whatsappLink) && !promoShown) {
            promoShown = true
            showWhatsappLink(whatsappLink)
        }
    }

    /**
     * The callback is registered on the view lifecycle, so it is dropped with the view and a
     * recreated view registers a fresh one.
     */
    override fun onBack() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    back()
                }
            })
    }

    private fun back() {
        if (isSport) {
            nav().navigate(R.id.action_up_to_sport)
        } else {
            // Opened from the records list, a plain navigateUp returns to the previous
            // destination.
            nav().navigateUp()
        }
    }

    override fun createObserver() {
        sportsViewModel.sportsRecordBean.observe(viewLifecycleOwner, Observer { state ->
            parseState(state, { bean: SportsRecordBean ->
                mViewModel.sportsRecordBean.set(bean)
                // Both sample lists come from the loaded bean. An empty list leaves its chart
                // without init or data.
                val speeds = bean.speedJsonList()
                val slopes = bean.slopeJsonList()
                if (speeds.isNotEmpty()) mDatabind.speedLineChart1.init().setChartsData(speeds)
                // Only the slope chart passes true to setChartsData.
                if (slopes.isNotEmpty()) mDatabind.slopeLineChart1.init().setChartsData(slopes, true)
            }, { error: AppException ->
                ToastUtils.show(error.errorMsg)
            })
        })
        // This observer checks state.isSuccess directly instead of using parseState. A failed
        // delete only shows the server's message and the screen stays.
        sportsViewModel.sportsDelete.observe(viewLifecycleOwner, Observer { state ->
            if (state.isSuccess) {
                // The home screen and the records list refresh on this event.
                eventViewModel.sportsDeleteEvent.value = true
                // The event is set before leaving, so the screen returned to already has it
                // waiting.
                back()
            } else {
                ToastUtils.show(state.errorMsg)
            }
        })
    }

    //更多：分享 / 删除 / 取消
    private fun showMenu() {
        // Tying the dialog to viewLifecycleOwner lets the dialogs library dismiss it when the view
        // is destroyed.
        val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            .cornerRadius(12f)
            .customView(R.layout.dialog_sportrecorddetails, noVerticalPadding = true)
            .lifecycleOwner(viewLifecycleOwner)
        dialog.getCustomView().run {
            findViewById<TextView>(R.id.tv_share).setOnClickListener {
                // Each option dismisses the sheet first, so the menu is gone before navigation or
                // the confirmation appears.
                dialog.dismiss()
                // Only a loaded record can be shared; the share card draws it without a request.
                val bean = mViewModel.sportsRecordBean.get() ?: return@setOnClickListener
                // The id is passed along with the bean; the share screen falls back to loading by
                // id when it gets no record.
                nav().navigateAction(R.id.action_to_sportShare, bundleOf("record" to bean, "id" to recordId))
            }
            findViewById<TextView>(R.id.tv_delete).setOnClickListener {
                dialog.dismiss()
                showMessage(
                    getString(R.string.are_you_sure_you_want_to_delete_this_record),
                    getString(R.string.prompt),
                    getString(R.string.confirm),
                    {
                        // Runs only on confirm. The result comes back through the sportsDelete
                        // observer.
                        sportsViewModel.getSportsDelete(recordId)
                    },
                    getString(R.string.cancel)
                )
            }
            findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.show()
    }
}
