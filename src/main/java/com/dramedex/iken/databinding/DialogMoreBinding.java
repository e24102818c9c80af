/*
 * Inflates or wraps the dialog_more layout and exposes its ConstraintLayout root, a plain View
 * under line, and a RecyclerView. The inflate overloads create the tree and pass its root to bind,
 * which looks up line first and recyclerView second and throws naming the first one not found.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dramedex.iken.R;

public final class DialogMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView recyclerView;

    private DialogMoreBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
                              @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.line = line;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root itself; attachToParent true then needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.line;
            // Typed only as View, so a view of any kind with this ID is accepted here.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            // Reached only if line was found, so a missing recycler_view is reported under its own
            // ID rather than line's.
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new DialogMoreBinding((ConstraintLayout) rootView, line, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
