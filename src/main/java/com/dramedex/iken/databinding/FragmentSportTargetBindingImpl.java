/*
 * Concrete binding for the sport-target layout. It keeps a bitmask of what is stale, turns
 * view-model and observable changes into bits, and on executeBindings copies the selected flags,
 * the tip text and the heat-driven image visibility onto the views. Bits 0x1, 0x2, 0x4 and 0x8
 * track the time, distance, tip and heat observables registered in slots 0 to 3; 0x10 tracks the
 * view model, 0x20 the click proxy and 0x40 a full refresh. Setters and field callbacks only set
 * bits and request a rebind, and executeBindings snapshots and clears the mask, then refreshes
 * only the views whose mask overlaps. Five numbered click listeners route back into
 * _internalCallbackOnClick, which forwards to the current click proxy.
 */
package com.dramedex.iken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramedex.iken.BR;
import com.dramedex.iken.R;

public class FragmentSportTargetBindingImpl extends FragmentSportTargetBinding implements com.dramedex.iken.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.teb_view, 9);
        sViewsWithIds.put(R.id.wheel_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener startWorkoutClickListener;
    @Nullable
    private final android.view.View.OnClickListener heatClickListener;
    @Nullable
    private final android.view.View.OnClickListener distanceClickListener;
    @Nullable
    private final android.view.View.OnClickListener customizeClickListener;
    @Nullable
    private final android.view.View.OnClickListener timeClickListener;
    // one bit per observed field or variable that still needs rebinding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSportTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 11-slot array: indexes 0 to 7 hold the bound
        // views, 8 the included top layout, and 9 and 10 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSportTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable slots match the four updateRegistration ids used in executeBindings.
        super(bindingComponent, root, 4
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (com.ruffian.library.widget.RImageView) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (com.github.gzuliyujiang.wheelview.widget.WheelView) bindings[10]
            );
        // mapBindings found these views through their layout tags, and the tags are cleared once
        // the references are held.
        this.customize.setTag(null);
        this.distance.setTag(null);
        this.heat.setTag(null);
        this.image.setTag(null);
        Object includedTopView = (Object) bindings[8];
        if (includedTopView != null) {
            // Binds the views of the included top layout; no variables from this layout are passed
            // into it.
            IncludeTopBinding.bind((View) includedTopView);
        }
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.startWorkout.setTag(null);
        this.time.setTag(null);
        this.tip.setTag(null);
        // Tags the root so that a later bind or lookup on the same view finds this instance.
        setRootTag(root);
        // listeners
        startWorkoutClickListener = new com.dramedex.iken.generated.callback.OnClickListener(this, 5);
        heatClickListener = new com.dramedex.iken.generated.callback.OnClickListener(this, 3);
        distanceClickListener = new com.dramedex.iken.generated.callback.OnClickListener(this, 1);
        customizeClickListener = new com.dramedex.iken.generated.callback.OnClickListener(this, 4);
        timeClickListener = new com.dramedex.iken.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with 0x40. Every refresh mask in executeBindings
        // includes 0x40, so the first pass reads every observable and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed because 0x40 alone already enters every
                // branch of executeBindings, so older bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so generic callers can tell the
        // variable was ignored.
        if (BR.vm == variableId) {
            setVm((com.dramedex.iken.viewmodel.state.SportTargetViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.dramedex.iken.ui.fragment.sport.SportTargetFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dramedex.iken.viewmodel.state.SportTargetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read all four observables from the new model and
            // move the slot registrations onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dramedex.iken.ui.fragment.sport.SportTargetFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 appears in none of the executeBindings masks. The proxy is only read when a
            // click arrives, so setting it refreshes no view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and a true result tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDistanceIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTip((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeHeatIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeIsSelected(androidx.databinding.ObservableBoolean VmTimeIsSelected, int fieldId) {
        // Only whole-object notifications (BR._all), which an observable sends when its value is
        // set, mark the field dirty. Any other property id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistanceIsSelected(androidx.databinding.ObservableBoolean VmDistanceIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTip(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeatIsSelected(androidx.databinding.ObservableBoolean VmHeatIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared in one locked step. A change that arrives during the
        // pass then sets a fresh bit and gets its own pass instead of being wiped by a late clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmHeatIsSelectedGet = false;
        boolean vmDistanceIsSelectedGet = false;
        com.dramedex.iken.viewmodel.state.SportTargetViewModel vm = mVm;
        boolean vmTimeIsSelectedGet = false;
        androidx.databinding.ObservableBoolean vmHeatIsSelected = null;
        androidx.databinding.ObservableBoolean vmDistanceIsSelected = null;
        androidx.databinding.ObservableBoolean vmTimeIsSelected = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmTip = null;
        java.lang.String vmTipGet = null;

        // 0x5f covers the four field bits, the view-model bit and the full-refresh bit, so only a
        // click-proxy change (0x20) skips these reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // For example, after setVm the mask is 0x10, and 0x10 & 0x51 is non-zero, so
            // timeIsSelected is fetched from the new model and registered in slot 0. With a null
            // model it stays null, updateRegistration drops the slot, and the flag falls back to
            // false.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (vm != null) {
                        // read vm.timeIsSelected
                        vmTimeIsSelected = vm.getTimeIsSelected();
                    }
                    updateRegistration(0, vmTimeIsSelected);


                    if (vmTimeIsSelected != null) {
                        // read vm.timeIsSelected.get()
                        vmTimeIsSelectedGet = vmTimeIsSelected.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (vm != null) {
                        // read vm.distanceIsSelected
                        vmDistanceIsSelected = vm.getDistanceIsSelected();
                    }
                    updateRegistration(1, vmDistanceIsSelected);


                    if (vmDistanceIsSelected != null) {
                        // read vm.distanceIsSelected.get()
                        vmDistanceIsSelectedGet = vmDistanceIsSelected.get();
                    }
            }
            // A null model or a null tip field leaves vmTipGet null, and that null is what reaches
            // setText for the tip view.
            if ((dirtyFlags & 0x54L) != 0) {
                    if (vm != null) {
                        // read vm.tip
                        vmTip = vm.getTip();
                    }
                    updateRegistration(2, vmTip);


                    if (vmTip != null) {
                        // read vm.tip.get()
                        vmTipGet = vmTip.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    if (vm != null) {
                        // read vm.heatIsSelected
                        vmHeatIsSelected = vm.getHeatIsSelected();
                    }
                    updateRegistration(3, vmHeatIsSelected);


                    if (vmHeatIsSelected != null) {
                        // read vm.heatIsSelected.get()
                        vmHeatIsSelectedGet = vmHeatIsSelected.get();
                    }
            }
        }

        // Listeners are attached only on a full refresh. customize and startWorkout go through the
        // debounce adapter, while the other three get plain click listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.customize, customizeClickListener);
            this.distance.setOnClickListener(distanceClickListener);
            this.heat.setOnClickListener(heatClickListener);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.startWorkout, startWorkoutClickListener);
            this.time.setOnClickListener(timeClickListener);
        }
        // The distance flag drives the selected state of both the distance button and the tip
        // view.
        if ((dirtyFlags & 0x52L) != 0) {

            com.dramedex.iken.data.bindadapter.CustomBindAdapter.isSelected(this.distance, vmDistanceIsSelectedGet);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.isSelected(this.tip, vmDistanceIsSelectedGet);
        }
        // The heat flag sets the heat button's selected state and also decides the image's
        // visibility through the isVisible adapter.
        if ((dirtyFlags & 0x58L) != 0) {

            com.dramedex.iken.data.bindadapter.CustomBindAdapter.isSelected(this.heat, vmHeatIsSelectedGet);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.isVisible(this.image, vmHeatIsSelectedGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.dramedex.iken.data.bindadapter.CustomBindAdapter.isSelected(this.time, vmTimeIsSelectedGet);
        }
        // The tip text comes from the tip field read in this same pass, independent of the
        // distance flag that sets the tip's selected state.
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip, vmTipGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // mClick is read at click time, so a proxy set after binding takes effect without a
        // rebind; while it is null, each case does nothing. The case numbers match the ids given
        // to the listeners in the constructor.
        switch(sourceId) {
            case 1: {
                // click
                com.dramedex.iken.ui.fragment.sport.SportTargetFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.distance();
                }
                break;
            }
            case 2: {
                // click
                com.dramedex.iken.ui.fragment.sport.SportTargetFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.time();
                }
                break;
            }
            case 3: {
                // click
                com.dramedex.iken.ui.fragment.sport.SportTargetFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.heat();
                }
                break;
            }
            case 4: {
                // click
                com.dramedex.iken.ui.fragment.sport.SportTargetFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.customize();
                }
                break;
            }
            case 5: {
                // click
                com.dramedex.iken.ui.fragment.sport.SportTargetFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.startWorkout();
                }
                break;
            }
        }
    }
}
