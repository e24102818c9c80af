/*
 * Gives typed access to the item_sports_ai_time_tab layout, whose whole tree is a single
 * RTextView; bind wraps that root without any child lookups.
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

public final class ItemSportsAiTimeTabBinding implements ViewBinding {
    @NonNull
    private final RTextView rootView;

    /**
     * Same object as rootView; bind assigns it by casting the root.
     */
    @NonNull
    public final RTextView time;

    private ItemSportsAiTimeTabBinding(@NonNull RTextView rootView, @NonNull RTextView time) {
      this.rootView = rootView;
      this.time = time;
    }

    @Override
    @NonNull
    public RTextView getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemSportsAiTimeTabBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSportsAiTimeTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params; with attachToParent true it must be non-null,
      // since addView is called on it below.
      View root = inflater.inflate(R.layout.item_sports_ai_time_tab, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemSportsAiTimeTabBinding bind(@NonNull View rootView) {
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not an RTextView throws ClassCastException here instead of the null check's
      // message.
      RTextView time = (RTextView) rootView;

      return new ItemSportsAiTimeTabBinding((RTextView) rootView, time);
    }
}
