/*
 * Holds typed references to the views of the weight dialog layout: a ScaleRulerView, a TextView
 * and a LinearLayout under a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks each view up by id once. A caller either gets a binding whose fields are all non-null or
 * an exception naming the first view that could not be found.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dramedex.iken.R;
import com.dramedex.iken.app.weight.customview.ScaleRulerView;

public final class DialogWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScaleRulerView scaleWheelViewWeight;

  @NonNull
  public final TextView weight;

  @NonNull
  public final LinearLayout weightView;

  private DialogWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaleRulerView scaleWheelViewWeight, @NonNull TextView weight,
      @NonNull LinearLayout weightView) {
    this.rootView = rootView;
    this.scaleWheelViewWeight = scaleWheelViewWeight;
    this.weight = weight;
    this.weightView = weightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout parameters from parent
    // without being added to it. Attaching is then done separately, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeightBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.scale_wheel_view_weight;
      ScaleRulerView scaleWheelViewWeight = rootView.findViewById(id);
      if (scaleWheelViewWeight == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weightView;
      LinearLayout weightView = rootView.findViewById(id);
      if (weightView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new DialogWeightBinding((ConstraintLayout) rootView, scaleWheelViewWeight, weight,
          weightView);
    }
    // Reached only through a break. For example, if the weight view is absent, id still holds
    // R.id.weight, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
