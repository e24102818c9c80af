/*
 * Shows a server article page inside WebActivity. initView takes the title and article id from the
 * activity's intent, builds the page address on the current server and loads it. The title bar
 * shows the given title, or the page's own title once it arrives. The close button finishes the
 * activity, while Back first walks back through the page history.
 */
package com.dramedex.iken.ui.fragment.web

import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramedex.iken.R
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.ext.initClose
import com.dramedex.iken.app.network.ApiService
import com.dramedex.iken.app.network.serverUrl
import com.dramedex.iken.databinding.FragmentWebBinding
import com.dramedex.iken.viewmodel.state.WebViewModel

/**
 * H5 文章页：WebActivity 的内容，读取 activity 的 title 和 id
 */
class WebFragment : BaseFragment<WebViewModel, FragmentWebBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        val intent = requireActivity().intent
        // Kept in the view model so that onReceivedTitle can check whether a title was given.
        mViewModel.showTitle = intent.getStringExtra("title") ?: ""
        // The article page of the server the app talks to: SERVER_URL_H5 with that server's base.
        mViewModel.url = serverUrl + ApiService.SERVER_URL_H5.removePrefix(ApiService.SERVER_URL) +
                (intent.getStringExtra("id") ?: "")
        requireView().findViewById<ConstraintLayout>(R.id.include_title)
            .initClose(mViewModel.showTitle) {
                requireActivity().finish()
            }
        // Without a title from the caller, the page's own title is shown.
        mDatabind.wvBrowserView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                if (TextUtils.isEmpty(mViewModel.showTitle)) {
                    // The title view is found through the fragment's view. That view is null once
                    // it is gone, so a title arriving late is dropped.
                    this@WebFragment.view?.findViewById<TextView>(R.id.title_text)?.text = title
                }
            }
        }
        mDatabind.wvBrowserView.loadUrl(mViewModel.url)
    }

    // Back goes back in the page history first, then closes the page.
    override fun onBack() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (mDatabind.wvBrowserView.canGoBack()) {
                        mDatabind.wvBrowserView.goBack()
                    } else {
                        requireActivity().finish()
                    }
                }
            })
    }
}
