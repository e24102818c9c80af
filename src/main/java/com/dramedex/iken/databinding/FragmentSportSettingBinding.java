/*
 * Gives typed access to the fragment_sport_setting layout, exposing its one view, the SettingBar
 * shareRose. It also holds two layout variables, a SportSettingFragment.ProxyClick and a
 * SettingViewModel, which a concrete subclass sets through the abstract setClick and setVm. Every
 * static inflate and bind overload resolves to ViewDataBinding.inflateInternal or the base bind
 * with R.layout.fragment_sport_setting. When the caller passes no component, DataBindingUtil's
 * default one is used.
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
import com.dramedex.iken.app.weight.viewpager.SettingBar;
import com.dramedex.iken.ui.fragment.sport.SportSettingFragment;
import com.dramedex.iken.viewmodel.state.SettingViewModel;

public abstract class FragmentSportSettingBinding extends ViewDataBinding {
  @NonNull
  public final SettingBar shareRose;

  @Bindable
  protected SportSettingFragment.ProxyClick mClick;

  @Bindable
  protected SettingViewModel mVm;

  /**
   * _localFieldCount goes to the base class unchanged, and shareRose is stored without a null
   * check.
   */
  protected FragmentSportSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingBar shareRose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareRose = shareRose;
  }

  /**
   * The getters only return the stored fields, so a value shows through getClick or getVm only
   * after the matching setter has stored it.
   */
  public abstract void setClick(@Nullable SportSettingFragment.ProxyClick click);

  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SportSettingFragment.ProxyClick getClick() {
    return mClick;
  }

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSportSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is null, attachToRoot has no effect; when it is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentSportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportSettingBinding>inflateInternal(inflater, R.layout.fragment_sport_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSportSettingBinding>inflateInternal(inflater, R.layout.fragment_sport_setting, null, false, component);
  }

  public static FragmentSportSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base bind returns a plain ViewDataBinding.
   */
  @Deprecated
  public static FragmentSportSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSportSettingBinding)bind(component, view, R.layout.fragment_sport_setting);
  }
}
