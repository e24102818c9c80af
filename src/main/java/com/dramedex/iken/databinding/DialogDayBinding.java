/*
 * Wraps the dialog_day layout, a ConstraintLayout root with a single DateWheelLayout child,
 * wheelDay. inflate creates the tree and calls bind, which does one lookup and either returns the
 * binding or throws naming the wheel_day id.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.dramedex.iken.R;

public final class DialogDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DateWheelLayout wheelDay;

  private DialogDayBinding(@NonNull ConstraintLayout rootView, @NonNull DateWheelLayout wheelDay) {
    this.rootView = rootView;
    this.wheelDay = wheelDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the flag is honoured by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.wheel_day;
      DateWheelLayout wheelDay = rootView.findViewById(id);
      if (wheelDay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogDayBinding((ConstraintLayout) rootView, wheelDay);
    }
    // With only one lookup, this path can only name wheel_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
