/*
 * Abstract binding for the fragment_login_phone_code layout. It gives typed access to the
 * countdown view and the verification-code input, plus the click proxy and login/register view
 * model that the layout's expressions use. The static inflate and bind overloads all resolve
 * through ViewDataBinding with R.layout.fragment_login_phone_code and return the subclass
 * instance.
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
import com.dramedex.iken.app.weight.CountdownView;
import com.dramedex.iken.app.weight.viewpager.VerificationCodeView;
import com.dramedex.iken.ui.fragment.login.LoginPhoneCodeFragment;
import com.dramedex.iken.viewmodel.state.LoginRegisterViewModel;

/**
 * The two views are final and set once. The protected variables change only through the subclass's
 * setters.
 */
public abstract class FragmentLoginPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final VerificationCodeView inputPassword;

  @Bindable
  protected LoginPhoneCodeFragment.ProxyClick mClick;

  @Bindable
  protected LoginRegisterViewModel mViewmodel;

  /**
   * Takes views the subclass has already found. _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected FragmentLoginPhoneCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountdownView countdownView, VerificationCodeView inputPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.inputPassword = inputPassword;
  }

  /**
   * The subclass decides whether storing a proxy also schedules a rebind.
   */
  public abstract void setClick(@Nullable LoginPhoneCodeFragment.ProxyClick click);

  @Nullable
  public LoginPhoneCodeFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable LoginRegisterViewModel viewmodel);

  /**
   * Returns the last view model stored, or null before setViewmodel is called.
   */
  @Nullable
  public LoginRegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next one.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLoginPhoneCodeBinding>inflateInternal(inflater, R.layout.fragment_login_phone_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false leaves the view unattached, with no parent layout params.
    return ViewDataBinding.<FragmentLoginPhoneCodeBinding>inflateInternal(inflater, R.layout.fragment_login_phone_code, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentLoginPhoneCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPhoneCodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from fragment_login_phone_code.
    return (FragmentLoginPhoneCodeBinding)bind(bindingComponent, view, R.layout.fragment_login_phone_code);
  }
}
