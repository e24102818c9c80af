/*
 * Binds the views of the dialog_sendrose layout to typed final fields. Either inflate overload
 * builds the tree and passes its root to bind. bind finds each required id under the root, casts
 * the root to LinearLayout and calls the private constructor. An absent id ends in a
 * NullPointerException that names it, so a returned binding never holds a null view.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.dramedex.iken.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogSendroseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView balance;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RTextView consumption;

  @NonNull
  public final FrameLayout headView;

  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final SwipeRecyclerView roseRecyclerView;

  @NonNull
  public final TextView tvPhotoNext;

  @NonNull
  public final TextView tvRoses;

  /**
   * Private, so instances come only from bind, and only once all eight lookups have succeeded.
   */
  private DialogSendroseBinding(@NonNull LinearLayout rootView, @NonNull RTextView balance,
      @NonNull TextView cancel, @NonNull RTextView consumption, @NonNull FrameLayout headView,
      @NonNull RImageView ivHead, @NonNull SwipeRecyclerView roseRecyclerView,
      @NonNull TextView tvPhotoNext, @NonNull TextView tvRoses) {
    this.rootView = rootView;
    this.balance = balance;
    this.cancel = cancel;
    this.consumption = consumption;
    this.headView = headView;
    this.ivHead = ivHead;
    this.roseRecyclerView = roseRecyclerView;
    this.tvPhotoNext = tvPhotoNext;
    this.tvRoses = tvRoses;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendroseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendroseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attach stays false because
    // inflating with true would return the parent rather than the new root. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_sendrose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendroseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view still set.
    int id;
    // Lookups run in field order and stop at the first null, so only that one is reported. If
    // cancel and tv_roses were both absent, the message would name cancel.
    missingId: {
      id = R.id.balance;
      RTextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.consumption;
      RTextView consumption = rootView.findViewById(id);
      if (consumption == null) {
        break missingId;
      }

      id = R.id.headView;
      FrameLayout headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rose_recyclerView;
      SwipeRecyclerView roseRecyclerView = rootView.findViewById(id);
      if (roseRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_photo_next;
      TextView tvPhotoNext = rootView.findViewById(id);
      if (tvPhotoNext == null) {
        break missingId;
      }

      id = R.id.tv_roses;
      TextView tvRoses = rootView.findViewById(id);
      if (tvRoses == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even after every
      // child was found.
      return new DialogSendroseBinding((LinearLayout) rootView, balance, cancel, consumption,
          headView, ivHead, roseRecyclerView, tvPhotoNext, tvRoses);
    }
    // Reached only through a break. getResourceName turns the id into package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
