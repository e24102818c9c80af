/*
 * Inflates or wraps the dialog_equipment_failure layout and exposes its LinearLayout root and its
 * single confirm view. The no-parent inflate delegates to the three-argument one, which inflates
 * detached, optionally adds the root to parent, and hands the root to bind. bind builds the holder
 * only after confirm is found.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.dramedex.iken.R;

public final class DialogEquipmentFailureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RTextView confirm;

    private DialogEquipmentFailureBinding(@NonNull LinearLayout rootView,
                                          @NonNull RTextView confirm) {
        this.rootView = rootView;
        this.confirm = confirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEquipmentFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEquipmentFailureBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater still uses parent for layout params but returns the
        // new root rather than parent; a true attachToParent flag requires a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.dialog_equipment_failure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEquipmentFailureBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.confirm;
            RTextView confirm = rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }
            return new DialogEquipmentFailureBinding((LinearLayout) rootView
                    , confirm);
        }
        // Reached only when confirm is missing, so id is R.id.confirm and the message carries its
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
