/*
 * Implements the email code binding by recording which inputs changed as bits in mDirtyFlags and
 * applying only the affected view updates on the next pass. Setting a variable, a change to
 * viewmodel.emailAlpha or viewmodel.email, or invalidateAll sets bits and requests a rebind.
 * executeBindings then snapshots the mask, re-registers the observed fields, reads their values
 * and writes alpha and text to the views. Text typed into the email view flows back into
 * viewmodel.email through an inverse listener. Clicks on three views are routed by callback id to
 * the click variable.
 */
package com.dramedex.iken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramedex.iken.BR;

public class FragmentLoginEmailCodeBindingImpl extends FragmentLoginEmailCodeBinding implements com.dramedex.iken.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A view with an id but no binding expression still needs a fixed slot in the mapped
        // array, so input_password goes to index 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dramedex.iken.R.id.input_password, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mNextCallback;
    @Nullable
    private final android.view.View.OnClickListener mFinishCallback;
    @Nullable
    private final android.view.View.OnClickListener mSendCallback;
    // listeners
    private androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.email.get()
            //         is viewmodel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.email != null
            boolean viewmodelEmailJavaLangObjectNull = false;
            // viewmodel
            com.dramedex.iken.viewmodel.state.LoginRegisterViewModel viewmodel = mViewmodel;
            // viewmodel.email
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelEmail = null;



            // When the viewmodel or its email field is null, the typed text is dropped rather than
            // stored.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEmail = viewmodel.getEmail();

                viewmodelEmailJavaLangObjectNull = (viewmodelEmail) != (null);
                if (viewmodelEmailJavaLangObjectNull) {




                    viewmodelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentLoginEmailCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5: the root, the ImageView wired to finish, the email text
        // view, the countdown view, the next button and input_password.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginEmailCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes viewmodel.emailAlpha and slot 1 observes
        // viewmodel.email, matching the ids switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dramedex.iken.app.weight.CountdownView) bindings[3]
            , (com.dramedex.iken.app.weight.viewpager.VerificationCodeView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that the mapping step matched; setRootTag then ties the root view to
        // this binding.
        this.countdownView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvEmailNext.setTag(null);
        setRootTag(root);
        // listeners
        mNextCallback = new com.dramedex.iken.generated.callback.OnClickListener(this, 3);
        mFinishCallback = new com.dramedex.iken.generated.callback.OnClickListener(this, 1);
        mSendCallback = new com.dramedex.iken.generated.callback.OnClickListener(this, 2);
        // Queues the first pass; no listener, text or alpha reaches the views until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet it lies in every mask that executeBindings tests, so
                // every branch runs. For example, 0x10 & 0x19 and 0x10 & 0x1a are both nonzero.
                mDirtyFlags = 0x10L;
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
        // Returns false for a variable id this layout does not declare, so the caller can see the
        // value was ignored; a known id with an object of the wrong type throws
        // ClassCastException.
        if (BR.click == variableId) {
            setClick((com.dramedex.iken.ui.fragment.login.LoginEmailCodeFragment.ProxyClick) variable);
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
    public void setClick(@Nullable com.dramedex.iken.ui.fragment.login.LoginEmailCodeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, so a new click object changes no
            // view; the click callbacks read mClick when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.dramedex.iken.viewmodel.state.LoginRegisterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new viewmodel makes the next pass re-read and
            // re-register both emailAlpha and email.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true reports that the
        // binding became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEmailAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewmodelEmail((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEmailAlpha(androidx.databinding.ObservableFloat ViewmodelEmailAlpha, int fieldId) {
        // Only the whole-object change id sets the flag; any other property id is reported as no
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmail(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewmodelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps any bits set by another thread during this
            // pass for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the viewmodel or a field is null: alpha stays 0, which makes
        // the next button fully transparent, and the text becomes null.
        float viewmodelEmailAlphaGet = 0;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelEmail = null;
        androidx.databinding.ObservableFloat viewmodelEmailAlpha = null;
        java.lang.String viewmodelEmailGet = null;
        com.dramedex.iken.viewmodel.state.LoginRegisterViewModel viewmodel = mViewmodel;

        // 0x1b joins emailAlpha, email, viewmodel and the full-invalidate bit, so a click change
        // alone skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.emailAlpha
                        viewmodelEmailAlpha = viewmodel.getEmailAlpha();
                    }
                    // Runs even when the field is null, so switching to a null viewmodel also
                    // drops the old observer in slot 0.
                    updateRegistration(0, viewmodelEmailAlpha);


                    if (viewmodelEmailAlpha != null) {
                        // read viewmodel.emailAlpha.get()
                        viewmodelEmailAlphaGet = viewmodelEmailAlpha.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.email
                        viewmodelEmail = viewmodel.getEmail();
                    }
                    updateRegistration(1, viewmodelEmail);


                    if (viewmodelEmail != null) {
                        // read viewmodel.email.get()
                        viewmodelEmailGet = viewmodelEmail.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            this.countdownView.setOnClickListener(mSendCallback);
            // These listeners never change, so they are set only on a full invalidate. The
            // countdown view above gets a plain click listener, while the finish image and the
            // next button go through CustomBindAdapter.setOnDebounceClickListener.
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.mboundView1, mFinishCallback);
            // The last argument is the after-change hook that feeds typed text into
            // viewmodel.email; the before-change and on-change hooks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, emailInputandroidTextAttrChanged);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.tvEmailNext, mNextCallback);
        }
        // 0x19 means emailAlpha, viewmodel or a full invalidate; the SDK check keeps setAlpha from
        // running below level 11.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.tvEmailNext.setAlpha(viewmodelEmailAlphaGet);
            }
        }
        // 0x1a means email, viewmodel or a full invalidate; a null value from an absent field is
        // passed to setText unchanged.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelEmailGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener received in the constructor; each case reads mClick
        // once and does nothing when no click object is set.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.dramedex.iken.ui.fragment.login.LoginEmailCodeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from the next button, tvEmailNext.
                    click.next();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.dramedex.iken.ui.fragment.login.LoginEmailCodeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from the ImageView at index 1.
                    click.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.dramedex.iken.ui.fragment.login.LoginEmailCodeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from the countdown view.
                    click.send();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.emailAlpha
        flag 1 (0x2L): viewmodel.email
        flag 2 (0x4L): click
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
