/*
 * Gives typed access to the item_sports_medal_tab layout, whose whole tree is one RTextView; bind
 * wraps that root and performs no child lookups.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.dramedex.iken.R;

public final class ItemSportsMedalTabBinding implements ViewBinding {
    @NonNull
    private final RTextView rootView;

    /**
     * Same object as rootView; bind obtains it by casting the root.
     */
    @NonNull
    public final RTextView title;

    private ItemSportsMedalTabBinding(@NonNull RTextView rootView, @NonNull RTextView title) {
      this.rootView = rootView;
      this.title = title;
    }

    @Override
    @NonNull
    public RTextView getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemSportsMedalTabBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSportsMedalTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // parent only supplies layout params; with attachToParent true it must be non-null because
      // addView is then called on it.
      View root = inflater.inflate(R.layout.item_sports_medal_tab, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemSportsMedalTabBinding bind(@NonNull View rootView) {
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not an RTextView throws ClassCastException here, after the null check has
      // passed.
      RTextView title = (RTextView) rootView;

      return new ItemSportsMedalTabBinding((RTextView) rootView, title);
    }
}
