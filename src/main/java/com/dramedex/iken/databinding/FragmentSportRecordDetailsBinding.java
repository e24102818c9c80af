/*
 * Gives typed access to the views of the fragment_sport_record_details layout and holds the
 * SportViewModel variable that the layout reads. Each public final field holds one view, set once
 * in the constructor and never reassigned. A concrete subclass must implement setVm so that a new
 * model marks its bindings for refresh. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or the base bind with the same layout id. When the caller gives
 * no component, DataBindingUtil's default component is used.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.ruffian.library.widget.RTextView;
import com.dramedex.iken.R;
import com.dramedex.iken.viewmodel.state.SportViewModel;

public abstract class FragmentSportRecordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView average;

  @NonNull
  public final TextView average1;

  @NonNull
  public final TextView averagePace;

  @NonNull
  public final TextView averageSlope;

  @NonNull
  public final TextView averageSpeed;

  @NonNull
  public final TextView calorie;

  @NonNull
  public final LinearLayout detailsView;

  @NonNull
  public final TextView durationTime;

  @NonNull
  public final TextView durationTimes;

  @NonNull
  public final TextView durationTimes1;

  @NonNull
  public final TextView heat;

  @NonNull
  public final View line;

  @NonNull
  public final TextView maxSlope;

  @NonNull
  public final TextView maxSpeed;

  /**
   * slope and speed are RTextView widgets from the imported widget library rather than plain
   * TextViews, so code that styles them can use that class's API.
   */
  @NonNull
  public final RTextView slope;

  /**
   * Both charts are MPAndroidChart LineChart views that nothing in this class fills, so their data
   * must be supplied by whoever holds the binding.
   */
  @NonNull
  public final LineChart slopeLineChart1;

  @NonNull
  public final TextView slopes;

  @NonNull
  public final RTextView speed;

  @NonNull
  public final LineChart speedLineChart1;

  @NonNull
  public final ImageView sportLines;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalClimb;

  @NonNull
  public final TextView totalDistance;

  @NonNull
  public final TextView totalNubTips;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Only getVm reads mVm; writes are meant to go through setVm so the subclass can record the
   * change and schedule a rebind, and assigning the field directly skips that.
   */
  @Bindable
  protected SportViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners for. The view arguments arrive in the same order as the field list and are stored
   * without null checks, even though every field is marked NonNull.
   */
  protected FragmentSportRecordDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView average, TextView average1, TextView averagePace,
      TextView averageSlope, TextView averageSpeed, TextView calorie, LinearLayout detailsView,
      TextView durationTime, TextView durationTimes, TextView durationTimes1, TextView heat,
      View line, TextView maxSlope, TextView maxSpeed, RTextView slope, LineChart slopeLineChart1,
      TextView slopes, RTextView speed, LineChart speedLineChart1, ImageView sportLines,
      TextView time, TextView totalClimb, TextView totalDistance, TextView totalNubTips, View view1,
      View view2, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.average = average;
    this.average1 = average1;
    this.averagePace = averagePace;
    this.averageSlope = averageSlope;
    this.averageSpeed = averageSpeed;
    this.calorie = calorie;
    this.detailsView = detailsView;
    this.durationTime = durationTime;
    this.durationTimes = durationTimes;
    this.durationTimes1 = durationTimes1;
    this.heat = heat;
    this.line = line;
    this.maxSlope = maxSlope;
    this.maxSpeed = maxSpeed;
    this.slope = slope;
    this.slopeLineChart1 = slopeLineChart1;
    this.slopes = slopes;
    this.speed = speed;
    this.speedLineChart1 = speedLineChart1;
    this.sportLines = sportLines;
    this.time = time;
    this.totalClimb = totalClimb;
    this.totalDistance = totalDistance;
    this.totalNubTips = totalNubTips;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * null is accepted, and it leaves the layout with no model to read values from.
   */
  public abstract void setVm(@Nullable SportViewModel vm);

  @Nullable
  public SportViewModel getVm() {
    return mVm;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against any container.
   */
  @NonNull
  public static FragmentSportRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is null, attachToRoot has no effect, as with LayoutInflater; when it is true, the
   * new view is added to root.
   */
  @NonNull
  public static FragmentSportRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is an optional DataBindingComponent passed as Object, and the generic type argument
   * on inflateInternal supplies the return type.
   */
  @NonNull
  @Deprecated
  public static FragmentSportRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportRecordDetailsBinding>inflateInternal(inflater, R.layout.fragment_sport_record_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSportRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSportRecordDetailsBinding>inflateInternal(inflater, R.layout.fragment_sport_record_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, instead of inflating a new one.
   */
  public static FragmentSportRecordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportRecordDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentSportRecordDetailsBinding)bind(component, view, R.layout.fragment_sport_record_details);
  }
}
