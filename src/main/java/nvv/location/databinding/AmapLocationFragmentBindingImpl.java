/*
 * Binds the map location screen's views to a LocationViewModel and keeps them in step with four
 * LiveData values on that model. Setting the model, or a change in one of those LiveData values,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears
 * those bits, recomputes only the values whose bits are set, and pushes them into the views. The
 * LiveData sources are registered under local ids 0 to 3, and onFieldChange maps each id back to
 * its dirty bit. Taps go through four cached listener objects that forward to methods of the
 * current model.
 */
package nvv.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.location.AppResources;
import app.location.BR;
import nvv.location.ui.location.LocationViewModel;

/**
 * Bit layout of mDirtyFlags: 0x1 hasPermission, 0x2 downCount, 0x4 helpShowing, 0x8 myAddress,
 * 0x10 new view model, 0x20 full invalidation. Each update step in executeBindings tests a mask
 * that combines its own bit with 0x30, so a new model or invalidateAll refreshes every view.
 */
public class AmapLocationFragmentBindingImpl extends AmapLocationFragmentBinding {

    /**
     * Null because no included binding layouts are mapped for this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 13 of the array that mapBindings fills; these views are
        // located by id, and none of them is updated in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.mapView, 10);
        sViewsWithIds.put(AppResources.IdRes.layoutAddress, 11);
        sViewsWithIds.put(AppResources.IdRes.ivHelpBg, 12);
        sViewsWithIds.put(AppResources.IdRes.tvNumber, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAdd;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutShowHelp;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHelp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDownCount;
    @NonNull
    public final cn.wandersnail.widget.textview.RoundTextView btnHideHelp;
    /**
     * Listener objects are cached across rebinds, so each rebind reuses one instance per action
     * and only swaps the model it forwards to. They stay null until a non-null model is first
     * bound.
     */
    public nvv.location.databinding.AmapLocationFragmentBindingImpl.HideHelpClickListener mViewModelHideForHelpAndroidViewViewOnClickListener;
    public nvv.location.databinding.AmapLocationFragmentBindingImpl.ShowHelpClickListener mViewModelShowForHelpAndroidViewViewOnClickListener;
    public nvv.location.databinding.AmapLocationFragmentBindingImpl.AddClickListener mViewModelGoAddAndroidViewViewOnClickListener;
    public nvv.location.databinding.AmapLocationFragmentBindingImpl.MyPathClickListener mViewModelGoMyPathAndroidViewViewOnClickListener;

    public AmapLocationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's views into a 14-slot array; slots 10 to 13 come through
        // sViewsWithIds and the rest fill slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public AmapLocationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes, matching the local ids 0 to
        // 3 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.amap.api.maps.MapView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Each setTag(null) clears the tag the layout used to mark a bound view, once that view
        // has been located.
        this.btnViewPath.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.btnAdd = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.btnAdd.setTag(null);
        this.layoutShowHelp = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.layoutShowHelp.setTag(null);
        this.layoutHelp = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.layoutHelp.setTag(null);
        this.tvDownCount = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.tvDownCount.setTag(null);
        this.btnHideHelp = (cn.wandersnail.widget.textview.RoundTextView) bindings[9];
        this.btnHideHelp.setTag(null);
        this.tvAddress.setTag(null);
        this.tvNoPermission.setTag(null);
        this.tvReqPermission.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then replaces the
        // all-ones initial flags with 0x20, so the first executeBindings computes every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x20 already matches every
                // mask tested in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits from a model or LiveData change that has
        // not been bound yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is accepted, and any other id returns false so the caller
        // knows it was not applied. A value that is not a LocationViewModel, passed with that id,
        // fails on the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LocationViewModel ViewModel) {
        // The model is stored before bit 0x10 is set, so the rebind requested here sees it. Its
        // LiveData values are not read until executeBindings runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 hasPermission, 1
        // downCount, 2 helpShowing, 3 myAddress. Any other id reports no change.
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
    public final boolean onChangeViewModelHasPermission(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasPermission, int fieldId) {
        // A LiveData source reports field id 0. The change is recorded under bit 0x1, and the
        // method returns true to signal that the binding is now dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDownCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDownCount, int fieldId) {
        // Same pattern as the permission handler, using bit 0x2 for the countdown value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHelpShowing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHelpShowing, int fieldId) {
        // Same pattern, using bit 0x4 for the help-panel state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMyAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMyAddress, int fieldId) {
        // Same pattern, using bit 0x8 for the address text.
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
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and is handled by the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelDownCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHelpShowing = null;
        LocationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMyAddress = null;
        boolean viewModelHelpShowingGetValue = false;
        boolean viewModelHasPermissionGetValue = false;
        nvv.location.databinding.AmapLocationFragmentBindingImpl.HideHelpClickListener viewModelHideForHelpAndroidViewViewOnClickListener = null;
        java.lang.String viewModelMyAddressGetValue = null;
        nvv.location.databinding.AmapLocationFragmentBindingImpl.ShowHelpClickListener viewModelShowForHelpAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasPermission = null;
        int viewModelHasPermissionViewGONEViewVISIBLE = 0;
        nvv.location.databinding.AmapLocationFragmentBindingImpl.AddClickListener viewModelGoAddAndroidViewViewOnClickListener = null;
        int viewModelHelpShowingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDownCount = null;
        int viewModelHasPermissionViewVISIBLEViewGONE = 0;
        nvv.location.databinding.AmapLocationFragmentBindingImpl.MyPathClickListener viewModelGoMyPathAndroidViewViewOnClickListener = null;
        java.lang.String viewModelDownCountGetValueInt0 = null;

        // Only a new model (0x10) or a full invalidation (0x20) rebuilds the listeners. With a
        // null model all four locals stay null, and the views' click listeners are cleared further
        // down.
        if ((dirtyFlags & 0x30L) != 0) {

            if (viewModel != null) {
                // read viewModel::hideForHelp
                viewModelHideForHelpAndroidViewViewOnClickListener = (((mViewModelHideForHelpAndroidViewViewOnClickListener == null) ? (mViewModelHideForHelpAndroidViewViewOnClickListener = new nvv.location.databinding.AmapLocationFragmentBindingImpl.HideHelpClickListener(0)) : mViewModelHideForHelpAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::showForHelp
                viewModelShowForHelpAndroidViewViewOnClickListener = (((mViewModelShowForHelpAndroidViewViewOnClickListener == null) ? (mViewModelShowForHelpAndroidViewViewOnClickListener = new nvv.location.databinding.AmapLocationFragmentBindingImpl.ShowHelpClickListener(0)) : mViewModelShowForHelpAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::goAdd
                viewModelGoAddAndroidViewViewOnClickListener = (((mViewModelGoAddAndroidViewViewOnClickListener == null) ? (mViewModelGoAddAndroidViewViewOnClickListener = new nvv.location.databinding.AmapLocationFragmentBindingImpl.AddClickListener(0)) : mViewModelGoAddAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::goMyPath
                viewModelGoMyPathAndroidViewViewOnClickListener = (((mViewModelGoMyPathAndroidViewViewOnClickListener == null) ? (mViewModelGoMyPathAndroidViewViewOnClickListener = new nvv.location.databinding.AmapLocationFragmentBindingImpl.MyPathClickListener(0)) : mViewModelGoMyPathAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Mask 0x31 runs this step on a hasPermission change as well as on a new model or
        // invalidation.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasPermission
                    viewModelHasPermission = viewModel.getHasPermission();
                }
                // Registering under slot 0 makes later changes to this LiveData arrive at
                // onFieldChange with localFieldId 0. A null source, which comes from a null model,
                // drops any earlier registration.
                updateLiveDataRegistration(0, viewModelHasPermission);


                // read viewModel.hasPermission.getValue()
                viewModelHasPermissionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasPermission != null ? viewModelHasPermission.getValue() : null);
            // safeUnbox turns a null or unset value into false, so a missing permission state is
            // treated the same as no permission.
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


                // read viewModel.hasPermission.getValue() ? View.GONE : View.VISIBLE
                viewModelHasPermissionViewGONEViewVISIBLE = ((viewModelHasPermissionGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.hasPermission.getValue() ? View.VISIBLE : View.GONE
                viewModelHasPermissionViewVISIBLEViewGONE = ((viewModelHasPermissionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The countdown text is built by string concatenation. A value of 5 shows as "5", while a
        // null or unset value shows as the text "null".
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.downCount
                    viewModelDownCount = viewModel.getDownCount();
                }
                // Slot 1 routes changes in this LiveData to onFieldChange id 1.
                updateLiveDataRegistration(1, viewModelDownCount);


                // read viewModel.downCount.getValue()
                viewModelDownCountGetValue = (viewModelDownCount != null) ? viewModelDownCount.getValue() : null;


                // read ("" + viewModel.downCount.getValue())
                viewModelDownCountGetValueInt0 = ("" + viewModelDownCountGetValue);
        }
        // A null helpShowing value unboxes to false, so the help layout stays GONE until the model
        // holds true.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.helpShowing
                    viewModelHelpShowing = viewModel.getHelpShowing();
                }
                updateLiveDataRegistration(2, viewModelHelpShowing);


                // read viewModel.helpShowing.getValue()
                viewModelHelpShowingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHelpShowing != null ? viewModelHelpShowing.getValue() : null);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelHelpShowingGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.helpShowing.getValue() ? View.VISIBLE : View.GONE
                viewModelHelpShowingViewVISIBLEViewGONE = ((viewModelHelpShowingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The address is passed through unchanged, so a null value goes straight to setText.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.myAddress
                    viewModelMyAddress = viewModel.getMyAddress();
                }
                updateLiveDataRegistration(3, viewModelMyAddress);


                // read viewModel.myAddress.getValue()
                viewModelMyAddressGetValue = (viewModelMyAddress != null) ? viewModelMyAddress.getValue() : null;
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: hasPermission true gives tvAddress VISIBLE and both permission texts GONE;
            // false or null gives tvAddress GONE and both permission texts VISIBLE.
            this.tvAddress.setVisibility(viewModelHasPermissionViewVISIBLEViewGONE);
            this.tvNoPermission.setVisibility(viewModelHasPermissionViewGONEViewVISIBLE);
            this.tvReqPermission.setVisibility(viewModelHasPermissionViewGONEViewVISIBLE);
        }
        // Each view gets the cached listener built above, or null when no model is bound, which
        // removes its click handler.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnAdd.setOnClickListener(viewModelGoAddAndroidViewViewOnClickListener);
            this.btnHideHelp.setOnClickListener(viewModelHideForHelpAndroidViewViewOnClickListener);
            this.btnViewPath.setOnClickListener(viewModelGoMyPathAndroidViewViewOnClickListener);
            this.layoutShowHelp.setOnClickListener(viewModelShowForHelpAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.layoutHelp.setVisibility(viewModelHelpShowingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownCount, viewModelDownCountGetValueInt0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelMyAddressGetValue);
        }
    }
    // Listener Stub Implementations
    public static class HideHelpClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced with the current model on every
         * rebind that has one.
         */
        public LocationViewModel value;
        public HideHelpClickListener() {}
        public HideHelpClickListener(int i) {}
        /**
         * Returns null for a null model so that the caller installs no listener. In this binding
         * setValue is only called with a non-null model, so onClick runs with value set.
         */
        public HideHelpClickListener setValue(LocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the tapped view to the model's hideForHelp.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.hideForHelp(arg0); 
        }
    }
    /**
     * Same shape as HideHelpClickListener, forwarding taps on the help prompt to showForHelp.
     */
    public static class ShowHelpClickListener implements android.view.View.OnClickListener{
        public LocationViewModel value;
        public ShowHelpClickListener() {}
        public ShowHelpClickListener(int i) {}
        public ShowHelpClickListener setValue(LocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showForHelp(arg0); 
        }
    }
    /**
     * Same shape, forwarding taps on the add button to goAdd.
     */
    public static class AddClickListener implements android.view.View.OnClickListener{
        public LocationViewModel value;
        public AddClickListener() {}
        public AddClickListener(int i) {}
        public AddClickListener setValue(LocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goAdd(arg0); 
        }
    }
    /**
     * Same shape, forwarding taps on the path button to goMyPath.
     */
    public static class MyPathClickListener implements android.view.View.OnClickListener{
        public LocationViewModel value;
        public MyPathClickListener() {}
        public MyPathClickListener(int i) {}
        public MyPathClickListener setValue(LocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goMyPath(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
