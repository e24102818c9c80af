/*
 * Wraps the dialog_customize layout, a ConstraintLayout root holding a cancel ImageView, an
 * EditText for input, tip, title and enterTip TextViews, an RTextView named startWorkout and a
 * plain View field named view. bind resolves all seven children in declaration order and
 * constructs the binding only if every lookup succeeds, so callers can use each field without null
 * checks. The inflate overloads are the usual entry points and delegate to bind after optional
 * attachment.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.dramedex.iken.R;

public final class DialogCustomizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final EditText enter;

  @NonNull
  public final TextView enterTip;

  @NonNull
  public final RTextView startWorkout;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private DialogCustomizeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull EditText enter, @NonNull TextView enterTip, @NonNull RTextView startWorkout,
      @NonNull TextView tip, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.enter = enter;
    this.enterTip = enterTip;
    this.startWorkout = startWorkout;
    this.tip = tip;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; attaching happens afterwards, only when asked,
    // and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.enter;
      EditText enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.enter_tip;
      TextView enterTip = rootView.findViewById(id);
      if (enterTip == null) {
        break missingId;
      }

      id = R.id.start_workout;
      RTextView startWorkout = rootView.findViewById(id);
      if (startWorkout == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The plain View type accepts any widget carrying this id, so this lookup cannot fail on a
      // cast, only on a missing id.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast requires a
      // ConstraintLayout root.
      return new DialogCustomizeBinding((ConstraintLayout) rootView, cancel, enter, enterTip,
          startWorkout, tip, title, view);
    }
    // id holds whichever of the seven ids failed first, since a break skips every later
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
