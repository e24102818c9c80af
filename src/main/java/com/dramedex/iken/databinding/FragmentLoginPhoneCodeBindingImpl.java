/*
 * Binds the phone verification-code login screen: it shows the view model's phone text in a
 * TextView and forwards taps on two views to the fragment's click handler. Setters and observable
 * changes set bits in mDirtyFlags and ask for a rebind, and executeBindings later reads and clears
 * those bits to decide which views to refresh. The click listeners are created once in the
 * constructor and attached on the first full binding pass. They look up mClick only when a tap
 * arrives, so a click handler set later still takes effect.
 */
package com.dramedex.iken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramedex.iken.BR;
import com.dramedex.iken.R;

/**
 * Implementing the callback Listener lets both click listeners route to _internalCallbackOnClick,
 * which tells them apart by the integer source id each was built with.
 */
public class FragmentLoginPhoneCodeBindingImpl extends FragmentLoginPhoneCodeBinding implements com.dramedex.iken.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found through this map; here
        // tv_phone fills slot 4 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Built with source id 1 and attached to mboundView1; a tap calls click.finish().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Built with source id 2 and attached to countdownView; a tap calls click.send().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentLoginPhoneCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indices 0 to 3 are the tagged bound views and index 4 is tv_phone, taken
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPhoneCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: viewmodel.phoneText, tracked as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.dramedex.iken.app.weight.CountdownView) bindings[3]
            , (com.dramedex.iken.app.weight.viewpager.VerificationCodeView) bindings[4]
            );
        // Clears the tag that mapBindings used to locate this view, so the view's tag is free
        // again.
        this.countdownView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dramedex.iken.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.dramedex.iken.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 so the first pass attaches
        // listeners and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are dropped and only the
                // full-refresh bit 0x8 stays set.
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
        // An id this binding does not know returns false rather than throwing, so callers can
        // probe several bindings with one id.
        if (BR.click == variableId) {
            setClick((com.dramedex.iken.ui.fragment.login.LoginPhoneCodeFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.dramedex.iken.viewmodel.state.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dramedex.iken.ui.fragment.login.LoginPhoneCodeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is not in any mask tested by executeBindings, so this rebind changes no
            // view; the listeners pick up the new handler when a tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.dramedex.iken.viewmodel.state.LoginRegisterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPhoneText((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneText(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewmodelPhoneText, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty; any other field id returns
        // false and schedules nothing.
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
            // The flags are copied and cleared under the lock, so a setter running during the
            // binding pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPhoneTextGet = null;
        com.dramedex.iken.viewmodel.state.LoginRegisterViewModel viewmodel = mViewmodel;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelPhoneText = null;

        // 0xd is 0x1|0x4|0x8: for example, a phoneText change sets 0x1, 0x1 & 0xd is nonzero, and
        // the text is read again.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.phoneText
                    viewmodelPhoneText = viewmodel.getPhoneText();
                }
                // Points observer slot 0 at the current phoneText field, or clears it when the
                // view model is null, so later edits to that field set bit 0x1.
                updateRegistration(0, viewmodelPhoneText);

                if (viewmodelPhoneText != null) {
                    // read viewmodel.phoneText.get()
                    viewmodelPhoneTextGet = viewmodelPhoneText.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.countdownView.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or field leaves viewmodelPhoneTextGet null, and that null is
            // passed to the TextView as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelPhoneTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dramedex.iken.ui.fragment.login.LoginPhoneCodeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // With no click handler set, the tap is ignored rather than failing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dramedex.iken.ui.fragment.login.LoginPhoneCodeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.send();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.phoneText
        flag 1 (0x2L): click
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
