/*
 * Declares the two bindable variables of the personal information layout, a click handler and a
 * view model, together with the static entry points that inflate or bind
 * R.layout.fragment_personal_information. No view fields are exposed. A concrete subclass
 * implements setClick and setVm, which write the protected fields that getClick and getVm return.
 * Every inflate and bind overload without a component passes DataBindingUtil's default component
 * to the overload that takes one.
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
import com.dramedex.iken.ui.fragment.setting.PersonalInformationFragment;
import com.dramedex.iken.viewmodel.state.PersonalInformationViewModel;

public abstract class FragmentPersonalInformationBinding extends ViewDataBinding {

    /**
     * Written by the subclass setClick; getClick returns whatever was last stored, or null before
     * any set.
     */
    @Bindable
    protected PersonalInformationFragment.ProxyClick mClick;
    /**
     * Written by the subclass setVm and returned unchanged by getVm.
     */
    @Bindable
    protected PersonalInformationViewModel mVm;

    /**
     * _localFieldCount is the subclass's count of watched observables, passed straight to
     * ViewDataBinding.
     */
    protected FragmentPersonalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setClick(@Nullable PersonalInformationFragment.ProxyClick Click);
    public abstract void setVm(@Nullable PersonalInformationViewModel Vm);
    @Nullable
    public PersonalInformationFragment.ProxyClick getClick() {
        return mClick;
    }
    @Nullable
    public PersonalInformationViewModel getVm() {
        return mVm;
    }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal resolving the binding class from this layout id.
    return (FragmentPersonalInformationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentPersonalInformationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_information, null, false, component);
  }

  public static FragmentPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Runs through the inherited bind with the same layout id used by inflate.
    return (FragmentPersonalInformationBinding)bind(component, view, R.layout.fragment_personal_information);
  }
}
