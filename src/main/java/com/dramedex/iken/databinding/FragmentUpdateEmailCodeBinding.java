/*
 * Gives the email-code screen a typed holder for its views: the verification-code input and the
 * root linear layout are final fields, and a bindable field holds the UpdatePhoneViewModel. Every
 * static inflate and bind method ends in ViewDataBinding with the fragment_update_email_code
 * layout id. The overloads that take no component pass DataBindingUtil's default one. setVm is
 * abstract, so a concrete subclass decides how assigning a model reaches the views.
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
import com.dramedex.iken.app.weight.viewpager.VerificationCodeView;
import com.dramedex.iken.viewmodel.state.UpdatePhoneViewModel;

public abstract class FragmentUpdateEmailCodeBinding extends ViewDataBinding {
  @NonNull
  public final VerificationCodeView inputPassword;

  @NonNull
  public final LinearLayout linearNumber;

  @Bindable
  protected UpdatePhoneViewModel mVm;

  /**
   * Takes the two views that the subclass has already located in the inflated hierarchy.
   * _localFieldCount goes straight to the base class, which sizes its observed-field tracking from
   * it.
   */
  protected FragmentUpdateEmailCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerificationCodeView inputPassword, LinearLayout linearNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputPassword = inputPassword;
    this.linearNumber = linearNumber;
  }

  public abstract void setVm(@Nullable UpdatePhoneViewModel vm);

  @Nullable
  public UpdatePhoneViewModel getVm() {
    // Returns the model held in mVm, which is null until one is assigned.
    return mVm;
  }

  @NonNull
  public static FragmentUpdateEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpdateEmailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the next method. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentUpdateEmailCodeBinding>inflateInternal(inflater, R.layout.fragment_update_email_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateEmailCodeBinding>inflateInternal(inflater, R.layout.fragment_update_email_code, null, false, component);
  }

  public static FragmentUpdateEmailCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateEmailCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base class's general ViewDataBinding return type to this binding.
    return (FragmentUpdateEmailCodeBinding)bind(component, view, R.layout.fragment_update_email_code);
  }
}
