// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.typeArgumentOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * BaseVmFragment whose view is the binding class given as DB, created with
 * DB.inflate(LayoutInflater, ViewGroup, false) and bound to the view's lifecycle.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    lateinit var mDatabind: DB

    @Suppress("UNCHECKED_CAST")
    override fun initDataBind(inflater: LayoutInflater, container: ViewGroup?): View {
        val bindingClass = typeArgumentOf(javaClass, BaseVmDbFragment::class.java, 1)
        mDatabind = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as DB
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mDatabind.lifecycleOwner = viewLifecycleOwner
        super.onViewCreated(view, savedInstanceState)
    }
}
