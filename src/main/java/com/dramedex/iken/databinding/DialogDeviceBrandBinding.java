/*
 * Wraps the dialog_device_brand layout: a ConstraintLayout root holding a SwipeRecyclerView for
 * the brand list and a searchBrand TextView. inflate builds the tree and defers to bind, which
 * resolves the two children in order and throws if either is absent, so both fields are non-null
 * once the binding is constructed.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dramedex.iken.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogDeviceBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRecyclerView brandRecycler;

  @NonNull
  public final TextView searchBrand;

  private DialogDeviceBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRecyclerView brandRecycler, @NonNull TextView searchBrand) {
    this.rootView = rootView;
    this.brandRecycler = brandRecycler;
    this.searchBrand = searchBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attachment is left to addView, so passing true with a
    // null parent is not supported.
    View root = inflater.inflate(R.layout.dialog_device_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceBrandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This id is camel-cased, unlike search_brand, so the resource name in any error reads
      // brandRecycler.
      id = R.id.brandRecycler;
      SwipeRecyclerView brandRecycler = rootView.findViewById(id);
      if (brandRecycler == null) {
        break missingId;
      }

      id = R.id.search_brand;
      TextView searchBrand = rootView.findViewById(id);
      if (searchBrand == null) {
        break missingId;
      }

      return new DialogDeviceBrandBinding((ConstraintLayout) rootView, brandRecycler, searchBrand);
    }
    // For example, a tree that contains brandRecycler but no search_brand reaches here with id set
    // to search_brand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
