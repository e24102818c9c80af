/*
 * Gives typed access to the item_sports_medal layout: an RLinearLayout root with a name RTextView
 * and a SwipeRecyclerView. inflate builds the tree and passes it to bind, which finds name then
 * recycler_view by id and throws on the first missing one, so returned bindings never hold null
 * views.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.dramedex.iken.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemSportsMedalBinding implements ViewBinding {
    @NonNull
    private final RLinearLayout rootView;

    @NonNull
    public final RTextView name;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    private ItemSportsMedalBinding(@NonNull RLinearLayout rootView, @NonNull RTextView name,
        @NonNull SwipeRecyclerView recyclerView) {
      this.rootView = rootView;
      this.name = name;
      this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RLinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemSportsMedalBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSportsMedalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // parent gives layout params but the view is not attached; addView below does that and needs
      // parent non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.item_sports_medal, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemSportsMedalBinding bind(@NonNull View rootView) {
      int id;
      // id tracks the lookup in progress, so the exception after the block names the first missing
      // view; the final root cast throws ClassCastException if the root is not an RLinearLayout.
      missingId: {
        id = R.id.name;
        RTextView name = rootView.findViewById(id);
        if (name == null) {
          break missingId;
        }

        id = R.id.recycler_view;
        SwipeRecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
          break missingId;
        }

        return new ItemSportsMedalBinding((RLinearLayout) rootView, name, recyclerView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
