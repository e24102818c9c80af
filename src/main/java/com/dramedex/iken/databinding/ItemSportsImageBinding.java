/*
 * Gives typed access to the item_sports_image layout, a LinearLayout root holding one ImageView;
 * inflate builds the tree from the app layout and bind finds the image by id, throwing if it is
 * absent.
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

import com.hjq.shape.R;

public final class ItemSportsImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    private ItemSportsImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
      this.rootView = rootView;
      this.image = image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemSportsImageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSportsImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout comes from the app's R while the image id below comes from the imported
      // com.hjq.shape.R, so the fully qualified name is needed here.
      View root = inflater.inflate(com.dramedex.iken.R.layout.item_sports_image, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemSportsImageBinding bind(@NonNull View rootView) {
      int id;
      // If the image is missing, id still holds its id and the code after the block names it in
      // the NullPointerException.
      missingId: {
        id = R.id.image;
        ImageView image = rootView.findViewById(id);
        if (image == null) {
          break missingId;
        }

        return new ItemSportsImageBinding((LinearLayout) rootView, image);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
