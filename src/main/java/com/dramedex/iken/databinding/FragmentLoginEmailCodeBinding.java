/*
 * Declares the binding for the fragment_login_email_code layout. It keeps references to the
 * countdown view, the code entry view and the next button, and holds the click and viewmodel
 * variables. Static factories inflate the layout or attach to an existing view. The plain
 * factories supply the default binding component and forward to the deprecated overloads, which
 * pass the layout resource to the base class. A subclass must implement both setters so that
 * assigning a variable also schedules a rebind.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.iken.R;
import com.dramedex.iken.app.weight.CountdownView;
import com.dramedex.iken.app.weight.viewpager.VerificationCodeView;
import com.dramedex.iken.ui.fragment.login.LoginEmailCodeFragment;
import com.dramedex.iken.viewmodel.state.LoginRegisterViewModel;

/**
 * Abstract; this class only stores the variables and view references, and the concrete subclass
 * decides how a variable change reaches the views.
 */
public abstract class FragmentLoginEmailCodeBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final VerificationCodeView inputPassword;

  @NonNull
  public final TextView tvEmailNext;

  /**
   * Stays null until setClick stores a value; getClick returns whatever was last stored.
   */
  @Bindable
  protected LoginEmailCodeFragment.ProxyClick mClick;

  @Bindable
  protected LoginRegisterViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * the three views arrive from the subclass's mapped view array.
   */
  protected FragmentLoginEmailCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView countdownView, VerificationCodeView inputPassword, TextView tvEmailNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.inputPassword = inputPassword;
    this.tvEmailNext = tvEmailNext;
  }

  public abstract void setClick(@Nullable LoginEmailCodeFragment.ProxyClick Click);

  @Nullable
  public LoginEmailCodeFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable LoginRegisterViewModel Viewmodel);

  @Nullable
  public LoginRegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentLoginEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginEmailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginEmailCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to root.
    return ViewDataBinding.<FragmentLoginEmailCodeBinding>inflateInternal(inflater, R.layout.fragment_login_email_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree stays detached and gets no container layout
    // parameters.
    return ViewDataBinding.<FragmentLoginEmailCodeBinding>inflateInternal(inflater, R.layout.fragment_login_email_code, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginEmailCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentLoginEmailCodeBinding)bind(component, view, R.layout.fragment_login_email_code);
  }
}
