/*
 * Abstract binding for the sport medal layout. It holds six non-null views and the bound
 * SportMedalViewModel, and leaves setVm to the subclass. Static factories either inflate
 * R.layout.fragment_sport_medal or bind an already inflated view, using the default binding
 * component unless one is given.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.dramedex.iken.R;
import com.dramedex.iken.viewmodel.state.SportMedalViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentSportMedalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout meView;

  @NonNull
  public final RTextView medals;

  @NonNull
  public final ImageView pagebg;

  @NonNull
  public final SwipeRecyclerView recyclerTabView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView roseMedal;

  /**
   * Set only through setVm in the subclass; getVm returns it unchanged, null until a model is set.
   */
  @Bindable
  protected SportMedalViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views are
   * expected to come from the mapped bindings array.
   */
  protected FragmentSportMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout meView, RTextView medals, ImageView pagebg,
      SwipeRecyclerView recyclerTabView, SwipeRecyclerView recyclerView, TextView roseMedal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meView = meView;
    this.medals = medals;
    this.pagebg = pagebg;
    this.recyclerTabView = recyclerTabView;
    this.recyclerView = recyclerView;
    this.roseMedal = roseMedal;
  }

  public abstract void setVm(@Nullable SportMedalViewModel vm);

  @Nullable
  public SportMedalViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSportMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, not attached, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this fixed layout and returns its binding, attaching it to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentSportMedalBinding>inflateInternal(inflater, R.layout.fragment_sport_medal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentSportMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSportMedalBinding>inflateInternal(inflater, R.layout.fragment_sport_medal, null, false, bindingComponent);
  }

  /**
   * The view passed in should be the root of a fragment_sport_medal layout, because binding is
   * looked up for that layout id.
   */
  public static FragmentSportMedalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportMedalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentSportMedalBinding)bind(bindingComponent, view, R.layout.fragment_sport_medal);
  }
}
