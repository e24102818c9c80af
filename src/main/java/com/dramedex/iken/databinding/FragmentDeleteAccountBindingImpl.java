/*
 * Connects the delete-account layout to a click handler: the constructor picks four views out of
 * the inflated root, binds the included top layout, and creates two click listeners with source
 * ids 1 and 2. invalidateAll sets dirty bit 4, and the first executeBindings pass attaches those
 * listeners to the suspend and delete buttons. Each click then lands in _internalCallbackOnClick,
 * which reads mClick at that moment, so the handler can be replaced at any time without
 * re-attaching listeners. The view model passed to setVm is stored, but executeBindings never
 * reads it.
 */
package com.dramedex.iken.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.dramedex.iken.BR;
import com.dramedex.iken.generated.callback.OnClickListener;
import com.dramedex.iken.ui.fragment.setting.DeleteAccountFragment;
import com.dramedex.iken.viewmodel.state.DeleteAccountViewModel;

public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 4; bit 2 marks
     * a new click handler.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout layout;

    @NonNull
    private final RTextView suspendButton;

    @NonNull
    private final RTextView deleteButton;

    @Nullable
    private final android.view.View.OnClickListener suspendClickListener;

    @Nullable
    private final android.view.View.OnClickListener deleteClickListener;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    public FragmentDeleteAccountBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The array has four slots, holding the indexes 0 to 3 that the private constructor reads.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includedLayouts, viewIdMap));
    }

    private FragmentDeleteAccountBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // Slot 3 is null when the include is absent; the include's binding is created for its own
        // setup and not kept.
        final Object includedTopView = bindings[3];
        if (includedTopView != null) {
            IncludeTopBinding.bind((View) includedTopView);
        }
        this.layout = (LinearLayout) bindings[0];
        // Clears the tag that the mapping step used to find this view.
        this.layout.setTag(null);
        this.suspendButton = (RTextView) bindings[1];
        this.suspendButton.setTag(null);
        this.deleteButton = (RTextView) bindings[2];
        this.deleteButton.setTag(null);
        // Stores this binding on the root view so a later bind on the same root finds it.
        setRootTag(root);
        // Source id 1 leads to suspendAccount and id 2 to deleteAccount in
        // _internalCallbackOnClick.
        this.suspendClickListener = new OnClickListener(this, 1);
        this.deleteClickListener = new OnClickListener(this, 2);
        // Must come after the listeners are created, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean hasClick = false;
        if (sourceId != 1) {
            if (sourceId == 2) {
                DeleteAccountFragment.ProxyClick proxyClick = this.mClick;
                if (proxyClick != null) {
                    proxyClick.deleteAccount();
                }
            }
        } else {
            DeleteAccountFragment.ProxyClick proxyClick = this.mClick;
            if (proxyClick != null) {
                hasClick = true;
            }
            if (hasClick) {
                proxyClick.suspendAccount();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits marked while this pass runs schedule a
            // new pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 4, so listeners are attached only after a full invalidation.
        if ((flags & 4) != 0) {
            this.suspendButton.setOnClickListener(this.suspendClickListener);
            this.deleteButton.setOnClickListener(this.deleteClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (the constructor passes 0 fields), so no field change
        // asks for a rebind.
        return false;
    }

    @Override
    public void setClick(@Nullable DeleteAccountFragment.ProxyClick proxyClick) {
        this.mClick = proxyClick;
        synchronized (this) {
            // executeBindings never tests bit 2; the new handler still takes effect because each
            // click reads mClick directly.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Any other id than vm and click returns false to tell the
        // caller it was not handled.
        if (BR.vm == variableId) {
            setVm((DeleteAccountViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((DeleteAccountFragment.ProxyClick) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setVm(@Nullable DeleteAccountViewModel deleteAccountViewModel) {
        // No dirty bit or rebind follows, because no view depends on the view model.
        this.mVm = deleteAccountViewModel;
    }
}
