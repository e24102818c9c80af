/*
 * Binds the dialog_tops layout. Its LinearLayout root is also exposed as dialogTop, and one child
 * TextView, select_brand_again, is looked up inside it. inflate passes the new root to bind, which
 * throws a NullPointerException naming select_brand_again if it is absent.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramedex.iken.R;

public final class DialogTopsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogTop;

  @NonNull
  public final TextView selectBrandAgain;

  private DialogTopsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogTop,
      @NonNull TextView selectBrandAgain) {
    this.rootView = rootView;
    this.dialogTop = dialogTop;
    this.selectBrandAgain = selectBrandAgain;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopsBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any missing-view check. dialogTop and the root are the same
    // object.
    LinearLayout dialogTop = (LinearLayout) rootView;

    // Breaks out with the id of the missing view still set.
    int id;
    missingId: {
      id = R.id.select_brand_again;
      TextView selectBrandAgain = rootView.findViewById(id);
      if (selectBrandAgain == null) {
        break missingId;
      }

      return new DialogTopsBinding((LinearLayout) rootView, dialogTop, selectBrandAgain);
    }
    // Reached only when select_brand_again was not found under the root; getResourceName gives the
    // message its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
