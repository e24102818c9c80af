/*
 * Declares the binding for the fragment_login_gender layout. It holds fourteen view references,
 * the click and viewmodel variables, and static factories that inflate the layout or bind to it.
 * The plain factories fill in the default binding component and forward to the deprecated
 * overloads, which pass R.layout.fragment_login_gender to the base class. The concrete subclass
 * supplies setClick and setViewmodel, so assigning either variable can trigger a rebind.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.iken.R;
import com.dramedex.iken.ui.fragment.login.LoginGenderFragment;
import com.dramedex.iken.viewmodel.state.LoginRegisterViewModel;

/**
 * The views are public so callers can reach ones that carry no binding expression, such as
 * progressLogin or bottom.
 */
public abstract class FragmentLoginGenderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView icBackground;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFamale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final LinearLayout linearProgresbar;

  @NonNull
  public final ProgressBar progressLogin;

  @NonNull
  public final RelativeLayout relativeFamale;

  @NonNull
  public final RelativeLayout relativeMale;

  @NonNull
  public final RelativeLayout relativeOther;

  @NonNull
  public final TextView tvBrithdayNext;

  @NonNull
  public final TextView tvFamale;

  @NonNull
  public final TextView tvMale;

  /**
   * Null until setClick runs; getClick returns the last stored value.
   */
  @Bindable
  protected LoginGenderFragment.ProxyClick mClick;

  @Bindable
  protected LoginRegisterViewModel mViewmodel;

  /**
   * The argument order must match the subclass's call, which passes views from mapped indices.
   * Several arguments share a type, such as the five ImageViews, so a swapped pair would still
   * compile but would swap the references.
   */
  protected FragmentLoginGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, ImageView icBackground, ImageView ivBack, ImageView ivFamale,
      ImageView ivMale, ImageView ivOther, LinearLayout linearProgresbar,
      ProgressBar progressLogin, RelativeLayout relativeFamale, RelativeLayout relativeMale,
      RelativeLayout relativeOther, TextView tvBrithdayNext, TextView tvFamale, TextView tvMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.icBackground = icBackground;
    this.ivBack = ivBack;
    this.ivFamale = ivFamale;
    this.ivMale = ivMale;
    this.ivOther = ivOther;
    this.linearProgresbar = linearProgresbar;
    this.progressLogin = progressLogin;
    this.relativeFamale = relativeFamale;
    this.relativeMale = relativeMale;
    this.relativeOther = relativeOther;
    this.tvBrithdayNext = tvBrithdayNext;
    this.tvFamale = tvFamale;
    this.tvMale = tvMale;
  }

  public abstract void setClick(@Nullable LoginGenderFragment.ProxyClick Click);

  @Nullable
  public LoginGenderFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable LoginRegisterViewModel Viewmodel);

  @Nullable
  public LoginRegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentLoginGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the result is not added
    // to it.
    return ViewDataBinding.<FragmentLoginGenderBinding>inflateInternal(inflater, R.layout.fragment_login_gender, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no container layout parameters.
    return ViewDataBinding.<FragmentLoginGenderBinding>inflateInternal(inflater, R.layout.fragment_login_gender, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentLoginGenderBinding)bind(component, view, R.layout.fragment_login_gender);
  }
}
