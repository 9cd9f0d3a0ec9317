/*
 * Binds a PathViewModel's LiveData to the path screen's views: a username and date label, previous
 * and next date buttons that hide at the date bounds, a more-menu icon, a track-points view and a
 * popup view. Each observed LiveData owns one bit of mDirtyFlags, which its change handler sets
 * under the object lock, while setViewModel sets bit 10 and invalidateAll sets bit 11.
 * executeBindings takes and clears those bits and reads only the values the dirty bits call for.
 * It records which side of each boolean test was taken in higher local bits, then pushes the
 * results to the views. A value on the right side of && is read and observed only when the left
 * side allows it.
 */
package nvv.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.location.BR;

public class TencentMapPathActivityBindingImpl extends TencentMapPathActivityBinding  {

    /**
     * No included layouts are mapped, so mapBindings fills only the slots of this layout's own
     * views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get slots 8 to 15 of the bindings
        // array; slots 0 to 7 hold the root and the views whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.location.AppResources.IdRes.mapView, 8);
        sViewsWithIds.put(app.location.AppResources.IdRes.tvNumber, 9);
        sViewsWithIds.put(app.location.AppResources.IdRes.layoutAction, 10);
        sViewsWithIds.put(app.location.AppResources.IdRes.ivBack, 11);
        sViewsWithIds.put(app.location.AppResources.IdRes.ivAvatar, 12);
        sViewsWithIds.put(app.location.AppResources.IdRes.divider, 13);
        sViewsWithIds.put(app.location.AppResources.IdRes.layoutCalendar, 14);
        sViewsWithIds.put(app.location.AppResources.IdRes.ivCalendar, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 1; its text is set from viewModel.username whenever bit 0x80 or bits 0xc00 are dirty.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView usernameText;
    /**
     * Slot 3; GONE while viewModel.minDate is true, and its click goes to PathViewModel.preDate
     * through PreDateListener.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView preDateView;
    /**
     * Slot 4; GONE while viewModel.maxDate is true, and its click goes to PathViewModel.nextDate
     * through NextDateListener.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nextDateView;
    /**
     * Slot 5; its text follows viewModel.dateLabel.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateLabelText;
    /**
     * Slot 6; VISIBLE only when the track has at most one point, maxDate is false and loading is
     * false.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView trackPointsView;
    /**
     * Slot 7; VISIBLE exactly while viewModel.popupWindowShowing holds true, with a null value
     * counted as false.
     */
    @NonNull
    public final android.view.View popupView;
    // listeners
    public nvv.location.databinding.TencentMapPathActivityBindingImpl.NextDateListener nextDateListener;
    /**
     * Both listener fields start null and are created on the first bind that has a non-null view
     * model; later binds reuse the same objects and only swap the view model they forward to.
     */
    public nvv.location.databinding.TencentMapPathActivityBindingImpl.PreDateListener preDateListener;

    /**
     * Builds the binding from an inflated root by collecting its views into a 16-slot array and
     * handing that array to the array constructor.
     */
    public TencentMapPathActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public TencentMapPathActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of observed local fields, one for each LiveData id 0 to 9 used with
        // updateLiveDataRegistration; the cast slots give the base its id-only views plus
        // ivMoreMenu from slot 2.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // ivMoreMenu and the views in slots 0 to 7 drop their tags once mapped, since their slots
        // are already fixed.
        this.ivMoreMenu.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.usernameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.usernameText.setTag(null);
        this.preDateView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.preDateView.setTag(null);
        this.nextDateView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.nextDateView.setTag(null);
        this.dateLabelText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.dateLabelText.setTag(null);
        this.trackPointsView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.trackPointsView.setTag(null);
        this.popupView = (android.view.View) bindings[7];
        this.popupView.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Sets bit 11 so the first executeBindings reads every value and sets every view.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 11 alone. Every mask that executeBindings tests before it
     * adds its own branch bits contains 0x800, so the next pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set; each executeBindings pass clears them all at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * All ten on...Change handlers work the same way. For field id 0 a handler ORs its own bit
     * (here 0x1 for dateLabel) into mDirtyFlags under the lock and returns true; for any other id
     * it changes nothing and returns false.
     */
    private boolean onDateLabelChange(MutableLiveData<String> ViewModelDateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMinDateChange(MutableLiveData<Boolean> ViewModelMinDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs to mask 0xf04, so a charge change first re-evaluates notSelf and
     * notTrialEntry, and charge itself is read only if both are true.
     */
    private boolean onChargeChange(MutableLiveData<Boolean> ViewModelCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPopupWindowShowingChange(MutableLiveData<Boolean> ViewModelPopupWindowShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls inside mask 0xc70, so a new track list reruns the size, maxDate and loading
     * chain that decides trackPointsView.
     */
    private boolean onTrackPointsChange(MutableLiveData<java.util.List<nvv.location.data.entity.LatlngPoint>> ViewModelTrackPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onMaxDateChange(MutableLiveData<Boolean> ViewModelMaxDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is also in mask 0xc70, so a loading change reruns the whole trackPointsView chain
     * even though loading is read only at its end.
     */
    private boolean onLoadingChange(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onUsernameChange(MutableLiveData<String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 here and bit 0x200 below both fall in mask 0xf04, so either one reruns the
     * notSelf, notTrialEntry and charge chain for ivMoreMenu.
     */
    private boolean onNotSelfChange(MutableLiveData<Boolean> ViewModelNotSelf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onNotTrialEntryChange(MutableLiveData<Boolean> ViewModelNotTrialEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a change by local field id, which equals the id each LiveData was registered under in
     * executeBindings (0 for dateLabel through 9 for notTrialEntry); the casts rely on that
     * pairing, and a true result makes the base schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDateLabelChange((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onMinDateChange((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChargeChange((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onPopupWindowShowingChange((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onTrackPointsChange((MutableLiveData<java.util.List<nvv.location.data.entity.LatlngPoint>>) object, fieldId);
            case 5 :
                return onMaxDateChange((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onLoadingChange((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onUsernameChange((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onNotSelfChange((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onNotTrialEntryChange((MutableLiveData<Boolean>) object, fieldId);
        }
        // Ids outside 0 to 9 mark nothing.
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and its value must be a PathViewModel or null or the cast
     * throws ClassCastException; any other id is left alone and reported as not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((nvv.location.ui.path.PathViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and marks bit 0x400, which every top-level mask contains, then
     * notifies observers of the viewModel property and schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable nvv.location.ui.path.PathViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Runs one bind pass in three stages: read the LiveData named by the dirty bits, follow the &&
     * chains only as far as their left sides allow, then write each view whose inputs were dirty.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears the field under the lock; changes that arrive during the
            // pass set bits in the field for the next pass, not in this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses a single view model.
        nvv.location.ui.path.PathViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelMinDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCharge = null;
        java.lang.Boolean viewModelChargeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateLabel = null;
        nvv.location.databinding.TencentMapPathActivityBindingImpl.NextDateListener androidViewViewOnClickNvvLocationUiPathPathViewModelNextDateViewViewModel = null;
        int viewModelNotSelfViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        int viewModelMinDateViewGONEViewVISIBLE = 0;
        int viewModelMaxDateViewGONEViewVISIBLE = 0;
        int viewModelTrackPointsGetValueSize = 0;
        androidx.lifecycle.LiveData<java.util.List<nvv.location.data.entity.LatlngPoint>> viewModelTrackPoints = null;
        java.util.List<nvv.location.data.entity.LatlngPoint> viewModelTrackPointsGetValue = null;
        java.lang.Boolean viewModelNotTrialEntryGetValue = null;
        java.lang.Boolean viewModelNotSelfGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotSelfGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMinDate = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMaxDateGetValueViewModelLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotTrialEntryGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotSelfGetValueViewModelNotTrialEntryGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotSelfGetValueViewModelNotTrialEntryGetValueViewModelChargeGetValue = false;
        java.lang.Boolean viewModelMaxDateGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPopupWindowShowing = null;
        java.lang.Boolean viewModelPopupWindowShowingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPopupWindowShowingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUsername = null;
        boolean viewModelMaxDateGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelMaxDateGetValueViewModelLoadingGetValue = false;
        nvv.location.databinding.TencentMapPathActivityBindingImpl.PreDateListener androidViewViewOnClickNvvLocationUiPathPathViewModelPreDateViewViewModel = null;
        int viewModelPopupWindowShowingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUsernameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMaxDate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNotSelf = null;
        boolean viewModelTrackPointsGetValueSizeInt0Value = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNotTrialEntry = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMaxDateGetValue = false;
        java.lang.String viewModelDateLabelGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelChargeGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMinDateGetValue = false;
        int viewModelTrackPointsVISIBLEViewGONE = 0;

        // With none of bits 0 to 11 set, this first stage is skipped; the later blocks test only
        // branch bits, which stay clear, so nothing is written.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Listeners depend only on the view model itself, so they are rebuilt only on bits 10
            // or 11; with a null view model both locals stay null and the click listeners are
            // cleared below.
            if (((dirtyFlags & 0xc00L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel::nextDate
                        androidViewViewOnClickNvvLocationUiPathPathViewModelNextDateViewViewModel = (((nextDateListener == null) ? (nextDateListener = new nvv.location.databinding.TencentMapPathActivityBindingImpl.NextDateListener()) : nextDateListener).setValue(viewModel));
                        // read viewModel::preDate
                        androidViewViewOnClickNvvLocationUiPathPathViewModelPreDateViewViewModel = (((preDateListener == null) ? (preDateListener = new nvv.location.databinding.TencentMapPathActivityBindingImpl.PreDateListener()) : preDateListener).setValue(viewModel));
                    }
            }
            if (((dirtyFlags & 0xc01L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.dateLabel
                        viewModelDateLabel = viewModel.getDateLabel();
                    }
                    // Registers the current dateLabel LiveData under id 0 so its changes reach
                    // onDateLabelChange; a new view model's LiveData replaces the earlier
                    // registration.
                    updateLiveDataRegistration(0, viewModelDateLabel);


                    if (viewModelDateLabel != null) {
                        // read viewModel.dateLabel.getValue()
                        viewModelDateLabelGetValue = viewModelDateLabel.getValue();
                    }
            }
            // minDate true hides preDateView; a null LiveData or null value unboxes to false,
            // which leaves the button visible.
            if (((dirtyFlags & 0xc02L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.minDate
                        viewModelMinDate = viewModel.getMinDate();
                    }
                    updateLiveDataRegistration(1, viewModelMinDate);


                    if (viewModelMinDate != null) {
                        // read viewModel.minDate.getValue()
                        viewModelMinDateGetValue = viewModelMinDate.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.minDate.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMinDateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinDateGetValue);
                if((dirtyFlags & 0xc02L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMinDateGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.minDate.getValue()) ? View.GONE : View.VISIBLE
                    viewModelMinDateViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMinDateGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Unlike the date buttons, popupView is shown when its flag is true; a null value
            // leaves it GONE.
            if (((dirtyFlags & 0xc08L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.popupWindowShowing
                        viewModelPopupWindowShowing = viewModel.getPopupWindowShowing();
                    }
                    updateLiveDataRegistration(3, viewModelPopupWindowShowing);


                    if (viewModelPopupWindowShowing != null) {
                        // read viewModel.popupWindowShowing.getValue()
                        viewModelPopupWindowShowingGetValue = viewModelPopupWindowShowing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.popupWindowShowing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPopupWindowShowingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPopupWindowShowingGetValue);
                if((dirtyFlags & 0xc08L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPopupWindowShowingGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.popupWindowShowing.getValue()) ? View.VISIBLE : View.GONE
                    viewModelPopupWindowShowingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPopupWindowShowingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xc70 reruns this chain when trackPoints, maxDate, loading, the view model or
            // invalidate change. Example: a list of 3 points gives size 3, and 3 <= 1 is false, so
            // bit 0x10000 is set, the maxDate and loading reads below are skipped and
            // trackPointsView ends GONE.
            if (((dirtyFlags & 0xc70L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.trackPoints
                        viewModelTrackPoints = viewModel.getTrackPoints();
                    }
                        updateLiveDataRegistration(4, viewModelTrackPoints);


                    if (viewModelTrackPoints != null) {
                        // read viewModel.trackPoints.getValue()
                        viewModelTrackPointsGetValue = viewModelTrackPoints.getValue();
                    }


                    // A null LiveData or a null list leaves the size at 0, which passes the <= 1
                    // test, so a missing track counts as at most one point.
                    if (viewModelTrackPointsGetValue != null) {
                        // read viewModel.trackPoints.getValue().size()
                        viewModelTrackPointsGetValueSize = viewModelTrackPointsGetValue.size();
                    }
                    // read (viewModel.trackPoints.getValue().size()) <= (1)
                    viewModelTrackPointsGetValueSizeInt0Value = (viewModelTrackPointsGetValueSize) <= (1);
                // Bit 0x20000 marks the <= 1 side and gates the maxDate read at the next stage;
                // bit 0x10000 marks the other side.
                if((dirtyFlags & 0xc70L) != 0) {
                    if(viewModelTrackPointsGetValueSizeInt0Value) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // This block drives only nextDateView: maxDate true hides it, and null counts as
            // false.
            if (((dirtyFlags & 0xc20L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.maxDate
                        viewModelMaxDate = viewModel.getMaxDate();
                    }
                    updateLiveDataRegistration(5, viewModelMaxDate);


                    if (viewModelMaxDate != null) {
                        // read viewModel.maxDate.getValue()
                        viewModelMaxDateGetValue = viewModelMaxDate.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxDate.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMaxDateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxDateGetValue);
                if((dirtyFlags & 0xc20L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMaxDateGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxDate.getValue()) ? View.GONE : View.VISIBLE
                    viewModelMaxDateViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMaxDateGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs on bit 0x80 or bits 0xc00; the raw String, null included, is passed to setText
            // below.
            if (((dirtyFlags & 0xc80L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
                    updateLiveDataRegistration(7, viewModelUsername);


                    if (viewModelUsername != null) {
                        // read viewModel.username.getValue()
                        viewModelUsernameGetValue = viewModelUsername.getValue();
                    }
            }
            // Mask 0xf04 covers notSelf, notTrialEntry and charge, so a change to any of them
            // re-reads notSelf first; bit 0x80000 is set only when notSelf is true, and that bit
            // gates the read of notTrialEntry.
            if (((dirtyFlags & 0xf04L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.notSelf
                        viewModelNotSelf = viewModel.getNotSelf();
                    }
                    updateLiveDataRegistration(8, viewModelNotSelf);


                    if (viewModelNotSelf != null) {
                        // read viewModel.notSelf.getValue()
                        viewModelNotSelfGetValue = viewModelNotSelf.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notSelf.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNotSelfGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotSelfGetValue);
                if((dirtyFlags & 0xf04L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelNotSelfGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
        }

        // maxDate is read again here only on the size <= 1 side, mirroring the && short-circuit;
        // when the list has 2 or more points the negated value keeps its false default.
        if ((dirtyFlags & 0x20000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.maxDate
                    viewModelMaxDate = viewModel.getMaxDate();
                }
                updateLiveDataRegistration(5, viewModelMaxDate);


                if (viewModelMaxDate != null) {
                    // read viewModel.maxDate.getValue()
                    viewModelMaxDateGetValue = viewModelMaxDate.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxDate.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMaxDateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxDateGetValue);
            if((dirtyFlags & 0xc20L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelMaxDateGetValue) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxDate.getValue()))
                viewModelMaxDateGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelMaxDateGetValueViewModelLoadingGetValue = !(androidxDatabindingViewDataBindingSafeUnboxViewModelMaxDateGetValue);
        }
        // notTrialEntry is read and observed only when notSelf is true; otherwise its unboxed
        // value stays false.
        if ((dirtyFlags & 0x80000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.notTrialEntry
                    viewModelNotTrialEntry = viewModel.getNotTrialEntry();
                }
                updateLiveDataRegistration(9, viewModelNotTrialEntry);


                if (viewModelNotTrialEntry != null) {
                    // read viewModel.notTrialEntry.getValue()
                    viewModelNotTrialEntryGetValue = viewModelNotTrialEntry.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notTrialEntry.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotTrialEntryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotTrialEntryGetValue);
        }
        // Example: a list of 1 point with maxDate false gives true && true, so bit 0x200000 is set
        // and loading is read next; with maxDate true, bit 0x100000 is set and loading is not
        // read.
        if ((dirtyFlags & 0xc70L) != 0) {



                // read ((viewModel.trackPoints.getValue().size()) <= (1)) && !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxDate.getValue()))
                viewModelMaxDateGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelMaxDateGetValueViewModelLoadingGetValue = ((viewModelTrackPointsGetValueSizeInt0Value) && (viewModelMaxDateGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelMaxDateGetValueViewModelLoadingGetValue));
            if((dirtyFlags & 0xc70L) != 0) {
                if(viewModelMaxDateGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelMaxDateGetValueViewModelLoadingGetValue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // Computes notSelf && notTrialEntry. If notSelf was false, notTrialEntry was never read
        // and still holds false, so the result is false.
        if ((dirtyFlags & 0xf04L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notSelf.getValue()) && androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notTrialEntry.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotSelfGetValueViewModelNotTrialEntryGetValue = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNotSelfGetValue) && (androidxDatabindingViewDataBindingSafeUnboxViewModelNotTrialEntryGetValue));
            if((dirtyFlags & 0xf04L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelNotSelfGetValueViewModelNotTrialEntryGetValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // charge is read and observed only when notSelf and notTrialEntry are both true (bit
        // 0x8000).
        if ((dirtyFlags & 0x8000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.charge
                    viewModelCharge = viewModel.getCharge();
                }
                updateLiveDataRegistration(2, viewModelCharge);


                if (viewModelCharge != null) {
                    // read viewModel.charge.getValue()
                    viewModelChargeGetValue = viewModelCharge.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.charge.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelChargeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChargeGetValue);
        }
        // loading is read and observed only when the list has at most one point and maxDate is
        // false (bit 0x200000); its negation goes into the variable that the final AND reads.
        if ((dirtyFlags & 0x200000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(6, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);


                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxViewModelMaxDateGetValueViewModelLoadingGetValue = !(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        // Example: notSelf true, notTrialEntry true and charge null give true && false, so
        // ivMoreMenu becomes GONE; all three must be true for VISIBLE.
        if ((dirtyFlags & 0xf04L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notSelf.getValue()) && androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notTrialEntry.getValue()) && androidx.databinding.ViewDataBinding.safeUnbox(viewModel.charge.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotSelfGetValueViewModelNotTrialEntryGetValueViewModelChargeGetValue = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNotSelfGetValueViewModelNotTrialEntryGetValue) && (androidxDatabindingViewDataBindingSafeUnboxViewModelChargeGetValue));
            if((dirtyFlags & 0xf04L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelNotSelfGetValueViewModelNotTrialEntryGetValueViewModelChargeGetValue) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read (notSelf && notTrialEntry && charge) ? View.VISIBLE : View.GONE
                viewModelNotSelfViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNotSelfGetValueViewModelNotTrialEntryGetValueViewModelChargeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Combines the size and maxDate result with !loading. When bit 0x200000 was not set, the
        // !loading variable keeps its false default and the view stays GONE. Example: 0 points,
        // maxDate false and loading false give true && true, so trackPointsView is VISIBLE.
        if ((dirtyFlags & 0xc70L) != 0) {


                // read ((viewModel.trackPoints.getValue().size()) <= (1)) && !(maxDate) && !(loading)
                androidxDatabindingViewDataBindingSafeUnboxViewModelMaxDateGetValueViewModelLoadingGetValue = ((viewModelMaxDateGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelMaxDateGetValueViewModelLoadingGetValue) && (androidxDatabindingViewDataBindingSafeUnboxViewModelMaxDateGetValueViewModelLoadingGetValue));
            if((dirtyFlags & 0xc70L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelMaxDateGetValueViewModelLoadingGetValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


            // read (((viewModel.trackPoints.getValue().size()) <= (1)) && !(maxDate) && !(loading))?View.VISIBLE:View.GONE
            viewModelTrackPointsVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMaxDateGetValueViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are written only for masks that were dirty in this pass, so views whose inputs did
        // not change are not touched.
        if ((dirtyFlags & 0xf04L) != 0) {

            this.ivMoreMenu.setVisibility(viewModelNotSelfViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, viewModelUsernameGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.preDateView.setVisibility(viewModelMinDateViewGONEViewVISIBLE);
        }
        // Both listeners are set together; with a null view model they are replaced by null, which
        // removes click handling.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.preDateView.setOnClickListener(androidViewViewOnClickNvvLocationUiPathPathViewModelPreDateViewViewModel);
            this.nextDateView.setOnClickListener(androidViewViewOnClickNvvLocationUiPathPathViewModelNextDateViewViewModel);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.nextDateView.setVisibility(viewModelMaxDateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabelText, viewModelDateLabelGetValue);
        }
        if ((dirtyFlags & 0xc70L) != 0) {

            this.trackPointsView.setVisibility(viewModelTrackPointsVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.popupView.setVisibility(viewModelPopupWindowShowingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class PreDateListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each bind that has a
         * non-null view model.
         */
        public nvv.location.ui.path.PathViewModel value;
        /**
         * Returns this only for a non-null view model, so a null one yields a null listener,
         * though the field is still overwritten.
         */
        public nvv.location.databinding.TencentMapPathActivityBindingImpl.PreDateListener setValue(nvv.location.ui.path.PathViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to PathViewModel.preDate; the listener is attached only after
         * setValue has stored a non-null view model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.preDate(arg0); 
        }
    }
    /**
     * Follows the same pattern as PreDateListener, but forwards clicks to PathViewModel.nextDate.
     */
    public static class NextDateListener implements android.view.View.OnClickListener{
        public nvv.location.ui.path.PathViewModel value;
        public nvv.location.databinding.TencentMapPathActivityBindingImpl.NextDateListener setValue(nvv.location.ui.path.PathViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.nextDate(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateLabel
        flag 1 (0x2L): viewModel.minDate
        flag 2 (0x4L): viewModel.charge
        flag 3 (0x8L): viewModel.popupWindowShowing
        flag 4 (0x10L): viewModel.trackPoints
        flag 5 (0x20L): viewModel.maxDate
        flag 6 (0x40L): viewModel.loading
        flag 7 (0x80L): viewModel.username
        flag 8 (0x100L): viewModel.notSelf
        flag 9 (0x200L): viewModel.notTrialEntry
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.popupWindowShowing.getValue())?View.VISIBLE:View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.popupWindowShowing.getValue())?View.VISIBLE:View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notSelf.getValue()) && androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notTrialEntry.getValue())?androidx.databinding.ViewDataBinding.safeUnbox(viewModel.charge.getValue()):false
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notSelf.getValue()) && androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notTrialEntry.getValue())?androidx.databinding.ViewDataBinding.safeUnbox(viewModel.charge.getValue()):false
        flag 16 (0x10000L): (viewModel.trackPoints.getValue().size()) <= (1)?!(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxDate.getValue())):false
        flag 17 (0x20000L): (viewModel.trackPoints.getValue().size()) <= (1)?!(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxDate.getValue())):false
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notSelf.getValue())?androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notTrialEntry.getValue()):false
        flag 19 (0x80000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notSelf.getValue())?androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notTrialEntry.getValue()):false
        flag 20 (0x100000L): ((viewModel.trackPoints.getValue().size()) <= (1) && !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxDate.getValue())))?!(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())):false
        flag 21 (0x200000L): ((viewModel.trackPoints.getValue().size()) <= (1) && !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxDate.getValue())))?!(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())):false
        flag 22 (0x400000L): ((viewModel.trackPoints.getValue().size()) <= (1) && !(maxDate) && !(loading))?View.VISIBLE:View.GONE
        flag 23 (0x800000L): ((viewModel.trackPoints.getValue().size()) <= (1) && !(maxDate) && !(loading))?View.VISIBLE:View.GONE
        flag 24 (0x1000000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.minDate.getValue())?View.GONE:View.VISIBLE
        flag 25 (0x2000000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.minDate.getValue())?View.GONE:View.VISIBLE
        flag 26 (0x4000000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxDate.getValue())?View.GONE:View.VISIBLE
        flag 27 (0x8000000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxDate.getValue())?View.GONE:View.VISIBLE
        flag 28 (0x10000000L): (notSelf && notTrialEntry && androidx.databinding.ViewDataBinding.safeUnbox(viewModel.charge.getValue()))?View.VISIBLE:View.GONE
        flag 29 (0x20000000L): (notSelf && notTrialEntry && androidx.databinding.ViewDataBinding.safeUnbox(viewModel.charge.getValue()))?View.VISIBLE:View.GONE
    flag mapping end*/
}
