/*
 * Declares the contract for the birthday-entry screen's binding: public final references to seven
 * views from fragment_login_birthday, bindable slots for a click handler and a
 * LoginRegisterViewModel, and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and DataBindingUtil's default component is
 * used when none is passed. bind attaches to a view that has already been inflated. Subclasses
 * supply setClick and setViewmodel, which decide how a new value reaches the views.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.iken.R;
import com.dramedex.iken.ui.fragment.login.LoginBirthdayFragment;
import com.dramedex.iken.viewmodel.state.LoginRegisterViewModel;
import com.xy.xframework.view.vcview.BirthdayCodeView;

public abstract class FragmentLoginBirthdayBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView icBackground;

  @NonNull
  public final BirthdayCodeView inputBirthday;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearProgresbar;

  @NonNull
  public final ProgressBar progressLogin;

  @NonNull
  public final TextView tvBrithdayNext;

  /**
   * The field is protected so the subclass setter can write it directly; getClick returns it as
   * stored, which is null until a setter runs.
   */
  @Bindable
  protected LoginBirthdayFragment.ProxyClick mClick;

  @Bindable
  protected LoginRegisterViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * the views arrive already cast from the subclass's mapped array.
   */
  protected FragmentLoginBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, ImageView icBackground, BirthdayCodeView inputBirthday, ImageView ivBack,
      LinearLayout linearProgresbar, ProgressBar progressLogin, TextView tvBrithdayNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.icBackground = icBackground;
    this.inputBirthday = inputBirthday;
    this.ivBack = ivBack;
    this.linearProgresbar = linearProgresbar;
    this.progressLogin = progressLogin;
    this.tvBrithdayNext = tvBrithdayNext;
  }

  public abstract void setClick(@Nullable LoginBirthdayFragment.ProxyClick click);

  @Nullable
  public LoginBirthdayFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable LoginRegisterViewModel viewmodel);

  @Nullable
  public LoginRegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentLoginBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers to the overload that inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentLoginBirthdayBinding>inflateInternal(inflater, R.layout.fragment_login_birthday, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBirthdayBinding>inflateInternal(inflater, R.layout.fragment_login_birthday, null, false, component);
  }

  public static FragmentLoginBirthdayBinding bind(@NonNull View view) {
    // Does not inflate anything: the view must already come from fragment_login_birthday.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLoginBirthdayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type.
    return (FragmentLoginBirthdayBinding)bind(component, view, R.layout.fragment_login_birthday);
  }
}
