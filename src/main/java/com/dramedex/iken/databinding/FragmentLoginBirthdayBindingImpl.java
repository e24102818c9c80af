/*
 * Keeps the birthday screen's views in step with a LoginRegisterViewModel and sends two clicks to
 * a ProxyClick handler. Setters and the observed alpha field set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings takes and clears those bits, re-reads
 * registerAlphaBirthday, registers it as observed field 0 and applies it as the next button's
 * alpha. Only a pass after invalidateAll installs the debounce click listeners on the back image
 * and the next text, and their ids 1 and 2 come back through _internalCallbackOnClick as finish
 * and next.
 */
package com.dramedex.iken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramedex.iken.BR;

public class FragmentLoginBirthdayBindingImpl extends FragmentLoginBirthdayBinding implements com.dramedex.iken.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Five views with no expression take slots 3 to 7; slots 0 to 2 (the root, the back image
        // and the next text) are matched by tag, so these indexes must agree with the
        // constructor's casts.
        sViewsWithIds.put(com.dramedex.iken.R.id.ic_background, 3);
        sViewsWithIds.put(com.dramedex.iken.R.id.linear_progresbar, 4);
        sViewsWithIds.put(com.dramedex.iken.R.id.progressLogin, 5);
        sViewsWithIds.put(com.dramedex.iken.R.id.input_birthday, 6);
        sViewsWithIds.put(com.dramedex.iken.R.id.bottom, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentLoginBirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one local field, slot 0: the registerAlphaBirthday ObservableFloat, which
        // executeBindings registers and onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.xy.xframework.view.vcview.BirthdayCodeView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBrithdayNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dramedex.iken.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 select the finish and next cases in _internalCallbackOnClick.
        mCallback2 = new com.dramedex.iken.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone gates listener setup, and it is also part of mask 0xd, so a full
                // invalidation re-reads the alpha as well.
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
        if (BR.click == variableId) {
            setClick((com.dramedex.iken.ui.fragment.login.LoginBirthdayFragment.ProxyClick) variable);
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
    public void setClick(@Nullable com.dramedex.iken.ui.fragment.login.LoginBirthdayFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings tests, so a new handler updates no view;
            // clicks read mClick when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.dramedex.iken.viewmodel.state.LoginRegisterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xd, so after a new view model the next pass fetches its
            // registerAlphaBirthday, moves the observation onto it and reapplies the alpha.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRegisterAlphaBirthday((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRegisterAlphaBirthday(androidx.databinding.ObservableFloat ViewmodelRegisterAlphaBirthday, int fieldId) {
        // Only a whole-object notification (BR._all) dirties the binding, setting bit 0x1;
        // returning true asks the base class to schedule a rebind.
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
            mDirtyFlags = 0;
        }
        // 0f is the alpha applied when the view model or its field is null, which makes the next
        // button fully transparent.
        float viewmodelRegisterAlphaBirthdayGet = 0f;
        com.dramedex.iken.viewmodel.state.LoginRegisterViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableFloat viewmodelRegisterAlphaBirthday = null;

        // Mask 0xd is 0x1 | 0x4 | 0x8: the alpha changed, the view model was replaced, or
        // everything was invalidated. After setViewmodel alone, dirtyFlags is 0x4 and 0x4 & 0xd is
        // nonzero, so the block runs; after setClick alone, 0x2 & 0xd is 0 and it is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.registerAlphaBirthday
                    viewmodelRegisterAlphaBirthday = viewmodel.getRegisterAlphaBirthday();
                }
            // Registering even a null value is needed, because it drops the observer on the
            // previous view model's field so that changes there stop dirtying this binding.
            updateRegistration(0, viewmodelRegisterAlphaBirthday);


            if (viewmodelRegisterAlphaBirthday != null) {
                // read viewmodel.registerAlphaBirthday.get()
                viewmodelRegisterAlphaBirthdayGet = viewmodelRegisterAlphaBirthday.get();
            }
        }
        // The listeners are set once and read mClick at click time, so they stay valid across
        // handler and view model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.ivBack, mCallback1);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.tvBrithdayNext, mCallback2);
        }
        // Uses the same mask as the read above, so the alpha is written only when it was
        // recomputed; View.setAlpha needs API 11.
        if ((dirtyFlags & 0xdL) != 0 && getBuildSdkInt() >= 11) {
            // api target 11

            this.tvBrithdayNext.setAlpha(viewmodelRegisterAlphaBirthdayGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.dramedex.iken.ui.fragment.login.LoginBirthdayFragment.ProxyClick click = mClick;


        // Any other source id does nothing, and a null handler ignores the tap.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.finish();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.next();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.registerAlphaBirthday
        flag 1 (0x2L): click
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
