/*
 * Wraps the dialog_chart_filter layout: a LinearLayout root with two TextViews, tvCancel and
 * tvComplaonSure, plus a NumberWheelView. inflate builds the tree and passes it to bind, which
 * resolves the three children in a fixed order and stops at the first one the tree lacks.
 * DialogChartFilterMonthBinding resolves the same ids tv_cancel, tv_complaonSure and wheel_view,
 * and differs only in its layout and in the wheel's type.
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

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.dramedex.iken.R;

public final class DialogChartFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplaonSure;

  @NonNull
  public final NumberWheelView wheelView;

  private DialogChartFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvComplaonSure, @NonNull NumberWheelView wheelView) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvComplaonSure = tvComplaonSure;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChartFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChartFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attachment under the caller's flag; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_chart_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChartFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complaonSure;
      TextView tvComplaonSure = rootView.findViewById(id);
      if (tvComplaonSure == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      // findViewById is generic, so the result is cast to NumberWheelView; a view with this id of
      // another type would throw ClassCastException rather than break out.
      NumberWheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      return new DialogChartFilterBinding((LinearLayout) rootView, tvCancel, tvComplaonSure,
          wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
