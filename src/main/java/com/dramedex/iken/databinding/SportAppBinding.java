/*
 * Binds the sport_app layout, whose root is itself the single ImageView. inflate inflates
 * detached, attaches only on request, and calls bind. bind does no id lookups, so it cannot raise
 * the missing-view error. It checks for null and casts the root, which fills both fields.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramedex.iken.R;

public final class SportAppBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView sport;

  /**
   * Both arguments come from the same cast root, so rootView and sport are one object.
   */
  private SportAppBinding(@NonNull ImageView rootView, @NonNull ImageView sport) {
    this.rootView = rootView;
    this.sport = sport;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportAppBinding bind(@NonNull View rootView) {
    // A runtime guard is needed here, because the cast below would otherwise pass null through
    // unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is not an ImageView.
    ImageView sport = (ImageView) rootView;

    return new SportAppBinding((ImageView) rootView, sport);
  }
}
