/*
 * Copies text from a SportViewModel and its current SportsRecordBean into the views of the sport
 * record details layout. The constructor maps the inflated tree into a 34-slot array and passes
 * the typed views to the parent's fields. It keeps the root and four text views privately, binds
 * the included top layout, and calls invalidateAll to schedule a first full pass. Changes arrive
 * through setVm, or through onFieldChange from the five observable fields registered in
 * executeBindings; each sets one bit in mDirtyFlags. The next executeBindings reads and clears
 * those bits under the object's lock. It then recomputes only the values whose bits are set,
 * re-registers listeners on the current observables, and writes the affected text views.
 */
package com.dramedex.iken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramedex.iken.BR;
import com.dramedex.iken.R;

public class FragmentSportRecordDetailsBindingImpl extends FragmentSportRecordDetailsBinding {

    /**
     * No included layouts are declared through sIncludes; the include in slot 17 is bound by hand
     * in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id listed here to its slot in the bindings array, which are slots 18 to
        // 33. The lower slots hold the root at 0, the include at 17, and the text views that get
        // bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailsView, 18);
        sViewsWithIds.put(R.id.view1, 19);
        sViewsWithIds.put(R.id.sport_lines, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.time, 22);
        sViewsWithIds.put(R.id.view2, 23);
        sViewsWithIds.put(R.id.heat, 24);
        sViewsWithIds.put(R.id.view3, 25);
        sViewsWithIds.put(R.id.speed, 26);
        sViewsWithIds.put(R.id.average, 27);
        sViewsWithIds.put(R.id.speedLineChart1, 28);
        sViewsWithIds.put(R.id.view4, 29);
        sViewsWithIds.put(R.id.slope, 30);
        sViewsWithIds.put(R.id.average1, 31);
        sViewsWithIds.put(R.id.slopes, 32);
        sViewsWithIds.put(R.id.slopeLineChart1, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These private views, with rootLayout, are reachable only inside this class. executeBindings
     * writes startTimeText from the record and the other three from the view model's string
     * fields.
     */
    @NonNull
    private final android.widget.TextView totalNubTipText;
    @NonNull
    private final android.widget.TextView startTimeText;
    @NonNull
    private final android.widget.TextView averagePaceTipText;
    @NonNull
    private final android.widget.TextView totalNubMTipText;

    /**
     * 34 is the size of the bindings array, one more than the highest slot, 33, that is read
     * below.
     */
    public FragmentSportRecordDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of observable fields this binding can listen to,
     * matching local ids 0 to 4 in onFieldChange and updateRegistration. The casts feed slots to
     * the parent's parameters in order; for example, slot 27 becomes average and slot 1 becomes
     * totalDistance.
     */
    private FragmentSportRecordDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (com.ruffian.library.widget.RTextView) bindings[30]
            , (com.github.mikephil.charting.charts.LineChart) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (com.ruffian.library.widget.RTextView) bindings[26]
            , (com.github.mikephil.charting.charts.LineChart) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            );
        // Clearing the tag on each bound view drops the marker the layout used to locate it, so
        // later code finds the tag empty.
        this.averagePace.setTag(null);
        this.averageSlope.setTag(null);
        this.averageSpeed.setTag(null);
        this.calorie.setTag(null);
        this.durationTime.setTag(null);
        this.durationTimes.setTag(null);
        this.durationTimes1.setTag(null);
        this.maxSlope.setTag(null);
        this.maxSpeed.setTag(null);
        // The include's binding is not kept, so nothing inside the top layout is updated from this
        // class; the null check skips the bind when the slot is empty.
        if (bindings[17] != null) {
            com.dramedex.iken.databinding.IncludeTopBinding.bind((android.view.View) bindings[17]);
        }
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalNubTipText = (android.widget.TextView) bindings[2];
        this.totalNubTipText.setTag(null);
        this.startTimeText = (android.widget.TextView) bindings[3];
        this.startTimeText.setTag(null);
        this.averagePaceTipText = (android.widget.TextView) bindings[6];
        this.averagePaceTipText.setTag(null);
        this.totalNubMTipText = (android.widget.TextView) bindings[9];
        this.totalNubMTipText.setTag(null);
        this.totalClimb.setTag(null);
        this.totalDistance.setTag(null);
        this.totalNubTips.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it later from that
        // view.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer; invalidateAll narrows it to 0x40,
        // which still selects every branch in executeBindings, and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the one in executeBindings, so a flag set here is not lost between
        // that method's read and its clear.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit remains, including the all-ones initial value
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.vm, so a caller setting variables by id can tell
        // this layout has no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dramedex.iken.viewmodel.state.SportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dramedex.iken.viewmodel.state.SportViewModel vm) {
        // Bit 0x20 is part of every mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70), so a
        // new model causes every value to be re-read. notifyPropertyChanged then tells observers
        // of this binding that vm changed.
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // asks the base class for a rebind, and false ignores the change; an id above 4 always
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSportsRecordBean((androidx.databinding.ObservableField<com.dramedex.iken.data.model.bean.SportsRecordBean>) object, fieldId);
            case 1 :
                return onChangeVmAveragePaceTip((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmTotalNubTip((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmTotalNubMTip((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeVmTotalNubTips((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSportsRecordBean(androidx.databinding.ObservableField<com.dramedex.iken.data.model.bean.SportsRecordBean> VmSportsRecordBean, int fieldId) {
        // Only a BR._all notification, which an ObservableField sends when its value is set, marks
        // the record dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each of the following handlers follows the same pattern with its own bit: 0x2 for
     * averagePaceTip, 0x4 for totalNubTip, 0x8 for totalNubMTip and 0x10 for totalNubTips.
     */
    private boolean onChangeVmAveragePaceTip(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmAveragePaceTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalNubTip(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmTotalNubTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalNubMTip(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmTotalNubMTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalNubTips(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmTotalNubTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAveragePaceTipGet = null;
        java.lang.String vmTotalNubTipGet = null;
        java.lang.String vmTotalNubMTipGet = null;
        java.lang.String vmTotalNubTipsGet = null;
        java.lang.String averageSlopeValue = null;
        java.lang.String averagePaceValue = null;
        com.dramedex.iken.viewmodel.state.SportViewModel vm = mVm;
        java.lang.String calorieValue = null;
        java.lang.String maxSpeedValue = null;
        java.lang.String durationTimesValue = null;
        java.lang.String averageSpeedValue = null;
        java.lang.String maxSlopeValue = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmTotalNubMTip = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmAveragePaceTip = null;
        androidx.databinding.ObservableField<com.dramedex.iken.data.model.bean.SportsRecordBean> vmSportsRecordBeanField = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmTotalNubTip = null;
        com.dramedex.iken.data.model.bean.SportsRecordBean vmSportsRecordBean = null;
        java.lang.String startTimeValue = null;
        java.lang.String totalDistanceValue = null;
        java.lang.String durationTimeValue = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmTotalNubTips = null;
        java.lang.String totalClimbValue = null;

        // 0x7f covers bits 0 to 6. Each mask below is one field's own bit plus 0x20 for vm and
        // 0x40 for a full invalidate. After invalidateAll the flags are 0x40 and every branch
        // runs. A change to averagePaceTip alone gives 0x02, so only the 0x62 branches run and
        // only averagePaceTipText is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (vm != null) {
                        // read vm.sportsRecordBean
                        vmSportsRecordBeanField = vm.getSportsRecordBean();
                    }
                    // Moves slot 0's listener onto the current field and drops it from any earlier
                    // one; with a null vm the field stays null, so slot 0 is left unobserved.
                    updateRegistration(0, vmSportsRecordBeanField);


                    if (vmSportsRecordBeanField != null) {
                        // read vm.sportsRecordBean.get()
                        vmSportsRecordBean = vmSportsRecordBeanField.get();
                    }


                    // If vm, its field or the record is null, all eleven values stay null, and the
                    // views below are set from null.
                    if (vmSportsRecordBean != null) {
                        // read vm.sportsRecordBean.get().getCalorie()
                        calorieValue = vmSportsRecordBean.getCalorie();
                        // read vm.sportsRecordBean.get().averagePace()
                        averagePaceValue = vmSportsRecordBean.averagePace();
                        // read vm.sportsRecordBean.get().maxSpeed()
                        maxSpeedValue = vmSportsRecordBean.maxSpeed();
                        // read vm.sportsRecordBean.get().averageSlope()
                        averageSlopeValue = vmSportsRecordBean.averageSlope();
                        // read vm.sportsRecordBean.get().startTimeMM()
                        startTimeValue = vmSportsRecordBean.startTimeMM();
                        // read vm.sportsRecordBean.get().averageSpeed()
                        averageSpeedValue = vmSportsRecordBean.averageSpeed();
                        // read vm.sportsRecordBean.get().durationTimes()
                        durationTimesValue = vmSportsRecordBean.durationTimes();
                        // read vm.sportsRecordBean.get().totalDistance()
                        totalDistanceValue = vmSportsRecordBean.totalDistance();
                        // read vm.sportsRecordBean.get().totalClimb()
                        totalClimbValue = vmSportsRecordBean.totalClimb();
                        // read vm.sportsRecordBean.get().maxSlope()
                        maxSlopeValue = vmSportsRecordBean.maxSlope();
                        // read vm.sportsRecordBean.get().durationTime()
                        durationTimeValue = vmSportsRecordBean.durationTime();
                    }
            }
            // The same read, register and get sequence runs for averagePaceTip in slot 1, and the
            // next three blocks repeat it for slots 2, 3 and 4.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.averagePaceTip
                        vmAveragePaceTip = vm.getAveragePaceTip();
                    }
                    updateRegistration(1, vmAveragePaceTip);


                    if (vmAveragePaceTip != null) {
                        // read vm.averagePaceTip.get()
                        vmAveragePaceTipGet = vmAveragePaceTip.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.totalNubTip
                        vmTotalNubTip = vm.getTotalNubTip();
                    }
                    updateRegistration(2, vmTotalNubTip);


                    if (vmTotalNubTip != null) {
                        // read vm.totalNubTip.get()
                        vmTotalNubTipGet = vmTotalNubTip.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.totalNubMTip
                        vmTotalNubMTip = vm.getTotalNubMTip();
                    }
                    updateRegistration(3, vmTotalNubMTip);


                    if (vmTotalNubMTip != null) {
                        // read vm.totalNubMTip.get()
                        vmTotalNubMTipGet = vmTotalNubMTip.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.totalNubTips
                        vmTotalNubTips = vm.getTotalNubTips();
                    }
                    updateRegistration(4, vmTotalNubTips);


                    if (vmTotalNubTips != null) {
                        // read vm.totalNubTips.get()
                        vmTotalNubTipsGet = vmTotalNubTips.get();
                    }
            }
        }
        // All reads finish before any view is written, and each group of views is written only
        // when its mask matches.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averagePace, averagePaceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averageSlope, averageSlopeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averageSpeed, averageSpeedValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calorie, calorieValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTime, durationTimeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTimes, durationTimesValue);
            // The single durationTimes() result fills both durationTimes and durationTimes1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTimes1, durationTimesValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxSlope, maxSlopeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxSpeed, maxSpeedValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, startTimeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalClimb, totalClimbValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDistance, totalDistanceValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalNubTipText, vmTotalNubTipGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averagePaceTipText, vmAveragePaceTipGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalNubMTipText, vmTotalNubMTipGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // totalNubTips is a public field from the parent, while the other three tip views
            // written above are private to this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalNubTips, vmTotalNubTipsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.sportsRecordBean
        flag 1 (0x2L): vm.averagePaceTip
        flag 2 (0x4L): vm.totalNubTip
        flag 3 (0x8L): vm.totalNubMTip
        flag 4 (0x10L): vm.totalNubTips
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
