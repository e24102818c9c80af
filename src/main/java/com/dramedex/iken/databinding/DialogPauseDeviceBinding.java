/*
 * Inflates or wraps the dialog_pause_device layout and exposes its LinearLayout root with the
 * confirm RTextView and the content and title text views. Every inflate call ends in bind, which
 * resolves confirm, content and title in that order and throws naming the first missing one, so
 * callers never get a null field. The constructor is private, leaving bind as the only way to
 * build an instance.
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

import com.ruffian.library.widget.RTextView;
import com.dramedex.iken.R;

public final class DialogPauseDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RTextView confirm;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    private DialogPauseDeviceBinding(@NonNull LinearLayout rootView, @NonNull RTextView confirm,
                                     @NonNull TextView content, @NonNull TextView title) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPauseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPauseDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the return value is the layout root; attachToParent true adds it to
        // parent by hand and needs parent non-null.
        View root = inflater.inflate(R.layout.dialog_pause_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPauseDeviceBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still holding that view's ID; for example, confirm
        // present but content missing ends with id equal to R.id.content.
        missingId: {
            id = R.id.confirm;
            RTextView confirm = rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // All three views were found; the root cast throws ClassCastException if the root is
            // not a LinearLayout.
            return new DialogPauseDeviceBinding((LinearLayout) rootView, confirm, content, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
