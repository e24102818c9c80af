/*
 * Implements the weekly report binding by keeping eight dirty bits in one long and pushing view
 * model values into views only for the bits that are set. A bit is set, and a rebind requested,
 * when vm or click is set or when one of five observable fields on the view model changes.
 * executeBindings then takes and clears the bits under the lock, re-reads only the affected
 * fields, re-registers for their change callbacks, and updates texts and visibilities. Three click
 * listeners share one callback that dispatches by source id to the current click handler.
 */
package com.dramedex.iken.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ruffian.library.widget.RTextView;
import com.dramedex.iken.BR;
import com.dramedex.iken.R;
import com.dramedex.iken.data.bindadapter.CustomBindAdapter;
import com.dramedex.iken.data.model.bean.SportWeeklyReportResponse;
import com.dramedex.iken.generated.callback.OnClickListener;
import com.dramedex.iken.ui.fragment.sport.SportAiWeeklyReportFragment;
import com.dramedex.iken.viewmodel.state.SportAiWeeklyReportViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class FragmentAiWeeklyReportBindingImpl extends FragmentAiWeeklyReportBinding implements OnClickListener.Listener {

    /**
     * No included layouts are declared here; slot 17, the included top bar, is bound by hand in
     * the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go in slots 18 to 23 of the binding
        // array; mapBindings fills slots 0 to 17 from the layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeView, 18);
        sViewsWithIds.put(R.id.time_recycler, 19);
        sViewsWithIds.put(R.id.ic_weekly_time, 20);
        sViewsWithIds.put(R.id.loveView, 21);
        sViewsWithIds.put(R.id.totalView, 22);
        sViewsWithIds.put(R.id.wv_browser_view, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final NestedScrollView contentScroll;
    @NonNull
    private final ImageView unlockImage;
    @NonNull
    private final TextView showTextView;
    @NonNull
    private final LinearLayout webContainer;
    @NonNull
    private final ImageView selectTimeImage;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView totalDistanceView;
    @NonNull
    private final TextView totalTipView;
    @NonNull
    private final TextView totalCalorieView;
    // listeners
    @Nullable
    private final View.OnClickListener unlockClickListener;
    /**
     * Created once in the constructor and attached only when bit 0x80 is set, so they are not
     * rebuilt on ordinary rebinds.
     */
    @Nullable
    private final View.OnClickListener aiReportClickListener;
    @Nullable
    private final View.OnClickListener selectTimeClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x80, so
     * hasPendingBindings reports true from construction until the first executeBindings.
     */
    private long dirtyFlags = -1;
    /**
     * mapBindings walks the root once and fills a 24-element array, one slot per indexed view,
     * which the private constructor unpacks by position.
     */
    public FragmentAiWeeklyReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAiWeeklyReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can register, matching registration
        // slots 0 to 4 and the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (RTextView) bindings[16]
            , (ImageView) bindings[13]
            , (ImageView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (SwipeRecyclerView) bindings[19]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[22]
            , (WebView) bindings[23]
            , (TextView) bindings[5]
            );
        this.differenceCalorie.setTag(null);
        this.differenceDistance.setTag(null);
        this.getAiReport.setTag(null);
        this.gif.setTag(null);
        // The included top bar may be absent. When it is present, it is bound only for its own
        // setup, and the returned binding is not kept.
        if (bindings[17] != null) {
            IncludeTopBinding.bind((View) bindings[17]);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentScroll = (NestedScrollView) bindings[1];
        this.contentScroll.setTag(null);
        this.unlockImage = (ImageView) bindings[12];
        this.unlockImage.setTag(null);
        this.showTextView = (TextView) bindings[14];
        this.showTextView.setTag(null);
        this.webContainer = (LinearLayout) bindings[15];
        this.webContainer.setTag(null);
        this.selectTimeImage = (ImageView) bindings[2];
        this.selectTimeImage.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.totalDistanceView = (TextView) bindings[7];
        this.totalDistanceView.setTag(null);
        this.totalTipView = (TextView) bindings[8];
        this.totalTipView.setTag(null);
        this.totalCalorieView = (TextView) bindings[9];
        this.totalCalorieView.setTag(null);
        this.registerDay.setTag(null);
        this.sportsTimes.setTag(null);
        this.yearTip.setTag(null);
        // Stores this binding on the root so that a later lookup of the binding for the same view
        // returns this instance.
        setRootTag(root);
        // listeners
        this.unlockClickListener = new OnClickListener(this, 2);
        this.aiReportClickListener = new OnClickListener(this, 3);
        this.selectTimeClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because 0x80 is part of every mask
                // executeBindings tests. All reads, view updates and listener attachment therefore
                // run on the next pass.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm and click are accepted; any other id returns false and changes
        // nothing.
        if (BR.vm == variableId) {
            setVm((SportAiWeeklyReportViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((SportAiWeeklyReportFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable SportAiWeeklyReportViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 appears in every field mask, 0xa1 through 0xb0, so a new vm re-reads and
            // re-registers all five fields. A null vm clears the registrations and leaves every
            // text null.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable SportAiWeeklyReportFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x40 lies outside 0xbf and every view mask, so a new click handler causes no view
            // updates; the listeners read mClick when tapped.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 4 are ever registered; any other slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onTotalTipChanged((StringObservableField) object, fieldId);
            case 1 :
                return onYearChanged((StringObservableField) object, fieldId);
            case 2 :
                return onShowChanged((BooleanObservableField) object, fieldId);
            case 3 :
                return onSportWeeklyReportChanged((ObservableField) object, fieldId);
            case 4 :
                return onTimeChanged((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onTotalTipChanged(StringObservableField ViewModelTotalTip, int fieldId) {
        // Only a whole-field change (BR._all), such as the one ObservableField.set sends, marks
        // the bit. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onYearChanged(StringObservableField ViewModelYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowChanged(BooleanObservableField ViewModelShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSportWeeklyReportChanged(ObservableField<SportWeeklyReportResponse> ViewModelSportWeeklyReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeChanged(StringObservableField ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // updating sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean showWeb = false;
        String differenceCalorieText = null;
        String showText = null;
        String year = null;
        String time = null;
        String differenceDistanceText = null;
        String totalDistanceText = null;
        String totalTip = null;
        boolean showTextVisible = false;
        String totalCalorieText = null;
        boolean showGIF = false;
        boolean showWeeklyUnlock = false;
        SportWeeklyReportResponse report = null;
        String userDaysText = null;
        ObservableField<SportWeeklyReportResponse> reportField = null;
        boolean show = false;
        boolean showWeek = false;
        BooleanObservableField showField = null;
        StringObservableField yearField = null;
        StringObservableField timeField = null;
        String sportsTimesText = null;
        // vm is read once into a local, so every block in this pass uses the same instance even if
        // setVm runs meanwhile.
        SportAiWeeklyReportViewModel vm = mVm;
        StringObservableField totalTipField = null;

        // 0xbf covers every bit except 0x40, so a click change on its own skips all reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Example: a change to vm.getTotalTip() sets 0x1. 0x1 & 0xa1 is non-zero, while 0x1 &
            // 0xa2, 0xa4, 0xa8 and 0xb0 are zero, so only this block and the totalTipView update
            // run.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.totalTip
                        totalTipField = vm.getTotalTip();
                    }
                    // Registering slot 0 to the current field, or to none when it is null, moves
                    // change callbacks to a replaced field. The slot must match case 0 in
                    // onFieldChange.
                    updateRegistration(0, totalTipField);


                    if (totalTipField != null) {
                        // read vm.totalTip.get()
                        totalTip = totalTipField.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.year
                        yearField = vm.getYear();
                    }
                    updateRegistration(1, yearField);


                    if (yearField != null) {
                        // read vm.year.get()
                        year = yearField.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.show
                        showField = vm.isShow();
                    }
                    updateRegistration(2, showField);


                    // read vm.show.get()
                    show = ViewDataBinding.safeUnbox(showField != null ? showField.get() : null);
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.sportWeeklyReport
                        reportField = vm.getSportWeeklyReport();
                    }
                    updateRegistration(3, reportField);


                    if (reportField != null) {
                        // read vm.sportWeeklyReport.get()
                        report = reportField.get();
                    }


                    // With no report, every text stays null and every visibility flag stays false,
                    // so the report views are cleared and hidden.
                    if (report != null) {
                        // read vm.sportWeeklyReport.get().showText()
                        showText = report.showText();
                        // read vm.sportWeeklyReport.get().isShowWeeklyUnlock()
                        showWeeklyUnlock = report.isShowWeeklyUnlock();
                        // read vm.sportWeeklyReport.get().isShowWeb()
                        showWeb = report.isShowWeb();
                        // read vm.sportWeeklyReport.get().isShowGIF()
                        showGIF = report.isShowGIF();
                        // read vm.sportWeeklyReport.get().differenceCalorie
                        differenceCalorieText = report.differenceCalorie();
                        // read vm.sportWeeklyReport.get().isShowText()
                        showTextVisible = report.isShowText();
                        // read vm.sportWeeklyReport.get().isShowWeek()
                        showWeek = report.isShowWeek();
                        // read vm.sportWeeklyReport.get().differenceDistance
                        differenceDistanceText = report.differenceDistance();
                        // read vm.sportWeeklyReport.get().totalDistance
                        totalDistanceText = report.totalDistance();
                        // read vm.sportWeeklyReport.get().total_calorie
                        totalCalorieText = report.getTotal_calorie();
                        // read vm.sportWeeklyReport.get().userDays
                        userDaysText = report.userDays();
                        // read vm.sportWeeklyReport.get().sportsTimes
                        sportsTimesText = report.sportsTimes();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (vm != null) {
                        // read vm.time
                        timeField = vm.getTime();
                    }
                    updateRegistration(4, timeField);


                    if (timeField != null) {
                        // read vm.time.get()
                        time = timeField.get();
                    }
            }
        }
        // One bit covers all of these views because every value comes from the same report object.
        // getAiReport and unlockImage share showWeeklyUnlock, and both difference texts share
        // showWeek.
        if ((dirtyFlags & 0xa8L) != 0) {

            TextViewBindingAdapter.setText(this.differenceCalorie, differenceCalorieText);
            CustomBindAdapter.isVisible(this.differenceCalorie, showWeek);
            TextViewBindingAdapter.setText(this.differenceDistance, differenceDistanceText);
            CustomBindAdapter.isVisible(this.differenceDistance, showWeek);
            CustomBindAdapter.isVisible(this.getAiReport, showWeeklyUnlock);
            CustomBindAdapter.isVisible(this.gif, showGIF);
            CustomBindAdapter.isVisible(this.unlockImage, showWeeklyUnlock);
            TextViewBindingAdapter.setText(this.showTextView, showText);
            CustomBindAdapter.isVisible(this.showTextView, showTextVisible);
            CustomBindAdapter.isVisible(this.webContainer, showWeb);
            TextViewBindingAdapter.setText(this.totalDistanceView, totalDistanceText);
            TextViewBindingAdapter.setText(this.totalCalorieView, totalCalorieText);
            TextViewBindingAdapter.setText(this.registerDay, userDaysText);
            TextViewBindingAdapter.setText(this.sportsTimes, sportsTimesText);
        }
        // Only invalidateAll sets 0x80, so listeners are attached on the first pass and not again
        // on ordinary updates.
        if ((dirtyFlags & 0x80L) != 0) {

            CustomBindAdapter.setOnDebounceClickListener(this.getAiReport, aiReportClickListener);
            CustomBindAdapter.setOnDebounceClickListener(this.unlockImage, unlockClickListener);
            CustomBindAdapter.setOnDebounceClickListener(this.selectTimeImage, selectTimeClickListener);
        }
        // Bit 0x4 alone, a change of vm.show, reaches this block, and only the scroll's visibility
        // changes.
        if ((dirtyFlags & 0xa4L) != 0) {

            CustomBindAdapter.isVisible(this.contentScroll, show);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, time);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.totalTipView, totalTip);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            TextViewBindingAdapter.setText(this.yearTip, year);
        }
    }
    // callback impl methods
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickNotNull = false;
        // click
        SportAiWeeklyReportFragment.ProxyClick click = mClick;



        // click is copied from mClick once, so the null check and the call use the same object
        // even if setClick runs during the tap.
        switch(sourceId) {
            case 1: {
                // click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {


                    click.selectTime();
                }
                break;
            }
            // Sources 2 (the unlock image) and 3 (the report button) both call getAiReport. Any
            // other id does nothing, and a null handler ignores the tap.
            case 2: {
                // click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {


                    // click.getAiReport()
                    click.getAiReport();
                }
                break;
            }
            case 3: {
                // click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {


                    // click.getAiReport()
                    click.getAiReport();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): totalTip
        flag 1 (0x2L): year
        flag 2 (0x4L): show
        flag 3 (0x8L): sportWeeklyReport
        flag 4 (0x10L): time
        flag 5 (0x20L): vm
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
