/*
 * Inflates or wraps the dialog_edit_top layout and keeps typed references to its root, tip and
 * title views. Both inflate overloads end in bind, which looks up each required view and throws if
 * one is absent, then builds the immutable holder. The root is stored twice, as rootView and as
 * dialogTop, so both fields hold the same object.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramedex.iken.R;

public final class DialogEditTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dialogTop;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView title;

    private DialogEditTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogTop,
                                 @NonNull TextView tip, @NonNull TextView title) {
        this.rootView = rootView;
        this.dialogTop = dialogTop;
        this.tip = tip;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditTopBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater make layout params for the root, while false keeps the
        // root as the return value; adding it by hand afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_edit_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditTopBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break leaves it naming the first missing view, for
        // example R.id.title when tip exists but title does not.
        missingId: {
            // dialogTop is the root itself, cast without a lookup.
            LinearLayout dialogTop = (LinearLayout) rootView;

            id = R.id.tip;
            TextView tip = rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new DialogEditTopBinding((LinearLayout) rootView, dialogTop, tip, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
