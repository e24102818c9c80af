/*
 * Wraps the dialog_edit_bottom layout, a LinearLayout root with a cancel ImageView and a done
 * RTextView. bind exposes the root twice, privately as rootView and publicly as bottom. It looks
 * up only the two children and throws with the first missing id.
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

import com.ruffian.library.widget.RTextView;
import com.dramedex.iken.R;

public final class DialogEditBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RTextView done;

  private DialogEditBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull ImageView cancel, @NonNull RTextView done) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cancel = cancel;
    this.done = done;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the flag only controls the addView that follows, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // bottom is the root itself, not a lookup, so it can never be reported missing and is the
      // same object getRoot returns. Unlike DialogEditTextBinding, no R.id.bottom is searched. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout bottom = (LinearLayout) rootView;

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      RTextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      return new DialogEditBottomBinding((LinearLayout) rootView, bottom, cancel, done);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
