/*
 * Abstract binding for the fragment_login_height layout. It holds final references to seven views
 * of that layout, plus two bindable variables that the layout's expressions can read: a click
 * proxy and the login/register view model. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_login_height and returns the concrete subclass instance.
 * Callers then supply the variables through the abstract setters, which the subclass implements.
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

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.dramedex.iken.R;
import com.dramedex.iken.ui.fragment.login.LoginHeightFragment;
import com.dramedex.iken.viewmodel.state.LoginRegisterViewModel;

/**
 * The views are assigned once in the constructor and never change afterwards. The two protected
 * variables are written only by subclass setters.
 */
public abstract class FragmentLoginHeightBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView icBackground;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearProgresbar;

  @NonNull
  public final ProgressBar progressLogin;

  @NonNull
  public final TextView tvBrithdayNext;

  @NonNull
  public final NumberWheelView wheelView;

  @Bindable
  protected LoginHeightFragment.ProxyClick mClick;

  @Bindable
  protected LoginRegisterViewModel mViewmodel;

  /**
   * Takes views the subclass has already found in the inflated hierarchy. _localFieldCount tells
   * the base class how many observable fields it must keep listeners for.
   */
  protected FragmentLoginHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, ImageView icBackground, ImageView ivBack,
      LinearLayout linearProgresbar, ProgressBar progressLogin, TextView tvBrithdayNext,
      NumberWheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.icBackground = icBackground;
    this.ivBack = ivBack;
    this.linearProgresbar = linearProgresbar;
    this.progressLogin = progressLogin;
    this.tvBrithdayNext = tvBrithdayNext;
    this.wheelView = wheelView;
  }

  /**
   * The subclass decides whether storing a new proxy also schedules a rebind.
   */
  public abstract void setClick(@Nullable LoginHeightFragment.ProxyClick click);

  /**
   * Returns whatever was last stored, or null before any setClick call.
   */
  @Nullable
  public LoginHeightFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable LoginRegisterViewModel viewmodel);

  @Nullable
  public LoginRegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the process-wide default DataBindingComponent. When attachToRoot is false, root only
   * supplies layout params and the view is not added to it.
   */
  @NonNull
  public static FragmentLoginHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload. inflateInternal inflates the layout and
   * returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLoginHeightBinding>inflateInternal(inflater, R.layout.fragment_login_height, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false means the view is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentLoginHeightBinding>inflateInternal(inflater, R.layout.fragment_login_height, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentLoginHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginHeightBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_login_height.
    return (FragmentLoginHeightBinding)bind(bindingComponent, view, R.layout.fragment_login_height);
  }
}
