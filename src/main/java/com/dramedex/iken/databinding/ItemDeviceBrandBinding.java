/*
 * Gives typed access to the item_device_brand layout: inflate builds the view tree from the app
 * layout and passes it to bind, which looks up each child by id and throws if one is absent, so
 * every returned binding holds non-null views.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.R;

import me.hgj.jetpackmvvm.ext.view.RatioConstraintLayout;

public final class ItemDeviceBrandBinding implements ViewBinding {
    @NonNull
    private final RatioConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * Same object as the root view; bind casts the root instead of searching for it.
     */
    @NonNull
    public final RatioConstraintLayout intention;

    @NonNull
    public final TextView name;

    private ItemDeviceBrandBinding(@NonNull RatioConstraintLayout rootView,
        @NonNull ImageView image, @NonNull RatioConstraintLayout intention,
        @NonNull TextView name) {
      this.rootView = rootView;
      this.image = image;
      this.intention = intention;
      this.name = name;
    }

    @Override
    @NonNull
    public RatioConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemDeviceBrandBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceBrandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params here; attaching happens below, so attachToParent
      // true with a null parent throws NullPointerException.
      View root = inflater.inflate(com.dramedex.iken.R.layout.item_device_brand, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemDeviceBrandBinding bind(@NonNull View rootView) {
      int id;
      // A failed lookup breaks out with id still set to the id that failed, which the exception
      // message then resolves to a resource name; the image id is read from the imported
      // com.hjq.shape.R.
      missingId: {
        id = R.id.image;
        ImageView image = rootView.findViewById(id);
        if (image == null) {
          break missingId;
        }

        RatioConstraintLayout intention = (RatioConstraintLayout) rootView;

        id = com.dramedex.iken.R.id.name;
        TextView name = rootView.findViewById(id);
        if (name == null) {
          break missingId;
        }

        return new ItemDeviceBrandBinding((RatioConstraintLayout) rootView, image, intention,
            name);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
