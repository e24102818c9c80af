/*
 * Abstract data-binding type for the fragment_web layout, exposing its BrowserView. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_web, and each bind
 * overload ends in ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramedex.iken.R;

import me.hgj.jetpackmvvm.ext.view.BrowserView;

public abstract class FragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final BrowserView wvBrowserView;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks. It goes
   * straight to ViewDataBinding.
   */
  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrowserView wvBrowserView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvBrowserView = wvBrowserView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the inflated view is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_web, so the view passed in must come from that
    // layout.
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }
}
