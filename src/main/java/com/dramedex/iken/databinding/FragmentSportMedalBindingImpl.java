/*
 * Binds the sport medal layout to a SportMedalViewModel and shows vm.receivedMedals in the medals
 * text view. Bit 0x1 marks the field as changed, 0x2 a new vm and 0x4 a full refresh.
 * executeBindings takes and clears the flags under the lock, then re-reads the field and sets the
 * text when any of these bits is set.
 */
package com.dramedex.iken.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ruffian.library.widget.RTextView;
import com.dramedex.iken.BR;
import com.dramedex.iken.R;
import com.dramedex.iken.viewmodel.state.SportMedalViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class FragmentSportMedalBindingImpl extends FragmentSportMedalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions go to slots 3–6; slot 2 holds the included top layout.
        sViewsWithIds.put(R.id.pagebg, 3);
        sViewsWithIds.put(R.id.rose_medal, 4);
        sViewsWithIds.put(R.id.recycler_tab_view, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public FragmentSportMedalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots, and the casts below expect these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSportMedalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot, 0, watches vm.receivedMedals.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (RTextView) bindings[1]
            , (ImageView) bindings[3]
            , (SwipeRecyclerView) bindings[5]
            , (SwipeRecyclerView) bindings[6]
            , (TextView) bindings[4]
            );
        // the included top layout is bound but not kept
        if (bindings[2] != null) {
            IncludeTopBinding.bind((View) bindings[2]);
        }
        // Clears the lookup tags on the two views this class keeps.
        this.meView.setTag(null);
        this.medals.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 leaves only the full-refresh bit, which the 0x7 mask catches.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((SportMedalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SportMedalViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass read receivedMedals from the new model and move slot 0's
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmReceivedMedals((StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all notifications mark the field dirty; any other property id returns false and
     * causes no rebind.
     */
    private boolean onChangeVmReceivedMedals(StringObservableField VmReceivedMedals, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing under the lock means a change that arrives mid-pass triggers another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringObservableField vmReceivedMedals = null;
        String vmReceivedMedalsGet = null;
        SportMedalViewModel vm = mVm;

        // 0x7 matches the field, vm or full-refresh bit, and the same mask guards the text update
        // below.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read vm.receivedMedals
                    if (vm != null) {
                        vmReceivedMedals = vm.getReceivedMedals();
                    }
                    // Registering null when vm is absent drops the previous model's field
                    // listener.
                    updateRegistration(0, vmReceivedMedals);
                    if (vmReceivedMedals != null) {
                        // read vm.receivedMedals.get()
                        vmReceivedMedalsGet = vmReceivedMedals.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes null as the text when the view model or its field is missing.
            TextViewBindingAdapter.setText(this.medals, vmReceivedMedalsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.receivedMedals
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
