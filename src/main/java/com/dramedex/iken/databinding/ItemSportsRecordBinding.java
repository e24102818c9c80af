/*
 * Gives typed access to the item_sports_record layout: a LinearLayout root holding an ImageView, a
 * RelativeLayout and five TextViews (kcal, startTime, time, totalDistance, unit). inflate builds
 * the tree from the layout and hands it to bind, which finds the seven children by id in
 * declaration order and throws on the first one missing. A returned binding therefore holds only
 * non-null views.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramedex.iken.R;

public final class ItemSportsRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSport;

    @NonNull
    public final TextView kcal;

    @NonNull
    public final RelativeLayout relativeRecord;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView totalDistance;

    @NonNull
    public final TextView unit;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
     */
    private ItemSportsRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSport,
        @NonNull TextView kcal, @NonNull RelativeLayout relativeRecord,
        @NonNull TextView startTime, @NonNull TextView time, @NonNull TextView totalDistance,
        @NonNull TextView unit) {
      this.rootView = rootView;
      this.ivSport = ivSport;
      this.kcal = kcal;
      this.relativeRecord = relativeRecord;
      this.startTime = startTime;
      this.time = time;
      this.totalDistance = totalDistance;
      this.unit = unit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemSportsRecordBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSportsRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // parent provides layout params without attaching; addView below attaches only when asked,
      // and throws NullPointerException if parent is null then.
      View root = inflater.inflate(R.layout.item_sports_record, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemSportsRecordBinding bind(@NonNull View rootView) {
      int id;
      // Each lookup sets id before searching, so a break leaves the failing id behind; for
      // example, if only unit is missing, the first six lookups pass and the message names unit.
      missingId: {
        id = R.id.iv_sport;
        ImageView ivSport = rootView.findViewById(id);
        if (ivSport == null) {
          break missingId;
        }

        id = R.id.kcal;
        TextView kcal = rootView.findViewById(id);
        if (kcal == null) {
          break missingId;
        }

        id = R.id.relative_record;
        RelativeLayout relativeRecord = rootView.findViewById(id);
        if (relativeRecord == null) {
          break missingId;
        }

        id = R.id.startTime;
        TextView startTime = rootView.findViewById(id);
        if (startTime == null) {
          break missingId;
        }

        id = R.id.time;
        TextView time = rootView.findViewById(id);
        if (time == null) {
          break missingId;
        }

        id = R.id.totalDistance;
        TextView totalDistance = rootView.findViewById(id);
        if (totalDistance == null) {
          break missingId;
        }

        id = R.id.unit;
        TextView unit = rootView.findViewById(id);
        if (unit == null) {
          break missingId;
        }

        // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new ItemSportsRecordBinding((LinearLayout) rootView, ivSport, kcal, relativeRecord,
            startTime, time, totalDistance, unit);
      }
      // getResourceName can itself throw Resources.NotFoundException if the id has no name in
      // these resources.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
