/*
 * Binds the sport settings screen to a SettingViewModel and a SportSettingFragment.ProxyClick: one
 * label follows the model's observable cache string, and nine clickable views pass their clicks to
 * the click handler. The constructor takes the views out of the array filled by mapBindings and
 * clears their tags. It then builds one click listener per source id and calls invalidateAll.
 * Setters and observer callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only what they
 * cover. A click reads the current handler when it happens, so changing the handler needs no
 * rebind.
 */
package com.dramedex.iken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramedex.iken.BR;

/**
 * Implements the callback listener interface so that each click listener built with this binding
 * reaches _internalCallbackOnClick with its own source id.
 */
public class FragmentSportSettingBindingImpl extends FragmentSportSettingBinding implements com.dramedex.iken.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no include table and no id-to-slot map for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dramedex.iken.app.weight.viewpager.SettingBar mboundView1;
    @NonNull
    private final com.dramedex.iken.app.weight.viewpager.SettingBar mboundView2;
    @NonNull
    private final com.dramedex.iken.app.weight.viewpager.SettingBar mboundView3;
    @NonNull
    private final com.dramedex.iken.app.weight.viewpager.SettingBar mboundView4;
    @NonNull
    private final com.dramedex.iken.app.weight.viewpager.SettingBar mboundView5;
    @NonNull
    private final com.dramedex.iken.app.weight.viewpager.SettingBar mboundView7;
    @NonNull
    private final com.dramedex.iken.app.weight.viewpager.SettingBar mboundView8;
    @NonNull
    private final com.ruffian.library.widget.RTextView mboundView9;
    /**
     * One listener per clickable view. The number in each name is the source id it is built with.
     * mCallback6 goes on shareRose, not on a numbered view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSportSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10, are filled from the view tree, and the private
        // constructor reads each of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSportSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings uses for
        // vm.cache. Slot 6 holds the SettingBar that this class later reaches as shareRose.
        super(bindingComponent, root, 1
            , (com.dramedex.iken.app.weight.viewpager.SettingBar) bindings[6]
            );
        // Slot 10 is an included top bar. It is bound only when present, and the returned binding
        // is not kept, so nothing here ever updates it.
        if (bindings[10] != null) {
            IncludeTopBinding.bind((View) bindings[10]);
        }
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once mapBindings has used it to place the view in its
        // slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dramedex.iken.app.weight.viewpager.SettingBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dramedex.iken.app.weight.viewpager.SettingBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dramedex.iken.app.weight.viewpager.SettingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dramedex.iken.app.weight.viewpager.SettingBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dramedex.iken.app.weight.viewpager.SettingBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.dramedex.iken.app.weight.viewpager.SettingBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dramedex.iken.app.weight.viewpager.SettingBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.ruffian.library.widget.RTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.shareRose.setTag(null);
        // Tags the root with this binding so a later bind on the same root view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dramedex.iken.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.dramedex.iken.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.dramedex.iken.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.dramedex.iken.generated.callback.OnClickListener(this, 8);
        mCallback5 = new com.dramedex.iken.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.dramedex.iken.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.dramedex.iken.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dramedex.iken.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dramedex.iken.generated.callback.OnClickListener(this, 4);
        // Sets the full-rebind bit, so the first executeBindings attaches all nine listeners and
        // reads vm.cache.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with the full-rebind bit, not OR-ed. Because 0x8 lies
                // inside mask 0xb, this one bit also forces vm.cache to be read again.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings to run later instead of updating views right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still set, including a bit that executeBindings acts
            // on without changing a view, such as the click bit 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id than vm and click returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.dramedex.iken.viewmodel.state.SettingViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.dramedex.iken.ui.fragment.sport.SportSettingFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dramedex.iken.viewmodel.state.SettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets the vm bit 0x2. The next executeBindings reads cache from the new model, moves
            // the observer registration to it and refreshes the label.
            mDirtyFlags |= 0x2L;
        }
        // Lets anyone observing this binding's vm property hear that it changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dramedex.iken.ui.fragment.sport.SportSettingFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 falls outside both masks that executeBindings tests (0xb and 0x8), so no
            // view is touched. The new handler takes effect because each click reads mClick at
            // that moment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by updateRegistration(0, ...) for vm.cache. Every other
        // slot returns false, which means nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCache((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCache(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmCache, int fieldId) {
        // Only a change to the whole value (BR._all) of the cache field sets flag 0x1. Other
        // property ids return false, so no rebind is requested.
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
            // The flags are copied and cleared together under the lock. A change that arrives
            // during this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramedex.iken.viewmodel.state.SettingViewModel vm = mVm;
        java.lang.String vmCacheGet = null;

        // 0xb covers vm.cache, vm and full rebind. For example, a cache change sets 0x1, and 0x1 &
        // 0xb = 0x1, so this block runs. A click change alone gives 0x4 & 0xb = 0, so the block is
        // skipped.
        if ((dirtyFlags & 0xbL) != 0) {
                me.hgj.jetpackmvvm.callback.databind.StringObservableField vmCache = null;
                if (vm != null) {
                    // read vm.cache
                    vmCache = vm.getCache();
                }
                // Runs even when vmCache is null, so a listener on a previous model's cache is
                // dropped when vm is cleared or replaced.
                updateRegistration(0, vmCache);
                if (vmCache != null) {
                    vmCacheGet = vmCache.get();
                }
        }
        // Listeners are attached only on a full rebind. They are final and read mClick only when
        // clicked, so they never need attaching again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.shareRose.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Uses the same mask as the read above, so vmCacheGet is always fresh here. It is null
            // when vm or its cache is null, and that null is passed on.
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setRightText(this.mboundView7, vmCacheGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // click
            com.dramedex.iken.ui.fragment.sport.SportSettingFragment.ProxyClick clickSportSettingFragmentProxyClick = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;

            clickJavaLangObjectNull = (clickSportSettingFragmentProxyClick) != (null);
            if (clickJavaLangObjectNull) {

                clickSportSettingFragmentProxyClick.personalInformation();
            }
        }
        break;
        case 2: {
            // localize variables for thread safety
            // click
            com.dramedex.iken.ui.fragment.sport.SportSettingFragment.ProxyClick clickSportSettingFragmentProxyClick = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;

            clickJavaLangObjectNull = (clickSportSettingFragmentProxyClick) != (null);
            if (clickJavaLangObjectNull) {

                clickSportSettingFragmentProxyClick.privacyPolicy();
            }
        }
        break;
        case 3: {
            // localize variables for thread safety
            // click
            com.dramedex.iken.ui.fragment.sport.SportSettingFragment.ProxyClick clickSportSettingFragmentProxyClick = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;

            clickJavaLangObjectNull = (clickSportSettingFragmentProxyClick) != (null);
            if (clickJavaLangObjectNull) {

                clickSportSettingFragmentProxyClick.legislation();
            }
        }
        break;
        case 4: {
            // localize variables for thread safety
            // click
            com.dramedex.iken.ui.fragment.sport.SportSettingFragment.ProxyClick clickSportSettingFragmentProxyClick = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;

            clickJavaLangObjectNull = (clickSportSettingFragmentProxyClick) != (null);
            if (clickJavaLangObjectNull) {

                clickSportSettingFragmentProxyClick.contactUs();
            }
        }
        break;
        case 5: {
            // localize variables for thread safety
            // click
            com.dramedex.iken.ui.fragment.sport.SportSettingFragment.ProxyClick clickSportSettingFragmentProxyClick = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;

            clickJavaLangObjectNull = (clickSportSettingFragmentProxyClick) != (null);
            if (clickJavaLangObjectNull) {

                clickSportSettingFragmentProxyClick.language();
            }
        }
        break;
        case 6: {
            // localize variables for thread safety
            // click
            com.dramedex.iken.ui.fragment.sport.SportSettingFragment.ProxyClick clickSportSettingFragmentProxyClick = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;

            clickJavaLangObjectNull = (clickSportSettingFragmentProxyClick) != (null);
            if (clickJavaLangObjectNull) {

                // Source id 6 comes from mCallback6, which executeBindings puts on shareRose (slot
                // 6), not on a numbered SettingBar.
                clickSportSettingFragmentProxyClick.shareRose();
            }
        }
        break;
        case 7: {
            // localize variables for thread safety
            // click
            com.dramedex.iken.ui.fragment.sport.SportSettingFragment.ProxyClick clickSportSettingFragmentProxyClick = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;

            clickJavaLangObjectNull = (clickSportSettingFragmentProxyClick) != (null);
            if (clickJavaLangObjectNull) {

                clickSportSettingFragmentProxyClick.dataAndCache();
            }
        }
        break;
        case 8: {
            // localize variables for thread safety
            // click
            com.dramedex.iken.ui.fragment.sport.SportSettingFragment.ProxyClick clickSportSettingFragmentProxyClick = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;

            clickJavaLangObjectNull = (clickSportSettingFragmentProxyClick) != (null);
            if (clickJavaLangObjectNull) {

                clickSportSettingFragmentProxyClick.aboutRose();
            }
        }
        break;
        case 9: {
            // localize variables for thread safety
            // click
            com.dramedex.iken.ui.fragment.sport.SportSettingFragment.ProxyClick clickSportSettingFragmentProxyClick = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;

            clickJavaLangObjectNull = (clickSportSettingFragmentProxyClick) != (null);
            if (clickJavaLangObjectNull) {

                // Id 9 comes from mCallback9, the listener on the RTextView in slot 9. Every other
                // id in this switch belongs to a SettingBar.
                clickSportSettingFragmentProxyClick.logOut();
            }
        }
        break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.cache
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
