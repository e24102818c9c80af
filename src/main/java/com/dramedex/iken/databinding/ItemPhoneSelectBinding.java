/*
 * Gives typed access to the item_phone_select layout, whose root view is itself a SettingBar;
 * inflate builds that root and hands it to bind, which wraps it without any child lookups.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramedex.iken.R;
import com.dramedex.iken.app.weight.viewpager.SettingBar;

public final class ItemPhoneSelectBinding implements ViewBinding {
    @NonNull
    private final SettingBar rootView;

    /**
     * Same object as rootView; the layout needs no child views to be found.
     */
    @NonNull
    public final SettingBar phone;

    private ItemPhoneSelectBinding(@NonNull SettingBar rootView, @NonNull SettingBar phone) {
      this.rootView = rootView;
      this.phone = phone;
    }

    @Override
    @NonNull
    public SettingBar getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemPhoneSelectBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhoneSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Parent supplies layout params only; a null parent with attachToParent true throws
      // NullPointerException on the next step.
      View root = inflater.inflate(R.layout.item_phone_select, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemPhoneSelectBinding bind(@NonNull View rootView) {
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root of any other type fails here with ClassCastException.
      SettingBar phone = (SettingBar) rootView;

      return new ItemPhoneSelectBinding((SettingBar) rootView, phone);
    }
}
