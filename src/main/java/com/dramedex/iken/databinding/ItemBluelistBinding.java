/*
 * View binding for item_bluelist, one row with a RelativeLayout root, an ImageView and two
 * TextViews (name and tv_connect). The inflate overloads inflate detached, add the view to the
 * parent when asked, and then call bind. bind looks the three children up by id in a fixed order
 * and throws NullPointerException naming the first one it cannot find.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramedex.iken.R;

/**
 * Each instance wraps one inflated row and keeps final references, so the views are found once
 * rather than on every access.
 */
public final class ItemBluelistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSportmachine;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvConnect;

  private ItemBluelistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSportmachine,
      @NonNull TextView name, @NonNull TextView tvConnect) {
    this.rootView = rootView;
    this.ivSportmachine = ivSportmachine;
    this.name = name;
    this.tvConnect = tvConnect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching is done separately and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bluelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluelistBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ivSportmachine, name, tv_connect. If name and tv_connect are both
    // missing, the message names name.
    missingId: {
      id = R.id.ivSportmachine;
      ImageView ivSportmachine = rootView.findViewById(id);
      if (ivSportmachine == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all three children are found. A root of another
      // type throws ClassCastException here.
      return new ItemBluelistBinding((RelativeLayout) rootView, ivSportmachine, name, tvConnect);
    }
    // The message carries the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
