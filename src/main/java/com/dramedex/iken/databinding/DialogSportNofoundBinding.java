/*
 * Binds the dialog_sport_nofound layout's two TextViews, select_brand_again and tv_next, under a
 * LinearLayout root. The inflate overloads feed bind, which checks the ids in that order and
 * throws a NullPointerException naming the first absent one, so a returned binding holds no null
 * view.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramedex.iken.R;

public final class DialogSportNofoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectBrandAgain;

  @NonNull
  public final TextView tvNext;

  /**
   * Private; bind is the only caller, and only after both lookups are non-null.
   */
  private DialogSportNofoundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectBrandAgain, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.selectBrandAgain = selectBrandAgain;
    this.tvNext = tvNext;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSportNofoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSportNofoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sport_nofound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSportNofoundBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view still set.
    int id;
    // If both views are absent, only select_brand_again is named, since the first break skips the
    // second lookup.
    missingId: {
      id = R.id.select_brand_again;
      TextView selectBrandAgain = rootView.findViewById(id);
      if (selectBrandAgain == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      return new DialogSportNofoundBinding((LinearLayout) rootView, selectBrandAgain, tvNext);
    }
    // id here is the one that failed; getResourceName gives its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
