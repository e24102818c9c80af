/*
 * Gives the phone-code layout a typed holder for its views: a countdown view, the
 * verification-code input and the root linear layout are final fields. Two bindable fields hold
 * the UpdatePhoneCodeFragment click handler and the UpdatePhoneViewModel. Every static inflate and
 * bind method ends in ViewDataBinding with the fragment_update_phone_code layout id. When no
 * component is passed, DataBindingUtil's default is used. setClick and setVm are abstract, so a
 * concrete subclass decides how assignments reach the views.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.iken.R;
import com.dramedex.iken.app.weight.CountdownView;
import com.dramedex.iken.app.weight.viewpager.VerificationCodeView;
import com.dramedex.iken.ui.fragment.setting.UpdatePhoneCodeFragment;
import com.dramedex.iken.viewmodel.state.UpdatePhoneViewModel;

public abstract class FragmentUpdatePhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final VerificationCodeView inputPassword;

  @NonNull
  public final LinearLayout linearNumber;

  @Bindable
  protected UpdatePhoneCodeFragment.ProxyClick mClick;

  @Bindable
  protected UpdatePhoneViewModel mVm;

  /**
   * Receives the three views that a subclass has already located, and forwards _localFieldCount to
   * the base class to size its observed-field tracking.
   */
  protected FragmentUpdatePhoneCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountdownView countdownView, VerificationCodeView inputPassword,
      LinearLayout linearNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.inputPassword = inputPassword;
    this.linearNumber = linearNumber;
  }

  public abstract void setClick(@Nullable UpdatePhoneCodeFragment.ProxyClick click);

  @Nullable
  public UpdatePhoneCodeFragment.ProxyClick getClick() {
    // Returns mClick, which stays null until a handler is assigned.
    return mClick;
  }

  public abstract void setVm(@Nullable UpdatePhoneViewModel vm);

  @Nullable
  public UpdatePhoneViewModel getVm() {
    // Returns mVm, which stays null until a model is assigned.
    return mVm;
  }

  @NonNull
  public static FragmentUpdatePhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpdatePhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatePhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. The next overload passes no
    // parent at all.
    return ViewDataBinding.<FragmentUpdatePhoneCodeBinding>inflateInternal(inflater, R.layout.fragment_update_phone_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatePhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdatePhoneCodeBinding>inflateInternal(inflater, R.layout.fragment_update_phone_code, null, false, component);
  }

  public static FragmentUpdatePhoneCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdatePhoneCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base class's general ViewDataBinding return type to this binding.
    return (FragmentUpdatePhoneCodeBinding)bind(component, view, R.layout.fragment_update_phone_code);
  }
}
