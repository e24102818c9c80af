/*
 * Abstract binding for the fragment_login_phone layout. It exposes the phone-number EditText and
 * the next TextView, plus the click proxy and login/register view model variables. The static
 * inflate and bind overloads resolve through ViewDataBinding with R.layout.fragment_login_phone
 * and return the subclass instance. That subclass's setters store the variables and schedule view
 * updates.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.iken.R;
import com.dramedex.iken.ui.fragment.login.LoginPhoneFragment;
import com.dramedex.iken.viewmodel.state.LoginRegisterViewModel;

/**
 * Only two views are public here. The subclass keeps the root, the back image and the area-code
 * text in private fields.
 */
public abstract class FragmentLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText edPhoneNum;

  @NonNull
  public final TextView tvPhoneNumNext;

  @Bindable
  protected LoginPhoneFragment.ProxyClick mClick;

  @Bindable
  protected LoginRegisterViewModel mViewmodel;

  /**
   * The subclass passes 3 as _localFieldCount, one slot for each observable view-model field it
   * watches.
   */
  protected FragmentLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edPhoneNum, TextView tvPhoneNumNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPhoneNum = edPhoneNum;
    this.tvPhoneNumNext = tvPhoneNumNext;
  }

  /**
   * The subclass marks the change dirty and requests a rebind.
   */
  public abstract void setClick(@Nullable LoginPhoneFragment.ProxyClick click);

  @Nullable
  public LoginPhoneFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable LoginRegisterViewModel viewmodel);

  @Nullable
  public LoginRegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next one.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_phone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the view is neither attached nor given parent layout params.
    return ViewDataBinding.<FragmentLoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_phone, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPhoneBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from fragment_login_phone.
    return (FragmentLoginPhoneBinding)bind(bindingComponent, view, R.layout.fragment_login_phone);
  }
}
