/*
 * Connects a location screen's views to a LocationViewModel. Four LiveData values drive text and
 * visibility, and four click listeners pass taps on to view model methods. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, then refreshes only the views whose bits are set. The
 * constructor maps the inflated hierarchy into a 14-slot array, stores the views and calls
 * invalidateAll, so the first pass sets every view. LiveData registration slots 0–3 line up with
 * onFieldChange cases 0–3 and with dirty bits 0x1 to 0x8.
 */
package nvv.location.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.location.AppResources;
import app.location.BR;

public class TencentMapLocationFragmentBindingImpl extends TencentMapLocationFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression are found by id and placed at fixed slots
     * 10–13 of the bindings array, from which the parent constructor receives them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.mapView, 10);
        sViewsWithIds.put(AppResources.IdRes.layoutAddress, 11);
        sViewsWithIds.put(AppResources.IdRes.ivHelpBg, 12);
        sViewsWithIds.put(AppResources.IdRes.tvNumber, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    public final cn.wandersnail.widget.textview.RoundTextView mboundView9;
    // listeners
    public AddClickListenerImpl mViewModelAddClickAndroidViewViewOnClickListener;
    public MyPathClickListenerImpl mViewModelMyPathClickAndroidViewViewOnClickListener;
    public ShowHelpListenerImpl mViewModelShowHelpAndroidViewViewOnClickListener;
    public HideHelpListenerImpl mViewModelHideHelpAndroidViewViewOnClickListener;
    // dirty bits: 0x1 hasPermission, 0x2 downCount, 0x4 helpShowing, 0x8 myAddress, 0x10 viewModel, 0x20 rebind all
    public long mDirtyFlags = -1L;

    public TencentMapLocationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 slots (indices 0–13) from the root view; the second
        // constructor casts each slot to its view type, so the slot count and the casts must agree
        // with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public TencentMapLocationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching registration slots 0–3 in
        // executeBindings and the four cases of onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing the tag removes the marker used to find the view during mapping; it is done for
        // every view that slots 0–9 feed.
        this.btnViewPath.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.wandersnail.widget.textview.RoundTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAddress.setTag(null);
        this.tvNoPermission.setTag(null);
        this.tvReqPermission.setTag(null);
        setRootTag(root);
        // Sets the rebind-all bit, so the first executeBindings pass fills all views even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask in executeBindings includes 0x20, so any
                // bits already pending would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the rebind-all bit, means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false, so the caller can
        // tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((nvv.location.ui.location.LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nvv.location.ui.location.LocationViewModel ViewModel) {
        // executeBindings reads mViewModel into a local once per pass, so setting a new object
        // just marks bit 0x10 and triggers another pass with it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasPermission((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDownCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelHelpShowing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMyAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasPermission(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasPermission, int fieldId) {
        // Only field id 0, a change to the whole LiveData value, marks bit 0x1; returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDownCount, int fieldId) {
        // Same rule as for hasPermission, marking the downCount bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHelpShowing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHelpShowing, int fieldId) {
        // Same rule, marking the helpShowing bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMyAddress, int fieldId) {
        // Same rule, marking the myAddress bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMyAddressGetValue = null;
        int viewModelHelpShowingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDownCountInt0 = null;
        boolean viewModelHelpShowingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDownCount = null;
        boolean viewModelHasPermissionGetValue = false;
        int viewModelHasPermissionViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMyAddress = null;
        int viewModelHasPermissionViewGONEViewVISIBLE = 0;
        nvv.location.ui.location.LocationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHelpShowing = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasPermission = null;
        java.lang.Boolean viewModelHelpShowingGetValue1 = null;
        android.view.View.OnClickListener viewModelMyPathClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelAddClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelShowHelpAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelHasPermissionGetValue1 = null;
        java.lang.Integer viewModelDownCountGetValue = null;
        android.view.View.OnClickListener viewModelHideHelpAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits, so with flags of 0 nothing is read or set. Example: a
        // downCount change alone leaves 0x2, which matches only the 0x32 masks, so only
        // mboundView8's text is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Listeners depend only on the view model object, hence mask 0x30. When viewModel is
            // null the local listeners stay null, and the views lose any listener set before.
            if ((dirtyFlags & 0x30L) != 0) {
            // viewModel != null
            if (viewModel != null) {



                if (this.mViewModelMyPathClickAndroidViewViewOnClickListener == null) {
                    this.mViewModelMyPathClickAndroidViewViewOnClickListener = new MyPathClickListenerImpl();
                }
                // setValue returns null for a null model, otherwise the same reused instance.
                viewModelMyPathClickAndroidViewViewOnClickListener = this.mViewModelMyPathClickAndroidViewViewOnClickListener.setValue(viewModel);


                if (this.mViewModelAddClickAndroidViewViewOnClickListener == null) {
                    this.mViewModelAddClickAndroidViewViewOnClickListener = new AddClickListenerImpl();
                }
                viewModelAddClickAndroidViewViewOnClickListener = this.mViewModelAddClickAndroidViewViewOnClickListener.setValue(viewModel);


                if (this.mViewModelShowHelpAndroidViewViewOnClickListener == null) {
                    this.mViewModelShowHelpAndroidViewViewOnClickListener = new ShowHelpListenerImpl();
                }
                viewModelShowHelpAndroidViewViewOnClickListener = this.mViewModelShowHelpAndroidViewViewOnClickListener.setValue(viewModel);


                if (this.mViewModelHideHelpAndroidViewViewOnClickListener == null) {
                    this.mViewModelHideHelpAndroidViewViewOnClickListener = new HideHelpListenerImpl();
                }
                viewModelHideHelpAndroidViewViewOnClickListener = this.mViewModelHideHelpAndroidViewViewOnClickListener.setValue(viewModel);
            }
            }
            // Runs when hasPermission changed, the view model changed, or on a full rebind.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasPermission
                        viewModelHasPermission = viewModel.getHasPermission();
                    }
                    // Re-points slot 0 at whatever LiveData the current view model returns, so the
                    // LiveData of a replaced view model no longer marks this binding dirty.
                    updateLiveDataRegistration(0, viewModelHasPermission);


                    // A missing view model or a null value leaves the Boolean null, and safeUnbox
                    // turns that into false. tvAddress is then GONE and both permission texts are
                    // VISIBLE.
                    if (viewModelHasPermission != null) {
                        // read viewModel.hasPermission.getValue()
                        viewModelHasPermissionGetValue1 = viewModelHasPermission.getValue();
                    }


                    // read viewModel.hasPermission.getValue()) ? true : false
                    viewModelHasPermissionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasPermissionGetValue1);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelHasPermissionGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.hasPermission.getValue()) ? View.GONE : View.VISIBLE
                    viewModelHasPermissionViewGONEViewVISIBLE = (viewModelHasPermissionGetValue) ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read viewModel.hasPermission.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHasPermissionViewVISIBLEViewGONE = (viewModelHasPermissionGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.downCount
                        viewModelDownCount = viewModel.getDownCount();
                    }
                    // Slot 1 follows the current downCount LiveData, matching case 1 of
                    // onFieldChange.
                    updateLiveDataRegistration(1, viewModelDownCount);


                    // Concatenating with an empty string turns the Integer into text: 3 gives "3",
                    // while a null value or a missing view model gives "null".
                    if (viewModelDownCount != null) {
                        // read viewModel.downCount.getValue()
                        viewModelDownCountGetValue = viewModelDownCount.getValue();
                    }


                    // read viewModel.downCount.getValue()) + ("
                    viewModelDownCountInt0 = ("" + viewModelDownCountGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.helpShowing
                        viewModelHelpShowing = viewModel.getHelpShowing();
                    }
                    // Slot 2 follows the current helpShowing LiveData, matching case 2 of
                    // onFieldChange.
                    updateLiveDataRegistration(2, viewModelHelpShowing);


                    // As with hasPermission, null unboxes to false, so mboundView7 stays GONE
                    // until helpShowing holds true.
                    if (viewModelHelpShowing != null) {
                        // read viewModel.helpShowing.getValue()
                        viewModelHelpShowingGetValue1 = viewModelHelpShowing.getValue();
                    }


                    // read viewModel.helpShowing.getValue()) ? true : false
                    viewModelHelpShowingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHelpShowingGetValue1);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelHelpShowingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.helpShowing.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHelpShowingViewVISIBLEViewGONE = (viewModelHelpShowingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.myAddress
                        viewModelMyAddress = viewModel.getMyAddress();
                    }
                    // Slot 3 follows the current myAddress LiveData, matching case 3 of
                    // onFieldChange.
                    updateLiveDataRegistration(3, viewModelMyAddress);


                    // Without a view model or a value, null is passed to setText for tvAddress.
                    if (viewModelMyAddress != null) {
                        // read viewModel.myAddress.getValue()
                        viewModelMyAddressGetValue = viewModelMyAddress.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs on a view model change or a full rebind; null locals clear any listener set
            // earlier.
            this.btnViewPath.setOnClickListener(viewModelMyPathClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelAddClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelShowHelpAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelHideHelpAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Shows the help panel only while helpShowing is true, otherwise GONE.
            this.mboundView7.setVisibility(viewModelHelpShowingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDownCountInt0);
        }
        // tvAddress is visible exactly when the two permission texts are gone, since all three
        // visibilities come from the same unboxed value.
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvAddress.setVisibility(viewModelHasPermissionViewVISIBLEViewGONE);
            this.tvNoPermission.setVisibility(viewModelHasPermissionViewGONEViewVISIBLE);
            this.tvReqPermission.setVisibility(viewModelHasPermissionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // tvAddress gets its text here and its visibility in the 0x31 block; the two are set
            // independently, so the text stays current even while the view is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelMyAddressGetValue);
        }
    }
    // Listener Stub Implementations
    public static class MyPathClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives goMyPath on click, replaced by setValue on each view model
         * pass.
         */
        public nvv.location.ui.location.LocationViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.goMyPath(arg0);
        }
        public MyPathClickListenerImpl setValue(nvv.location.ui.location.LocationViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as MyPathClickListenerImpl, sending clicks to goAdd.
     */
    public static class AddClickListenerImpl implements android.view.View.OnClickListener{
        public nvv.location.ui.location.LocationViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.goAdd(arg0);
        }
        public AddClickListenerImpl setValue(nvv.location.ui.location.LocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, sending clicks to showForHelp.
     */
    public static class ShowHelpListenerImpl implements android.view.View.OnClickListener{
        public nvv.location.ui.location.LocationViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.showForHelp(arg0);
        }
        public ShowHelpListenerImpl setValue(nvv.location.ui.location.LocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, sending clicks to hideForHelp.
     */
    public static class HideHelpListenerImpl implements android.view.View.OnClickListener{
        public nvv.location.ui.location.LocationViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.hideForHelp(arg0);
        }
        public HideHelpListenerImpl setValue(nvv.location.ui.location.LocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
