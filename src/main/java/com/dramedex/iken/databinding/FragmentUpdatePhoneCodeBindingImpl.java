/*
 * Binds the phone-code update screen to an UpdatePhoneViewModel and a ProxyClick handler through a
 * dirty-flag scheme. Setters and the field-change callback set bits in mDirtyFlags under the
 * instance lock and then request a rebind. executeBindings takes a snapshot of those bits, clears
 * them, copies vm.phoneText into the first text view, and attaches a debounced click listener to
 * the countdown view only on a full refresh. A tap on the countdown view reaches
 * _internalCallbackOnClick, which calls send() on whichever click handler is set at that moment.
 * The bits are 0x1 for phone text content, 0x2 for vm, 0x4 for click and 0x8 for a full refresh.
 */
package com.dramedex.iken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramedex.iken.BR;
import com.dramedex.iken.R;
import com.dramedex.iken.data.bindadapter.CustomBindAdapter;

public class FragmentUpdatePhoneCodeBindingImpl extends FragmentUpdatePhoneCodeBinding implements com.dramedex.iken.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only inputPassword needs an id lookup. Slots 0–3 come from tags in the layout, so 5 slots
        // are mapped below.
        sViewsWithIds.put(R.id.inputPassword, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentUpdatePhoneCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots: 0 root, 1 text view, 2 countdown, 3 included top bar, 4
        // inputPassword.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUpdatePhoneCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches. Only local field 0,
        // vm.phoneText, is ever registered or handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dramedex.iken.app.weight.CountdownView) bindings[2]
            , (com.dramedex.iken.app.weight.viewpager.VerificationCodeView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing the tags that mapBindings used to find these views leaves the views free of
        // binding markers.
        this.countdownView.setTag(null);
        this.linearNumber.setTag(null);
        // The included top bar is bound only when the layout contains it. The resulting
        // IncludeTopBinding is discarded, so nothing here keeps a handle to its views.
        if (bindings[3] != null) {
            com.dramedex.iken.databinding.IncludeTopBinding.bind((android.view.View) bindings[3]);
        }
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dramedex.iken.generated.callback.OnClickListener(this, 1);
        // This sets flag 0x8, so the first executeBindings pass both installs the click listener
        // and reads the phone text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending bits are replaced by 0x8, which both
                // masks in executeBindings include, so nothing is skipped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id than vm and click is rejected and returns false.
            if (BR.vm == variableId) {
                setVm((com.dramedex.iken.viewmodel.state.UpdatePhoneViewModel) variable);
            }
            else if (BR.click == variableId) {
                setClick((com.dramedex.iken.ui.fragment.setting.UpdatePhoneCodeFragment.ProxyClick) variable);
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
            // 0x2 lies inside mask 0xb, so a new vm makes the next pass re-read phoneText and
            // re-register it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dramedex.iken.ui.fragment.setting.UpdatePhoneCodeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 falls outside both masks (0xb and 0x8), so setting click changes no view.
            // mCallback1 reads mClick only when a tap arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhoneText((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhoneText(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmPhoneText, int fieldId) {
        // Only a BR._all notification marks the text dirty. Any other field id returns false and
        // leaves the flags unchanged.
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
        // Reading and clearing in one locked step means a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPhoneTextGet = null;
        com.dramedex.iken.viewmodel.state.UpdatePhoneViewModel vm = mVm;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmPhoneText = null;

        // 0xb is 0x1 | 0x2 | 0x8: the text changed, the vm changed, or a full refresh. For
        // example, after setVm the flags are 0x2, 0x2 & 0xb = 0x2, and the text is re-read.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.phoneText
                    vmPhoneText = vm.getPhoneText();
                }
                // This registers the current field as local field 0 so that its changes reach
                // onFieldChange. It runs even when vmPhoneText is null, which replaces the
                // registration from an earlier vm.
                updateRegistration(0, vmPhoneText);


                if (vmPhoneText != null) {
                    // read vm.phoneText.get()
                    vmPhoneTextGet = vmPhoneText.get();
                }
        }
        // The listener is attached only on a full refresh. mCallback1 never changes, and it looks
        // up mClick at tap time.
        if ((dirtyFlags & 0x8L) != 0) {

            CustomBindAdapter.setOnDebounceClickListener(this.countdownView, mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null vm or a null phoneText field leaves vmPhoneTextGet null, and null is what the
            // text view receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmPhoneTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.dramedex.iken.ui.fragment.setting.UpdatePhoneCodeFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // A tap while no click handler is set does nothing.
        if (clickJavaLangObjectNull) {


            click.send();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.phoneText
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
