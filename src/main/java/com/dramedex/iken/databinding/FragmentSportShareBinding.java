/*
 * Declares the typed binding for the sport share layout. It has four id-reachable views as public
 * fields and two bindable variables, a SportShareFragment.ProxyClick and a SportViewModel, with
 * getters. The setters are abstract and are left to the concrete binding. Every static inflate and
 * bind method loads or attaches R.layout.fragment_sport_share through ViewDataBinding, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSportShareBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart slopeLineChart;
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart speedLineChart;
  @NonNull
  public final android.widget.LinearLayout linearLayout;
  @NonNull
  public final android.widget.ImageView sportLines;

  // variables
  @Bindable
  protected com.dramedex.iken.ui.fragment.sport.SportShareFragment.ProxyClick mClick;
  @Bindable
  protected com.dramedex.iken.viewmodel.state.SportViewModel mVm;

  /**
   * The parameters come in the order linearLayout, slopeLineChart, speedLineChart, sportLines,
   * which differs from the field order, so callers must pass views in this exact order.
   */
  protected FragmentSportShareBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.LinearLayout linearLayout
    , com.github.mikephil.charting.charts.LineChart slopeLineChart
    , com.github.mikephil.charting.charts.LineChart speedLineChart
    , android.widget.ImageView sportLines
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.slopeLineChart = slopeLineChart;
    this.speedLineChart = speedLineChart;
    this.sportLines = sportLines;
  }

  /**
   * FragmentSportShareBindingImpl stores the value and requests a rebind. getClick returns
   * whatever was last stored, or null before any set.
   */
  public abstract void setClick(@Nullable com.dramedex.iken.ui.fragment.sport.SportShareFragment.ProxyClick click);
  @Nullable
  public com.dramedex.iken.ui.fragment.sport.SportShareFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable com.dramedex.iken.viewmodel.state.SportViewModel vm);
  @Nullable
  public com.dramedex.iken.viewmodel.state.SportViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil's default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentSportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportShareBinding>inflateInternal(inflater, R.layout.fragment_sport_share, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentSportShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentSportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout params are not applied and the view is not
    // attached anywhere.
    return ViewDataBinding.<FragmentSportShareBinding>inflateInternal(inflater, R.layout.fragment_sport_share, null, false, component);
  }
  public static FragmentSportShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentSportShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentSportShareBinding)bind(component, view, R.layout.fragment_sport_share);
  }
}
