/*
 * Shows a sport grade's image and name from a SportGradeViewModel. executeBindings registers the
 * model's SportGradeResponse field as local field 0, so a new response arriving through
 * onFieldChange marks bit 1; setVm marks bit 2 and invalidateAll sets 4. Any of these bits makes
 * the next pass re-read the response and push its image URL and name to the views.
 */
package com.dramedex.iken.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.dramedex.iken.BR;
import com.dramedex.iken.R;
import com.dramedex.iken.data.bindadapter.CustomBindAdapter;
import com.dramedex.iken.data.model.bean.SportGradeResponse;
import com.dramedex.iken.viewmodel.state.SportGradeViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FragmentGradeBindingImpl extends FragmentGradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * All bits set at first; the constructor's invalidateAll narrows it to 4.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final RImageView gradeImage;

    @NonNull
    private final TextView gradeName;

    static {
        includedLayouts = null;
        // Maps the level and level_list ids to slots 4 and 5, so those views are found by id.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.level, 4);
        viewIdMap.put(R.id.level_list, 5);
    }

    public FragmentGradeBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Six slots: 0 to 2 are tagged views, 3 the included top view, 4 and 5 the id-mapped
        // views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewIdMap));
    }

    private FragmentGradeBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // One local field, matching registration id 0 in executeBindings.
        super(component, root, 1, (RLinearLayout) bindings[4], (SwipeRecyclerView) bindings[5]);
        final Object includedTopView = bindings[3];
        if (includedTopView != null) {
            IncludeTopBinding.bind((View) includedTopView);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gradeImage = (RImageView) bindings[1];
        this.gradeImage.setTag(null);
        this.gradeName = (TextView) bindings[2];
        this.gradeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onSportGradeResponseChanged(ObservableField<SportGradeResponse> observableField, int fieldId) {
        // Only a whole-field change marks bit 1 and requests a rebind; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        String imageUrl;
        SportGradeResponse sportGradeResponse;
        ObservableField<SportGradeResponse> observableField;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SportGradeViewModel sportGradeViewModel = this.mVm;
        String name = null;
        // 7 covers all three bits, so any change re-reads everything; example: a new response sets
        // flags to 1, and 1 & 7 is nonzero.
        if ((flags & 7) != 0) {
            if (sportGradeViewModel != null) {
                observableField = sportGradeViewModel.getSportGradeResponse();
            } else {
                observableField = null;
            }
            // Re-points registration 0 at the current model's field, so an old model's field no
            // longer triggers rebinds.
            updateRegistration(0, observableField);
            if (observableField != null) {
                sportGradeResponse = observableField.get();
            } else {
                sportGradeResponse = null;
            }
            // A missing model, field or response leaves name and image URL null; both are still
            // passed to the adapters.
            if (sportGradeResponse != null) {
                name = sportGradeResponse.getName();
                imageUrl = sportGradeResponse.imageUrl();
            } else {
                imageUrl = null;
            }
        } else {
            imageUrl = null;
        }
        // Same mask as above, so views are written only in a pass where values were read.
        if ((flags & 7) != 0) {
            CustomBindAdapter.rImageUrl(this.gradeImage, imageUrl);
            TextViewBindingAdapter.setText(this.gradeName, name);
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
        // Id 0 is the response field; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onSportGradeResponseChanged((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // No variable but vm exists here, so every other id returns false.
        if (BR.vm == variableId) {
            setVm((SportGradeViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setVm(@Nullable SportGradeViewModel sportGradeViewModel) {
        this.mVm = sportGradeViewModel;
        // Bit 2 falls in mask 7, so a new model refreshes image and name.
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
}
