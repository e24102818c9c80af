/*
 * Puts the SportMedalResponse passed in the arguments into the view model for the layout to show;
 * nothing is requested from the server, and the close button goes back up the graph.
 */
package com.dramedex.iken.ui.fragment.sport

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramedex.iken.R
import com.dramedex.iken.app.base.BaseFragment
import com.dramedex.iken.app.ext.initClose
import com.dramedex.iken.data.model.bean.SportMedalResponse
import com.dramedex.iken.databinding.FragmentMedalDetailsBinding
import com.dramedex.iken.viewmodel.state.SportMedalDetailsViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 勋章详情：图片、名称、说明
 */
class SportMedalDetailsFragment : BaseFragment<SportMedalDetailsViewModel, FragmentMedalDetailsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        requireView().findViewById<ConstraintLayout>(R.id.include_title).initClose {
            nav().navigateUp()
        }
        // The medal tapped on the medal wall comes whole with the arguments.
        arguments?.getParcelable<SportMedalResponse>("medal")?.let {
            // Without the argument or the key, medalBean keeps its previous value.
            mViewModel.medalBean.set(it)
        }
    }
}
