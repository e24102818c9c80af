/*
 * Binds the view_birthday_code layout, a LinearLayout holding eight EditText fields found by id.
 * inflate inflates detached, attaches to a parent only when asked, and passes the root to bind.
 * bind looks up the day fields, then the month fields, then the year fields, and stops at the
 * first one missing. It then throws a NullPointerException naming that id. Only after all eight
 * are found is the root cast to LinearLayout and the holder built with the fields in lookup order.
 */
package com.dramedex.iken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramedex.iken.R;

public final class ViewBirthdayCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edDayOne;

  @NonNull
  public final EditText edDayTwo;

  @NonNull
  public final EditText edMonthOne;

  @NonNull
  public final EditText edMonthTwo;

  @NonNull
  public final EditText edYearFour;

  @NonNull
  public final EditText edYearOne;

  @NonNull
  public final EditText edYearThree;

  @NonNull
  public final EditText edYearTwo;

  /**
   * Parameters follow lookup order, with year four before year one. All eight share a type, so a
   * misordered call still compiles and silently binds the wrong field.
   */
  private ViewBirthdayCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText edDayOne,
      @NonNull EditText edDayTwo, @NonNull EditText edMonthOne, @NonNull EditText edMonthTwo,
      @NonNull EditText edYearFour, @NonNull EditText edYearOne, @NonNull EditText edYearThree,
      @NonNull EditText edYearTwo) {
    this.rootView = rootView;
    this.edDayOne = edDayOne;
    this.edDayTwo = edDayTwo;
    this.edMonthOne = edMonthOne;
    this.edMonthTwo = edMonthTwo;
    this.edYearFour = edYearFour;
    this.edYearOne = edYearOne;
    this.edYearThree = edYearThree;
    this.edYearTwo = edYearTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBirthdayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBirthdayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root. addView below attaches it only
    // when attachToParent is true, and throws if parent is null.
    View root = inflater.inflate(R.layout.view_birthday_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBirthdayCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Each lookup reassigns id before searching, so at the break, id holds exactly the missing
      // view's id.
      id = R.id.ed_dayOne;
      EditText edDayOne = rootView.findViewById(id);
      if (edDayOne == null) {
        break missingId;
      }

      id = R.id.ed_dayTwo;
      EditText edDayTwo = rootView.findViewById(id);
      if (edDayTwo == null) {
        break missingId;
      }

      id = R.id.ed_monthOne;
      EditText edMonthOne = rootView.findViewById(id);
      if (edMonthOne == null) {
        break missingId;
      }

      id = R.id.ed_monthTwo;
      EditText edMonthTwo = rootView.findViewById(id);
      if (edMonthTwo == null) {
        break missingId;
      }

      // Year lookups run in the order four, one, three, two. If ed_yearOne and ed_yearTwo are both
      // absent, the message names ed_yearOne.
      id = R.id.ed_yearFour;
      EditText edYearFour = rootView.findViewById(id);
      if (edYearFour == null) {
        break missingId;
      }

      id = R.id.ed_yearOne;
      EditText edYearOne = rootView.findViewById(id);
      if (edYearOne == null) {
        break missingId;
      }

      id = R.id.ed_yearThree;
      EditText edYearThree = rootView.findViewById(id);
      if (edYearThree == null) {
        break missingId;
      }

      id = R.id.ed_yearTwo;
      EditText edYearTwo = rootView.findViewById(id);
      if (edYearTwo == null) {
        break missingId;
      }

      // The cast comes after all eight lookups. A wrong root type therefore throws
      // ClassCastException only when every field was found.
      return new ViewBirthdayCodeBinding((LinearLayout) rootView, edDayOne, edDayTwo, edMonthOne,
          edMonthTwo, edYearFour, edYearOne, edYearThree, edYearTwo);
    }
    // The resource name has the package:type/entry form, which points straight to the entry
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
