/*
 * Keeps one text view in two-way sync with the model's email field, on the email-code layout. A
 * long bit mask, mDirtyFlags, records what has changed: setVm, field-change callbacks and
 * invalidateAll set bits. executeBindings takes the mask and clears it under a lock, then
 * refreshes only the views whose bits are set. When the view's text changes, emailChangeListener
 * writes it back into vm.email. Each pass re-registers vm.email as observed field 0, so later
 * changes to that field come back through onFieldChange.
 */
package com.dramedex.iken.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dramedex.iken.BR;
import com.dramedex.iken.R;

public class FragmentUpdateEmailCodeBindingImpl extends FragmentUpdateEmailCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lets mapBindings find the verification-code input by its id and store it in slot 3 of
        // the bindings array that the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputPassword, 3);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Runs when the bound text view's text changes: it reads the current text and stores it in
     * vm.email. It does nothing if no model or no email field is set.
     */
    private InverseBindingListener emailChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.email.get()
            //         is vm.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm
            com.dramedex.iken.viewmodel.state.UpdatePhoneViewModel vm = mVm;
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm.email
            me.hgj.jetpackmvvm.callback.databind.StringObservableField vmEmail = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEmail = vm.getEmail();

                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailJavaLangObjectNull) {




                    vmEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentUpdateEmailCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into a four-slot array: 0 the root layout, 1 the
        // bound text view, 2 the included header, 3 the code input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateEmailCodeBindingImpl(DataBindingComponent _bindingComponent,
          View _root, Object[] bindings){
        // The 1 reserves one observed-field slot, which executeBindings uses as local field 0 for
        // vm.email.
        super(_bindingComponent, _root, 1
            , (com.dramedex.iken.app.weight.viewpager.VerificationCodeView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.linearNumber.setTag(null);
        Object container = bindings[2];
        // The header is bound only when mapBindings found it. The returned binding is not kept, so
        // nothing here updates it later.
        if (container != null) {
            IncludeTopBinding.bind((View) container);
        }
        // initialize value
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);



        setRootTag(_root);
        // Marks everything dirty, so the first pass both sets the text and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 is the first-pass bit. executeBindings tests 0x7, which
                // includes 0x4, so the text is set. It also tests 0x4 on its own, so the watcher
                // is installed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in the mask means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id than vm reports false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.dramedex.iken.viewmodel.state.UpdatePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dramedex.iken.viewmodel.state.UpdatePhoneViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the model itself as replaced. It falls inside the 0x7 mask, so the
            // next pass rereads vm.email.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmail((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmail(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmEmail, int fieldId) {
        // Only a whole-object notice, BR._all, marks vm.email dirty. Any other field id returns
        // false and leaves the mask alone.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the mask in one locked step means that changes arriving during
            // the pass set fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.dramedex.iken.viewmodel.state.UpdatePhoneViewModel vm = mVm;
        // vm.email.get()
        java.lang.String vmEmailGet = null;
        // vm.email
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmEmail = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.email
                    vmEmail = vm.getEmail();
                }
                // Called even when vmEmail is null, so that a replaced or cleared model stops
                // being observed; a new field, if any, becomes local field 0.
                updateRegistration(0, vmEmail);


                if (vmEmail != null) {
                    // read vm.email.get()
                    vmEmailGet = vmEmail.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // vmEmailGet stays null when there is no model or no field, and is passed as null in
            // that case.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmEmailGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on the first-pass bit 0x4. emailChangeListener is the after-change
            // callback, and the other three callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailChangeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.email
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
