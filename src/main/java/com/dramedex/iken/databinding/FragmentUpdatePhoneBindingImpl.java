/*
 * Binds the phone-entry layout: it shows vm.areaCode in a clickable text view and keeps the phone
 * EditText in two-way sync with vm.phone. It also sets the next button's alpha from vm.phoneAlpha
 * and forwards two clicks to the ProxyClick handler. Six bits in mDirtyFlags track changes: one
 * per observed field, one each for vm and click, and 0x20 for the first pass. executeBindings
 * takes and clears them under a lock and refreshes only the affected views. Observed fields are
 * re-registered on every pass as local ids 0 to 2, and onFieldChange maps their notices back to
 * bits.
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

public class FragmentUpdatePhoneBindingImpl extends FragmentUpdatePhoneBinding implements com.dramedex.iken.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.ruffian.library.widget.RTextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Copies the EditText's current text into vm.phone whenever it changes. Nothing is written if
     * the model or its phone field is null.
     */
    private InverseBindingListener phoneChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.get()
            //         is vm.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPhoneNum);
            // localize variables for thread safety
            // vm.phone
            me.hgj.jetpackmvvm.callback.databind.StringObservableField vmPhone = null;
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm
            com.dramedex.iken.viewmodel.state.UpdatePhoneViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhone = vm.getPhone();

                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    vmPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentUpdatePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root layout, 1 the area-code text view, 2 the phone EditText, 3 the
        // next button, 4 the included header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUpdatePhoneBindingImpl(DataBindingComponent bindingComponent,
          View root, Object[] bindings) {
        // 3 reserves the observed-field slots for areaCode, phone and phoneAlpha.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.edPhoneNum.setTag(null);
        this.linearNumber.setTag(null);
        Object container = bindings[4];
        if (container != null) {
            // Bound only when found, and the result is not kept, so nothing here updates the
            // header.
            IncludeTopsBinding.bind((View) container);
        }
        // initialize value
        this.mboundView1 = (com.ruffian.library.widget.RTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPhoneNumNext.setTag(null);



        setRootTag(root);
        // listeners
        mCallback1 = new com.dramedex.iken.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dramedex.iken.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the first-pass bit. Every section mask below (0x29, 0x2a, 0x2c) includes
                // it, so the first pass reads all three fields and also attaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id than vm and click reports false.
            if (BR.vm == variableId) {
                setVm((com.dramedex.iken.viewmodel.state.UpdatePhoneViewModel) variable);
            }
            else if (BR.click == variableId) {
                setClick((com.dramedex.iken.ui.fragment.setting.UpdatePhoneFragment.ProxyClick) variable);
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
            // 0x8 is in all three masks 0x29, 0x2a and 0x2c, so a new model rereads areaCode,
            // phone and phoneAlpha.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dramedex.iken.ui.fragment.setting.UpdatePhoneFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x10 is in no mask that executeBindings tests, so the resulting pass changes no
            // view. Clicks read mClick at the moment they happen instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls: 0 areaCode, 1 phone, 2 phoneAlpha. An
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAreaCode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmPhone((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmPhoneAlpha((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAreaCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmAreaCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneAlpha(androidx.databinding.ObservableFloat VmPhoneAlpha, int fieldId) {
        // As with the string fields, only a BR._all notice sets bit 0x4.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.phone
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmPhone = null;
        // vm.phone.get()
        java.lang.String vmPhoneGet = null;
        // vm
        com.dramedex.iken.viewmodel.state.UpdatePhoneViewModel vm = mVm;
        // vm.areaCode.get()
        java.lang.String vmAreaCodeGet = null;
        // vm.phoneAlpha.get()
        float vmPhoneAlphaGet = 0.0F;
        // vm.areaCode
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmAreaCode = null;
        // vm.phoneAlpha
        androidx.databinding.ObservableFloat vmPhoneAlpha = null;


        // 0x29 covers areaCode (0x1), vm (0x8) and the first pass (0x20). For example, if only
        // phone changed, the mask is 0x2 and 0x2 & 0x29 is 0, so areaCode is neither reread nor
        // re-registered.
        if ((dirtyFlags & 0x29L) != 0) {


                if (vm != null) {
                    // read vm.areaCode
                    vmAreaCode = vm.getAreaCode();
                }
                // Called even with null, so that a dropped model's field stops being observed.
                updateRegistration(0, vmAreaCode);


                if (vmAreaCode != null) {
                    // read vm.areaCode.get()
                    vmAreaCodeGet = vmAreaCode.get();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {


                if (vm != null) {
                    // read vm.phone
                    vmPhone = vm.getPhone();
                }
                updateRegistration(1, vmPhone);


                if (vmPhone != null) {
                    // read vm.phone.get()
                    vmPhoneGet = vmPhone.get();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {


                if (vm != null) {
                    // read vm.phoneAlpha
                    vmPhoneAlpha = vm.getPhoneAlpha();
                }
                updateRegistration(2, vmPhoneAlpha);


                // Without a model or field, the alpha stays 0.0F and is applied as fully
                // transparent.
                if (vmPhoneAlpha != null) {
                    // read vm.phoneAlpha.get()
                    vmPhoneAlphaGet = vmPhoneAlpha.get();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhoneNum, vmPhoneGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher and both click listeners are attached once, on bit 0x20. Later passes
            // leave them in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneChangeListener);
            this.mboundView1.setOnClickListener(mCallback1);
            this.tvPhoneNumNext.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmAreaCodeGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // View.setAlpha exists from API level 11, so the alpha is applied only at that level
            // or above.
            if (getBuildSdkInt() >= 11) {
                this.tvPhoneNumNext.setAlpha(vmPhoneAlphaGet);
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.dramedex.iken.ui.fragment.setting.UpdatePhoneFragment.ProxyClick clickProxy = mClick;



        // Source 1 is the area-code text view and source 2 the next button, matching the listeners
        // attached in executeBindings. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.phoneSelect();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.next();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.areaCode
        flag 1 (0x2L): vm.phone
        flag 2 (0x4L): vm.phoneAlpha
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
