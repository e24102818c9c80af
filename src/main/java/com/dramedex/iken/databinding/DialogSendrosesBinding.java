/*
 * Binds the eighteen required views of the dialog_sendroses layout, whose root is a
 * ConstraintLayout, to typed final fields. It uses the same id names as DialogSendroseBinding for
 * balance, cancel, consumption, headView, iv_head, rose_recyclerView, tv_photo_next and tv_roses.
 * Here, though, headView is looked up as a ConstraintLayout rather than a FrameLayout. Inflating
 * leads into bind, which resolves every id before building the object, so a returned binding has
 * no null fields.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.dramedex.iken.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogSendrosesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView balance;

  @NonNull
  public final LinearLayout balanceView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RTextView consumption;

  @NonNull
  public final LinearLayout consumptionView;

  @NonNull
  public final View headBackground;

  @NonNull
  public final ConstraintLayout headView;

  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final ImageView ivRose;

  /**
   * line through line6 are typed only as View, so using anything beyond View's own methods needs a
   * cast by the caller.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final SwipeRecyclerView roseRecyclerView;

  @NonNull
  public final TextView tvPhotoNext;

  @NonNull
  public final TextView tvRoses;

  /**
   * Private, and the argument order matches the order of lookups in bind; the views are only
   * stored, never changed.
   */
  private DialogSendrosesBinding(@NonNull ConstraintLayout rootView, @NonNull RTextView balance,
      @NonNull LinearLayout balanceView, @NonNull TextView cancel, @NonNull RTextView consumption,
      @NonNull LinearLayout consumptionView, @NonNull View headBackground,
      @NonNull ConstraintLayout headView, @NonNull RImageView ivHead, @NonNull ImageView ivRose,
      @NonNull View line, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull View line6, @NonNull SwipeRecyclerView roseRecyclerView,
      @NonNull TextView tvPhotoNext, @NonNull TextView tvRoses) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceView = balanceView;
    this.cancel = cancel;
    this.consumption = consumption;
    this.consumptionView = consumptionView;
    this.headBackground = headBackground;
    this.headView = headView;
    this.ivHead = ivHead;
    this.ivRose = ivRose;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.roseRecyclerView = roseRecyclerView;
    this.tvPhotoNext = tvPhotoNext;
    this.tvRoses = tvRoses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendrosesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, which leaves the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendrosesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps root as the inflated
    // ConstraintLayout, since inflate with true returns the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sendroses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendrosesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view still set.
    int id;
    // With eighteen checks run in this order, a layout lacking both line3 and tv_roses is reported
    // as missing line3, since the break skips every later lookup.
    missingId: {
      id = R.id.balance;
      RTextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceView;
      LinearLayout balanceView = rootView.findViewById(id);
      if (balanceView == null) {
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

      id = R.id.consumptionView;
      LinearLayout consumptionView = rootView.findViewById(id);
      if (consumptionView == null) {
        break missingId;
      }

      id = R.id.headBackground;
      // Looked up as a plain View, so any view type under this id passes the check.
      View headBackground = rootView.findViewById(id);
      if (headBackground == null) {
        break missingId;
      }

      id = R.id.headView;
      // The result is cast to ConstraintLayout on assignment. A view of another type under
      // headView therefore throws ClassCastException rather than reaching the missing-id message.
      ConstraintLayout headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_rose;
      ImageView ivRose = rootView.findViewById(id);
      if (ivRose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = rootView.findViewById(id);
      if (line6 == null) {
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

      // The root cast to ConstraintLayout comes last, after all lookups, so a missing child is
      // reported before a wrongly typed root.
      return new DialogSendrosesBinding((ConstraintLayout) rootView, balance, balanceView, cancel,
          consumption, consumptionView, headBackground, headView, ivHead, ivRose, line, line2,
          line3, line4, line5, line6, roseRecyclerView, tvPhotoNext, tvRoses);
    }
    // The root view's resources supply the name, so the exception carries the full resource name
    // rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
