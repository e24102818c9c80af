/*
 * Wraps the dialog_edit_text layout, a ConstraintLayout root containing a bottom LinearLayout, a
 * cancel ImageView, a done RTextView, an EditText, and tip and title TextViews. bind finds all six
 * children by id in declaration order and builds the binding only if each one exists; otherwise it
 * throws naming the first id it could not find. Unlike DialogEditBottomBinding, where bottom is
 * the root, here bottom is a descendant found through R.id.bottom.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.dramedex.iken.R;

public final class DialogEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RTextView done;

  @NonNull
  public final EditText enter;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private DialogEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottom,
      @NonNull ImageView cancel, @NonNull RTextView done, @NonNull EditText enter,
      @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cancel = cancel;
    this.done = done;
    this.enter = enter;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attachment, when requested, is done by addView and so
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // bottom is searched for by id, so a layout lacking it fails on the first lookup and the
      // message names the bottom id.
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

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

      id = R.id.enter;
      EditText enter = rootView.findViewById(id);
      if (enter == null) {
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

      // Reached only when all six lookups succeed; the cast requires a ConstraintLayout root.
      return new DialogEditTextBinding((ConstraintLayout) rootView, bottom, cancel, done, enter, tip,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
