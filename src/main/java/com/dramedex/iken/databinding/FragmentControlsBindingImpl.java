/*
 * Implements the controls binding. It locates the layout's views, pushes the SportViewModel's
 * observable text, progress and visibility values into them, and routes seven click targets to the
 * ProxyClick. The shared state is a single bit set, mDirtyFlags, guarded by synchronized(this).
 * Setters and observable-field callbacks set bits and request a rebind; executeBindings takes and
 * clears the bits, then re-reads only the view-model fields whose bits are set. Click listeners
 * are built once in the constructor and bound only on a full invalidation, and each one looks up
 * mClick when clicked, so replacing the handler needs no rebind.
 */
package com.dramedex.iken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramedex.iken.BR;
import com.dramedex.iken.R;

public class FragmentControlsBindingImpl extends FragmentControlsBinding implements com.dramedex.iken.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-bearing view that has no expression of its own to its slot in the bindings
     * array, slots 17 to 28. The remaining slots, 0 to 16, hold the expression-bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cal_text, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.time_text, 19);
        sViewsWithIds.put(R.id.view1, 20);
        sViewsWithIds.put(R.id.distance_text, 21);
        sViewsWithIds.put(R.id.slope_tip_text, 22);
        sViewsWithIds.put(R.id.slope_reduce, 23);
        sViewsWithIds.put(R.id.slope_add, 24);
        sViewsWithIds.put(R.id.speed_tip_text, 25);
        sViewsWithIds.put(R.id.speed_reduce, 26);
        sViewsWithIds.put(R.id.speed_add, 27);
        sViewsWithIds.put(R.id.countdown_num, 28);
    }
    /**
     * These expression-bound views have no public field in the base class and are kept here so
     * executeBindings can reach them. Slots 11, 12 and 13 take the speed(2), speed(3) and speed(4)
     * clicks, slot 14 takes deviceSettings, and slots 7 and 8 show the slope and unit text.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * The number in each listener's name differs from its source id, and the id, not the name,
     * selects the ProxyClick method. mCallback8 carries id 7 (countdownView), mCallback3 id 2,
     * mCallback4 id 3, mCallback11 id 5, mCallback6 id 4, mCallback1 id 6 (stop) and mCallback2 id
     * 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Resolves all 29 slots of the layout into an array and passes it on. The slot indexes used
     * below must agree with sViewsWithIds and with the layout.
     */
    public FragmentControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the views to the base-class constructor in its parameter order. The 9 is the
        // number of observable view-model fields this binding can register, matching cases 0 to 8
        // in onFieldChange. For example, slot 1 becomes cal and slot 0, the root, becomes
        // contrilsView.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (com.ruffian.library.widget.RTextView) bindings[24]
            , (com.ruffian.library.widget.RTextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (com.ruffian.library.widget.RTextView) bindings[27]
            , (com.ruffian.library.widget.RTextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            );
        // Clears each bound view's tag now that the view is held in a field.
        this.cal.setTag(null);
        this.contrilsView.setTag(null);
        this.countdownView.setTag(null);
        this.distance.setTag(null);
        this.ivSwitch.setTag(null);
        // Views bound only by expressions are cast from their slots here because the base class
        // has no fields for them.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.speed1.setTag(null);
        this.speedText.setTag(null);
        this.targetProgress.setTag(null);
        this.targetText.setTag(null);
        this.targetView.setTag(null);
        this.time.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // The listeners are created before invalidateAll so that the first executeBindings, which
        // sees bit 0x800, can install them. Each listener is built with this binding and the
        // source id that _internalCallbackOnClick switches on.
        mCallback8 = new com.dramedex.iken.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.dramedex.iken.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.dramedex.iken.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.dramedex.iken.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.dramedex.iken.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.dramedex.iken.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.dramedex.iken.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidation. Bit 0x800 is in every mask tested in executeBindings,
        // so the first pass reads every view-model field and binds every listener.
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of ORing it in, which drops any finer bits; 0x800 on its own already
     * selects every update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, which is the span between a setter or field change and
     * the next executeBindings that clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setters. For any id other than BR.vm and BR.click it
     * returns false and changes nothing. A variable of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dramedex.iken.viewmodel.state.SportViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.dramedex.iken.ui.fragment.sport.SportControlsFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is in every view-model mask, 0xa01 through 0xb00, so after setVm all nine fields
     * are re-read and updateRegistration moves each registration to the new model's fields. With a
     * null model, every text becomes null, the progress becomes 0 and targetView is given false.
     */
    @Override
    public void setVm(@Nullable com.dramedex.iken.viewmodel.state.SportViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x400 appears in no mask in executeBindings, so the pass this schedules updates nothing.
     * The new handler still takes effect because _internalCallbackOnClick reads mClick on every
     * click.
     */
    @Override
    public void setClick(@Nullable com.dramedex.iken.ui.fragment.sport.SportControlsFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Called for a registered observable; localFieldId is the first argument that was given to
     * updateRegistration. Each case marks its own bit, and any id outside 0 to 8 returns false,
     * which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowTarget((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeVmCurrentSlopeText((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmTargetProgress((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
            case 3 :
                return onChangeVmCurrentHeat((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeVmCurrentDistanced((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 5 :
                return onChangeVmTime((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 6 :
                return onChangeVmUnitText((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 7 :
                return onChangeVmTargetName((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 8 :
                return onChangeVmCurrentSpeedText((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1; any other property id returns false and
     * is ignored. The eight handlers below follow the same rule with bits 0x2 through 0x100.
     */
    private boolean onChangeVmShowTarget(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField VmShowTarget, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentSlopeText(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmCurrentSlopeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTargetProgress(me.hgj.jetpackmvvm.callback.databind.IntObservableField VmTargetProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentHeat(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmCurrentHeat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentDistanced(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmCurrentDistanced, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTime(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnitText(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmUnitText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTargetName(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmTargetName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentSpeedText(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmCurrentSpeedText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits in one locked step. A change that arrives during this pass
        // then sets fresh bits and leads to a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCurrentHeatGet = null;
        // Reads mVm once into a local so every read in this pass uses the same model even if setVm
        // runs concurrently.
        com.dramedex.iken.viewmodel.state.SportViewModel vm = mVm;
        java.lang.Integer vmTargetProgressGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmTargetProgressGet = 0;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField vmShowTarget = null;
        java.lang.Boolean vmShowTargetGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowTargetGet = false;
        java.lang.String vmTargetNameGet = null;
        java.lang.String vmTimeGet = null;
        java.lang.String vmCurrentDistancedGet = null;
        java.lang.String vmCurrentSlopeTextGet = null;
        me.hgj.jetpackmvvm.callback.databind.IntObservableField vmTargetProgress = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmTargetName = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmUnitText = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmCurrentSpeedText = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmCurrentHeat = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmCurrentDistanced = null;
        java.lang.String vmCurrentSpeedTextGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmCurrentSlopeText = null;
        java.lang.String vmUnitTextGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmTime = null;

        // 0xbff covers every bit except 0x400 (click), so a pass caused only by setClick skips all
        // view-model reads.
        if ((dirtyFlags & 0xbffL) != 0) {


            // 0xa01 is 0x800 | 0x200 | 0x1: a full invalidation, a new vm, or a showTarget change.
            // For example, after setVm the flags are 0x200, and 0x200 & 0xa01 is nonzero, so
            // showTarget is read again.
            if ((dirtyFlags & 0xa01L) != 0) {
                    if (vm != null) {
                        // read vm.showTarget
                        vmShowTarget = vm.isShowTarget();
                    }
                    // Registers under local id 0 even when the field is null, so a later change
                    // reaches case 0 of onFieldChange and a null model drops the old registration.
                    updateRegistration(0, vmShowTarget);


                    if (vmShowTarget != null) {
                        // read vm.showTarget.get()
                        vmShowTargetGet = vmShowTarget.get();
                    }
                // safeUnbox turns a null Boolean, which comes from a null vm or field, into false,
                // and that false hides targetView below.
                androidxDatabindingViewDataBindingSafeUnboxVmShowTargetGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowTargetGet);
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (vm != null) {
                        // read vm.currentSlopeText
                        vmCurrentSlopeText = vm.getCurrentSlopeText();
                    }
                    updateRegistration(1, vmCurrentSlopeText);


                    if (vmCurrentSlopeText != null) {
                        // read vm.currentSlopeText.get()
                        vmCurrentSlopeTextGet = vmCurrentSlopeText.get();
                    }
            }
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (vm != null) {
                        // read vm.targetProgress
                        vmTargetProgress = vm.getTargetProgress();
                    }
                    updateRegistration(2, vmTargetProgress);


                    if (vmTargetProgress != null) {
                        // read vm.targetProgress.get()
                        vmTargetProgressGet = vmTargetProgress.get();
                    }
                // A null progress unboxes to 0, so the bar shows 0 when the vm or field is
                // missing.
                androidxDatabindingViewDataBindingSafeUnboxVmTargetProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(vmTargetProgressGet);
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (vm != null) {
                        // read vm.currentHeat
                        vmCurrentHeat = vm.getCurrentHeat();
                    }
                    updateRegistration(3, vmCurrentHeat);


                    if (vmCurrentHeat != null) {
                        // read vm.currentHeat.get()
                        vmCurrentHeatGet = vmCurrentHeat.get();
                    }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (vm != null) {
                        // read vm.currentDistanced
                        vmCurrentDistanced = vm.getCurrentDistanced();
                    }
                    updateRegistration(4, vmCurrentDistanced);


                    if (vmCurrentDistanced != null) {
                        // read vm.currentDistanced.get()
                        vmCurrentDistancedGet = vmCurrentDistanced.get();
                    }
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (vm != null) {
                        // read vm.time
                        vmTime = vm.getTime();
                    }
                    updateRegistration(5, vmTime);


                    if (vmTime != null) {
                        // read vm.time.get()
                        vmTimeGet = vmTime.get();
                    }
            }
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (vm != null) {
                        // read vm.unitText
                        vmUnitText = vm.getUnitText();
                    }
                    updateRegistration(6, vmUnitText);


                    if (vmUnitText != null) {
                        // read vm.unitText.get()
                        vmUnitTextGet = vmUnitText.get();
                    }
            }
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (vm != null) {
                        // read vm.targetName
                        vmTargetName = vm.getTargetName();
                    }
                    updateRegistration(7, vmTargetName);


                    if (vmTargetName != null) {
                        // read vm.targetName.get()
                        vmTargetNameGet = vmTargetName.get();
                    }
            }
            // 0xb00 is 0x800 | 0x200 | 0x100; the mask looks different only because bit 8 falls in
            // the third hex digit.
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (vm != null) {
                        // read vm.currentSpeedText
                        vmCurrentSpeedText = vm.getCurrentSpeedText();
                    }
                    updateRegistration(8, vmCurrentSpeedText);


                    if (vmCurrentSpeedText != null) {
                        // read vm.currentSpeedText.get()
                        vmCurrentSpeedTextGet = vmCurrentSpeedText.get();
                    }
            }
        }
        // Each write reuses the mask of its read block, so a view is written only when its value
        // was re-read in this pass. Values that were not re-read are still null locals and would
        // blank the view if written.
        if ((dirtyFlags & 0xa08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cal, vmCurrentHeatGet);
        }
        // Listeners are installed only on a full invalidation, which the constructor triggers.
        // mboundView14 gets a plain listener, while the other six go through the debounce adapter.
        if ((dirtyFlags & 0x800L) != 0) {

            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.countdownView, mCallback8);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.ivSwitch, mCallback1);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.mboundView11, mCallback3);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.mboundView12, mCallback4);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.mboundView13, mCallback6);
            this.mboundView14.setOnClickListener(mCallback11);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.speed1, mCallback2);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, vmCurrentDistancedGet);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmCurrentSlopeTextGet);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmUnitTextGet);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, vmCurrentSpeedTextGet);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            this.targetProgress.setProgress(androidxDatabindingViewDataBindingSafeUnboxVmTargetProgressGet);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetText, vmTargetNameGet);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            // isVisible receives false when the vm or its showTarget field is null.
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.isVisible(this.targetView, androidxDatabindingViewDataBindingSafeUnboxVmShowTargetGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, vmTimeGet);
        }
    }
    /**
     * Single entry point for all seven listeners; sourceId is the id each listener received in the
     * constructor. For example, a tap on ivSwitch fires mCallback1, which was built with id 6, so
     * case 6 calls click.stop().
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dramedex.iken.ui.fragment.sport.SportControlsFragment.ProxyClick click = mClick;
        // With no handler set, every case does nothing, so clicks made before setClick are
        // dropped.
        boolean clickJavaLangObjectNull = (click) != (null);
        // Ids 1 to 4 call speed(1) to speed(4) from speed1 and slots 11 to 13; id 5 calls
        // deviceSettings and id 7 calls countdownView(). Any other id does nothing.
        switch (sourceId) {
            case 1:
                if (clickJavaLangObjectNull) {
                    click.speed(1);
                }
                break;
            case 2:
                if (clickJavaLangObjectNull) {
                    click.speed(2);
                }
                break;
            case 3:
                if (clickJavaLangObjectNull) {
                    click.speed(3);
                }
                break;
            case 4:
                if (clickJavaLangObjectNull) {
                    click.speed(4);
                }
                break;
            case 5:
                if (clickJavaLangObjectNull) {
                    click.deviceSettings();
                }
                break;
            case 6:
                if (clickJavaLangObjectNull) {
                    click.stop();
                }
                break;
            case 7:
                if (clickJavaLangObjectNull) {
                    click.countdownView();
                }
                break;
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x800 before any
     * pass runs. Only bits 0 to 11 are ever tested.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showTarget
        flag 1 (0x2L): vm.currentSlopeText
        flag 2 (0x4L): vm.targetProgress
        flag 3 (0x8L): vm.currentHeat
        flag 4 (0x10L): vm.currentDistanced
        flag 5 (0x20L): vm.time
        flag 6 (0x40L): vm.unitText
        flag 7 (0x80L): vm.targetName
        flag 8 (0x100L): vm.currentSpeedText
        flag 9 (0x200L): vm
        flag 10 (0x400L): click
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
