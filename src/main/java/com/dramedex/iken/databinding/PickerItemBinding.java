/*
 * Binds the picker_item layout into typed fields for two plain views and two text views. inflate
 * inflates the root detached, adds it to a parent only on request, and passes it to bind. bind
 * finds the four views by id in a fixed order, leaving the block at the first one that is absent.
 * The exception that follows names that id through its resource name. If all four are found, the
 * root is cast to LinearLayout and the holder is built.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dramedex.iken.R;

public final class PickerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View linear;

  @NonNull
  public final View linear1;

  @NonNull
  public final AppCompatTextView tvPickerName;

  @NonNull
  public final AppCompatTextView tvPickerTip;

  /**
   * Arguments are positional. Swapping linear and linear1, or the two text views, still compiles
   * but wires the wrong fields.
   */
  private PickerItemBinding(@NonNull LinearLayout rootView, @NonNull View linear,
      @NonNull View linear1, @NonNull AppCompatTextView tvPickerName,
      @NonNull AppCompatTextView tvPickerTip) {
    this.rootView = rootView;
    this.linear = linear;
    this.linear1 = linear1;
    this.tvPickerName = tvPickerName;
    this.tvPickerTip = tvPickerTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unparented root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the layout's own view. Attaching happens separately below.
    View root = inflater.inflate(R.layout.picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The order here decides which id is reported. If both tv_picker_name and tv_picker_tip are
      // missing, the message names tv_picker_name.
      id = R.id.linear;
      View linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear1;
      View linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.tv_picker_name;
      AppCompatTextView tvPickerName = rootView.findViewById(id);
      if (tvPickerName == null) {
        break missingId;
      }

      id = R.id.tv_picker_tip;
      AppCompatTextView tvPickerTip = rootView.findViewById(id);
      if (tvPickerTip == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed. A non-LinearLayout root throws
      // ClassCastException here.
      return new PickerItemBinding((LinearLayout) rootView, linear, linear1, tvPickerName,
          tvPickerTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
