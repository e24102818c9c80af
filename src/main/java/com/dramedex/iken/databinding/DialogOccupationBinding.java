/*
 * Inflates or wraps the dialog_occupation layout and keeps its ConstraintLayout root and the
 * SwipeRecyclerView found under interestsRecyclerView. Inflation goes through bind in every case,
 * so an instance only exists once that view has been found under the root.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dramedex.iken.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogOccupationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwipeRecyclerView interestsRecyclerView;

    private DialogOccupationBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull SwipeRecyclerView interestsRecyclerView) {
        this.rootView = rootView;
        this.interestsRecyclerView = interestsRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOccupationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOccupationBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; the root returned here is the inflated layout,
        // added to parent afterwards just when attachToParent is true, which then needs parent
        // non-null.
        View root = inflater.inflate(R.layout.dialog_occupation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOccupationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.interestsRecyclerView;
            // The declared type makes this a SwipeRecyclerView cast; a view of another type under
            // this ID throws ClassCastException.
            SwipeRecyclerView interestsRecyclerView = rootView.findViewById(id);
            if (interestsRecyclerView == null) {
                break missingId;
            }
            return new DialogOccupationBinding((ConstraintLayout) rootView, interestsRecyclerView
                   );
        }
        // With a single lookup, this line runs only when interestsRecyclerView is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
