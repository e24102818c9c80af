/*
 * View binding for include_top_sport. It exposes the ConstraintLayout root, a second reference to
 * that same root named includeTitle, a back ImageView, a right RTextView and a title TextView.
 * inflate creates the view detached, adds it to the parent only when attachToParent is true, and
 * then calls bind. bind resolves the children by id and throws NullPointerException naming the
 * first missing id.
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

public final class IncludeTopSportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This references the root layout, so includeTitle and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout includeTitle;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final RTextView titleRight;

  @NonNull
  public final TextView titleText;

  private IncludeTopSportBinding(@NonNull ConstraintLayout rootView,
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
  public static IncludeTopSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is this layout's root. A true attachToParent with
    // a null parent throws on the next line.
    View root = inflater.inflate(R.layout.include_top_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopSportBinding bind(@NonNull View rootView) {
    int id;
    // The search order is back, right, title. id is updated before each lookup, so after a break
    // it names the view that was not found.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-id error.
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

      return new IncludeTopSportBinding((ConstraintLayout) rootView, includeTitle, titleBack,
          titleRight, titleText);
    }
    // The resource name of the failing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
