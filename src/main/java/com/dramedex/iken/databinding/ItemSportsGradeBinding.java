/*
 * Gives typed access to the item_sports_grade layout: an info RTextView, a name TextView, a
 * triangle view and an RView inside a ConstraintLayout root. bind checks them in that order and
 * throws on the first id it cannot find, so any binding it returns holds four non-null children.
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
import com.ruffian.library.widget.RView;
import com.dramedex.iken.R;

public final class ItemSportsGradeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RTextView info;

    @NonNull
    public final TextView name;

    /**
     * Typed as plain View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View triangle;

    @NonNull
    public final RView view;

    private ItemSportsGradeBinding(@NonNull ConstraintLayout rootView, @NonNull RTextView info,
        @NonNull TextView name, @NonNull View triangle, @NonNull RView view) {
      this.rootView = rootView;
      this.info = info;
      this.name = name;
      this.triangle = triangle;
      this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemSportsGradeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSportsGradeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating against parent without attaching lets the layout params come from parent;
      // attaching is a separate addView, so a null parent with attachToParent true throws
      // NullPointerException.
      View root = inflater.inflate(R.layout.item_sports_grade, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemSportsGradeBinding bind(@NonNull View rootView) {
      int id;
      // On a failed lookup the labeled block is left with id holding the missing id;
      // getResourceName turns it into its package:type/entry name for the exception message.
      missingId: {
        id = R.id.info;
        RTextView info = rootView.findViewById(id);
        if (info == null) {
          break missingId;
        }

        id = R.id.name;
        TextView name = rootView.findViewById(id);
        if (name == null) {
          break missingId;
        }

        id = R.id.triangle;
        View triangle = rootView.findViewById(id);
        if (triangle == null) {
          break missingId;
        }

        id = R.id.view;
        RView view = rootView.findViewById(id);
        if (view == null) {
          break missingId;
        }

        return new ItemSportsGradeBinding((ConstraintLayout) rootView, info, name, triangle, view);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
