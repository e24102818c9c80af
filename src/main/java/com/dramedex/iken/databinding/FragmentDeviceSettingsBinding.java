/*
 * Declares the base binding for the fragment_device_settings layout: it exposes the switch view
 * and holds the click handler and view model as bindable variables. All bind and inflate overloads
 * end in ViewDataBinding.bind or inflateInternal with this layout id, and those without a
 * component argument pass DataBindingUtil's default component. A subclass supplies setClick and
 * setVm, which decide when the views are refreshed.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.iken.R;
import com.dramedex.iken.ui.fragment.sport.DeviceSettingsFragment;
import com.dramedex.iken.viewmodel.state.DeviceSettingsViewModel;

public abstract class FragmentDeviceSettingsBinding extends ViewDataBinding {

    /**
     * Set once from the constructor argument; public so the fragment can reach the switch
     * directly.
     */
    @NonNull
    public final SwitchCompat reciveRoseSwitch;

    /**
     * Stays null until setClick is called; the subclass reads it when a click arrives.
     */
    @Bindable
    protected DeviceSettingsFragment.ProxyClick mClick;

    /**
     * Stays null until setVm is called; the subclass reads its observable fields during binding.
     */
    @Bindable
    protected DeviceSettingsViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass listens to. The
     * implementation passes 2.
     */
    protected FragmentDeviceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat switchCompat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reciveRoseSwitch = switchCompat;
    }

    public static FragmentDeviceSettingsBinding bind(@NonNull View view) {
        // Delegates to the component overload with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is used as the DataBindingComponent. The overloads without it use the default
     * component.
     */
    @Deprecated
    public static FragmentDeviceSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_device_settings layout, because the result is cast to
        // this binding type.
        return (FragmentDeviceSettingsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_device_settings);
    }

    @NonNull
    public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with the default component, which in turn inflates with no parent and without
        // attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, supplies layout parameters; attachToParent decides whether the
        // inflated root is added to it.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Inflates fragment_device_settings and returns the binding created for its root.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_device_settings, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Same as the overload with a parent, with a null parent and no attaching.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_device_settings, null, false, component);
    }

    @Nullable
    public DeviceSettingsFragment.ProxyClick getClick() {
        // Returns the handler last passed to setClick, or null.
        return this.mClick;
    }

    @Nullable
    public DeviceSettingsViewModel getVm() {
        // Returns the model last passed to setVm, or null.
        return this.mVm;
    }

    public abstract void setClick(@Nullable DeviceSettingsFragment.ProxyClick proxyClick);

    public abstract void setVm(@Nullable DeviceSettingsViewModel deviceSettingsViewModel);
}
