/*
 * Gives typed access to a dialog layout with a LinearLayout root and two ImageViews, cancel and
 * image. inflate always inflates detached and then adds the root to parent only when asked to.
 * bind resolves both views by id and throws a NullPointerException naming the first one not found.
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

import com.dramedex.iken.R;

public final class DialogWhatsappLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView image;

  private DialogWhatsappLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhatsappLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhatsappLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; if attachToParent is true, parent must be
    // non-null for the addView that follows.
    View root = inflater.inflate(R.layout.dialog_whatsapp_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhatsappLinkBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // This id comes from a library's R class rather than the app's, so the lookup depends on the
      // layout using that shared id.
      id = com.hjq.shape.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout; the cast fails otherwise, even when both
      // children were found.
      return new DialogWhatsappLinkBinding((LinearLayout) rootView, cancel, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
