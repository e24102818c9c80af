/*
 * Binds the dialog_sport_blue layout, a LinearLayout root holding an ImageView and a RippleView,
 * to typed fields. inflate passes the new root to bind. bind looks up iv_blueSearch, then
 * rpv_ripple, and stops at the first one absent, throwing a NullPointerException that names it.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramedex.iken.R;
import com.dramedex.iken.app.weight.RippleView;

public final class DialogSportBlueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBlueSearch;

  /**
   * Typed as RippleView, so the lookup in bind throws ClassCastException if another view type
   * carries rpv_ripple.
   */
  @NonNull
  public final RippleView rpvRipple;

  private DialogSportBlueBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBlueSearch,
      @NonNull RippleView rpvRipple) {
    this.rootView = rootView;
    this.ivBlueSearch = ivBlueSearch;
    this.rpvRipple = rpvRipple;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSportBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSportBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the return value is the new root, not the parent; addView then
    // attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_sport_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSportBlueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view still set.
    int id;
    missingId: {
      id = R.id.iv_blueSearch;
      ImageView ivBlueSearch = rootView.findViewById(id);
      if (ivBlueSearch == null) {
        break missingId;
      }

      id = R.id.rpv_ripple;
      RippleView rpvRipple = rootView.findViewById(id);
      if (rpvRipple == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point. The root cast still throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new DialogSportBlueBinding((LinearLayout) rootView, ivBlueSearch, rpvRipple);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
