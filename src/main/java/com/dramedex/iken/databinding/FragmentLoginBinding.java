/*
 * Declares the base binding for the fragment_login layout: it exposes the check box and two text
 * views as public fields and holds a LoginFragment.ProxyClick and a LoginRegisterViewModel as
 * bindable variables. Each bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with this layout id, with DataBindingUtil's default component when none is
 * passed, and a subclass supplies the two setters.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.iken.R;
import com.dramedex.iken.ui.fragment.login.LoginFragment;
import com.dramedex.iken.viewmodel.state.LoginRegisterViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {

    /**
     * Set once from the constructor; public so the fragment can read the box directly.
     */
    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final TextView privacy;

    @NonNull
    public final TextView tvStartNext;

    /**
     * Stays null until setClick is called.
     */
    @Bindable
    protected LoginFragment.ProxyClick mClick;

    /**
     * Stays null until setViewmodel is called.
     */
    @Bindable
    protected LoginRegisterViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable fields the subclass listens to. The three
     * views are assigned in parameter order.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox appCompatCheckBox, TextView privacy, TextView tvStartNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = appCompatCheckBox;
        this.privacy = privacy;
        this.tvStartNext = tvStartNext;
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is used as the DataBindingComponent. view must be the root of a fragment_login
     * layout.
     */
    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLoginBinding) ViewDataBinding.bind(component, view, R.layout.fragment_login);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Ends in the overload with no parent and no attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, supplies layout parameters; attachToParent decides whether the
        // root is added to it.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Inflates fragment_login and returns the binding created for its root.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_login, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Same as the overload with a parent, with a null parent and no attaching.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_login, null, false, component);
    }

    @Nullable
    public LoginFragment.ProxyClick getClick() {
        // Returns the handler last passed to setClick, or null.
        return this.mClick;
    }

    @Nullable
    public LoginRegisterViewModel getViewmodel() {
        // Returns the model last passed to setViewmodel, or null.
        return this.mViewmodel;
    }

    public abstract void setClick(@Nullable LoginFragment.ProxyClick proxyClick);

    public abstract void setViewmodel(@Nullable LoginRegisterViewModel loginRegisterViewModel);
}
