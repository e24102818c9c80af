/*
 * Hooks into the fragment lifecycle in a fixed order. EventBus registration happens in onCreate
 * and is removed in onDestroy. The binding's lifecycle owner and the Back callback are set in
 * onViewCreated, and pending posts are dropped in onDestroyView. The permission launcher and
 * permissionCallback work as a pair: requestRuntimePermissions stores the callback and launches,
 * and the launcher's result clears the callback and then invokes it.
 */
package com.dramedex.iken.app.base

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.dramedex.iken.app.ext.dismissLoadingExt
import com.dramedex.iken.app.ext.showLoadingExt
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Base of every fragment: the binding and the view model come from the type arguments, initView
 * and createObserver run once the view exists (see BaseVmDbFragment). On top of that it offers the
 * shared loading dialog, argument readers, a main-thread handler whose posts end with the view
 * (one made while no view exists still runs), the Back handling (onBack), EventBus registration
 * for classes with @Subscribe methods, and runtime permission requests that work from a click.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    /**
     * Bound to the main looper and shared by postDelayed and both removeCallbacks, so
     * removeCallbacks() also drops posts a subclass made for other reasons.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Receives the answer of the pending permission request; one request at a time.
     */
    private var permissionCallback: ((Boolean) -> Unit)? = null

    // Registered while the fragment is constructed, as the Activity Result API requires, so a
    // request can be launched later from any click.
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val callback = permissionCallback
            // Cleared before the call, so a callback that starts a new request keeps the callback
            // it stores instead of having it wiped afterwards.
            permissionCallback = null
            // An empty map counts as refused, since all() alone would report true for it. Example:
            // {SCAN=true, CONNECT=false} gives false.
            callback?.invoke(result.isNotEmpty() && result.values.all { it })
        }

    abstract override fun initView(savedInstanceState: Bundle?)

    /**
     * Nothing to observe by default.
     */
    override fun createObserver() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life, so that events posted while another screen
        // covers it still arrive. EventBus refuses classes without subscriber methods.
        // Registration also delivers a pending sticky event.
        if (hasSubscribers() && !EventBus.getDefault().isRegistered(this)) {
            // EventBus throws when one object registers twice, which the isRegistered check rules
            // out.
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated, so whatever the base class runs there already finds the
        // binding following the view's lifecycle.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        super.onViewCreated(view, savedInstanceState)
        // Called after super so that an override can use the set-up view. The callback added there
        // is tied to viewLifecycleOwner, so it goes with the view, and a fresh one is added each
        // time the view is recreated.
        onBack()
    }

    override fun onDestroyView() {
        // Pending posts touch the view, which is going away.
        removeCallbacks()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Removed in onDestroy to match the registration in onCreate; the check covers fragments
        // that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    private fun hasSubscribers(): Boolean =
        javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }

    /**
     * Back goes up one destination of the navigation graph. Where there is nothing to go up to
     * (start destination, or no graph around this fragment), Back is left to the activity.
     */
    open fun onBack() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val handled = try {
                        // nav() throws IllegalStateException when no NavController can be found
                        // for this fragment, and that case is treated like having nothing to go up
                        // to.
                        nav().navigateUp()
                    } catch (e: IllegalStateException) {
                        false
                    }
                    if (!handled) {
                        // Disabled before forwarding, or onBackPressed would dispatch straight
                        // back into this callback. It stays disabled, so later Back presses go to
                        // the activity until the view is recreated with a new callback.
                        isEnabled = false
                        requireActivity().onBackPressed()
                    }
                }
            })
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * String argument, null when absent.
     */
    fun getString(key: String): String? = arguments?.getString(key)

    /**
     * Boolean argument.
     */
    fun getBoolean(key: String, default: Boolean = false): Boolean =
        arguments?.getBoolean(key, default) ?: default

    /**
     * Runs r on the main thread after delayMillis, unless removeCallbacks cancels it first or the
     * view is destroyed.
     */
    fun postDelayed(r: Runnable, delayMillis: Long): Boolean = handler.postDelayed(r, delayMillis)

    fun removeCallbacks(r: Runnable) {
        handler.removeCallbacks(r)
    }

    /**
     * Cancels every pending post of this fragment.
     */
    fun removeCallbacks() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Asks for the permissions that are not granted yet and then calls onResult with true when all
     * are granted. Already granted permissions answer at once, without a system dialog.
     */
    fun requestRuntimePermissions(permissions: Array<String>, onResult: (Boolean) -> Unit) {
        // requireContext throws when the fragment is not attached. Example: [SCAN, CONNECT] with
        // SCAN already granted asks only for CONNECT, and that answer then stands for both.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            onResult(true)
            return
        }
        // A second request made before the first answers replaces this callback, so only the later
        // caller hears back.
        permissionCallback = onResult
        permissionLauncher.launch(missing.toTypedArray())
    }
}
