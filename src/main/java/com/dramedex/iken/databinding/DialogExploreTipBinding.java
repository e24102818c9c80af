/*
 * Inflates or wraps the dialog_explore_tip layout and keeps typed references to its cancel,
 * message and yesPostPrivateAlbum views plus the LinearLayout root. Inflation always runs
 * detached, then optionally attaches, then goes through bind, and since the constructor is private
 * every instance has passed the same checks for all three views. Fields are final and set once.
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

public final class DialogExploreTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RTextView cancel;

    @NonNull
    public final TextView message;

    @NonNull
    public final RTextView yesPostPrivateAlbum;

    private DialogExploreTipBinding(@NonNull LinearLayout rootView, @NonNull RTextView cancel,
                                    @NonNull TextView message, @NonNull RTextView yesPostPrivateAlbum) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.message = message;
        this.yesPostPrivateAlbum = yesPostPrivateAlbum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExploreTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExploreTipBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_explore_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExploreTipBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up; it is reassigned before each findViewById, so
        // its value survives the break for the error message.
        int id;
        missingId: {
            id = R.id.cancel;
            RTextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            // Checked last: reaching this lookup means cancel and message were both found, so a
            // null here makes the exception name yes_post_private_album.
            id = R.id.yes_post_private_album;
            RTextView yesPostPrivateAlbum = rootView.findViewById(id);
            if (yesPostPrivateAlbum == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the supplied root is not a LinearLayout,
            // even though all three views were found.
            return new DialogExploreTipBinding((LinearLayout) rootView, cancel, message,
                    yesPostPrivateAlbum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
