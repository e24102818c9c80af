/*
 * Screen where the user can either delete or suspend their account, each behind a confirmation
 * dialog. Buttons in the bound layout call the ProxyClick methods, and confirming sends the
 * matching request through requestViewModel. Whatever value accountStatus then emits, the cached
 * user is cleared, the login screen is started and the hosting activity is finished. The title
 * bar's close action navigates up instead.
 */
package com.dramedex.iken.ui.fragment.setting

import android.content.Intent
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels

import com.dramedex.iken.R
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.ext.initClose
import com.dramedex.iken.app.ext.showMessage
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.databinding.FragmentDeleteAccountBinding
import com.dramedex.iken.ui.activity.LoginActivity
import com.dramedex.iken.viewmodel.request.RequestDeleteAccountViewModel
import com.dramedex.iken.viewmodel.state.DeleteAccountViewModel

import me.hgj.jetpackmvvm.ext.nav

class DeleteAccountFragment : BaseFragment<DeleteAccountViewModel, FragmentDeleteAccountBinding>() {

    /**
     * This is kept separate from mViewModel, the state view model bound to the layout, and it
     * carries only the account requests and their result.
     */
    private val requestViewModel: RequestDeleteAccountViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // The layout's click bindings reach deleteAccount and suspendAccount through this
        // instance.
        mDatabind.click = ProxyClick()

        requireView().findViewById<ConstraintLayout>(R.id.include_title).initClose(getString(R.string.delete_account_tip)) {
            nav().navigateUp()
        }
    }

    inner class ProxyClick {
        fun deleteAccount() {
            showMessage(
                getString(R.string.are_you_sure_you_want_to_cancel_your_account_after_cancellation_the_information_cannot_be_retrieved),
                getString(R.string.prompt),
                getString(R.string.confirm),
                {
                    // This runs only when the user picks confirm in the dialog.
                    requestViewModel.deleteAccount()
                },
                getString(R.string.cancel)
            )
        }

        fun suspendAccount() {
            showMessage(
                getString(R.string.are_you_sure_you_want_to_suspend_your_account),
                getString(R.string.prompt),
                getString(R.string.confirm),
                {
                    requestViewModel.changeAccountStatus()
                },
                getString(R.string.cancel)
            )
        }
    }

    override fun createObserver() {
        // The emitted value is never read, so any emission signs the user out.
        requestViewModel.accountStatus.observe(viewLifecycleOwner) {
            CacheUtil.setUser(null)
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            // Finishing the activity keeps this screen from staying behind the login screen.
            requireActivity().finish()
        }
    }
}
