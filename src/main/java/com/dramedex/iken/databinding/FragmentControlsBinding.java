/*
 * Declares the typed view holder for the fragment_controls layout. It exposes the layout's bound
 * views as final public fields and keeps two binding variables, a SportViewModel and a
 * SportControlsFragment.ProxyClick. Its static inflate and bind entry points all lead to
 * ViewDataBinding with the fragment_controls layout id. FragmentControlsBindingImpl implements the
 * abstract setters and decides how the variables reach the views, so callers inflate or bind
 * first, then call setVm and setClick.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.ruffian.library.widget.RTextView;
import com.dramedex.iken.R;
import com.dramedex.iken.ui.fragment.sport.SportControlsFragment;
import com.dramedex.iken.viewmodel.state.SportViewModel;

public abstract class FragmentControlsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cal;

  @NonNull
  public final TextView calText;

  @NonNull
  public final FrameLayout contrilsView;

  @NonNull
  public final TextView countdownNum;

  @NonNull
  public final RelativeLayout countdownView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RTextView slopeAdd;

  @NonNull
  public final RTextView slopeReduce;

  @NonNull
  public final TextView slopeTipText;

  @NonNull
  public final TextView speed1;

  @NonNull
  public final RTextView speedAdd;

  @NonNull
  public final RTextView speedReduce;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView speedTipText;

  @NonNull
  public final ProgressBar targetProgress;

  @NonNull
  public final TextView targetText;

  @NonNull
  public final LinearLayout targetView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Holds the last view model passed to setVm; it is null until set, and getVm returns it as is.
   */
  @Bindable
  protected SportViewModel mVm;

  /**
   * Holds the last click handler passed to setClick; null until set. The subclass reads it at
   * click time rather than binding it to views.
   */
  @Bindable
  protected SportControlsFragment.ProxyClick mClick;

  /**
   * Receives views that the subclass has already located and stores each one in its field.
   * _localFieldCount tells the base class how many observable fields may be registered;
   * FragmentControlsBindingImpl passes 9.
   */
  protected FragmentControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cal, TextView calText, FrameLayout contrilsView, TextView countdownNum,
      RelativeLayout countdownView, TextView distance, TextView distanceText, ImageView ivSwitch,
      RTextView slopeAdd, RTextView slopeReduce, TextView slopeTipText, TextView speed1,
      RTextView speedAdd, RTextView speedReduce, TextView speedText, TextView speedTipText,
      ProgressBar targetProgress, TextView targetText, LinearLayout targetView, TextView time,
      TextView timeText, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cal = cal;
    this.calText = calText;
    this.contrilsView = contrilsView;
    this.countdownNum = countdownNum;
    this.countdownView = countdownView;
    this.distance = distance;
    this.distanceText = distanceText;
    this.ivSwitch = ivSwitch;
    this.slopeAdd = slopeAdd;
    this.slopeReduce = slopeReduce;
    this.slopeTipText = slopeTipText;
    this.speed1 = speed1;
    this.speedAdd = speedAdd;
    this.speedReduce = speedReduce;
    this.speedText = speedText;
    this.speedTipText = speedTipText;
    this.targetProgress = targetProgress;
    this.targetText = targetText;
    this.targetView = targetView;
    this.time = time;
    this.timeText = timeText;
    this.view = view;
    this.view1 = view1;
  }

  public abstract void setVm(@Nullable SportViewModel vm);

  public abstract void setClick(@Nullable SportControlsFragment.ProxyClick click);

  @Nullable
  public SportViewModel getVm() {
    return mVm;
  }

  @Nullable
  public SportControlsFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater: when it is true, the
   * inflated view is added to root.
   */
  @NonNull
  public static FragmentControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant below. Both name the
    // fragment_controls layout, so the returned binding always matches that layout.
    return ViewDataBinding.<FragmentControlsBinding>inflateInternal(inflater, R.layout.fragment_controls, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentControlsBinding>inflateInternal(inflater, R.layout.fragment_controls, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_controls; a view from another layout
    // does not produce this type.
    return (FragmentControlsBinding)bind(component, view, R.layout.fragment_controls);
  }
}
