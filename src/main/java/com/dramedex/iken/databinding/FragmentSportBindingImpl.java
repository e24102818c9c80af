/*
 * Binds the sport screen's layout to a SportViewModel and a SportFragment.ProxyClick through a
 * 64-bit dirty mask. The setters and observable-field callbacks set bits in the mask.
 * executeBindings takes and clears the mask under a lock, re-reads only the view-model fields
 * whose bits are set, and pushes them into text, image and visibility adapters. Each clickable
 * view gets a debounced listener carrying a numbered source id, and clicks come back into
 * _internalCallbackOnClick, which forwards to the matching ProxyClick method. The constructor maps
 * every view and creates the callbacks, then calls invalidateAll so the first pass binds
 * everything.
 */
package com.dramedex.iken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramedex.iken.BR;
import com.dramedex.iken.R;

public class FragmentSportBindingImpl extends FragmentSportBinding implements com.dramedex.iken.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, so mapBindings can still place
        // them in fixed slots 20 to 25 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_sport, 20);
        sViewsWithIds.put(R.id.totalheat_tip, 21);
        sViewsWithIds.put(R.id.kcal, 22);
        sViewsWithIds.put(R.id.deviceName, 23);
        sViewsWithIds.put(R.id.deviceTip, 24);
        sViewsWithIds.put(R.id.setting_fragment_container, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that carry bindings but have no id are held by their slot in the bindings array; for
     * example, mboundView10 is slot 10.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final com.ruffian.library.widget.RTextView mboundView18;
    @NonNull
    private final com.ruffian.library.widget.RTextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.ruffian.library.widget.RImageView mboundView6;
    @NonNull
    private final com.ruffian.library.widget.RImageView mboundView7;
    @NonNull
    private final com.ruffian.library.widget.RImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click callbacks, numbered by source id
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each callback is built with its own source id, and only that number decides which ProxyClick
     * method runs; the field order has no effect.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks the inflated tree into an array of 26 slots (0 to 25). Slots 0 to 19 are
     * views with bindings, and 20 to 25 come from sViewsWithIds.
     */
    public FragmentSportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields (sport, total, month), matching localFieldId 0 to
        // 2 in onFieldChange. The views after it fill the base class's public fields by slot.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[23]
            , (com.ruffian.library.widget.RTextView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            );
        // Each bound view's tag is reset to null once mapBindings has found it.
        this.ivAi.setTag(null);
        this.ivSetting.setTag(null);
        this.ivSportmachine.setTag(null);
        this.linearData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (com.ruffian.library.widget.RTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.ruffian.library.widget.RTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.ruffian.library.widget.RImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.ruffian.library.widget.RImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.ruffian.library.widget.RImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.totalCalorie.setTag(null);
        this.tvSearch.setTag(null);
        // Links this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.dramedex.iken.generated.callback.OnClickListener(this, 4);
        // Ids 1 to 10 each appear once. The listeners must exist before the first binding pass,
        // because that pass attaches them.
        mCallback8 = new com.dramedex.iken.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.dramedex.iken.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.dramedex.iken.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.dramedex.iken.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.dramedex.iken.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.dramedex.iken.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.dramedex.iken.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.dramedex.iken.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.dramedex.iken.generated.callback.OnClickListener(this, 9);
        // Sets the mask to 0x20, which every branch mask in executeBindings includes, so the first
        // pass reads all fields and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten rather than OR-ed. Nothing is lost, because 0x20 alone
                // satisfies 0x2f, 0x29, 0x2a, 0x2c and the listener check.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. The field starts as all ones, so a binding that
            // has never executed reports pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns the variable does not belong to this
        // layout.
        if (BR.vm == variableId) {
            setVm((com.dramedex.iken.viewmodel.state.SportViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.dramedex.iken.ui.fragment.sport.SportFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dramedex.iken.viewmodel.state.SportViewModel Vm) {
        // Bit 0x8 is part of 0x29, 0x2a and 0x2c, so a new view model re-reads sport, total and
        // month. It does not re-attach listeners, since that step needs 0x20.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dramedex.iken.ui.fragment.sport.SportFragment.ProxyClick Click) {
        // No branch in executeBindings tests 0x10. The click handlers read mClick when a click
        // happens, so a new ProxyClick takes effect without rebinding views.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 sport, 1 total, 2 month).
        // Returning true tells the base class the binding must run again.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSport((androidx.databinding.ObservableField<com.dramedex.iken.data.model.bean.SportsResponse>) object, fieldId);
            case 1 :
                return onChangeVmTotal((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmMonth((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSport(androidx.databinding.ObservableField<com.dramedex.iken.data.model.bean.SportsResponse> Vm, int fieldId) {
        // Only a BR._all notification, which a whole-value change of an ObservableField sends,
        // marks sport dirty. Any other field id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotal(me.hgj.jetpackmvvm.callback.databind.StringObservableField Vm, int fieldId) {
        // Same rule as sport, using bit 0x2 so that only the total text is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMonth(me.hgj.jetpackmvvm.callback.databind.StringObservableField Vm, int fieldId) {
        // Same rule, using bit 0x4 so that only the month text is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmSportShowAiReport = false;
        com.dramedex.iken.viewmodel.state.SportViewModel vm = mVm;
        java.lang.String vmSportTotalDistance = null;
        androidx.databinding.ObservableField<com.dramedex.iken.data.model.bean.SportsResponse> vmSport = null;
        java.lang.String vmSportGetTotalCalorie = null;
        java.lang.String vmSportTheSecond = null;
        java.lang.String vmSportMonthDistance = null;
        java.lang.String vmTotalGet = null;
        java.lang.String vmSportGetFirst = null;
        boolean vmSportIsShowTheSecond = false;
        java.lang.String vmSportLevel = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmMonth = null;
        java.lang.String vmMonthGet = null;
        boolean vmSportIsShowFirst = false;
        com.dramedex.iken.data.model.bean.SportsResponse vmSportGet = null;
        java.lang.String vmSportThird = null;
        boolean vmSportGetShowThird = false;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmTotal = null;

        // 0x2f covers the sport, total, month, vm and full-rebind bits. A mask holding only 0x10
        // (click) skips every read.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is sport (0x1), vm (0x8) or full rebind (0x20). For example, a mask of 0x4
            // (month only) fails this check and leaves the sport views untouched.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.sport
                        vmSport = vm.getSport();
                    }
                    // Re-points observation slot 0 at the current sport field, so later changes to
                    // it reach onFieldChange with id 0. A null vm or field leaves slot 0 with
                    // nothing to observe.
                    updateRegistration(0, vmSport);


                    if (vmSport != null) {
                        // read vm.sport.get()
                        vmSportGet = vmSport.get();
                    }


                    // When the sport value is null, every local keeps its default, so the adapters
                    // below receive null texts and false flags.
                    if (vmSportGet != null) {
                        // read vm.sport.get().showAiReport
                        vmSportShowAiReport = vmSportGet.getShow_ai_report();
                        // read vm.sport.get().showThird
                        vmSportGetShowThird = vmSportGet.isShowThird();
                        // read vm.sport.get().totalCalorie
                        vmSportGetTotalCalorie = vmSportGet.getTotal_calorie();
                        // read vm.sport.get().first
                        vmSportGetFirst = vmSportGet.getFirst();
                        // read vm.sport.get().theSecond
                        vmSportTheSecond = vmSportGet.getTheSecond();
                        // read vm.sport.get().showFirst
                        vmSportIsShowFirst = vmSportGet.isShowFirst();
                        // read vm.sport.get().third
                        vmSportThird = vmSportGet.getThird();
                        // read vm.sport.get().totalDistance()
                        vmSportTotalDistance = vmSportGet.totalDistance();
                        // read vm.sport.get().monthDistance()
                        vmSportMonthDistance = vmSportGet.monthDistance();
                        // read vm.sport.get().isShowTheSecond()
                        vmSportIsShowTheSecond = vmSportGet.isShowTheSecond();
                        // read vm.sport.get().level()
                        vmSportLevel = vmSportGet.level();
                    }
            }
            // 0x2a is total (0x2), vm or full rebind. Only then is the total field re-registered
            // in slot 1 and read.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.total
                        vmTotal = vm.getTotal();
                    }
                    updateRegistration(1, vmTotal);


                    if (vmTotal != null) {
                        // read vm.total.get()
                        vmTotalGet = vmTotal.get();
                    }
            }
            // 0x2c is month (0x4), vm or full rebind. Only then is the month field re-registered
            // in slot 2 and read.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.month
                        vmMonth = vm.getMonth();
                    }
                    updateRegistration(2, vmMonth);


                    if (vmMonth != null) {
                        // read vm.month.get()
                        vmMonthGet = vmMonth.get();
                    }
            }
        }
        // Uses the same mask as the sport read above, so these views are only written when their
        // locals were actually loaded in this pass.
        if ((dirtyFlags & 0x29L) != 0) {

            com.dramedex.iken.data.bindadapter.CustomBindAdapter.isVisible(this.ivAi, vmSportShowAiReport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmSportTotalDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmSportMonthDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmSportLevel);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.isVisible(this.mboundView6, vmSportGetShowThird);

            // Each of the three image views gets its visibility flag and its image URL from
            // matching sport fields: mboundView6 from showThird and third, mboundView7 from the
            // second pair, mboundView8 from the first pair.
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.rImageUrl(this.mboundView6, vmSportThird);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.isVisible(this.mboundView7, vmSportIsShowTheSecond);

            com.dramedex.iken.data.bindadapter.CustomBindAdapter.rImageUrl(this.mboundView7, vmSportTheSecond);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.isVisible(this.mboundView8, vmSportIsShowFirst);

            com.dramedex.iken.data.bindadapter.CustomBindAdapter.rImageUrl(this.mboundView8, vmSportGetFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCalorie, vmSportGetTotalCalorie);
        }
        // Listeners are attached only on a full rebind (0x20), because the callback objects are
        // final and never change after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.ivAi, mCallback1);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.ivSetting, mCallback2);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.ivSportmachine, mCallback6);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.linearData, mCallback3);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.mboundView13, mCallback5);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.mboundView16, mCallback7);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.mboundView18, mCallback9);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.mboundView19, mCallback10);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.mboundView5, mCallback4);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.tvSearch, mCallback8);
        }
        // The month text is rewritten only when the month, vm or full-rebind bit was set.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmMonthGet);
        }
        // The total text in mboundView9 is rewritten only when the total, vm or full-rebind bit
        // was set.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmTotalGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id picks the target: 1 ivAi, 2 ivSetting, 3 linearData, 4 mboundView5, 5
        // mboundView13, 6 ivSportmachine, 7 mboundView16, 8 tvSearch, 9 mboundView18, 10
        // mboundView19.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.dramedex.iken.ui.fragment.sport.SportFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // When no ProxyClick has been set, the click does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.ai();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.dramedex.iken.ui.fragment.sport.SportFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.setting();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.dramedex.iken.ui.fragment.sport.SportFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.next();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.dramedex.iken.ui.fragment.sport.SportFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.medal();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.dramedex.iken.ui.fragment.sport.SportFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.sportGrade();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.dramedex.iken.ui.fragment.sport.SportFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Ids 6 and 7 (ivSportmachine and mboundView16) both end up in getSportsBrand.
                    click.getSportsBrand();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click
                com.dramedex.iken.ui.fragment.sport.SportFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.getSportsBrand();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click
                com.dramedex.iken.ui.fragment.sport.SportFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Ids 8 and 10 (tvSearch and mboundView19) both end up in search.
                    click.search();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click
                com.dramedex.iken.ui.fragment.sport.SportFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.setTarget();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // click
                com.dramedex.iken.ui.fragment.sport.SportFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.search();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.sport
        flag 1 (0x2L): vm.total
        flag 2 (0x4L): vm.month
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
