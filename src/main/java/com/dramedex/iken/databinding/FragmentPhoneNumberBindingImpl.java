/*
 * Binds the phone number screen. It shows the mobile text of the view model's observed user info
 * as the left text of one SettingBar row, and routes clicks on one text button to the click
 * handler's updatePhoneNumber. It uses the same dirty-flag scheme as the personal information
 * binding: setters and user-info changes set bits, and executeBindings clears them. That pass
 * refreshes the row when flag 0, 1 or 3 is set, and attaches the listener only on flag 3.
 */
package com.dramedex.iken.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramedex.iken.BR;
import com.dramedex.iken.generated.callback.OnClickListener;

public class FragmentPhoneNumberBindingImpl extends FragmentPhoneNumberBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.dramedex.iken.app.weight.viewpager.SettingBar mboundView1;
    @NonNull
    private final com.ruffian.library.widget.RTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener updatePhoneNumberClickListener;

    public FragmentPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 slots: the root layout at 0, the row at 1, the button at 2 and the
        // included top layout at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        // The included top layout is bound only when present, and the returned binding is not
        // stored.
        if (bindings[3] != null) {
            IncludeTopBinding.bind((android.view.View) bindings[3]);
        }
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dramedex.iken.app.weight.viewpager.SettingBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ruffian.library.widget.RTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        updatePhoneNumberClickListener = new com.dramedex.iken.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone enables both branches of executeBindings, so the first pass shows
                // the number and attaches the listener.
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((com.dramedex.iken.viewmodel.state.PhoneNumberViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.dramedex.iken.ui.fragment.setting.PhoneNumberFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dramedex.iken.viewmodel.state.PhoneNumberViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 (0x2) lies inside mask 0xb, so a new vm makes the next pass re-read userInfo.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dramedex.iken.ui.fragment.setting.PhoneNumberFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 2 (0x4) lies in no mask, so the click object changes no view and is read only
            // when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserInfo((androidx.databinding.ObservableField<com.dramedex.iken.data.model.bean.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserInfo(androidx.databinding.ObservableField<com.dramedex.iken.data.model.bean.UserInfo> VmUserInfo, int fieldId) {
        // Only a whole-value change (BR._all) of the observed field marks flag 0, and returning
        // true triggers a rebind.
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
            // Copying and clearing under the lock lets changes made during this pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramedex.iken.viewmodel.state.PhoneNumberViewModel vm = mVm;
        java.lang.String mobilejavaLangStringVm = null;
        com.dramedex.iken.data.model.bean.UserInfo vmUserInfoGet = null;
        androidx.databinding.ObservableField<com.dramedex.iken.data.model.bean.UserInfo> vmUserInfo = null;

        // 0xb = 0x1 | 0x2 | 0x8, which covers a userInfo change, a new vm or a full invalidate.
        // Example: a set on the userInfo field gives dirtyFlags 0x1, and 0x1 & 0xb is non-zero, so
        // the text is recomputed.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.userInfo
                    vmUserInfo = vm.getUserInfo();
                }
                // Moves the field 0 watch to the current userInfo field, or drops it when there is
                // none.
                updateRegistration(0, vmUserInfo);


                if (vmUserInfo != null) {
                    // read vm.userInfo.get()
                    vmUserInfoGet = vmUserInfo.get();
                }


                // With no vm, no field or no value, the row's left text is set to null.
                if (vmUserInfoGet != null) {
                    // read vm.userInfo.get().mobileText()
                    mobilejavaLangStringVm = vmUserInfoGet.mobileText();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setLeftText(this.mboundView1, mobilejavaLangStringVm);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The button's listener goes through the debounce adapter and is attached only when
            // flag 3 is set.
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.mboundView2, updatePhoneNumberClickListener);
        }
    }
    /**
     * sourceId is ignored, since updatePhoneNumberClickListener is the only listener. A click is
     * dropped while mClick is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.dramedex.iken.ui.fragment.setting.PhoneNumberFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




                click.updatePhoneNumber();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userInfo
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
