/*
 * Gives typed access to the item_sports_ai_time layout: a drop-down image, a year label and a
 * SwipeRecyclerView under a ConstraintLayout root. inflate builds the tree and passes it to bind,
 * which finds each child by id in a fixed order and throws on the first one missing, so a returned
 * binding never holds a null view.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dramedex.iken.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemSportsAiTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView timeDropDown;

    @NonNull
    public final SwipeRecyclerView timeRecycler;

    @NonNull
    public final TextView year;

    private ItemSportsAiTimeBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView timeDropDown, @NonNull SwipeRecyclerView timeRecycler,
        @NonNull TextView year) {
      this.rootView = rootView;
      this.timeDropDown = timeDropDown;
      this.timeRecycler = timeRecycler;
      this.year = year;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemSportsAiTimeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSportsAiTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is used only for layout params; the view is added by hand below, which needs a
      // non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.item_sports_ai_time, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemSportsAiTimeBinding bind(@NonNull View rootView) {
      int id;
      // A failed lookup leaves id at the missing view's id and jumps past the return; for example,
      // a layout without time_recycler fails after time_drop_down succeeds, and the message names
      // time_recycler.
      missingId: {
        id = R.id.time_drop_down;
        ImageView timeDropDown = rootView.findViewById(id);
        if (timeDropDown == null) {
          break missingId;
        }

        id = R.id.time_recycler;
        SwipeRecyclerView timeRecycler = rootView.findViewById(id);
        if (timeRecycler == null) {
          break missingId;
        }

        id = R.id.year;
        TextView year = rootView.findViewById(id);
        if (year == null) {
          break missingId;
        }

        // The root cast throws ClassCastException if the root is not a ConstraintLayout.
        return new ItemSportsAiTimeBinding((ConstraintLayout) rootView, timeDropDown, timeRecycler,
            year);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
