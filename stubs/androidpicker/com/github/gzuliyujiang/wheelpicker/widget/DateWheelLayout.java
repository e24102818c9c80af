// Stand-in for AndroidPicker (com.github.gzuliyujiang WheelView/WheelPicker), which no registry here
// serves: only the members this app calls. Written from the callers in app/ext/DialogViewExt.kt.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Calendar;

/**
 * Year, month and day wheels side by side, each followed by its label. The wheels only offer dates
 * inside the range given to setRange: turning the year refills the months, turning the year or the
 * month refills the days (28-31, and the range's ends), keeping the chosen month/day where it still
 * exists and the nearest one otherwise.
 */
public class DateWheelLayout extends LinearLayout {

    // Date modes for setDateMode.
    private static final int MODE_NONE = -1;
    private static final int MODE_YEAR_MONTH_DAY = 0;
    private static final int MODE_YEAR_MONTH = 1;
    private static final int MODE_MONTH_DAY = 2;

    private final NumberWheelView mYearWheel;
    private final NumberWheelView mMonthWheel;
    private final NumberWheelView mDayWheel;
    private final TextView mYearLabel;
    private final TextView mMonthLabel;
    private final TextView mDayLabel;

    private DateEntity mStart;
    private DateEntity mEnd;

    private final OnWheelChangedListener mLinker = new OnWheelChangedListener() {
        @Override
        public void onWheelScrolled(WheelView view, int offset) {
        }

        @Override
        public void onWheelSelected(WheelView view, int position) {
            if (mStart == null || mEnd == null) return;
            if (view == mYearWheel) {
                fillMonths(selectedMonthOr(1));
                fillDays(selectedDayOr(1));
            } else if (view == mMonthWheel) {
                fillDays(selectedDayOr(1));
            }
        }

        @Override
        public void onWheelScrollStateChanged(WheelView view, int state) {
        }

        @Override
        public void onWheelLoopFinished(WheelView view) {
        }
    };

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub builds its wheels and labels in code and reads none of its own attributes from
     * attrs, unlike AndroidPicker, where XML attributes can set the date mode and the labels.
     */
    public DateWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mYearWheel = addWheel(context);
        mYearLabel = addLabel(context);
        mMonthWheel = addWheel(context);
        mMonthLabel = addLabel(context);
        mDayWheel = addWheel(context);
        mDayLabel = addLabel(context);
        mYearWheel.setOnWheelChangedListener(mLinker);
        mMonthWheel.setOnWheelChangedListener(mLinker);
        // Until setRange is called: the twelve months around today.
        DateEntity today = DateEntity.today();
        setRange(DateEntity.target(today.getYear() - 1, today.getMonth(), today.getDay()), today, today);
    }

    private NumberWheelView addWheel(Context context) {
        NumberWheelView wheel = new NumberWheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private TextView addLabel(Context context) {
        TextView label = new TextView(context);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        label.setTextColor(Color.DKGRAY);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return label;
    }

    /** Offers the dates from start to end and shows defaultValue (kept inside the range). */
    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        if (key(start) > key(end)) {
            DateEntity swap = start;
            start = end;
            end = swap;
        }
        mStart = start;
        mEnd = end;
        DateEntity shown = defaultValue == null ? end : defaultValue;
        if (key(shown) < key(start)) shown = start;
        if (key(shown) > key(end)) shown = end;
        mYearWheel.setRange(start.getYear(), end.getYear(), 1);
        mYearWheel.setDefaultValue(shown.getYear());
        fillMonths(shown.getMonth());
        fillDays(shown.getDay());
    }

    /** 0 = year, month and day; 1 = year and month; 2 = month and day; -1 = none. */
    public void setDateMode(int dateMode) {
        boolean year = dateMode == MODE_YEAR_MONTH_DAY || dateMode == MODE_YEAR_MONTH;
        boolean month = dateMode != MODE_NONE;
        boolean day = dateMode == MODE_YEAR_MONTH_DAY || dateMode == MODE_MONTH_DAY;
        mYearWheel.setVisibility(year ? View.VISIBLE : View.GONE);
        mYearLabel.setVisibility(year ? View.VISIBLE : View.GONE);
        mMonthWheel.setVisibility(month ? View.VISIBLE : View.GONE);
        mMonthLabel.setVisibility(month ? View.VISIBLE : View.GONE);
        mDayWheel.setVisibility(day ? View.VISIBLE : View.GONE);
        mDayLabel.setVisibility(day ? View.VISIBLE : View.GONE);
    }

    /** The texts shown after the year, month and day wheels. */
    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        mYearLabel.setText(year);
        mMonthLabel.setText(month);
        mDayLabel.setText(day);
    }

    public int getSelectedYear() {
        Integer year = mYearWheel.getCurrentItem();
        return year == null ? 0 : year;
    }

    public int getSelectedMonth() {
        return selectedMonthOr(0);
    }

    public int getSelectedDay() {
        return selectedDayOr(0);
    }

    private int selectedMonthOr(int fallback) {
        Integer month = mMonthWheel.getCurrentItem();
        return month == null ? fallback : month;
    }

    private int selectedDayOr(int fallback) {
        Integer day = mDayWheel.getCurrentItem();
        return day == null ? fallback : day;
    }

    private void fillMonths(int wanted) {
        int year = getSelectedYear();
        int min = year == mStart.getYear() ? mStart.getMonth() : 1;
        int max = year == mEnd.getYear() ? mEnd.getMonth() : 12;
        mMonthWheel.setRange(min, max, 1);
        mMonthWheel.setDefaultValue(Math.max(min, Math.min(max, wanted)));
    }

    private void fillDays(int wanted) {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        boolean startMonth = year == mStart.getYear() && month == mStart.getMonth();
        boolean endMonth = year == mEnd.getYear() && month == mEnd.getMonth();
        int min = startMonth ? mStart.getDay() : 1;
        int max = endMonth ? mEnd.getDay() : daysInMonth(year, month);
        mDayWheel.setRange(min, max, 1);
        mDayWheel.setDefaultValue(Math.max(min, Math.min(max, wanted)));
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int key(DateEntity date) {
        return date.getYear() * 10000 + date.getMonth() * 100 + date.getDay();
    }
}
