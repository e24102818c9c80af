/*
 * Implements the gender binding. It keeps one observable, viewmodel.maleSelectedVisible, in step
 * with two marker images and wires four click targets to the click variable. Setting a variable, a
 * change to that observable, or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the mask, re-registers the observable, and passes its
 * value and its negation to CustomBindAdapter.isVisible for the male and female images. Click
 * listeners are attached once on a full invalidate and dispatch by callback id to finish,
 * selected(1), selected(0) or next.
 */
package com.dramedex.iken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramedex.iken.BR;

public class FragmentLoginGenderBindingImpl extends FragmentLoginGenderBinding implements com.dramedex.iken.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight views with ids but no binding expressions get fixed slots 7 to 14 in the mapped
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dramedex.iken.R.id.ic_background, 7);
        sViewsWithIds.put(com.dramedex.iken.R.id.linear_progresbar, 8);
        sViewsWithIds.put(com.dramedex.iken.R.id.progressLogin, 9);
        sViewsWithIds.put(com.dramedex.iken.R.id.tv_male, 10);
        sViewsWithIds.put(com.dramedex.iken.R.id.tv_famale, 11);
        sViewsWithIds.put(com.dramedex.iken.R.id.relative_other, 12);
        sViewsWithIds.put(com.dramedex.iken.R.id.iv_other, 13);
        sViewsWithIds.put(com.dramedex.iken.R.id.bottom, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mFemaleCallback;
    @Nullable
    private final android.view.View.OnClickListener mFinishCallback;
    @Nullable
    private final android.view.View.OnClickListener mMaleCallback;
    @Nullable
    private final android.view.View.OnClickListener mNextCallback;

    public FragmentLoginGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: indices 0 to 6 hold views with binding expressions, and 7 to 14 hold the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLoginGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes viewmodel.maleSelectedVisible. The views follow the
        // parent constructor's order, so index 2 becomes relativeMale and index 4 becomes
        // relativeFamale.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.ivBack.setTag(null);
        this.ivFamale.setTag(null);
        this.ivMale.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relativeFamale.setTag(null);
        this.relativeMale.setTag(null);
        this.tvBrithdayNext.setTag(null);
        setRootTag(root);
        // listeners
        mFemaleCallback = new com.dramedex.iken.generated.callback.OnClickListener(this, 3);
        mFinishCallback = new com.dramedex.iken.generated.callback.OnClickListener(this, 1);
        mMaleCallback = new com.dramedex.iken.generated.callback.OnClickListener(this, 2);
        mNextCallback = new com.dramedex.iken.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies both in mask 0xd and in the listener check, so this one bit runs
                // every branch: 0x8 & 0xd equals 0x8.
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
        // Unknown variable ids return false and are ignored; a known id with the wrong object type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dramedex.iken.ui.fragment.login.LoginGenderFragment.ProxyClick) variable);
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
    public void setClick(@Nullable com.dramedex.iken.ui.fragment.login.LoginGenderFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 is in no mask that executeBindings checks; the click callbacks look up mClick
            // when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.dramedex.iken.viewmodel.state.LoginRegisterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 lies in 0xd, so a new viewmodel forces a fresh read and registration of
            // maleSelectedVisible.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other localFieldId reports no change.
                return onChangeViewmodelMaleSelectedVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMaleSelectedVisible(androidx.databinding.ObservableBoolean ViewmodelMaleSelectedVisible, int fieldId) {
        // Only a whole-object change marks the flag; any other property id returns false.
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
            // Taking and clearing the mask under the lock keeps bits set during this pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Both booleans start false, so a null viewmodel or field gives ivMale false and ivFamale
        // true.
        boolean viewmodelMaleSelectedVisibleGetNot = false;
        boolean viewmodelMaleSelectedVisibleGet = false;
        com.dramedex.iken.viewmodel.state.LoginRegisterViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelMaleSelectedVisible = null;

        // 0xd covers maleSelectedVisible, viewmodel and a full invalidate, so a click change alone
        // reads nothing.
        if ((dirtyFlags & 0xdL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.maleSelectedVisible
                        viewmodelMaleSelectedVisible = viewmodel.getMaleSelectedVisible();
                    }
                    // Called even with null, so switching to a null viewmodel unregisters the old
                    // observable.
                    updateRegistration(0, viewmodelMaleSelectedVisible);


                    if (viewmodelMaleSelectedVisible != null) {
                        // read viewmodel.maleSelectedVisible.get()
                        viewmodelMaleSelectedVisibleGet = viewmodelMaleSelectedVisible.get();
                    }


                    // read !viewmodel.maleSelectedVisible.get()
                    viewmodelMaleSelectedVisibleGetNot = !viewmodelMaleSelectedVisibleGet;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.ivBack, mFinishCallback);
            // The two selection rows get plain click listeners, while back and next go through
            // CustomBindAdapter.setOnDebounceClickListener. All four are set only on a full
            // invalidate because they never change.
            this.relativeFamale.setOnClickListener(mFemaleCallback);
            this.relativeMale.setOnClickListener(mMaleCallback);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.tvBrithdayNext, mNextCallback);
        }
        // Uses the same mask as the read block, so the values come from this pass. The two images
        // always receive opposite flags: when get() returns true, ivMale gets true and ivFamale
        // gets false.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.dramedex.iken.data.bindadapter.CustomBindAdapter.isVisible(this.ivFamale, viewmodelMaleSelectedVisibleGetNot);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.isVisible(this.ivMale, viewmodelMaleSelectedVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listeners built in the constructor; each case reads mClick once
        // and ignores the click when none is set.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.dramedex.iken.ui.fragment.login.LoginGenderFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // The female row, id 3, passes 0.
                    click.selected(0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.dramedex.iken.ui.fragment.login.LoginGenderFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from ivBack.
                    click.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.dramedex.iken.ui.fragment.login.LoginGenderFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // The male row, id 2, passes 1.
                    click.selected(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.dramedex.iken.ui.fragment.login.LoginGenderFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from tvBrithdayNext.
                    click.next();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.maleSelectedVisible
        flag 1 (0x2L): click
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
