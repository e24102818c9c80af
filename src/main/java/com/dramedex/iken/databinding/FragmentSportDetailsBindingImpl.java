/*
 * Binds the sport details layout to a SportViewModel and a ProxyClick handler. Ten observable
 * fields read from the view model are watched through local slots 0–9. A change in a slot sets bit
 * 1<<slot in mDirtyFlags, setting vm sets 0x400, setting click sets 0x800, and invalidateAll sets
 * 0x1000. executeBindings takes and clears the flags under the lock, re-reads only the fields
 * whose masks match, and pushes texts, visibility, an image URL and tab selection to the views.
 * Six views send clicks through numbered OnClickListener instances into _internalCallbackOnClick,
 * which forwards each click to whatever ProxyClick is set at that moment.
 */
package com.dramedex.iken.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.BarChart;
import com.ruffian.library.widget.RTextView;
import com.dramedex.iken.BR;
import com.dramedex.iken.R;
import com.dramedex.iken.data.bindadapter.CustomBindAdapter;
import com.dramedex.iken.generated.callback.OnClickListener;
import com.dramedex.iken.ui.fragment.sport.SportDetailsFragment;
import com.dramedex.iken.viewmodel.state.SportViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class FragmentSportDetailsBindingImpl extends FragmentSportDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no binding expressions to their slot in the bindings array, so
        // mapBindings puts the chart, the list and the four tab containers at indexes 14, 15 and
        // 10–13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barChart, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.relative_week, 10);
        sViewsWithIds.put(R.id.relative_month, 11);
        sViewsWithIds.put(R.id.relative_year, 12);
        sViewsWithIds.put(R.id.relative_total, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows vm.totalNub as text.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Shows vm.totalNubTip as text.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Shows vm.chartFilterText, takes its visibility from vm.isChartFilter and sends clicks to
     * chartFilter().
     */
    @NonNull
    private final RTextView mboundView7;
    /**
     * Visibility follows vm.isShowAI and the image follows vm.aiBanner; clicks go through
     * CustomBindAdapter's debounce setter to ai().
     */
    @NonNull
    private final ImageView mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback12;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on; the field
     * name's number is not that id, for example mCallback12 carries id 6.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback9;

    public FragmentSportDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 16 slots; the private constructor's casts
        // expect each index to hold that view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSportDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable slots, which must match the ids 0–9 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (BarChart) bindings[14]
            , (SwipeRecyclerView) bindings[15]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[12]
            , (RTextView) bindings[2]
            , (RTextView) bindings[4]
            , (RTextView) bindings[1]
            , (RTextView) bindings[3]
            );
        // the included top layout is bound but not kept
        if (bindings[9] != null) {
            IncludeTopSportBinding.bind((View) bindings[9]);
        }
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag frees the tag that was used to find this view while the bindings were
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvMonth.setTag(null);
        this.tvTotal.setTag(null);
        this.tvWeek.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 6);
        mCallback10 = new OnClickListener(this, 4);
        mCallback8 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 5);
        mCallback9 = new OnClickListener(this, 3);
        // This runs after the listeners exist because the first full bind, under bit 0x1000,
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing leaves only 0x1000. Every mask in executeBindings
                // includes that bit, so the next pass re-reads and re-applies everything.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, which lets a caller tell that the variable does not belong
        // to this layout.
        if (BR.vm == variableId) {
            setVm((SportViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((SportDetailsFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SportViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x400 is part of every field mask, so a new view model re-reads all ten fields
            // and moves each slot's registration to the new model's fields.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable SportDetailsFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x800, so this rebind updates no view. A new
            // handler still takes effect at once because clicks read mClick when they happen.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case casts to the type
        // registered in that slot, and a true result tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsChartFilter((ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmAiBanner((StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmIsYear((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmTotalNub((StringObservableField) object, fieldId);
            case 4 :
                return onChangeVmTotalNubTip((StringObservableField) object, fieldId);
            case 5 :
                return onChangeVmChartFilterText((StringObservableField) object, fieldId);
            case 6 :
                return onChangeVmIsTotal((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmIsShowAI((BooleanObservableField) object, fieldId);
            case 8 :
                return onChangeVmIsWeek((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmIsMonth((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsChartFilter(ObservableInt VmIsChartFilter, int fieldId) {
        // Only a BR._all notification, which reports the whole field as changed, marks slot 0
        // dirty; any other property id is ignored. The nine handlers below follow the same
        // pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAiBanner(StringObservableField VmAiBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsYear(ObservableBoolean VmIsYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalNub(StringObservableField VmTotalNub, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalNubTip(StringObservableField VmTotalNubTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChartFilterText(StringObservableField VmChartFilterText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTotal(ObservableBoolean VmIsTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowAI(BooleanObservableField VmIsShowAI, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsWeek(ObservableBoolean VmIsWeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMonth(ObservableBoolean VmIsMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SportViewModel vm = mVm;
        // These defaults are what the views receive when vm or a field is null: 0, null or false.
        int vmIsChartFilterGet = 0;
        String vmAiBannerGet = null;
        boolean vmIsYearGet = false;
        String vmTotalNubGet = null;
        String vmTotalNubTipGet = null;
        String vmChartFilterTextGet = null;
        boolean vmIsTotalGet = false;
        boolean vmIsShowAIGet = false;
        boolean vmIsWeekGet = false;
        boolean vmIsMonthGet = false;

        // 0x17ff covers bits 0–10 and 0x1000, so a change only to the click bit 0x800 skips every
        // read.
        if ((dirtyFlags & 0x17ffL) != 0) {
            // Each read mask is the field's own bit combined with 0x400 (vm) and 0x1000 (full
            // refresh). For example, 0x1401 is 0x1 for isChartFilter, plus 0x400, plus 0x1000.
            if ((dirtyFlags & 0x1401L) != 0) {
                    // read vm.isChartFilter
                    ObservableInt vmIsChartFilter = null;
                    if (vm != null) {
                        vmIsChartFilter = vm.isChartFilter();
                    }
                    // This is called even with null, so when vm is replaced or cleared the old
                    // field's listener is dropped and slot 0 follows the current field.
                    updateRegistration(0, vmIsChartFilter);
                    if (vmIsChartFilter != null) {
                        // read vm.isChartFilter.get()
                        vmIsChartFilterGet = vmIsChartFilter.get();
                    }
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                    // read vm.aiBanner
                    StringObservableField vmAiBanner = null;
                    if (vm != null) {
                        vmAiBanner = vm.getAiBanner();
                    }
                    updateRegistration(1, vmAiBanner);
                    if (vmAiBanner != null) {
                        // read vm.aiBanner.get()
                        vmAiBannerGet = vmAiBanner.get();
                    }
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                    // read vm.isYear()
                    ObservableBoolean vmIsYear = null;
                    if (vm != null) {
                        vmIsYear = vm.isYear();
                    }
                    updateRegistration(2, vmIsYear);
                    if (vmIsYear != null) {
                        // read vm.isYear().get()
                        vmIsYearGet = vmIsYear.get();
                    }
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                    // read vm.totalNub
                    StringObservableField vmTotalNub = null;
                    if (vm != null) {
                        vmTotalNub = vm.getTotalNub();
                    }
                    updateRegistration(3, vmTotalNub);
                    if (vmTotalNub != null) {
                        // read vm.totalNub.get()
                        vmTotalNubGet = vmTotalNub.get();
                    }
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                    // read vm.totalNubTip
                    StringObservableField vmTotalNubTip = null;
                    if (vm != null) {
                        vmTotalNubTip = vm.getTotalNubTip();
                    }
                    updateRegistration(4, vmTotalNubTip);
                    if (vmTotalNubTip != null) {
                        // read vm.totalNubTip.get()
                        vmTotalNubTipGet = vmTotalNubTip.get();
                    }
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                    // read vm.chartFilterText
                    StringObservableField vmChartFilterText = null;
                    if (vm != null) {
                        vmChartFilterText = vm.getChartFilterText();
                    }
                    updateRegistration(5, vmChartFilterText);
                    if (vmChartFilterText != null) {
                        // read vm.chartFilterText.get()
                        vmChartFilterTextGet = vmChartFilterText.get();
                    }
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                    // read vm.isTotal()
                    ObservableBoolean vmIsTotal = null;
                    if (vm != null) {
                        vmIsTotal = vm.isTotal();
                    }
                    updateRegistration(6, vmIsTotal);
                    if (vmIsTotal != null) {
                        // read vm.isTotal().get()
                        vmIsTotalGet = vmIsTotal.get();
                    }
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                    // read vm.isShowAI
                    BooleanObservableField vmIsShowAI = null;
                    if (vm != null) {
                        vmIsShowAI = vm.isShowAI();
                    }
                    updateRegistration(7, vmIsShowAI);
                    // read vm.isShowAI.get()
                    vmIsShowAIGet = ViewDataBinding.safeUnbox(vmIsShowAI != null ? vmIsShowAI.get() : null);
            }
            if ((dirtyFlags & 0x1500L) != 0) {
                    // read vm.isWeek
                    ObservableBoolean vmIsWeek = null;
                    if (vm != null) {
                        vmIsWeek = vm.isWeek();
                    }
                    updateRegistration(8, vmIsWeek);
                    if (vmIsWeek != null) {
                        // read vm.isWeek.get()
                        vmIsWeekGet = vmIsWeek.get();
                    }
            }
            if ((dirtyFlags & 0x1600L) != 0) {
                    // read vm.isMonth
                    ObservableBoolean vmIsMonth = null;
                    if (vm != null) {
                        vmIsMonth = vm.isMonth();
                    }
                    updateRegistration(9, vmIsMonth);
                    if (vmIsMonth != null) {
                        // read vm.isMonth.get()
                        vmIsMonthGet = vmIsMonth.get();
                    }
            }
        }
        // Each view update uses the same mask as its field read, so a view is touched only when
        // its value may have changed.
        if ((dirtyFlags & 0x1408L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vmTotalNubGet);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, vmTotalNubTipGet);
        }
        // Only a full refresh attaches the listeners, which happens after construction or a later
        // invalidateAll; a change of vm or click does not reattach them.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView7.setOnClickListener(mCallback11);
            CustomBindAdapter.setOnDebounceClickListener(this.mboundView8, mCallback12);
            this.tvMonth.setOnClickListener(mCallback8);
            this.tvTotal.setOnClickListener(mCallback10);
            this.tvWeek.setOnClickListener(mCallback6);
            this.tvYear.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, vmChartFilterTextGet);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            // The int goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or
            // GONE. With no vm it is 0, which is View.VISIBLE.
            this.mboundView7.setVisibility(vmIsChartFilterGet);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            CustomBindAdapter.isVisible(this.mboundView8, vmIsShowAIGet);
        }
        // With no vm or no banner field, null is passed as the image URL.
        if ((dirtyFlags & 0x1402L) != 0) {
            CustomBindAdapter.becomeImageUrl(this.mboundView8, vmAiBannerGet);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            // Each tab's selected state is set on its own from one flag, so which tabs look
            // selected depends only on the four flags in the view model.
            CustomBindAdapter.isSelected(this.tvMonth, vmIsMonthGet);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            CustomBindAdapter.isSelected(this.tvTotal, vmIsTotalGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            CustomBindAdapter.isSelected(this.tvWeek, vmIsWeekGet);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            CustomBindAdapter.isSelected(this.tvYear, vmIsYearGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // The handler is read once per click, and when none is set the click is ignored.
        SportDetailsFragment.ProxyClick click = mClick;
        switch(sourceId) {
            case 1: {
                if (click != null) {
                    click.teb(0);
                }
                break;
            }
            case 2: {
                if (click != null) {
                    click.teb(1);
                }
                break;
            }
            case 3: {
                if (click != null) {
                    click.teb(2);
                }
                break;
            }
            case 4: {
                if (click != null) {
                    click.teb(3);
                }
                break;
            }
            case 5: {
                if (click != null) {
                    click.chartFilter();
                }
                break;
            }
            case 6: {
                if (click != null) {
                    click.ai();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isChartFilter
        flag 1 (0x2L): vm.aiBanner
        flag 2 (0x4L): vm.isYear()
        flag 3 (0x8L): vm.totalNub
        flag 4 (0x10L): vm.totalNubTip
        flag 5 (0x20L): vm.chartFilterText
        flag 6 (0x40L): vm.isTotal()
        flag 7 (0x80L): vm.isShowAI
        flag 8 (0x100L): vm.isWeek
        flag 9 (0x200L): vm.isMonth
        flag 10 (0x400L): vm
        flag 11 (0x800L): click
        flag 12 (0x1000L): null
    flag mapping end*/
}
