/*
 * Declares the binding for the AI weekly report screen: public final fields for the views a
 * controller works with directly, plus bindable slots for the view model and the click handler.
 * The static inflate and bind methods hand off to ViewDataBinding, which inflates or maps the
 * fragment_ai_weekly_report layout and returns the concrete implementation. Overloads without a
 * component use DataBindingUtil's default one. The abstract setters let the subclass mark stale
 * bindings and schedule a rebind, while the getters here only return the last stored values.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.dramedex.iken.R;
import com.dramedex.iken.ui.fragment.sport.SportAiWeeklyReportFragment;
import com.dramedex.iken.viewmodel.state.SportAiWeeklyReportViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentAiWeeklyReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView differenceCalorie;

  @NonNull
  public final TextView differenceDistance;

  @NonNull
  public final RTextView getAiReport;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final ImageView icWeeklyTime;

  @NonNull
  public final TextView loveView;

  @NonNull
  public final TextView registerDay;

  @NonNull
  public final TextView sportsTimes;

  @NonNull
  public final SwipeRecyclerView timeRecycler;

  @NonNull
  public final LinearLayout timeView;

  @NonNull
  public final LinearLayout totalView;

  @NonNull
  public final WebView wvBrowserView;

  @NonNull
  public final TextView yearTip;

  /**
   * Read when bindings run. Replacing it must go through setVm so that dependent views refresh;
   * writing the field directly marks nothing dirty.
   */
  @Bindable
  protected SportAiWeeklyReportViewModel mVm;

  /**
   * Read at tap time rather than copied into the listeners, so a later setClick takes effect
   * without reattaching them.
   */
  @Bindable
  protected SportAiWeeklyReportFragment.ProxyClick mClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register for
   * change callbacks.
   */
  protected FragmentAiWeeklyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView differenceCalorie, TextView differenceDistance, RTextView getAiReport,
      ImageView gif, ImageView icWeeklyTime, TextView loveView, TextView registerDay,
      TextView sportsTimes, SwipeRecyclerView timeRecycler, LinearLayout timeView,
      LinearLayout totalView, WebView wvBrowserView, TextView yearTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.differenceCalorie = differenceCalorie;
    this.differenceDistance = differenceDistance;
    this.getAiReport = getAiReport;
    this.gif = gif;
    this.icWeeklyTime = icWeeklyTime;
    this.loveView = loveView;
    this.registerDay = registerDay;
    this.sportsTimes = sportsTimes;
    this.timeRecycler = timeRecycler;
    this.timeView = timeView;
    this.totalView = totalView;
    this.wvBrowserView = wvBrowserView;
    this.yearTip = yearTip;
  }

  public abstract void setVm(@Nullable SportAiWeeklyReportViewModel vm);

  @Nullable
  public SportAiWeeklyReportViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable SportAiWeeklyReportFragment.ProxyClick click);

  @Nullable
  public SportAiWeeklyReportFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentAiWeeklyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiWeeklyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiWeeklyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout parameters unless attachToRoot is true, in which case the inflated
    // view is added to it.
    return ViewDataBinding.<FragmentAiWeeklyReportBinding>inflateInternal(inflater, R.layout.fragment_ai_weekly_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAiWeeklyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiWeeklyReportBinding>inflateInternal(inflater, R.layout.fragment_ai_weekly_report, null, false, component);
  }

  public static FragmentAiWeeklyReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiWeeklyReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding registered for this layout id on the given view, and the
    // result is cast back to this type.
    return (FragmentAiWeeklyReportBinding)bind(component, view, R.layout.fragment_ai_weekly_report);
  }
}
