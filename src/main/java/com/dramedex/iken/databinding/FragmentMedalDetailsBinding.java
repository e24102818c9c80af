/*
 * Declares the bindable view-model slot for the medal details layout and the static entry points
 * that inflate or bind R.layout.fragment_medal_details. It exposes no view fields; the concrete
 * subclass keeps its bound views private and drives them from the view model. The overloads
 * without a component pass DataBindingUtil's default component on to the overloads that take one.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramedex.iken.R;
import com.dramedex.iken.viewmodel.state.SportMedalDetailsViewModel;

public abstract class FragmentMedalDetailsBinding extends ViewDataBinding {

    /**
     * Written by the subclass setVm and read back by getVm; the subclass reads it again in each
     * binding pass.
     */
    @Bindable
    protected SportMedalDetailsViewModel mVm;

    /**
     * The constructor takes no view arguments because no view in this layout is exposed to
     * callers.
     */
    protected FragmentMedalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass marks its dirty bit and requests a rebind so the medal views refresh.
     */
    public abstract void setVm(@Nullable SportMedalDetailsViewModel Vm);
    @Nullable
    public SportMedalDetailsViewModel getVm() {
        return mVm;
    }

  @NonNull
  public static FragmentMedalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMedalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  @NonNull
  public static FragmentMedalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal resolving the binding class from this layout id.
    return (FragmentMedalDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medal_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMedalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentMedalDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medal_details, null, false, component);
  }

  public static FragmentMedalDetailsBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMedalDetailsBinding)bind(component, view, R.layout.fragment_medal_details);
  }
}
