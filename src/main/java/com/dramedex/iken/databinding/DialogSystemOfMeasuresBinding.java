/*
 * Binds the dialog_system_of_measures layout, a LinearLayout root with two SettingBar views and a
 * cancel TextView, to typed fields. Callers either inflate a new tree or bind an existing one.
 * bind resolves british_system, metric_system and tv_cancel in that order and throws a
 * NullPointerException naming the first id not found.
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
import com.dramedex.iken.app.weight.viewpager.SettingBar;

public final class DialogSystemOfMeasuresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SettingBar, so the lookup in bind throws ClassCastException if a view of another type
   * has this id.
   */
  @NonNull
  public final SettingBar britishSystem;

  @NonNull
  public final SettingBar metricSystem;

  @NonNull
  public final TextView tvCancel;

  private DialogSystemOfMeasuresBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar britishSystem, @NonNull SettingBar metricSystem,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.britishSystem = britishSystem;
    this.metricSystem = metricSystem;
    this.tvCancel = tvCancel;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSystemOfMeasuresBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSystemOfMeasuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so bind gets the new root rather than the
    // parent that inflate would return with attach true.
    View root = inflater.inflate(R.layout.dialog_system_of_measures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSystemOfMeasuresBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view still set.
    int id;
    // Only one missing id is ever reported, the first absent one in this order.
    missingId: {
      id = R.id.british_system;
      SettingBar britishSystem = rootView.findViewById(id);
      if (britishSystem == null) {
        break missingId;
      }

      id = R.id.metric_system;
      SettingBar metricSystem = rootView.findViewById(id);
      if (metricSystem == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new DialogSystemOfMeasuresBinding((LinearLayout) rootView, britishSystem, metricSystem,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
