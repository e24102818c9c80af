/*
 * Declares the typed view fields and the vm and click variables for the sport details layout, and
 * provides the inflate and bind entry points. The concrete setters live in a subclass; each entry
 * point passes R.layout.fragment_sport_details to the base class, which chooses that subclass.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.ruffian.library.widget.RTextView;
import com.dramedex.iken.R;
import com.dramedex.iken.ui.fragment.sport.SportDetailsFragment;
import com.dramedex.iken.viewmodel.state.SportViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentSportDetailsBinding extends ViewDataBinding {

    @NonNull
    public final BarChart barChart;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relativeMonth;

    @NonNull
    public final RelativeLayout relativeTotal;

    @NonNull
    public final RelativeLayout relativeWeek;

    @NonNull
    public final RelativeLayout relativeYear;

    @NonNull
    public final RTextView tvMonth;

    @NonNull
    public final RTextView tvTotal;

    @NonNull
    public final RTextView tvWeek;

    @NonNull
    public final RTextView tvYear;

    /**
     * Holds the current view model for getVm; subclasses assign it in setVm.
     */
    @Bindable
    protected SportViewModel mVm;

    @Bindable
    protected SportDetailsFragment.ProxyClick mClick;

    /**
     * The views are assigned once here and stay fixed for the binding's life. _localFieldCount
     * sets how many observable fields the subclass can register.
     */
    protected FragmentSportDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BarChart barChart, SwipeRecyclerView recyclerView, RelativeLayout relativeMonth,
            RelativeLayout relativeTotal, RelativeLayout relativeWeek, RelativeLayout relativeYear,
            RTextView tvMonth, RTextView tvTotal, RTextView tvWeek, RTextView tvYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.recyclerView = recyclerView;
        this.relativeMonth = relativeMonth;
        this.relativeTotal = relativeTotal;
        this.relativeWeek = relativeWeek;
        this.relativeYear = relativeYear;
        this.tvMonth = tvMonth;
        this.tvTotal = tvTotal;
        this.tvWeek = tvWeek;
        this.tvYear = tvYear;
    }

    /**
     * An implementation is expected to store the value and request a rebind, as the sport layout's
     * setVm does.
     */
    public abstract void setVm(@Nullable SportViewModel vm);

    @Nullable
    public SportViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable SportDetailsFragment.ProxyClick click);

    @Nullable
    public SportDetailsFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentSportDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, both short overloads use the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSportDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_sport_details and returns the binding created
        // for it; attachToRoot decides whether the view is added to root.
        return ViewDataBinding.<FragmentSportDetailsBinding>inflateInternal(inflater, R.layout.fragment_sport_details, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSportDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentSportDetailsBinding>inflateInternal(inflater, R.layout.fragment_sport_details, null, false, component);
    }

    /**
     * Binds an already inflated view instead of inflating a new one.
     */
    public static FragmentSportDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSportDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the base class build the binding that matches this layout.
        return (FragmentSportDetailsBinding)bind(component, view, R.layout.fragment_sport_details);
    }
}
