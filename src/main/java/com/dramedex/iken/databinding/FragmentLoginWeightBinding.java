/*
 * Declares the typed view references and bindable variables for the login weight screen and the
 * static entry points that inflate or bind its layout. Each inflate overload without a component
 * passes DataBindingUtil's default component to the overload that takes one. Those calls reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_login_weight, and the bind overloads take
 * the same route through bind(component, view, layout). A concrete subclass supplies setClick and
 * setViewmodel, which store values into the protected fields that the getters return.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramedex.iken.R;

/**
 * The public final fields are filled once in the constructor from the views that the subclass
 * finds in the inflated layout.
 */
public abstract class FragmentLoginWeightBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout bottom;
    @NonNull
    public final android.widget.ImageView icBackground;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout linearProgresbar;
    @NonNull
    public final android.widget.ProgressBar progressLogin;
    @NonNull
    public final com.dramedex.iken.app.weight.customview.ScaleRulerView scaleWheelViewWeight;
    @NonNull
    public final android.widget.TextView tvBrithdayNext;
    @NonNull
    public final android.widget.TextView weight;
    @NonNull
    public final android.widget.LinearLayout weightView;
    /**
     * Protected so the subclass setters can write it directly; the getter only reads it back.
     */
    @Bindable
    protected com.dramedex.iken.ui.fragment.login.LoginWeightFragment.ProxyClick mClick;
    @Bindable
    protected com.dramedex.iken.viewmodel.state.LoginRegisterViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches and is passed
     * straight to ViewDataBinding.
     */
    protected FragmentLoginWeightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottom
        , android.widget.ImageView icBackground
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout linearProgresbar
        , android.widget.ProgressBar progressLogin
        , com.dramedex.iken.app.weight.customview.ScaleRulerView scaleWheelViewWeight
        , android.widget.TextView tvBrithdayNext
        , android.widget.TextView weight
        , android.widget.LinearLayout weightView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.icBackground = icBackground;
        this.ivBack = ivBack;
        this.linearProgresbar = linearProgresbar;
        this.progressLogin = progressLogin;
        this.scaleWheelViewWeight = scaleWheelViewWeight;
        this.tvBrithdayNext = tvBrithdayNext;
        this.weight = weight;
        this.weightView = weightView;
    }
    /**
     * Abstract because the subclass decides which dirty bit a new value sets and whether a rebind
     * follows.
     */
    public abstract void setClick(@Nullable com.dramedex.iken.ui.fragment.login.LoginWeightFragment.ProxyClick Click);
    public abstract void setViewmodel(@Nullable com.dramedex.iken.viewmodel.state.LoginRegisterViewModel Viewmodel);
    @Nullable
    public com.dramedex.iken.ui.fragment.login.LoginWeightFragment.ProxyClick getClick() {
        return mClick;
    }
    @Nullable
    public com.dramedex.iken.viewmodel.state.LoginRegisterViewModel getViewmodel() {
        return mViewmodel;
    }

  @NonNull
  public static FragmentLoginWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, so callers that do not use a custom binding
    // component need no extra argument.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  @NonNull
  public static FragmentLoginWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal resolves the binding class from the layout id passed
    // here.
    return (FragmentLoginWeightBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_weight, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentLoginWeightBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_weight, null, false, component);
  }

  public static FragmentLoginWeightBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // Runs through the inherited bind with the same layout id used by inflate.
    return (FragmentLoginWeightBinding)bind(component, view, R.layout.fragment_login_weight);
  }
}
