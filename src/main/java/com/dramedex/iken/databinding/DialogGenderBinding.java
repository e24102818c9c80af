/*
 * Inflates or wraps the dialog_gender layout and keeps typed references to its ConstraintLayout
 * root, the female and male RTextView views, and the two text views whatSYourDataTip and
 * whatSYourGender. The inflate overloads create the view tree and pass its root to bind, which
 * resolves each child by ID and throws on the first one not found. getRoot hands back the same
 * root that bind received.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.dramedex.iken.R;

public final class DialogGenderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RTextView female;

    @NonNull
    public final RTextView male;

    @NonNull
    public final TextView whatSYourDataTip;

    @NonNull
    public final TextView whatSYourGender;

    private DialogGenderBinding(@NonNull ConstraintLayout rootView, @NonNull RTextView female,
                                @NonNull RTextView male, @NonNull TextView whatSYourDataTip,
                                @NonNull TextView whatSYourGender) {
        this.rootView = rootView;
        this.female = female;
        this.male = male;
        this.whatSYourDataTip = whatSYourDataTip;
        this.whatSYourGender = whatSYourGender;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the inflater returns the layout root instead of parent;
        // adding it afterwards with attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGenderBinding bind(@NonNull View rootView) {
        // Last ID searched; declared outside the block so the throw below can name the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.female;
            RTextView female = rootView.findViewById(id);
            if (female == null) {
                break missingId;
            }

            id = R.id.male;
            RTextView male = rootView.findViewById(id);
            if (male == null) {
                break missingId;
            }

            id = R.id.what_s_your_data_tip;
            TextView whatSYourDataTip = rootView.findViewById(id);
            if (whatSYourDataTip == null) {
                break missingId;
            }

            id = R.id.what_s_your_gender;
            TextView whatSYourGender = rootView.findViewById(id);
            if (whatSYourGender == null) {
                break missingId;
            }
            // The cast to ConstraintLayout throws ClassCastException when bind is given a root of
            // another type, such as a LinearLayout.
            return new DialogGenderBinding((ConstraintLayout) rootView, female, male
                    , whatSYourDataTip, whatSYourGender);
        }
        // getResourceName turns the int ID into its full package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
