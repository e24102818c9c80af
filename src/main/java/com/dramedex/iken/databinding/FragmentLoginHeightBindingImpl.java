/*
 * Concrete binding for fragment_login_height that wires two click handlers and tracks pending work
 * in a bitmask. The constructor maps the view tree into an 8-slot array, picks out the views,
 * creates two numbered click callbacks and calls invalidateAll, which marks the 0x4 flag and
 * requests a rebind. When executeBindings later runs with 0x4 set, it clears the mask and installs
 * debounced listeners on the back image and the next text. Clicks return through
 * _internalCallbackOnClick, which reads the current proxy at click time. So a proxy set later
 * still takes effect without the listeners being rebound.
 */
package com.dramedex.iken.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramedex.iken.BR;
import com.dramedex.iken.R;
import com.dramedex.iken.data.bindadapter.CustomBindAdapter;
import com.dramedex.iken.generated.callback.OnClickListener;
import com.dramedex.iken.ui.fragment.login.LoginHeightFragment;
import com.dramedex.iken.viewmodel.state.LoginRegisterViewModel;

public class FragmentLoginHeightBindingImpl extends FragmentLoginHeightBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions go into slots 3 to 7. Slots 0 to 2 hold the root,
        // ivBack and tvBrithdayNext, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_background, 3);
        sViewsWithIds.put(R.id.linear_progresbar, 4);
        sViewsWithIds.put(R.id.progressLogin, 5);
        sViewsWithIds.put(R.id.wheelView, 6);
        sViewsWithIds.put(R.id.bottom, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentLoginHeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginHeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 local fields means no expression here observes a field, so onFieldChange
        // has nothing to track.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.github.gzuliyujiang.wheelview.widget.NumberWheelView) bindings[6]
            );
        // The tags of the views reached through bindings are reset to null once they have been
        // mapped.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBrithdayNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Comes after the callbacks are created, so the first executeBindings pass has non-null
        // listeners to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so pending 0x1 or 0x2 bits are
                // replaced. executeBindings only tests 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x1 from setClick, even though that bit
            // causes no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dramedex.iken.ui.fragment.login.LoginHeightFragment.ProxyClick) variable);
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
    public void setClick(@Nullable LoginHeightFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings only acts on 0x4, so this rebind changes no
            // views. The callbacks read mClick themselves.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable LoginRegisterViewModel Viewmodel) {
        // Stores the reference only. No flag is set and no rebind is requested, so setting the
        // view model alone changes nothing on screen.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            com.dramedex.iken.ui.fragment.login.LoginHeightFragment.ProxyClick click = mClick;
            boolean clickJavaLangObjectNull = false;

            clickJavaLangObjectNull = (click) != (null);
            // With no proxy set, a tap on the back image is ignored.
            if (clickJavaLangObjectNull) {
                click.finish();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            com.dramedex.iken.ui.fragment.login.LoginHeightFragment.ProxyClick click = mClick;
            boolean clickJavaLangObjectNull = false;

            clickJavaLangObjectNull = (click) != (null);
            // With no proxy set, a tap on the next text is ignored.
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
            // The mask is copied and cleared under the lock. Bits that setters raise during this
            // pass are then kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so listeners are installed once per full invalidation. For
        // example, a mask of 0x1 from setClick alone skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
                // The listeners go through the app's CustomBindAdapter rather than straight to
                // setOnClickListener.
                CustomBindAdapter.setOnDebounceClickListener(this.ivBack, mCallback1);
                CustomBindAdapter.setOnDebounceClickListener(this.tvBrithdayNext, mCallback2);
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
