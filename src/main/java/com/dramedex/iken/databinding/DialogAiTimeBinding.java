/*
 * Wraps the dialog_ai_time layout, whose root view is itself a SwipeRecyclerView. bind therefore
 * performs no child lookups, and the binding holds that one view twice: as the private root and as
 * the public refreshView.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramedex.iken.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogAiTimeBinding implements ViewBinding {
  @NonNull
  private final SwipeRecyclerView rootView;

  @NonNull
  public final SwipeRecyclerView refreshView;

  private DialogAiTimeBinding(@NonNull SwipeRecyclerView rootView,
      @NonNull SwipeRecyclerView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public SwipeRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ai_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiTimeBinding bind(@NonNull View rootView) {
    // No findViewById call follows that would fail on null, so a null root is rejected here,
    // before the casts, which would otherwise pass null through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // refreshView and rootView end up as the same object.
    SwipeRecyclerView refreshView = (SwipeRecyclerView) rootView;

    return new DialogAiTimeBinding((SwipeRecyclerView) rootView, refreshView);
  }
}
