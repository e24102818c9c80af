/*
 * Binds the login screen's layout to a ProxyClick handler. The constructor maps the inflated view
 * tree into a four-slot array, passes the checkbox, the privacy text and the next button to the
 * parent, and marks the binding dirty. executeBindings reads and clears the dirty bits under the
 * object lock, and on the first pass attaches one click listener to tvStartNext. Clicks come back
 * through _internalCallbackOnClick, which calls login on whatever handler is set at that moment.
 * The view model is stored but never read here, so setting it causes no rebind.
 */
package com.dramedex.iken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramedex.iken.BR;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.dramedex.iken.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression still need fixed slots: checkBox takes slot 2 and
        // privacy takes slot 3, matching the casts in the private constructor. Slots 0 and 1, the
        // root and the next button, are filled from tagged views whose tags the constructor
        // clears.
        sViewsWithIds.put(com.dramedex.iken.R.id.checkBox, 2);
        sViewsWithIds.put(com.dramedex.iken.R.id.privacy, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 must cover the highest slot index used, which is 3; a smaller size
        // would make the constructor's casts fail with an out-of-bounds index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches; none are registered, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags leaves no lookup marker on the root or on the next button once their
        // slots are filled.
        this.mboundView0.setTag(null);
        this.tvStartNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dramedex.iken.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing it replaces any pending bits with only the flag
                // that gates listener setup; bit 0x1 is never tested in executeBindings, so
                // dropping it changes nothing.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dramedex.iken.ui.fragment.login.LoginFragment.ProxyClick) variable);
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
    public void setClick(@Nullable com.dramedex.iken.ui.fragment.login.LoginFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, but executeBindings never tests it, because
            // the handler is read afresh on every click instead of being copied into the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.dramedex.iken.viewmodel.state.LoginRegisterViewModel Viewmodel) {
        // Unlike setClick, this sets no dirty bit, sends no change notification and requests no
        // rebind, since no view reads the view model.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a flag set by another thread during
            // the pass is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll, dirtyFlags is 0x4 and the listener is attached; after only a
        // setClick, dirtyFlags is 0x1 and this block is skipped, because the existing listener
        // already reads mClick at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.tvStartNext.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.dramedex.iken.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // A click that arrives before setClick, or after setClick(null), does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.login();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
