/*
 * Declares the typed binding for the main sport layout, exposing its fragment container as a final
 * field. Every inflate overload ends in inflateInternal with this layout's id, and the bind
 * overloads end in the base bind. When no component is passed, DataBindingUtil's default component
 * is used. The concrete subclass supplies the container from its mapped view array when it calls
 * the constructor.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dramedex.iken.R;

/**
 * Base binding for activity_sport_main. It exposes the container of the main navigation host.
 */
public abstract class ActivitySportMainBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final, so it refers to the same view for as long as the
   * binding exists.
   */
  @NonNull
  public final FragmentContainerView mainFragment;

  protected ActivitySportMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView mainFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFragment = mainFragment;
  }

  @NonNull
  public static ActivitySportMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the returned root view must be attached by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component pass it through unchanged; the others pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivitySportMainBinding>inflateInternal(inflater, R.layout.activity_sport_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySportMainBinding>inflateInternal(inflater, R.layout.activity_sport_main, null, false, component);
  }

  public static ActivitySportMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySportMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the result is
    // cast to this type.
    return (ActivitySportMainBinding)bind(component, view, R.layout.activity_sport_main);
  }
}
