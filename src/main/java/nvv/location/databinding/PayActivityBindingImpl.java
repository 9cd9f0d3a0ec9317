/*
 * Concrete pay_activity binding that mirrors PayViewModel state onto two views: the loading
 * LiveData drives a ProgressBar's visibility, and the selectedPrice LiveData sets an
 * AppCompatTextView's text. The constructor maps the 14 view slots from the inflated hierarchy,
 * passes the 11 id'd views to the superclass, then calls invalidateAll to schedule the first bind.
 * setViewModel and the LiveData change callbacks set bits in mDirtyFlags under the object's lock.
 * executeBindings takes and clears those bits in one step, re-reads the model, re-registers the
 * LiveData observers and updates only the views whose bits were set.
 */
package nvv.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.location.AppResources;
import app.location.BR;

public class PayActivityBindingImpl extends PayActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array filled by mapBindings; slots 0 to 2
        // hold the root, the ProgressBar and the price text, which are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.titleBar, 3);
        sViewsWithIds.put(AppResources.IdRes.webView, 4);
        sViewsWithIds.put(AppResources.IdRes.tvRightsTitle, 5);
        sViewsWithIds.put(AppResources.IdRes.layoutRights, 6);
        sViewsWithIds.put(AppResources.IdRes.recyclerView, 7);
        sViewsWithIds.put(AppResources.IdRes.guideline, 8);
        sViewsWithIds.put(AppResources.IdRes.tvAgree, 9);
        sViewsWithIds.put(AppResources.IdRes.tvPolicy, 10);
        sViewsWithIds.put(AppResources.IdRes.layoutPay, 11);
        sViewsWithIds.put(AppResources.IdRes.tvPriceTip, 12);
        sViewsWithIds.put(AppResources.IdRes.tvPay, 13);
    }
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.ProgressBar mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public PayActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of view slots, indices 0 through 13 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public PayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two LiveData slots 0 and 1 that
        // onFieldChange handles and updateLiveDataRegistration fills.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (nvv.location.widget.TitleBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.webkit.WebView) bindings[4]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the layout used to mark these views for mapBindings; setRootTag then
        // attaches this binding to the root.
        this.root.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone suffices: every mask tested in
                // executeBindings (0xf, 0xd, 0xe) includes 0x8, so both views are refreshed on the
                // next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set dirty bit means executeBindings still has work to do; no included layouts
            // are checked because sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((nvv.location.ui.vip.PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nvv.location.ui.vip.PayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of both masks 0xd and 0xe, so a new model refreshes both the
            // progress visibility and the price text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, 0 for loading and 1 for
        // selectedPrice; returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 reports a change of the LiveData's value, and only that marks loading dirty
        // through bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock lets changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        nvv.location.ui.vip.PayViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedPrice = null;
        java.lang.String viewModelSelectedPriceGetValue = null;
        boolean viewModelLoadingGetValue = false;
        java.lang.Boolean viewModelLoadingGetValueBoolean = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers loading, viewModel and invalidateAll. Example: if only selectedPrice
            // changed, dirtyFlags is 0x2, and 0x2 & 0xd is 0, so this branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData, or drops
                    // it when viewModel is null and viewModelLoading stays null.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValueBoolean = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValueBoolean);
                // safeUnbox above turned a null Boolean into false, so a missing model or an unset
                // value hides the ProgressBar.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModelLoadingGetValue ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe covers selectedPrice, viewModel and invalidateAll; slot 1 is re-registered the
            // same way, and the price string stays null when the model or its LiveData is absent.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPrice
                        viewModelSelectedPrice = viewModel.getSelectedPrice();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedPrice);


                    if (viewModelSelectedPrice != null) {
                        // read viewModel.selectedPrice.getValue()
                        viewModelSelectedPriceGetValue = viewModelSelectedPrice.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility is written only when a loading-related bit was set, so an unchanged state
            // is not reapplied.
            this.mboundView1.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs only when a price-related bit was set; a null price from a missing model is
            // passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSelectedPriceGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.selectedPrice
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.loading.getValue() is false
        flag 5 (0x20L): viewModel.loading.getValue() is true
    flag mapping end*/
}
