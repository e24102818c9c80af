/*
 * Binds the personal information screen. It copies fields of the view model's observed user info
 * object into the right-hand text of seven SettingBar rows, and routes clicks on six rows and one
 * text button to the click handler object. Setting vm or click, or a change to the observed user
 * info, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then reads and clears
 * those bits and refreshes only the parts they cover. The listener objects are made once in the
 * constructor, each tagged with a number, and _internalCallbackOnClick maps that number back to a
 * handler call.
 */
package com.dramedex.iken.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramedex.iken.BR;
import com.dramedex.iken.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each of its seven listener objects can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentPersonalInformationBindingImpl extends FragmentPersonalInformationBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included-layout table and no id-to-index table,
     * and each view lands at a fixed index in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Rows sit at indices 1 to 7 of the bindings array. Row 1 shows the id and gets no click
     * listener; rows 2 to 7 show sex, birthday, height, weight, mobile and email.
     */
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
    private final com.dramedex.iken.app.weight.viewpager.SettingBar mboundView6;
    @NonNull
    private final com.dramedex.iken.app.weight.viewpager.SettingBar mboundView7;
    @NonNull
    private final com.ruffian.library.widget.RTextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener emailClickListener;
    /**
     * Each listener wraps this binding with a fixed source id set in the constructor: sex 1,
     * birthday 2, height 3, weight 4, mobile 5, email 6, delete account 7. The same instances are
     * attached on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener deleteAccountClickListener;
    @Nullable
    private final android.view.View.OnClickListener weightClickListener;
    @Nullable
    private final android.view.View.OnClickListener mobileClickListener;
    @Nullable
    private final android.view.View.OnClickListener birthdayClickListener;
    @Nullable
    private final android.view.View.OnClickListener heightClickListener;
    @Nullable
    private final android.view.View.OnClickListener sexClickListener;

    /**
     * mapBindings walks the root view and returns 10 slots, indices 0 to 9, which the private
     * constructor casts to their view types.
     */
    public FragmentPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only vm.userInfo, registered as field 0,
        // is watched.
        super(bindingComponent, root, 1
            );
        // Slot 9 holds the included top layout. It is bound only when present, and the returned
        // binding is not stored.
        if (bindings[9] != null) {
            IncludeTopBinding.bind((android.view.View) bindings[9]);
        }
        this.mboundView0 = (LinearLayout) bindings[0];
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
        this.mboundView6 = (com.dramedex.iken.app.weight.viewpager.SettingBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dramedex.iken.app.weight.viewpager.SettingBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.ruffian.library.widget.RTextView) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same root can
        // find it.
        setRootTag(root);
        // listeners
        emailClickListener = new com.dramedex.iken.generated.callback.OnClickListener(this, 6);
        deleteAccountClickListener = new com.dramedex.iken.generated.callback.OnClickListener(this, 7);
        weightClickListener = new com.dramedex.iken.generated.callback.OnClickListener(this, 4);
        mobileClickListener = new com.dramedex.iken.generated.callback.OnClickListener(this, 5);
        birthdayClickListener = new com.dramedex.iken.generated.callback.OnClickListener(this, 2);
        heightClickListener = new com.dramedex.iken.generated.callback.OnClickListener(this, 3);
        sexClickListener = new com.dramedex.iken.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets only flag 3, which both the user-info mask 0xb and the listener mask
        // 0x8 contain, so the first executeBindings fills all text and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x8 alone enables every branch of executeBindings,
                // so any other pending bits are not needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by a setter after the last pass, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than vm and click, telling the caller the variable doesn't
        // belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dramedex.iken.viewmodel.state.PersonalInformationViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.dramedex.iken.ui.fragment.setting.PersonalInformationFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dramedex.iken.viewmodel.state.PersonalInformationViewModel Vm) {
        // Flag 1 (0x2) is inside mask 0xb, so a new view model makes the next pass re-read
        // userInfo and move the field 0 watch to it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dramedex.iken.ui.fragment.setting.PersonalInformationFragment.ProxyClick Click) {
        // Flag 2 (0x4) is inside neither mask 0xb nor 0x8, so a new click object changes no view;
        // mClick is read only when a click arrives.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only local field, so any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserInfo((androidx.databinding.ObservableField<com.dramedex.iken.data.model.bean.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserInfo(androidx.databinding.ObservableField<com.dramedex.iken.data.model.bean.UserInfo> VmUserInfo, int fieldId) {
        // Only BR._all, which ObservableField sends when its value is set, marks flag 0. Returning
        // true makes the base class schedule a rebind; other field ids are ignored.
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
        // The flags are copied and cleared under the lock, so a setter or field change that runs
        // during this pass sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local, so the whole pass uses one view model even if setVm runs
        // meanwhile.
        com.dramedex.iken.viewmodel.state.PersonalInformationViewModel vm = mVm;
        java.lang.String idjavaLangStringVm = null;
        java.lang.String sexjavaLangStringVm = null;
        com.dramedex.iken.data.model.bean.UserInfo vmUserInfoGet = null;
        java.lang.String weightjavaLangStringVm = null;
        androidx.databinding.ObservableField<com.dramedex.iken.data.model.bean.UserInfo> vmUserInfo = null;
        java.lang.String stringValueOfHeightjavaLangStringVm = null;
        java.lang.String mobilejavaLangStringVm = null;
        java.lang.String birthdayjavaLangStringVm = null;
        java.lang.String heightjavaLangStringVm = null;
        java.lang.String stringValueOfWeightjavaLangStringVm = null;
        java.lang.String emailjavaLangStringVm = null;

        // Mask 0xb is flags 0, 1 and 3 (0x1 + 0x2 + 0x8), so this runs on a userInfo change, a new
        // vm or a full invalidate, but not on a click change. Example: after setVm alone,
        // dirtyFlags is 0x2, and 0x2 & 0xb = 0x2, so userInfo is read again.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.userInfo
                    vmUserInfo = vm.getUserInfo();
                }
                // This runs even when vmUserInfo is null, so a null vm or a vm without user info
                // drops the watch on the old field 0 object; otherwise the current field is
                // watched for changes.
                updateRegistration(0, vmUserInfo);


                if (vmUserInfo != null) {
                    // read vm.userInfo.get()
                    vmUserInfoGet = vmUserInfo.get();
                }


                // When vm, its userInfo field or the value it holds is null, all seven strings
                // stay null.
                if (vmUserInfoGet != null) {
                    // read vm.userInfo.get().id
                    idjavaLangStringVm = vmUserInfoGet.getId();
                    // read vm.userInfo.get().genderText()
                    sexjavaLangStringVm = vmUserInfoGet.genderText();
                    // read vm.userInfo.get().email
                    emailjavaLangStringVm = vmUserInfoGet.getEmail();
                    // read vm.userInfo.get().birthday()
                    birthdayjavaLangStringVm = vmUserInfoGet.birthday();
                    // read vm.userInfo.get().heightText
                    heightjavaLangStringVm = vmUserInfoGet.getHeightText();
                    // read vm.userInfo.get().weightText
                    weightjavaLangStringVm = vmUserInfoGet.getWeightText();
                    // read vm.userInfo.get().mobileText()
                    mobilejavaLangStringVm = vmUserInfoGet.mobileText();
                }


                // read String.valueOf(vm.userInfo.get().heightText)
                stringValueOfHeightjavaLangStringVm = java.lang.String.valueOf(heightjavaLangStringVm);
                // read String.valueOf(vm.userInfo.get().weightText)
                stringValueOfWeightjavaLangStringVm = java.lang.String.valueOf(weightjavaLangStringVm);
        }
        // This uses the same mask as the read step, so the rows are written exactly when their
        // values were just recomputed, and a click-only change leaves them untouched.
        if ((dirtyFlags & 0xbL) != 0) {

            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setRightText(this.mboundView1, idjavaLangStringVm);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setRightText(this.mboundView2, sexjavaLangStringVm);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setRightText(this.mboundView3, birthdayjavaLangStringVm);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setRightText(this.mboundView4, stringValueOfHeightjavaLangStringVm);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setRightText(this.mboundView5, stringValueOfWeightjavaLangStringVm);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setRightText(this.mboundView6, mobilejavaLangStringVm);
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setRightText(this.mboundView7, emailjavaLangStringVm);
        }
        // Only invalidateAll sets flag 3, so listeners are attached on the first pass and after
        // each later full invalidate, never on vm, click or userInfo changes alone.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(sexClickListener);
            this.mboundView3.setOnClickListener(birthdayClickListener);
            this.mboundView4.setOnClickListener(heightClickListener);
            this.mboundView5.setOnClickListener(weightClickListener);
            // Only the mobile row goes through the project's debounce adapter; the other rows and
            // the button attach their listeners directly.
            com.dramedex.iken.data.bindadapter.CustomBindAdapter.setOnDebounceClickListener(this.mboundView6, mobileClickListener);
            this.mboundView7.setOnClickListener(emailClickListener);
            this.mboundView8.setOnClickListener(deleteAccountClickListener);
        }
    }
    // dispatches clicks by the source id given to each listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given in the constructor. Each case reads mClick into a local and
        // calls the handler only when it is non-null, so clicks before setClick, or after
        // setClick(null), do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dramedex.iken.ui.fragment.setting.PersonalInformationFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                        click.sex();
                }
                break;
            }
            case 2: {
                com.dramedex.iken.ui.fragment.setting.PersonalInformationFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                        click.birthday();
                }
                break;
            }
            case 3: {
                com.dramedex.iken.ui.fragment.setting.PersonalInformationFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                        click.editHeight();
                }
                break;
            }
            case 4: {
                com.dramedex.iken.ui.fragment.setting.PersonalInformationFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                        click.editWeight();
                }
                break;
            }
            case 5: {
                com.dramedex.iken.ui.fragment.setting.PersonalInformationFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                        click.mobile();
                }
                break;
            }
            case 6: {
                com.dramedex.iken.ui.fragment.setting.PersonalInformationFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                        click.email();
                }
                break;
            }
            case 7: {
                com.dramedex.iken.ui.fragment.setting.PersonalInformationFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                        click.deleteAccount();
                }
                break;
            }
            // The constructor creates only ids 1 to 7, and any other id does nothing.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userInfo
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
