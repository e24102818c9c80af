/*
 * Declares the base binding for the fragment_grade layout: it exposes the level container and the
 * SwipeRecyclerView as public fields and holds a SportGradeViewModel as the bindable variable.
 * Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with this layout
 * id, with DataBindingUtil's default component when none is passed.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.dramedex.iken.R;
import com.dramedex.iken.viewmodel.state.SportGradeViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentGradeBinding extends ViewDataBinding {

    /**
     * The subclass finds this and levelList by view id rather than by binding tag, then passes
     * them to the constructor.
     */
    @NonNull
    public final RLinearLayout level;

    @NonNull
    public final SwipeRecyclerView levelList;

    /**
     * Stays null until setVm is called.
     */
    @Bindable
    protected SportGradeViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass listens to. The
     * implementation passes 1.
     */
    protected FragmentGradeBinding(Object _bindingComponent, View _root, int _localFieldCount, RLinearLayout rLinearLayout, SwipeRecyclerView swipeRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.level = rLinearLayout;
        this.levelList = swipeRecyclerView;
    }

    public static FragmentGradeBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is used as the DataBindingComponent. The overloads without it use the default
     * component.
     */
    @Deprecated
    public static FragmentGradeBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_grade layout, because the result is cast to this
        // type.
        return (FragmentGradeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_grade);
    }

    @NonNull
    public static FragmentGradeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Ends in the overload with no parent and no attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGradeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, supplies layout parameters; attachToParent decides whether the
        // root is added to it.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGradeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Inflates fragment_grade and returns the binding created for its root.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_grade, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentGradeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_grade, null, false, component);
    }

    @Nullable
    public SportGradeViewModel getVm() {
        // Returns the model last passed to setVm, or null.
        return this.mVm;
    }

    public abstract void setVm(@Nullable SportGradeViewModel sportGradeViewModel);
}
