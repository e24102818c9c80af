/*
 * Shows one medal's image, name and description from the view model's observable medal bean. setVm
 * and changes to the medalBean field set dirty bits and request a rebind. executeBindings then
 * walks vm, medalBean, medalBean.get() and the bean's getters, stopping at the first null, and
 * pushes the results into the four bound views. The constructor also binds the included top layout
 * from slot 5 but keeps no reference to it.
 */
package com.dramedex.iken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramedex.iken.BR;

public class FragmentMedalDetailsBindingImpl extends FragmentMedalDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist, so every slot in the bindings array comes from a tagged view or
        // the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ruffian.library.widget.RImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentMedalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 are the tagged views and 5 is the included top layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMedalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: vm.medalBean, as local field 0.
        super(bindingComponent, root, 1
            );
        Object bindingToInject_0mboundView5 = (Object) bindings[5];
        // The include slot may be null, so it is bound only when present; the binding returned is
        // discarded.
        if (bindingToInject_0mboundView5 != null) {
            IncludeTopBinding.bind((android.view.View) bindingToInject_0mboundView5);
        }
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ruffian.library.widget.RImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask, so the first pass fills every view.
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
        if (BR.vm == variableId) {
            setVm((com.dramedex.iken.viewmodel.state.SportMedalDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dramedex.iken.viewmodel.state.SportMedalDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is inside the 0x7 mask, so swapping the view model re-reads the medal and
            // moves the observer to the new medalBean field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMedalBean((androidx.databinding.ObservableField<com.dramedex.iken.data.model.bean.SportMedalResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMedalBean(androidx.databinding.ObservableField<com.dramedex.iken.data.model.bean.SportMedalResponse> VmMedalBean, int fieldId) {
        // Only a whole-object change counts; a change with any other field id returns false and
        // causes no rebind.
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
            // The copy-and-clear under the lock keeps bits set during the pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMedalBeanImageUrl = null;
        androidx.databinding.ObservableField<com.dramedex.iken.data.model.bean.SportMedalResponse> vmMedalBean = null;
        com.dramedex.iken.data.model.bean.SportMedalResponse vmMedalBeanGet = null;
        java.lang.String vmMedalBeanInfo = null;
        java.lang.String vmMedalBeanName = null;
        com.dramedex.iken.viewmodel.state.SportMedalDetailsViewModel vm = mVm;

        // 0x7 covers all three flags, so any change re-reads the whole chain: for example, setting
        // medalBean sets 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.medalBean
                    vmMedalBean = vm.getMedalBean();
                }
                // Registers observer slot 0 on the current medalBean field, or clears it when vm
                // is null, so a later set() on that field triggers a rebind.
                updateRegistration(0, vmMedalBean);


                if (vmMedalBean != null) {
                    // read vm.medalBean.get()
                    vmMedalBeanGet = vmMedalBean.get();
                }


                // If vm, medalBean or its value is null, all three strings stay null and the views
                // are set with nulls.
                if (vmMedalBeanGet != null) {
                    // read vm.medalBean.get().imageUrl()
                    vmMedalBeanImageUrl = vmMedalBeanGet.imageUrl();
                    // read vm.medalBean.get().name
                    vmMedalBeanName = vmMedalBeanGet.getName();
                    // read vm.medalBean.get().info
                    vmMedalBeanInfo = vmMedalBeanGet.getInfo();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same name string goes into both mboundView2 and mboundView3; mboundView4 gets
            // the description.
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.rImageUrl(this.mboundView1, vmMedalBeanImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMedalBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmMedalBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmMedalBeanInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.medalBean
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
