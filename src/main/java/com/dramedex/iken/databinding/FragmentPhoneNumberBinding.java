/*
 * Abstract base for the phone number screen's binding. It holds the click handler and view model
 * variables and offers static inflate and bind helpers for the fragment_phone_number layout, while
 * a subclass applies them to the views when setClick or setVm is called.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.iken.R;
import com.dramedex.iken.ui.fragment.setting.PhoneNumberFragment;
import com.dramedex.iken.viewmodel.state.PhoneNumberViewModel;

public abstract class FragmentPhoneNumberBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected PhoneNumberFragment.ProxyClick mClick;
    /**
     * The subclass setters write this field before requesting a rebind; the getters return the
     * last value set, null until then.
     */
    @Bindable
    protected PhoneNumberViewModel mVm;
    protected FragmentPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setClick(@Nullable PhoneNumberFragment.ProxyClick click);
    @Nullable
    public PhoneNumberFragment.ProxyClick getClick() {
        return mClick;
    }

    public abstract void setVm(@Nullable PhoneNumberViewModel vm);
    @Nullable
    public PhoneNumberViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short inflate and bind forms pass DataBindingUtil's default component on to the
        // deprecated forms, which do the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated unattached, as with root null and attachToRoot
        // false.
        return ViewDataBinding.<FragmentPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_phone_number, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_phone_number, root, attachToRoot, component);
    }
    public static FragmentPhoneNumberBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    @Deprecated
    public static FragmentPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to attach to view; the cast assumes
        // view came from fragment_phone_number.
        return (FragmentPhoneNumberBinding)bind(component, view, R.layout.fragment_phone_number);
    }
}
