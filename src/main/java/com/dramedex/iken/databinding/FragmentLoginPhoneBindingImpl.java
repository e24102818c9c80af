/*
 * Concrete binding for fragment_login_phone. It keeps the phone EditText, the area-code text and
 * the next button's alpha in step with three observable view-model fields, and routes three clicks
 * to the click proxy. Setters and field-change callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings swaps the mask to zero and, for each set bit, re-reads the changed
 * field, re-registers its observer slot and pushes the value to the view. Text typed into the
 * EditText flows back through an inverse listener that writes viewmodel.phone. The first pass,
 * triggered by invalidateAll, also installs the text watcher and the click listeners.
 */
package com.dramedex.iken.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramedex.iken.BR;
import com.dramedex.iken.generated.callback.OnClickListener;
import com.dramedex.iken.ui.fragment.login.LoginPhoneFragment;
import com.dramedex.iken.viewmodel.state.LoginRegisterViewModel;

public class FragmentLoginPhoneBindingImpl extends FragmentLoginPhoneBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so mapBindings fills all five slots from views that carry binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * This area-code text also acts as a click target, routed as sourceId 2.
     */
    @NonNull
    private final com.ruffian.library.widget.RTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edPhoneNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes. It copies the text into viewmodel.phone and does
        // nothing if the view model or its phone field is null. The field's change notice leads to
        // a rebind, and TextViewBindingAdapter.setText skips text equal to what is shown, so no
        // loop forms.
        @Override
        public void onChange() {
            // Inverse of viewmodel.phone.get()
            //         is viewmodel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPhoneNum);
            // localize variables for thread safety
            com.dramedex.iken.viewmodel.state.LoginRegisterViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;
            boolean viewmodelPhoneJavaLangObjectNull = false;
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelPhone = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelPhone = viewmodel.getPhone();

                viewmodelPhoneJavaLangObjectNull = (viewmodelPhone) != (null);
                if (viewmodelPhoneJavaLangObjectNull) {
                    viewmodelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentLoginPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the back image, the area-code text, the phone EditText and the next
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids are phone 0, phoneAlpha 1 and areaCode 2, matching onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.edPhoneNum.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ruffian.library.widget.RTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPhoneNumNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation flag. Every field mask in executeBindings (0x31,
                // 0x32, 0x34) includes it, so this single bit re-reads all three fields.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x8 from setClick, which causes no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dramedex.iken.ui.fragment.login.LoginPhoneFragment.ProxyClick) variable);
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
    public void setClick(@Nullable LoginPhoneFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in none of the masks executeBindings tests, so a new proxy changes no
            // views. The callbacks read mClick at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable LoginRegisterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is part of 0x31, 0x32 and 0x34. A new view model therefore re-reads phone,
            // phoneAlpha and areaCode and moves the observers to its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class request a rebind. An unknown localFieldId returns
        // false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onPhoneChanged((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onPhoneAlphaChanged((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onAreaCodeChanged((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onPhoneChanged(me.hgj.jetpackmvvm.callback.databind.StringObservableField Phone, int fieldId) {
        // Only whole-object notices count. For example, phone.set("123") notifies with BR._all,
        // which sets 0x1, so the next pass enters the 0x31 block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneAlphaChanged(androidx.databinding.ObservableFloat PhoneAlpha, int fieldId) {
        // A phoneAlpha change sets 0x2, which selects the 0x32 block that updates the next text's
        // alpha.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAreaCodeChanged(me.hgj.jetpackmvvm.callback.databind.StringObservableField AreaCode, int fieldId) {
        // An areaCode change sets 0x4, which selects the 0x34 block that rewrites the area-code
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            com.dramedex.iken.ui.fragment.login.LoginPhoneFragment.ProxyClick click = mClick;
            boolean clickJavaLangObjectNull = false;

            clickJavaLangObjectNull = (click) != (null);
            // With no proxy set, every click case is ignored.
            if (clickJavaLangObjectNull) {
                click.finish();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            com.dramedex.iken.ui.fragment.login.LoginPhoneFragment.ProxyClick click = mClick;
            boolean clickJavaLangObjectNull = false;

            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {
                click.phoneSelect();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            com.dramedex.iken.ui.fragment.login.LoginPhoneFragment.ProxyClick click = mClick;
            boolean clickJavaLangObjectNull = false;

            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {
                click.next();
            }
            break;
        }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits raised during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelAreaCodeGet = null;
        float viewmodelPhoneAlphaGet = 0f;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelAreaCode = null;
        androidx.databinding.ObservableFloat viewmodelPhoneAlpha = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelPhone = null;
        java.lang.String viewmodelPhoneGet = null;
        // Read once, so the whole pass works from one view model even if setViewmodel runs
        // meanwhile.
        com.dramedex.iken.viewmodel.state.LoginRegisterViewModel viewmodel = mViewmodel;

        // 0x37 is the union of the three field masks. A mask holding only 0x8 skips every read.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.phone
                    viewmodelPhone = viewmodel.getPhone();
                }
                // This runs even when the field is null, so slot 0 drops its observer on a
                // previous view model's phone field. Without it, the old field could still trigger
                // rebinds.
                updateRegistration(0, viewmodelPhone);
                if (viewmodelPhone != null) {
                    // read viewmodel.phone.get()
                    viewmodelPhoneGet = viewmodelPhone.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.phoneAlpha
                    viewmodelPhoneAlpha = viewmodel.getPhoneAlpha();
                }
                // As with slot 0, a null here unregisters any earlier phoneAlpha observer.
                updateRegistration(1, viewmodelPhoneAlpha);
                // When the alpha field is null, viewmodelPhoneAlphaGet stays 0f, which later makes
                // the next text fully transparent.
                if (viewmodelPhoneAlpha != null) {
                    // read viewmodel.phoneAlpha.get()
                    viewmodelPhoneAlphaGet = viewmodelPhoneAlpha.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.areaCode
                    viewmodelAreaCode = viewmodel.getAreaCode();
                }
                // Slot 2 follows the current areaCode field, or is cleared when there is none.
                updateRegistration(2, viewmodelAreaCode);
                if (viewmodelAreaCode != null) {
                    // read viewmodel.areaCode.get()
                    viewmodelAreaCodeGet = viewmodelAreaCode.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // For example, after setViewmodel the mask is 0x10, and 0x10 & 0x31 is nonzero, so the
            // phone text is refreshed from the new model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhoneNum, viewmodelPhoneGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The inverse listener is attached only on full invalidation. Without it, typing would
            // never reach viewmodel.phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPhoneNumandroidTextAttrChanged);
            // Plain setOnClickListener is used here. Each listener funnels into
            // _internalCallbackOnClick with its own sourceId.
            this.mboundView2.setOnClickListener(mCallback5);
            this.tvPhoneNumNext.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelAreaCodeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // View.setAlpha exists from API 11, so the check keeps this call off older platforms.
            if (getBuildSdkInt() >= 11) {
                this.tvPhoneNumNext.setAlpha(viewmodelPhoneAlphaGet);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.phone
        flag 1 (0x2L): viewmodel.phoneAlpha
        flag 2 (0x4L): viewmodel.areaCode
        flag 3 (0x8L): click
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
