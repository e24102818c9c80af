/*
 * Declares the typed binding for the web layout, exposing the fragment container as a final field.
 * Every inflate overload ends in inflateInternal with this layout's id, and every bind overload
 * ends in the base bind. DataBindingUtil's default component is used unless one is passed. The
 * concrete subclass fills the container field from its mapped views.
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
 * Base binding for activity_web. It exposes the container that holds the web page fragment.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final, so it stays the same view for the life of the binding.
   */
  @NonNull
  public final FragmentContainerView webFragment;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView webFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webFragment = webFragment;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A component passed here replaces the default; the overloads without one pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the result is
    // cast to this type.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
