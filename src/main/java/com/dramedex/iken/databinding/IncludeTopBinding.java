/*
 * View binding for include_top, a title bar made of a ConstraintLayout root, a back image, a
 * right-side RTextView and a title TextView. The inflate overloads inflate without attaching,
 * optionally add the view to the parent, then call bind. bind looks up the three children in turn
 * and throws NullPointerException naming the first id it cannot find.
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

import com.ruffian.library.widget.RTextView;
import com.dramedex.iken.R;

public final class IncludeTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * includeTitle is the same object as rootView, cast once in bind.
   */
  @NonNull
  public final ConstraintLayout includeTitle;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final RTextView titleRight;

  @NonNull
  public final TextView titleText;

  private IncludeTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeTitle, @NonNull ImageView titleBack,
      @NonNull RTextView titleRight, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.titleBack = titleBack;
    this.titleRight = titleRight;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens on the next lines and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title_back, then title_right, then title_text. If title_back and title_text are
    // both missing, the message names title_back.
    missingId: {
      // The root itself serves as includeTitle. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup.
      ConstraintLayout includeTitle = (ConstraintLayout) rootView;

      id = R.id.title_back;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_right;
      RTextView titleRight = rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new IncludeTopBinding((ConstraintLayout) rootView, includeTitle, titleBack, titleRight,
          titleText);
    }
    // getResourceName returns the full package:type/entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
