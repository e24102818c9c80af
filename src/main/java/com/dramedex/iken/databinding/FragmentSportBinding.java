/*
 * Abstract base for the sport screen's binding. It exposes twelve views of the fragment_sport
 * layout as public final fields, set once in the constructor, plus click handler and view model
 * variables that a subclass's setters fill. The static inflate and bind helpers create or attach
 * the binding for that layout. The short forms pass DataBindingUtil's default component on to the
 * longer ones.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.dramedex.iken.R;
import com.dramedex.iken.ui.fragment.sport.SportFragment;
import com.dramedex.iken.viewmodel.state.SportViewModel;

public abstract class FragmentSportBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final com.ruffian.library.widget.RTextView deviceTip;
    @NonNull
    public final ImageView ivAi;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView ivSportmachine;
    @NonNull
    public final TextView kcal;
    @NonNull
    public final LinearLayout linearData;
    @NonNull
    public final RelativeLayout settingFragmentContainer;
    @NonNull
    public final TextView totalCalorie;
    @NonNull
    public final TextView totalheatTip;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvSport;
    // variables
    @Bindable
    protected SportFragment.ProxyClick mClick;
    /**
     * The abstract setters are left to the subclass; the getters return the last value set, null
     * until then.
     */
    @Bindable
    protected SportViewModel mVm;
    /**
     * Receives each view already found by the caller, in declaration order, and keeps it for the
     * life of the binding; _localFieldCount is the number of observable fields the subclass
     * watches.
     */
    protected FragmentSportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView deviceName
        , RTextView deviceTip
        , ImageView ivAi
        , ImageView ivSetting
        , ImageView ivSportmachine
        , TextView kcal
        , LinearLayout linearData
        , RelativeLayout settingFragmentContainer
        , TextView totalCalorie
        , TextView totalheatTip
        , TextView tvSearch
        , TextView tvSport
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.deviceName = deviceName;
        this.deviceTip = deviceTip;
        this.ivAi = ivAi;
        this.ivSetting = ivSetting;
        this.ivSportmachine = ivSportmachine;
        this.kcal = kcal;
        this.linearData = linearData;
        this.settingFragmentContainer = settingFragmentContainer;
        this.totalCalorie = totalCalorie;
        this.totalheatTip = totalheatTip;
        this.tvSearch = tvSearch;
        this.tvSport = tvSport;
    }
    /**
     * Implementations are expected to store the value in mClick or mVm so the getters below return
     * it.
     */
    public abstract void setClick(@Nullable SportFragment.ProxyClick click);
    @Nullable
    public SportFragment.ProxyClick getClick() {
        return mClick;
    }

    public abstract void setVm(@Nullable SportViewModel vm);
    @Nullable
    public SportViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This form passes no parent, so the inflated view is not attached anywhere.
     */
    @NonNull
    public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and left unattached; the component is handed to the
        // binding for its adapters.
        return ViewDataBinding.<FragmentSportBinding>inflateInternal(inflater, R.layout.fragment_sport, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_sport into root, attaching it only when attachToRoot
        // is true, and returns the binding for the new view.
        return ViewDataBinding.<FragmentSportBinding>inflateInternal(inflater, R.layout.fragment_sport, root, attachToRoot, component);
    }
    public static FragmentSportBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    @Deprecated
    public static FragmentSportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view's layout is fragment_sport, since the layout id picks the
        // binding class.
        return (FragmentSportBinding)bind(component, view, R.layout.fragment_sport);
    }
}
