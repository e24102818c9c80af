/*
 * Gives typed access to the layout_empty layout, a LinearLayout root with one ImageView; inflate
 * builds the tree and bind finds the image by id, throwing if it is absent.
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

public final class LayoutEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind casts the root rather than searching for it.
     */
    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final ImageView loadingErrorimg;

    private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
        @NonNull ImageView loadingErrorimg) {
      this.rootView = rootView;
      this.llEmpty = llEmpty;
      this.loadingErrorimg = loadingErrorimg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // parent only supplies layout params; a null parent with attachToParent true throws
      // NullPointerException at addView.
      View root = inflater.inflate(R.layout.layout_empty, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // Runs before any lookup, so a root that is not a LinearLayout throws ClassCastException
        // rather than the missing-view exception.
        LinearLayout llEmpty = (LinearLayout) rootView;

        id = R.id.loading_errorimg;
        // The only lookup, so when it fails id holds loading_errorimg's id and the message names
        // it.
        ImageView loadingErrorimg = rootView.findViewById(id);
        if (loadingErrorimg == null) {
          break missingId;
        }

        return new LayoutEmptyBinding((LinearLayout) rootView, llEmpty, loadingErrorimg);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
