/*
 * Declares the typed view holder for the sport-target layout. It has one final field for each view
 * the layout exposes, plus the click proxy and view model that the layout's expressions read. The
 * static inflate and bind helpers all funnel into the data-binding base methods with the same
 * layout resource. The abstract setters are left to the subclass, which records the new value and
 * schedules a rebind. A caller inflates or binds first, then calls setVm and setClick before the
 * views show live state.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.dramedex.iken.R;
import com.dramedex.iken.ui.fragment.sport.SportTargetFragment;
import com.dramedex.iken.viewmodel.state.SportTargetViewModel;

public abstract class FragmentSportTargetBinding extends ViewDataBinding {
  @NonNull
  public final RTextView customize;

  @NonNull
  public final RTextView distance;

  @NonNull
  public final RTextView heat;

  @NonNull
  public final RImageView image;

  @NonNull
  public final RTextView startWorkout;

  @NonNull
  public final ConstraintLayout tebView;

  @NonNull
  public final RTextView time;

  @NonNull
  public final RTextView tip;

  @NonNull
  public final WheelView wheelView;

  /**
   * The subclass reads this only when a click arrives, and the value is also what getClick
   * returns. While it is null, taps on the bound buttons do nothing.
   */
  @Bindable
  protected SportTargetFragment.ProxyClick mClick;

  @Bindable
  protected SportTargetViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for change
   * listeners. The view arguments arrive already located in the inflated tree and are stored as
   * given.
   */
  protected FragmentSportTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView customize, RTextView distance, RTextView heat, RImageView image,
      RTextView startWorkout, ConstraintLayout tebView, RTextView time, RTextView tip,
      WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customize = customize;
    this.distance = distance;
    this.heat = heat;
    this.image = image;
    this.startWorkout = startWorkout;
    this.tebView = tebView;
    this.time = time;
    this.tip = tip;
    this.wheelView = wheelView;
  }

  public abstract void setClick(@Nullable SportTargetFragment.ProxyClick click);

  @Nullable
  public SportTargetFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable SportTargetViewModel vm);

  @Nullable
  public SportTargetViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component and inflates the layout without a parent, so the root is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentSportTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent supplies layout params for the root, and attachToParent decides whether the root is
   * also added to it, as with LayoutInflater.
   */
  @NonNull
  public static FragmentSportTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportTargetBinding>inflateInternal(inflater, R.layout.fragment_sport_target, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSportTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSportTargetBinding>inflateInternal(inflater, R.layout.fragment_sport_target, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_sport_target layout; the base lookup
   * result is cast to this type.
   */
  public static FragmentSportTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportTargetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSportTargetBinding)bind(component, view, R.layout.fragment_sport_target);
  }
}
