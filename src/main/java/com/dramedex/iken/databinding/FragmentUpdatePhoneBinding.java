/*
 * Gives the phone-entry layout a typed holder for its views: the phone EditText, the root linear
 * layout and the next-step text view are final fields. Two bindable fields hold the click handler
 * and the UpdatePhoneViewModel. Every static inflate and bind method ends in ViewDataBinding with
 * the fragment_update_phone layout id. When no component is given, DataBindingUtil's default is
 * used. setClick and setVm are abstract, so a concrete subclass decides how each assignment
 * reaches the views.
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
import com.dramedex.iken.ui.fragment.setting.UpdatePhoneFragment;
import com.dramedex.iken.viewmodel.state.UpdatePhoneViewModel;

public abstract class FragmentUpdatePhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText edPhoneNum;

  @NonNull
  public final LinearLayout linearNumber;

  @NonNull
  public final TextView tvPhoneNumNext;

  @Bindable
  protected UpdatePhoneFragment.ProxyClick mClick;

  @Bindable
  protected UpdatePhoneViewModel mVm;

  /**
   * Takes the three views that the subclass has already located. _localFieldCount is passed on to
   * size the base class's observed-field tracking.
   */
  protected FragmentUpdatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edPhoneNum, LinearLayout linearNumber, TextView tvPhoneNumNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPhoneNum = edPhoneNum;
    this.linearNumber = linearNumber;
    this.tvPhoneNumNext = tvPhoneNumNext;
  }

  public abstract void setClick(@Nullable UpdatePhoneFragment.ProxyClick click);

  @Nullable
  public UpdatePhoneFragment.ProxyClick getClick() {
    // Returns mClick, which is null until a handler is assigned.
    return mClick;
  }

  public abstract void setVm(@Nullable UpdatePhoneViewModel vm);

  @Nullable
  public UpdatePhoneViewModel getVm() {
    // Returns mVm, which is null until a model is assigned.
    return mVm;
  }

  @NonNull
  public static FragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. The next overload passes no
    // parent at all.
    return ViewDataBinding.<FragmentUpdatePhoneBinding>inflateInternal(inflater, R.layout.fragment_update_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdatePhoneBinding>inflateInternal(inflater, R.layout.fragment_update_phone, null, false, component);
  }

  public static FragmentUpdatePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdatePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's general return type to this binding.
    return (FragmentUpdatePhoneBinding)bind(component, view, R.layout.fragment_update_phone);
  }
}
