/*
 * Binds the path screen's views to a PathViewModel. It looks up the views, watches ten LiveData
 * values of the model, and pushes their values into text, visibility and click listeners.
 * setViewModel, invalidateAll and the LiveData callbacks routed through onFieldChange only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, reads only the LiveData whose bits are set, and writes only the views that
 * depend on them. Some reads are conditional: charge is read only when notSelf and notTrialEntry
 * are both true, and loading only when the track has at most one point and maxDate is false,
 * mirroring the short-circuit of the bound expressions.
 */
package nvv.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.location.BR;
import app.location.R;

public class AmapPathActivityBindingImpl extends AmapPathActivityBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that carry no binding expression to slots 8 to 15 of the bindings array.
        // Slots 0 to 7 hold the views found by their binding tags and cleared with setTag(null) in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 8);
        sViewsWithIds.put(R.id.tvNumber, 9);
        sViewsWithIds.put(R.id.layoutAction, 10);
        sViewsWithIds.put(R.id.ivBack, 11);
        sViewsWithIds.put(R.id.ivAvatar, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.layoutCalendar, 14);
        sViewsWithIds.put(R.id.ivCalendar, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUsername;
    /**
     * Hidden while the model's minDate is true; clicks forward to the model's preDate.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPreDate;
    /**
     * Hidden while the model's maxDate is true; clicks forward to the model's nextDate.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNextDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDateLabel;
    /**
     * Visible only for a track of zero or one point while maxDate is false and nothing is loading.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTrackHint;
    /**
     * Shown only while the model's popupWindowShowing is true.
     */
    @NonNull
    public final android.view.View popupMask;
    // variables
    public nvv.location.databinding.AmapPathActivityBindingImpl.PreDateListener mViewModelPreDateListener;
    /**
     * Both click listeners are created on the first bind that has a model and are then reused;
     * later binds only swap the model they forward to.
     */
    public nvv.location.databinding.AmapPathActivityBindingImpl.NextDateListener mViewModelNextDateListener;
    // state
    public long mDirtyFlags = -0x1L;

    /**
     * Sizes the bindings array at 16: eight tagged views plus the eight id-mapped views listed in
     * sViewsWithIds.
     */
    public AmapPathActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 10 as the local field count, matching the ten observer slots, 0 to 9, that
     * executeBindings registers with updateLiveDataRegistration. Each tagged view has its tag
     * cleared after it is taken from the array, and invalidateAll at the end schedules the first
     * full bind.
     */
    public AmapPathActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (com.amap.api.maps.MapView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.ivMoreMenu.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvUsername = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvUsername.setTag(null);
        this.tvPreDate = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvPreDate.setTag(null);
        this.tvNextDate = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tvNextDate.setTag(null);
        this.tvDateLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvDateLabel.setTag(null);
        this.tvTrackHint = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.tvTrackHint.setTag(null);
        this.popupMask = (android.view.View) bindings[7];
        this.popupMask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x800 instead of OR-ing. Every mask that tests source bits in
     * executeBindings (0xc01, 0xc70, 0xf04 and the rest) includes 0x800, so the next pass
     * recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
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
     * Only BR.viewModel is accepted; any other id returns false so the caller knows this binding
     * did not take the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-null value that is not a PathViewModel fails this cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((nvv.location.ui.path.PathViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x400 so the next pass re-reads every LiveData from the new
     * model and moves each observer slot onto it. A null model is allowed: the next pass drops the
     * registrations, sets null text, shows both date arrows, hides the popup mask, track hint and
     * more menu, and removes the click listeners.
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
     * Called by the base class when a registered LiveData changes. localFieldId is the slot passed
     * to updateLiveDataRegistration in executeBindings; for example, slot 4 (trackPoints) reaches
     * the handler that sets 0x10. Unknown slots return false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMutableDateLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMutableMinDate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMutableCharge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMutablePopupWindowShowing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMutableTrackPoints((androidx.lifecycle.MutableLiveData<java.util.List<nvv.location.data.entity.LatlngPoint>>) object, fieldId);
            case 5 :
                return onChangeViewModelMutableMaxDate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMutableLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelMutableUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMutableNotSelf((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelMutableNotTrialEntry((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to fieldId 0, the id used for a whole-value LiveData
     * change. It sets its single bit and returns true so the base class schedules a rebind; any
     * other field id is ignored and returns false.
     */
    public final boolean onChangeViewModelMutableDateLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMutableDateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMutableMinDate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMutableMinDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies inside mask 0xf04, so a charge change recomputes the more-menu visibility even
     * though charge is read only behind the notSelf and notTrialEntry gate.
     */
    public final boolean onChangeViewModelMutableCharge(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMutableCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMutablePopupWindowShowing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMutablePopupWindowShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any new list value, whatever its size, sets 0x10, which feeds only the track hint's
     * visibility through mask 0xc70.
     */
    public final boolean onChangeViewModelMutableTrackPoints(androidx.lifecycle.MutableLiveData<java.util.List<nvv.location.data.entity.LatlngPoint>> ViewModelMutableTrackPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMutableMaxDate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMutableMaxDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 also belongs to mask 0xc70; loading affects nothing but the track hint.
     */
    private boolean onChangeViewModelMutableLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMutableLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMutableUsername(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMutableUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMutableNotSelf(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMutableNotSelf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 lies inside mask 0xf04, so a change here recomputes the more-menu visibility.
     */
    public final boolean onChangeViewModelMutableNotTrialEntry(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMutableNotTrialEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, then works only from the local copy, so a
     * change that arrives mid-pass sets fresh bits and triggers another pass instead of being
     * lost. Bits above 0x800 are never set by the setters or change handlers. They are OR-ed into
     * the local copy to record which side of a condition was taken, so later blocks know whether
     * to read the dependent LiveData.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at its null, false or 0 default; a view gets that default
        // when the model or one of its LiveData is missing.
        java.lang.String viewModelDateLabelGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMinDate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPopupWindowShowing = null;
        java.lang.Boolean viewModelPopupWindowShowingGet = null;
        boolean viewModelPopupWindowShowingGetBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGet = null;
        boolean viewModelNotLoading = false;
        boolean viewModelTrackPointsSingle = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMaxDate = null;
        java.lang.Boolean viewModelMinDateGet = null;
        androidx.lifecycle.LiveData<java.util.List<nvv.location.data.entity.LatlngPoint>> viewModelTrackPoints = null;
        java.lang.Boolean viewModelChargeGet = null;
        boolean viewModelChargeGetBoolean = false;
        java.lang.Boolean viewModelMaxDateGet = null;
        boolean viewModelMaxDateGetBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateLabel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCharge = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUsername = null;
        int viewModelTrackPointsSize = 0;
        java.lang.String viewModelUsernameGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNotTrialEntry = null;
        java.util.List<nvv.location.data.entity.LatlngPoint> viewModelTrackPointsGet = null;
        boolean viewModelMinDateGetBoolean = false;
        // Captured once so the whole pass reads from the same model reference.
        nvv.location.ui.path.PathViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelNotSelfGet = null;
        java.lang.Boolean viewModelNotTrialEntryGet = null;
        boolean viewModelNotTrialEntryGetBoolean = false;
        boolean viewModelNotSelfAndNotTrialEntry = false;
        int ivMoreMenuVisibility = 0;
        int tvTrackHintVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNotSelf = null;
        int tvPreDateVisibility = 0;
        nvv.location.databinding.AmapPathActivityBindingImpl.PreDateListener viewModelPreDateListener = null;
        int popupMaskVisibility = 0;
        boolean viewModelNotSelfGetBoolean = false;
        nvv.location.databinding.AmapPathActivityBindingImpl.NextDateListener viewModelNextDateListener = null;
        int tvNextDateVisibility = 0;
        boolean trackPointsSingleNotMaxDate = false;

        if ((dirtyFlags & 0xfffL) != 0) {


                // Listeners are refreshed only when the model changed (0x400) or on a full refresh
                // (0x800). With a null model both locals stay null, and the view writes further
                // down remove the click listeners.
                if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                    // read viewModel::preDate
                    if (mViewModelPreDateListener == null) {
                        mViewModelPreDateListener = new nvv.location.databinding.AmapPathActivityBindingImpl.PreDateListener();
                    }
                    // setValue returns the listener itself, or null when the model is null.
                    viewModelPreDateListener = mViewModelPreDateListener.setValue(viewModel);
                    // read viewModel::nextDate
                    if (mViewModelNextDateListener == null) {
                        mViewModelNextDateListener = new nvv.location.databinding.AmapPathActivityBindingImpl.NextDateListener();
                    }
                    viewModelNextDateListener = mViewModelNextDateListener.setValue(viewModel);
                }


            // Re-read when bit 0x1 or either model bit is set. Registering slot 0 moves its
            // observer onto the model's current LiveData, or drops it when that LiveData is null.
            if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dateLabel
                    viewModelDateLabel = viewModel.getDateLabel();
                }
                updateLiveDataRegistration(0, viewModelDateLabel);


                if (viewModelDateLabel != null) {
                    // read viewModel.dateLabel.get()
                    viewModelDateLabelGet = viewModelDateLabel.getValue();
                }
            }
        }
        // A minDate of true hides the previous-date arrow; a null value unboxes to false through
        // safeUnbox, so the arrow stays visible.
        if ((dirtyFlags & 0xc02L) != 0) {


                if (viewModel != null) {
                    // read viewModel.minDate
                    viewModelMinDate = viewModel.getMinDate();
                }
                updateLiveDataRegistration(1, viewModelMinDate);


                if (viewModelMinDate != null) {
                    // read viewModel.minDate.get()
                    viewModelMinDateGet = viewModelMinDate.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.minDate.get())
                viewModelMinDateGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinDateGet);
            if((dirtyFlags & 0xc02L) != 0) {
                if(viewModelMinDateGetBoolean) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.minDate.get()) ? View.GONE : View.VISIBLE
                tvPreDateVisibility = ((viewModelMinDateGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The mask follows popupWindowShowing directly: true gives VISIBLE, and false or null
        // gives GONE.
        if ((dirtyFlags & 0xc08L) != 0) {


                if (viewModel != null) {
                    // read viewModel.popupWindowShowing
                    viewModelPopupWindowShowing = viewModel.getPopupWindowShowing();
                }
                updateLiveDataRegistration(3, viewModelPopupWindowShowing);


                if (viewModelPopupWindowShowing != null) {
                    // read viewModel.popupWindowShowing.get()
                    viewModelPopupWindowShowingGet = viewModelPopupWindowShowing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.popupWindowShowing.get())
                viewModelPopupWindowShowingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPopupWindowShowingGet);
            if((dirtyFlags & 0xc08L) != 0) {
                if(viewModelPopupWindowShowingGetBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.popupWindowShowing.get()) ? View.VISIBLE : View.GONE
                popupMaskVisibility = ((viewModelPopupWindowShowingGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Starts the track-hint chain. Mask 0xc70 covers trackPoints, maxDate and loading because
        // all three feed the hint. A null LiveData or a null list leaves the size at 0, so size <=
        // 1 holds for empty, missing and single-point tracks. For example, size 1 makes
        // viewModelTrackPointsSingle true and size 2 makes it false.
        if ((dirtyFlags & 0xc70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.trackPoints
                    viewModelTrackPoints = viewModel.getTrackPoints();
                }
                updateLiveDataRegistration(4, viewModelTrackPoints);


                if (viewModelTrackPoints != null) {
                    // read viewModel.trackPoints.get()
                    viewModelTrackPointsGet = viewModelTrackPoints.getValue();
                }


                if (viewModelTrackPointsGet != null) {
                    // read viewModel.trackPoints.get().size()
                    viewModelTrackPointsSize = viewModelTrackPointsGet.size();
                }


                // read viewModel.trackPoints.get().size() <= 1
                viewModelTrackPointsSingle = (viewModelTrackPointsSize) <= (1);
            // Bit 0x20000 marks the single-point branch, so maxDate is read for the hint only in
            // that case.
            if((dirtyFlags & 0xc70L) != 0) {
                if(viewModelTrackPointsSingle) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // A maxDate of true hides the next-date arrow, the mirror of minDate above.
        if ((dirtyFlags & 0xc20L) != 0) {


                if (viewModel != null) {
                    // read viewModel.maxDate
                    viewModelMaxDate = viewModel.getMaxDate();
                }
                updateLiveDataRegistration(5, viewModelMaxDate);


                if (viewModelMaxDate != null) {
                    // read viewModel.maxDate.get()
                    viewModelMaxDateGet = viewModelMaxDate.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxDate.get())
                viewModelMaxDateGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxDateGet);
            if((dirtyFlags & 0xc20L) != 0) {
                if(viewModelMaxDateGetBoolean) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxDate.get()) ? View.GONE : View.VISIBLE
                tvNextDateVisibility = ((viewModelMaxDateGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only the username bit or the model bits refresh this text.
        if ((dirtyFlags & 0xc80L) != 0) {


                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
                updateLiveDataRegistration(7, viewModelUsername);


                if (viewModelUsername != null) {
                    // read viewModel.username.get()
                    viewModelUsernameGet = viewModelUsername.getValue();
                }
        }
        // notSelf is the first condition of the more-menu expression. Bit 0x80000 is set only when
        // it is true, so notTrialEntry is read only then.
        if ((dirtyFlags & 0xf04L) != 0) {


                if (viewModel != null) {
                    // read viewModel.notSelf
                    viewModelNotSelf = viewModel.getNotSelf();
                }
                updateLiveDataRegistration(8, viewModelNotSelf);


                if (viewModelNotSelf != null) {
                    // read viewModel.notSelf.get()
                    viewModelNotSelfGet = viewModelNotSelf.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notSelf.get())
                viewModelNotSelfGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotSelfGet);
            if((dirtyFlags & 0xf04L) != 0) {
                if(viewModelNotSelfGetBoolean) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Runs only in the single-point branch. It reads maxDate again through slot 5, the same
        // slot as above, and sets trackPointsSingleNotMaxDate to !maxDate; with more than one
        // point that value keeps its false default.
        if ((dirtyFlags & 0x20000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.maxDate
                    viewModelMaxDate = viewModel.getMaxDate();
                }
                updateLiveDataRegistration(5, viewModelMaxDate);


                if (viewModelMaxDate != null) {
                    // read viewModel.maxDate.get()
                    viewModelMaxDateGet = viewModelMaxDate.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxDate.get())
                viewModelMaxDateGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxDateGet);
            if((dirtyFlags & 0xc20L) != 0) {
                if(viewModelMaxDateGetBoolean) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxDate.get())
                trackPointsSingleNotMaxDate = !viewModelMaxDateGetBoolean;
        }
        // Read only when notSelf was true; otherwise viewModelNotTrialEntryGetBoolean keeps its
        // false default.
        if ((dirtyFlags & 0x80000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.notTrialEntry
                    viewModelNotTrialEntry = viewModel.getNotTrialEntry();
                }
                updateLiveDataRegistration(9, viewModelNotTrialEntry);


                if (viewModelNotTrialEntry != null) {
                    // read viewModel.notTrialEntry.get()
                    viewModelNotTrialEntryGet = viewModelNotTrialEntry.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notTrialEntry.get())
                viewModelNotTrialEntryGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotTrialEntryGet);
        }
        // Completes single && !maxDate. One point with maxDate false gives true and sets 0x200000,
        // so loading is read next. Two points give false whatever maxDate holds.
        if ((dirtyFlags & 0xc70L) != 0) {

                // read viewModel.trackPoints.get().size() <= 1 ? !viewModel.maxDate.get() : false
                trackPointsSingleNotMaxDate = ((viewModelTrackPointsSingle) ? (trackPointsSingleNotMaxDate) : (false));
            if((dirtyFlags & 0xc70L) != 0) {
                if(trackPointsSingleNotMaxDate) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // Combines notSelf && notTrialEntry; a true result sets 0x8000, which gates the charge
        // read below.
        if ((dirtyFlags & 0xf04L) != 0) {

                // read viewModel.notSelf.get() ? viewModel.notTrialEntry.get() : false
                viewModelNotSelfAndNotTrialEntry = ((viewModelNotSelfGetBoolean) ? (viewModelNotTrialEntryGetBoolean) : (false));
            if((dirtyFlags & 0xf04L) != 0) {
                if(viewModelNotSelfAndNotTrialEntry) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // charge is read only when both earlier conditions hold; a null value unboxes to false.
        if ((dirtyFlags & 0x8000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.charge
                    viewModelCharge = viewModel.getCharge();
                }
                updateLiveDataRegistration(2, viewModelCharge);


                if (viewModelCharge != null) {
                    // read viewModel.charge.get()
                    viewModelChargeGet = viewModelCharge.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.charge.get())
                viewModelChargeGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChargeGet);
        }
        // loading is read only in the single-point, not-maxDate case. The value is negated, so
        // 'not loading' is true when loading is false or null.
        if ((dirtyFlags & 0x200000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(6, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get())
                viewModelNotLoading = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
        }
        // Final more-menu value is notSelf && notTrialEntry && charge. For example, true, true,
        // null gives false and GONE; true, true, true gives VISIBLE; a false notSelf gives GONE
        // without reading the other two.
        if ((dirtyFlags & 0xf04L) != 0) {

                // read notSelf && notTrialEntry ? viewModel.charge.get() : false
                viewModelChargeGetBoolean = ((viewModelNotSelfAndNotTrialEntry) ? (viewModelChargeGetBoolean) : (false));
            if((dirtyFlags & 0xf04L) != 0) {
                if(viewModelChargeGetBoolean) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                // read notSelf && notTrialEntry && charge ? View.VISIBLE : View.GONE
                ivMoreMenuVisibility = ((viewModelChargeGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Final hint value is single && !maxDate && !loading. For example, one point, maxDate
        // false and loading false gives VISIBLE; loading true or three points gives GONE.
        if ((dirtyFlags & 0xc70L) != 0) {

                // read single track point && !maxDate ? !viewModel.loading.get() : false
                viewModelNotLoading = ((trackPointsSingleNotMaxDate) ? (viewModelNotLoading) : (false));
            if((dirtyFlags & 0xc70L) != 0) {
                if(viewModelNotLoading) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // read single track point && !maxDate && !loading ? View.VISIBLE : View.GONE
                tvTrackHintVisibility = ((viewModelNotLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // View writes come last, each gated by the same mask that computed its value, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0xc00L) != 0) {
            // read viewModel::preDate
            this.tvPreDate.setOnClickListener(viewModelPreDateListener);
            // read viewModel::nextDate
            this.tvNextDate.setOnClickListener(viewModelNextDateListener);
        }
        if ((dirtyFlags & 0xf04L) != 0) {
            this.ivMoreMenu.setVisibility(ivMoreMenuVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelUsernameGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.tvPreDate.setVisibility(tvPreDateVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.tvNextDate.setVisibility(tvNextDateVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateLabel, viewModelDateLabelGet);
        }
        if ((dirtyFlags & 0xc70L) != 0) {
            this.tvTrackHint.setVisibility(tvTrackHintVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.popupMask.setVisibility(popupMaskVisibility);
        }
    }
    // Listener Stub Implementations
    public static class NextDateListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each bind that sees a model
         * change.
         */
        public nvv.location.ui.path.PathViewModel value;
        /**
         * Returns null for a null model, so the view's click listener is cleared instead of being
         * set to one with no target.
         */
        public NextDateListener setValue(nvv.location.ui.path.PathViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.nextDate(arg0);
        }
    }
    /**
     * Same pattern as NextDateListener, but clicks go to the model's preDate.
     */
    public static class PreDateListener implements android.view.View.OnClickListener{
        public nvv.location.ui.path.PathViewModel value;
        public PreDateListener setValue(nvv.location.ui.path.PathViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.preDate(arg0);
        }
    }
}
