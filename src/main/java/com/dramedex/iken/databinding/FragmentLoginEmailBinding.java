/*
 * Declares the contract for the email step's binding: the EditText email and the TextView
 * tvEmailNext from fragment_login_email, bindable slots for a LoginEmailFragment.ProxyClick and a
 * LoginRegisterViewModel, and factories that inflate that layout or bind an existing view.
 * DataBindingUtil's default component is used when none is given. The subclass implements the two
 * setters and so decides which changes refresh the views.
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
import com.dramedex.iken.ui.fragment.login.LoginEmailFragment;
import com.dramedex.iken.viewmodel.state.LoginRegisterViewModel;

public abstract class FragmentLoginEmailBinding extends ViewDataBinding {

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView tvEmailNext;

  /**
   * The getters return these fields as stored, so they are null until a setter runs.
   */
  @Bindable
  protected LoginEmailFragment.ProxyClick mClick;

  @Bindable
  protected LoginRegisterViewModel mViewmodel;

  /**
   * Only the two exposed views are passed here; the subclass keeps the root and the back image
   * privately.
   */
  protected FragmentLoginEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText email, TextView tvEmailNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.tvEmailNext = tvEmailNext;
  }

  public abstract void setClick(@Nullable LoginEmailFragment.ProxyClick click);

  @Nullable
  public LoginEmailFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable LoginRegisterViewModel viewmodel);

  @Nullable
  public LoginRegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers to the overload that inflates with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentLoginEmailBinding>inflateInternal(inflater, R.layout.fragment_login_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginEmailBinding>inflateInternal(inflater, R.layout.fragment_login_email, null, false, component);
  }

  public static FragmentLoginEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLoginEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of an inflated fragment_login_email tree, and the result
    // is cast to this type.
    return (FragmentLoginEmailBinding)bind(component, view, R.layout.fragment_login_email);
  }
}
