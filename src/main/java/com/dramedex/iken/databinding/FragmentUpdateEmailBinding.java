/*
 * Declares the typed view holder for the update-email layout: the email input, its enclosing row
 * and the next button, plus the click proxy and view model its expressions read. The inflate and
 * bind helpers all resolve to the data-binding base with the same layout resource. The abstract
 * setters are implemented in the subclass, which marks the change and schedules a rebind.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.iken.R;
import com.dramedex.iken.ui.fragment.setting.UpdateEmailFragment;
import com.dramedex.iken.viewmodel.state.UpdatePhoneViewModel;

public abstract class FragmentUpdateEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout linearNumber;

  @NonNull
  public final TextView tvEmailNext;

  @Bindable
  protected UpdateEmailFragment.ProxyClick mClick;

  /**
   * The layout reads the email text and the next button's alpha from this model. After a rebind
   * with null here, the input is empty and the alpha is 0.
   */
  @Bindable
  protected UpdatePhoneViewModel mVm;

  /**
   * _localFieldCount sets how many observable slots the base keeps; the subclass passes 2, one per
   * observed field.
   */
  protected FragmentUpdateEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText email, LinearLayout linearNumber, TextView tvEmailNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.linearNumber = linearNumber;
    this.tvEmailNext = tvEmailNext;
  }

  public abstract void setClick(@Nullable UpdateEmailFragment.ProxyClick click);

  @Nullable
  public UpdateEmailFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable UpdatePhoneViewModel vm);

  @Nullable
  public UpdatePhoneViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent provides layout params for the root, and attachToParent chooses whether the root is
   * also added to it.
   */
  @NonNull
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateEmailBinding>inflateInternal(inflater, R.layout.fragment_update_email, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateEmailBinding>inflateInternal(inflater, R.layout.fragment_update_email, null, false, component);
  }

  /**
   * Expects the root view of an inflated fragment_update_email layout and casts the base lookup
   * result to this type.
   */
  public static FragmentUpdateEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpdateEmailBinding)bind(component, view, R.layout.fragment_update_email);
  }
}
