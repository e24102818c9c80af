/*
 * Fills the sport share screen from a SportViewModel: six observable model fields feed sixteen
 * text views and one image view, and two buttons forward save and share to a
 * SportShareFragment.ProxyClick. Each observable is registered in its own observer slot, 0 to 5. A
 * change to one observable sets only its own dirty bit, so executeBindings reads that field again
 * and updates only the views it feeds. Replacing vm, or a full rebind, sets a bit inside every
 * field's mask, so all six fields are read and registered again. The click handler is read only
 * when a click happens.
 */
package com.dramedex.iken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramedex.iken.BR;
import com.dramedex.iken.R;

public class FragmentSportShareBindingImpl extends FragmentSportShareBinding implements com.dramedex.iken.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no bound expression get fixed slots 21 to 24 in the bindings array.
        // The constructor passes those slots to the base class as its public view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 21);
        sViewsWithIds.put(R.id.sport_lines, 22);
        sViewsWithIds.put(R.id.speedLineChart, 23);
        sViewsWithIds.put(R.id.slopeLineChart, 24);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final com.ruffian.library.widget.RImageView mboundView17;
    @NonNull
    private final com.ruffian.library.widget.RTextView mboundView18;
    @NonNull
    private final com.ruffian.library.widget.RTextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * mCallback6 carries source id 1 (save) and sits on mboundView18. mCallback7 carries id 2
     * (share) and sits on mboundView19. The numbers in the names do not match the ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentSportShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 25 slots: 0 to 19 for bound views, 20 for the included top bar, and 21 to 24
        // for the id-only views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSportShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 gives observer slots 0 to 5, one per observable model field.
        // Slots 21, 24, 23 and 22 are passed in this order to match the base constructor's
        // parameters.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[21]
            , (com.github.mikephil.charting.charts.LineChart) bindings[24]
            , (com.github.mikephil.charting.charts.LineChart) bindings[23]
            , (android.widget.ImageView) bindings[22]
            );
        // The included top bar is bound only when present, and its binding is not kept.
        if (bindings[20] != null) {
            IncludeTopBinding.bind((View) bindings[20]);
        }
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.ruffian.library.widget.RImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.ruffian.library.widget.RTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.ruffian.library.widget.RTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so a later bind on the same root view finds it.
        setRootTag(root);
        // listeners
        mCallback7 = new com.dramedex.iken.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.dramedex.iken.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind, so the first pass reads all six fields and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is inside every mask in executeBindings (0x17f, 0x141 through 0x160, and
                // 0x100 itself), so this one bit refreshes every view and attaches the listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, even the click bit 0x80, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dramedex.iken.viewmodel.state.SportViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.dramedex.iken.ui.fragment.sport.SportShareFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dramedex.iken.viewmodel.state.SportViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 lies in each field mask, for example 0x40 & 0x141 = 0x40. All six fields are
            // therefore read from the new model, and their observer registrations move to it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dramedex.iken.ui.fragment.sport.SportShareFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x80 lies outside 0x17f and every other mask, so no view is updated. The new handler
            // is used because each click reads mClick at that moment.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the updateRegistration indexes in executeBindings: 0
        // averagePaceTip, 1 sportsRecordBean, 2 totalNubTip, 3 totalNubMTip, 4 generateQRCode, 5
        // totalNubTips.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAveragePaceTip((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmSportsRecordBean((androidx.databinding.ObservableField<com.dramedex.iken.data.model.bean.SportsRecordBean>) object, fieldId);
            case 2 :
                return onChangeVmTotalNubTip((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmTotalNubMTip((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeVmGenerateQRCode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 5 :
                return onChangeVmTotalNubTips((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAveragePaceTip(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmAveragePaceTip, int fieldId) {
        // Only a change to the whole value (BR._all) marks the bit. Other property ids return
        // false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSportsRecordBean(androidx.databinding.ObservableField<com.dramedex.iken.data.model.bean.SportsRecordBean> VmSportsRecordBean, int fieldId) {
        // Only the ObservableField holding the bean is registered, not the SportsRecordBean
        // itself. The record texts refresh when this field reports a new value or when vm changes.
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
    private boolean onChangeVmGenerateQRCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmGenerateQRCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalNubTips(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmTotalNubTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change made during this
            // pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSportsRecordBeanAverageSpeed = null;
        java.lang.String vmAveragePaceTipGet = null;
        com.dramedex.iken.data.model.bean.SportsRecordBean vmSportsRecordBeanGet = null;
        java.lang.String vmSportsRecordBeanDurationTimes = null;
        java.lang.String vmSportsRecordBeanCalorie = null;
        java.lang.String vmTotalNubTipGet = null;
        java.lang.String vmSportsRecordBeanAveragePace = null;
        androidx.databinding.ObservableField<com.dramedex.iken.data.model.bean.SportsRecordBean> vmSportsRecordBeanField = null;
        java.lang.String vmSportsRecordBeanMaxSpeed = null;
        java.lang.String vmSportsRecordBeanTotalDistance = null;
        java.lang.String vmSportsRecordBeanTotalClimb = null;
        java.lang.String vmSportsRecordBeanAverageSlope = null;
        java.lang.String vmSportsRecordBeanStartTimeMM = null;
        java.lang.String vmSportsRecordBeanMaxSlope = null;
        java.lang.String vmTotalNubMTipGet = null;
        com.dramedex.iken.viewmodel.state.SportViewModel vm = mVm;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmAveragePaceTip = null;
        java.lang.String vmSportsRecordBeanDurationTime = null;
        java.lang.String vmGenerateQRCodeGet = null;
        java.lang.String vmTotalNubTipsGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmTotalNubMTip = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmGenerateQRCode = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmTotalNubTips = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmTotalNubTip = null;

        // 0x17f is every bit except click (0x80), so a pass caused only by setClick skips all the
        // model reads.
        if ((dirtyFlags & 0x17fL) != 0) {

                // Each read uses the same mask as the write below that uses its value. A local
                // left null because its block was skipped is therefore never written to a view.
                // For example, a sportsRecordBean change gives 0x2 & 0x141 = 0, so both this read
                // and the write to mboundView7 are skipped.
                if ((dirtyFlags & 0x141L) != 0) {
                        if (vm != null) {
                            // read vm.averagePaceTip
                            vmAveragePaceTip = vm.getAveragePaceTip();
                        }
                        // Runs even when the field is null, so the observer on a previous model's
                        // field is dropped.
                        updateRegistration(0, vmAveragePaceTip);
                        if (vmAveragePaceTip != null) {
                            // read vm.averagePaceTip.get()
                            vmAveragePaceTipGet = vmAveragePaceTip.get();
                        }
                }
                if ((dirtyFlags & 0x142L) != 0) {
                        if (vm != null) {
                            // read vm.sportsRecordBean
                            vmSportsRecordBeanField = vm.getSportsRecordBean();
                        }
                        updateRegistration(1, vmSportsRecordBeanField);
                        if (vmSportsRecordBeanField != null) {
                            // read vm.sportsRecordBean.get()
                            vmSportsRecordBeanGet = vmSportsRecordBeanField.get();
                        }


                        // With a null bean, all eleven values stay null and the twelve record
                        // views below receive null.
                        if (vmSportsRecordBeanGet != null) {
                            // read vm.sportsRecordBean.get().averageSpeed()
                            vmSportsRecordBeanAverageSpeed = vmSportsRecordBeanGet.averageSpeed();
                            // read vm.sportsRecordBean.get().durationTimes()
                            vmSportsRecordBeanDurationTimes = vmSportsRecordBeanGet.durationTimes();
                            // read vm.sportsRecordBean.get().getCalorie()
                            vmSportsRecordBeanCalorie = vmSportsRecordBeanGet.getCalorie();
                            // read vm.sportsRecordBean.get().averagePace()
                            vmSportsRecordBeanAveragePace = vmSportsRecordBeanGet.averagePace();
                            // read vm.sportsRecordBean.get().maxSpeed()
                            vmSportsRecordBeanMaxSpeed = vmSportsRecordBeanGet.maxSpeed();
                            // read vm.sportsRecordBean.get().totalDistance()
                            vmSportsRecordBeanTotalDistance = vmSportsRecordBeanGet.totalDistance();
                            // read vm.sportsRecordBean.get().totalClimb()
                            vmSportsRecordBeanTotalClimb = vmSportsRecordBeanGet.totalClimb();
                            // read vm.sportsRecordBean.get().averageSlope()
                            vmSportsRecordBeanAverageSlope = vmSportsRecordBeanGet.averageSlope();
                            // read vm.sportsRecordBean.get().startTimeMM()
                            vmSportsRecordBeanStartTimeMM = vmSportsRecordBeanGet.startTimeMM();
                            // read vm.sportsRecordBean.get().maxSlope()
                            vmSportsRecordBeanMaxSlope = vmSportsRecordBeanGet.maxSlope();
                            // read vm.sportsRecordBean.get().durationTime()
                            vmSportsRecordBeanDurationTime = vmSportsRecordBeanGet.durationTime();
                        }
                }
                if ((dirtyFlags & 0x144L) != 0) {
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
                if ((dirtyFlags & 0x148L) != 0) {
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
                if ((dirtyFlags & 0x150L) != 0) {
                        if (vm != null) {
                            // read vm.generateQRCode
                            vmGenerateQRCode = vm.getGenerateQRCode();
                        }
                        updateRegistration(4, vmGenerateQRCode);
                        if (vmGenerateQRCode != null) {
                            // read vm.generateQRCode.get()
                            vmGenerateQRCodeGet = vmGenerateQRCode.get();
                        }
                }
                if ((dirtyFlags & 0x160L) != 0) {
                        if (vm != null) {
                            // read vm.totalNubTips
                            vmTotalNubTips = vm.getTotalNubTips();
                        }
                        updateRegistration(5, vmTotalNubTips);
                        if (vmTotalNubTips != null) {
                            // read vm.totalNubTips.get()
                            vmTotalNubTipsGet = vmTotalNubTips.get();
                        }
                }
        }
        // Twelve text views share the record mask. mboundView13 and mboundView16 both receive
        // durationTimes, while mboundView4 receives the separate durationTime value.
        if ((dirtyFlags & 0x142L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSportsRecordBeanTotalDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmSportsRecordBeanAverageSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmSportsRecordBeanMaxSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmSportsRecordBeanDurationTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmSportsRecordBeanAverageSlope);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmSportsRecordBeanMaxSlope);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmSportsRecordBeanDurationTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSportsRecordBeanStartTimeMM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmSportsRecordBeanDurationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmSportsRecordBeanCalorie);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmSportsRecordBeanAveragePace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmSportsRecordBeanTotalClimb);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // mboundView12 receives totalNubTips, not the similar totalNubTip that feeds
            // mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmTotalNubTipsGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // Passes the generateQRCode string, or null when vm or the field is null, to the image
            // adapter for mboundView17.
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.rImageBitmap(this.mboundView17, vmGenerateQRCodeGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on a full rebind. They read mClick at click time, so
            // they never need attaching again.
            this.mboundView18.setOnClickListener(mCallback6);
            this.mboundView19.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTotalNubTipGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // mboundView7 receives the averagePaceTip string, while mboundView6 receives the
            // record's own averagePace.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmAveragePaceTipGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // mboundView9 receives totalNubMTip from observer slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmTotalNubMTipGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.dramedex.iken.ui.fragment.sport.SportShareFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // click.share()
                    click.share();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // click.save()
                    click.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.averagePaceTip
        flag 1 (0x2L): vm.sportsRecordBean
        flag 2 (0x4L): vm.totalNubTip
        flag 3 (0x8L): vm.totalNubMTip
        flag 4 (0x10L): vm.generateQRCode
        flag 5 (0x20L): vm.totalNubTips
        flag 6 (0x40L): vm
        flag 7 (0x80L): click
        flag 8 (0x100L): full rebind
    flag mapping end*/
}
