/*
 * Inflates or wraps the dialog_height layout and exposes its ConstraintLayout root with the tip
 * and title text views, the tvPickerTip AppCompatTextView and the wheelView NumberWheelView. Each
 * inflate overload builds the tree detached, optionally adds it to parent, then calls bind, which
 * looks the four views up in turn and throws for the first missing one. A holder is only built
 * once all four are found.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.dramedex.iken.R;

public final class DialogHeightBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView title;

    @NonNull
    public final AppCompatTextView tvPickerTip;

    @NonNull
    public final NumberWheelView wheelView;

    private DialogHeightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tip,
                                @NonNull TextView title, @NonNull AppCompatTextView tvPickerTip,
                                @NonNull NumberWheelView wheelView) {
        this.rootView = rootView;
        this.tip = tip;
        this.title = title;
        this.tvPickerTip = tvPickerTip;
        this.wheelView = wheelView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHeightBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent but not attaching lets the root get parent-based layout params while
        // still being the returned view; attachToParent true then calls addView on parent, so
        // parent must not be null.
        View root = inflater.inflate(R.layout.dialog_height, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHeightBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run tip, title, tvPickerTip, wheelView; if tip and title exist but tvPickerTip
        // does not, the break leaves id at R.id.tv_picker_tip.
        missingId: {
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

            id = R.id.tv_picker_tip;
            // findViewById is generic, so the declared type decides the cast; a view of another
            // type under this ID raises ClassCastException.
            AppCompatTextView tvPickerTip = rootView.findViewById(id);
            if (tvPickerTip == null) {
                break missingId;
            }

            id = R.id.wheelView;
            NumberWheelView wheelView = rootView.findViewById(id);
            if (wheelView == null) {
                break missingId;
            }

            return new DialogHeightBinding((ConstraintLayout) rootView, tip, title, tvPickerTip,
                    wheelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
