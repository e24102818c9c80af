/*
 * Keeps the device settings views in step with a DeviceSettingsViewModel. executeBindings reads
 * the model's controls boolean field and its measures string field, registers them as local fields
 * 0 and 1 so their changes come back through onFieldChange, and pushes visibility and right-hand
 * text through CustomBindAdapter. Each source owns a dirty bit (1 controls field, 2 measures
 * field, 4 view model, 8 click handler, 16 full invalidation), and masks in executeBindings choose
 * which views to refresh. Taps on the measures bar and the switch go through listeners with ids 1
 * and 2 into _internalCallbackOnClick, which calls the handler current at click time.
 */
package com.dramedex.iken.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramedex.iken.BR;
import com.dramedex.iken.app.weight.viewpager.SettingBar;
import com.dramedex.iken.data.bindadapter.CustomBindAdapter;
import com.dramedex.iken.generated.callback.OnClickListener;
import com.dramedex.iken.ui.fragment.sport.DeviceSettingsFragment;
import com.dramedex.iken.viewmodel.state.DeviceSettingsViewModel;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class FragmentDeviceSettingsBindingImpl extends FragmentDeviceSettingsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Begins with all bits set; the constructor's invalidateAll narrows it to 16.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout layout;

    @NonNull
    private final SettingBar systemOfMeasuresBar;

    @NonNull
    private final LinearLayout controlsLayout;

    @Nullable
    private final android.view.View.OnClickListener systemOfMeasuresClickListener;

    @Nullable
    private final android.view.View.OnClickListener screenAlwaysLightOnClickListener;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    public FragmentDeviceSettingsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Five slots: indexes 0 to 2 are the root, bar and controls layout, 3 the switch, 4 the
        // included top view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, viewIdMap));
    }

    private FragmentDeviceSettingsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 matches the registration ids 0 and 1 used in executeBindings; slot 3 becomes the
        // base class's switch field.
        super(component, root, 2, (SwitchCompat) bindings[3]);
        Object includedTopView = bindings[4];
        if (includedTopView != null) {
            IncludeTopBinding.bind((View) includedTopView);
        }
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.systemOfMeasuresBar = (SettingBar) bindings[1];
        this.systemOfMeasuresBar.setTag(null);
        this.controlsLayout = (LinearLayout) bindings[2];
        this.controlsLayout.setTag(null);
        // The base constructor assigned this field, so its mapping tag is cleared here.
        this.reciveRoseSwitch.setTag(null);
        setRootTag(root);
        this.systemOfMeasuresClickListener = new OnClickListener(this, 1);
        this.screenAlwaysLightOnClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    private boolean onControlsChanged(BooleanObservableField booleanObservableField, int fieldId) {
        // Only a whole-field change (BR._all) marks bit 1 and returns true to request a rebind;
        // any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onSystemOfMeasuresChanged(StringObservableField stringObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean hasClick = false;
        if (sourceId != 1) {
            if (sourceId == 2) {
                DeviceSettingsFragment.ProxyClick proxyClick = this.mClick;
                if (proxyClick != null) {
                    proxyClick.screenAlwaysLightOn();
                }
            }
        } else {
            DeviceSettingsFragment.ProxyClick proxyClick = this.mClick;
            if (proxyClick != null) {
                hasClick = true;
            }
            if (hasClick) {
                proxyClick.systemOfMeasures();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so both branches below use the same model even if setVm runs meanwhile.
        DeviceSettingsViewModel deviceSettingsViewModel = this.mVm;
        String systemOfMeasuresText = null;
        // the settings bar is shown exactly when the controls layout is hidden
        boolean barVisible = false;
        // Stays false when nothing is read, which leaves the controls hidden.
        boolean controlsVisible = false;
        // 23 is 16|4|2|1; a change that only marks bit 8 skips reading the model.
        if ((23 & flags) != 0) {
            // 21 is 16|4|1: a full invalidation, a new model or a controls change.
            if ((flags & 21) != 0) {
                BooleanObservableField booleanObservableField;
                if (deviceSettingsViewModel != null) {
                    booleanObservableField = deviceSettingsViewModel.isControls();
                } else {
                    booleanObservableField = null;
                }
                // Re-points registration 0 at the current field, so a replaced model's old field
                // stops triggering rebinds.
                updateRegistration(0, booleanObservableField);
                // safeUnbox turns a missing model, field or value into false.
                controlsVisible = ViewDataBinding.safeUnbox(booleanObservableField != null ? booleanObservableField.get() : null);
                barVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!controlsVisible));
            }
            // 22 is 16|4|2: a full invalidation, a new model or a measures change.
            if ((flags & 22) != 0) {
                StringObservableField stringObservableField;
                if (deviceSettingsViewModel != null) {
                    stringObservableField = deviceSettingsViewModel.getSystemOfMeasures();
                } else {
                    stringObservableField = null;
                }
                updateRegistration(1, stringObservableField);
                // Without a field the text stays null and is still passed to the adapter.
                if (stringObservableField != null) {
                    systemOfMeasuresText = stringObservableField.get();
                }
            }
        }
        // Bit 16 comes only from invalidateAll, so listeners are attached just after a full
        // invalidation.
        if ((16 & flags) != 0) {
            this.systemOfMeasuresBar.setOnClickListener(this.systemOfMeasuresClickListener);
            this.reciveRoseSwitch.setOnClickListener(this.screenAlwaysLightOnClickListener);
        }
        // Example: controls true gives barVisible false, so the bar hides and the controls layout
        // shows; a measures-only change (bit 2) skips this, since 21 & 2 is 0.
        if ((flags & 21) != 0) {
            CustomBindAdapter.isVisible(this.systemOfMeasuresBar, barVisible);
            CustomBindAdapter.isVisible(this.controlsLayout, controlsVisible);
        }
        if ((flags & 22) != 0) {
            CustomBindAdapter.setRightText(this.systemOfMeasuresBar, systemOfMeasuresText);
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
            // Bit 16 alone is enough because each mask above includes it.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the controls field and id 1 the measures field, matching the updateRegistration
        // calls; any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onSystemOfMeasuresChanged((StringObservableField) object, fieldId);
        }
        return onControlsChanged((BooleanObservableField) object, fieldId);
    }

    @Override
    public void setClick(@Nullable DeviceSettingsFragment.ProxyClick proxyClick) {
        this.mClick = proxyClick;
        synchronized (this) {
            // No mask tests bit 8; the handler still takes effect because clicks read mClick
            // directly.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (BR.vm == variableId) {
            setVm((DeviceSettingsViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((DeviceSettingsFragment.ProxyClick) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setVm(@Nullable DeviceSettingsViewModel deviceSettingsViewModel) {
        this.mVm = deviceSettingsViewModel;
        synchronized (this) {
            // Bit 4 appears in masks 21 and 22, so a new model refreshes both visibility and text.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
}
