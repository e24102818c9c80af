/*
 * Two-way binds the email field and drives the email step's buttons from a LoginRegisterViewModel.
 * In the forward direction, executeBindings reads the view model's email and emailAlpha, registers
 * them as observed fields 1 and 0, writes the text into the EditText and the alpha onto
 * tvEmailNext. In the reverse direction, a text watcher runs emailandroidTextAttrChanged, which
 * copies typed text into viewmodel.email. Setters and field changes record bits in mDirtyFlags
 * under the object lock, and each pass takes and clears them. A pass after invalidateAll also
 * installs the watcher and the debounce click listeners, whose ids 1 and 2 reach finish and next.
 */
package com.dramedex.iken.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramedex.iken.BR;

public class FragmentLoginEmailBindingImpl extends FragmentLoginEmailBinding implements com.dramedex.iken.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here has an expression, so there is no id table and every slot is matched by
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.email.get()
            //         is viewmodel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.email != null
            boolean viewmodelEmailJavaLangObjectNull = false;
            // viewmodel.email
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelEmail = null;
            // viewmodel
            com.dramedex.iken.viewmodel.state.LoginRegisterViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEmail = viewmodel.getEmail();

                viewmodelEmailJavaLangObjectNull = (viewmodelEmail) != (null);
                if (viewmodelEmailJavaLangObjectNull) {




                    // If the field reports the change, onChangeViewmodelEmail sets bit 0x2 and the
                    // next pass writes the text back; TextViewBindingAdapter.setText returns early
                    // when the text is unchanged, so this round trip does not replace the text
                    // being edited.
                    viewmodelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentLoginEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 holds the root in slot 0, the back image in 1, the email field in 2 and the next
        // text in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoginEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is two local fields: 0 is emailAlpha and 1 is email, matching the
        // updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.email.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvEmailNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dramedex.iken.generated.callback.OnClickListener(this, 2);
        // In executeBindings, id 1 is wired to the back image (finish) and id 2 to the next text
        // (next).
        mCallback1 = new com.dramedex.iken.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three masks (0x1b, 0x19 and 0x1a), so a full invalidation
                // re-reads both fields as well as installing the listeners.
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
        if (BR.click == variableId) {
            setClick((com.dramedex.iken.ui.fragment.login.LoginEmailFragment.ProxyClick) variable);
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
    public void setClick(@Nullable com.dramedex.iken.ui.fragment.login.LoginEmailFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings; clicks read mClick at the moment they
            // fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.dramedex.iken.viewmodel.state.LoginRegisterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x19 and 0x1a, so a new view model refreshes the text and the
            // alpha and moves both observations to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEmailAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewmodelEmail((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEmailAlpha(androidx.databinding.ObservableFloat ViewmodelEmailAlpha, int fieldId) {
        // Only whole-object notifications count; returning true tells the base class to schedule a
        // rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewmodelEmailAlphaGet = 0f;
        androidx.databinding.ObservableFloat viewmodelEmailAlpha = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelEmail = null;
        com.dramedex.iken.viewmodel.state.LoginRegisterViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelEmailGet = null;

        // 0x1b is the union of the alpha mask 0x19 and the text mask 0x1a; when neither applies,
        // both reads are skipped, and so are the writes that would use them.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 means the alpha changed, the view model was replaced, or everything was
            // invalidated. For example, an emailAlpha change alone gives dirtyFlags 0x1: 0x1 &
            // 0x19 is nonzero, so this branch runs, while 0x1 & 0x1a is 0, so the text branch is
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.emailAlpha
                        viewmodelEmailAlpha = viewmodel.getEmailAlpha();
                    }
                // Registering even null drops the observer on an old view model's field.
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
        // The text is written only when it was recomputed; a null view model or email field writes
        // null.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewmodelEmailGet);
        }
        // Installed once, with only the inverse listener; the before, on and after text callbacks
        // are null.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.mboundView1, mCallback1);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.tvEmailNext, mCallback2);
        }
        // View.setAlpha needs API 11; a null view model or alpha field gives 0f.
        if ((dirtyFlags & 0x19L) != 0 && getBuildSdkInt() >= 11) {
            // api target 11

            this.tvEmailNext.setAlpha(viewmodelEmailAlphaGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.dramedex.iken.ui.fragment.login.LoginEmailFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;




        // Any other id is ignored, and a null handler ignores the tap.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.next();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.finish();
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
