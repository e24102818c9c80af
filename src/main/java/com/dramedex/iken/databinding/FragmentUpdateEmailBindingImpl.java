/*
 * Concrete binding for the update-email layout, kept in sync in two directions. executeBindings
 * pushes the model's email text into the input and its emailAlpha onto the next button, while
 * emailAttrChanged pulls typed text back into the model's email field. Dirty bits 0x1 and 0x2
 * track the alpha and email observables in slots 0 and 1; 0x4 tracks the view model, 0x8 the click
 * proxy and 0x10 a full refresh that also installs the text watcher and the click listener.
 * Setters and field callbacks only set bits and request a rebind, and the single listener calls
 * next on whichever click proxy is current.
 */
package com.dramedex.iken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramedex.iken.BR;

public class FragmentUpdateEmailBindingImpl extends FragmentUpdateEmailBinding implements com.dramedex.iken.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With no id-only views and no include descriptors, all four slots come from bound views
        // and the include tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // click listeners
    @Nullable
    private final android.view.View.OnClickListener nextClickListener;
    // one bit per observed field or variable that still needs rebinding
    private long mDirtyFlags = 0xffffffffffffffffL;
    // writes text typed into the email field back to vm.email
    private androidx.databinding.InverseBindingListener emailAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String emailText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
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




                    vmEmail.set(emailText);
                }
            }
        }
    };

    public FragmentUpdateEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots hold 0 the root row, 1 the email input, 2 the next button and 3 the
        // included top layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentUpdateEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observable slots are for emailAlpha (0) and email (1).
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.email.setTag(null);
        this.linearNumber.setTag(null);
        Object includedTopsView = (Object) bindings[3];
        if (includedTopsView != null) {
            IncludeTopsBinding.bind((View) includedTopsView);
        }
        this.tvEmailNext.setTag(null);
        setRootTag(root);
        // listeners
        nextClickListener = new com.dramedex.iken.generated.callback.OnClickListener(this, 1);
        // Sets the mask to 0x10, which every refresh check includes, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dramedex.iken.viewmodel.state.UpdatePhoneViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((com.dramedex.iken.ui.fragment.setting.UpdateEmailFragment.ProxyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dramedex.iken.viewmodel.state.UpdatePhoneViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.dramedex.iken.ui.fragment.setting.UpdateEmailFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x8 is absent from every mask in executeBindings because the proxy is read only
            // at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmailAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 1:
                return onChangeEmail((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmailAlpha(androidx.databinding.ObservableFloat VmEmailAlpha, int fieldId) {
        // Only BR._all, sent when the observable's value is set, marks the field dirty; any other
        // id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmail(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock so that changes arriving during this
        // pass are kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableFloat vmEmailAlpha = null;
        float vmEmailAlphaGet = 0;
        com.dramedex.iken.viewmodel.state.UpdatePhoneViewModel vm = mVm;
        java.lang.String vmEmailGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmEmail = null;

        // 0x17 is every bit except the click bit 0x8.
        if ((dirtyFlags & 0x17L) != 0) {


            // For example, emailAlpha.set fires with BR._all and bit 0x1 is set. Since 0x1 & 0x15
            // is non-zero, the alpha is read and applied, while 0x1 & 0x16 is zero, so the email
            // text is left alone.
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.emailAlpha
                    vmEmailAlpha = vm.getEmailAlpha();
                }
                updateRegistration(0, vmEmailAlpha);


                if (vmEmailAlpha != null) {
                    // read vm.emailAlpha.get()
                    vmEmailAlphaGet = vmEmailAlpha.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    // read vm.email
                    vmEmail = vm.getEmail();
                }
                updateRegistration(1, vmEmail);


                if (vmEmail != null) {
                    // read vm.email.get()
                    vmEmailGet = vmEmail.get();
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // TextViewBindingAdapter.setText leaves the input untouched when the text already
            // matches. The round trip through emailAttrChanged therefore does not reset the field
            // while typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, vmEmailGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed once on a full refresh with only the inverse-binding listener supplied, so
            // each edit reaches emailAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, emailAttrChanged);
            this.tvEmailNext.setOnClickListener(nextClickListener);
        }
        // The alpha is applied only when the build SDK is 11 or higher; a null model or alpha
        // field applies 0.
        if ((dirtyFlags & 0x15L) != 0 && getBuildSdkInt() >= 11) {

            this.tvEmailNext.setAlpha(vmEmailAlphaGet);
        }
    }

    /**
     * sourceId is ignored because only one listener exists, and a null proxy makes the click do
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.dramedex.iken.ui.fragment.setting.UpdateEmailFragment.ProxyClick click = mClick;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.next();
        }
    }
}
