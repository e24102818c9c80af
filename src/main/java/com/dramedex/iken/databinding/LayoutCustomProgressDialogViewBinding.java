/*
 * Gives typed access to the layout_custom_progress_dialog_view layout: a CardView root with a
 * loading_tips TextView and a ProgressBar. inflate builds the tree from the layout and passes it
 * to bind, which finds both children by id and throws naming the first one missing.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dramedex.iken.R;

public final class LayoutCustomProgressDialogViewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView loadingTips;

    @NonNull
    public final ProgressBar progressBar;

    private LayoutCustomProgressDialogViewBinding(@NonNull CardView rootView,
        @NonNull TextView loadingTips, @NonNull ProgressBar progressBar) {
      this.rootView = rootView;
      this.loadingTips = loadingTips;
      this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public CardView getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutCustomProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // parent lends its layout params without attachment; attaching is a separate addView that
      // needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.layout_custom_progress_dialog_view, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutCustomProgressDialogViewBinding bind(@NonNull View rootView) {
      int id;
      // A lookup that returns null breaks out with id holding that view's id; loading_tips is
      // checked before progressBar, so if both are missing the message names loading_tips.
      missingId: {
        id = R.id.loading_tips;
        TextView loadingTips = rootView.findViewById(id);
        if (loadingTips == null) {
          break missingId;
        }

        id = R.id.progressBar;
        ProgressBar progressBar = rootView.findViewById(id);
        if (progressBar == null) {
          break missingId;
        }

        // Casting the root throws ClassCastException if it is not a CardView.
        return new LayoutCustomProgressDialogViewBinding((CardView) rootView, loadingTips,
            progressBar);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
