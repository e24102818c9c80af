/*
 * Inflates or wraps the dialog_first_time_opening layout and exposes its LinearLayout root along
 * with agreeAndAccept, content, temporarilyDisagree and title. Callers use either inflate
 * overload, which ends in bind, or call bind directly on an already inflated root. bind searches
 * the root's tree for the four views in a fixed order and stops at the first one absent, throwing
 * instead of returning a partly filled holder.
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

public final class DialogFirstTimeOpeningBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RTextView agreeAndAccept;

    @NonNull
    public final TextView content;

    @NonNull
    public final RTextView temporarilyDisagree;

    @NonNull
    public final TextView title;

    private DialogFirstTimeOpeningBinding(@NonNull LinearLayout rootView,
                                          @NonNull RTextView agreeAndAccept, @NonNull TextView content,
                                          @NonNull RTextView temporarilyDisagree, @NonNull TextView title) {
        this.rootView = rootView;
        this.agreeAndAccept = agreeAndAccept;
        this.content = content;
        this.temporarilyDisagree = temporarilyDisagree;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFirstTimeOpeningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFirstTimeOpeningBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the layout root as the returned view, while parent, when given,
        // still shapes its layout params; attaching afterwards requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_first_time_opening, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFirstTimeOpeningBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block turns each null lookup into a jump to the shared throw below; the
        // order of lookups decides which ID is reported when several are missing, so with content
        // and title both absent the message names content.
        missingId: {
            id = R.id.agreeAndAccept;
            RTextView agreeAndAccept = rootView.findViewById(id);
            if (agreeAndAccept == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.temporarily_disagree;
            RTextView temporarilyDisagree = rootView.findViewById(id);
            if (temporarilyDisagree == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Only reached when all four lookups succeeded.
            return new DialogFirstTimeOpeningBinding((LinearLayout) rootView, agreeAndAccept, content,
                    temporarilyDisagree, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
