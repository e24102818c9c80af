/*
 * View binding for height_picker_layout. It holds the ConstraintLayout root and its RecyclerView.
 * The inflate overloads inflate without attaching, add the view to the parent when asked, and then
 * call bind. bind looks up rv_date_height and throws NullPointerException naming the id if that
 * view is absent.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dramedex.iken.R;

public final class HeightPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDateHeight;

  private HeightPickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDateHeight) {
    this.rootView = rootView;
    this.rvDateHeight = rvDateHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeightPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeightPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent. bind needs
    // that root to cast it to ConstraintLayout, and attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.height_picker_layout, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true. Otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeightPickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the return and falls through to the error. id still
    // holds the id that failed.
    missingId: {
      id = R.id.rv_date_height;
      RecyclerView rvDateHeight = rootView.findViewById(id);
      if (rvDateHeight == null) {
        break missingId;
      }

      return new HeightPickerLayoutBinding((ConstraintLayout) rootView, rvDateHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
