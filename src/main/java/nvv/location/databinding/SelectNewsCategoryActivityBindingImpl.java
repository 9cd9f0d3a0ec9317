/*
 * Binds a select-news-category screen's views to a view model, showing a progress bar while its
 * loading LiveData is true and handing its category list to the list view. Setting the view model
 * or a LiveData change ORs bits into mDirtyFlags under a lock and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected LiveData,
 * re-registers their observers and updates the matching view. Bit 0x1 is loading, 0x2 categories,
 * 0x4 the view model and 0x8 a full invalidation.
 */
package nvv.location.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.location.BR;
import nvv.location.R;

public class SelectNewsCategoryActivityBindingImpl extends SelectNewsCategoryActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only titleBar is located by id, landing in slot 3 of the four-slot array built in the
        // constructor; slots 0 to 2 hold the root layout, list view and progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public SelectNewsCategoryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, one slot per view the binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectNewsCategoryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, matching the localFieldId cases 0 and 1
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ListView) bindings[1]
            , (nvv.location.widget.TitleBar) bindings[3]
            );
        this.listView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view already assigned and binds both of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value; 0x8 falls
                // inside both masks 0xd and 0xe, so both views refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 20 is the view model variable, the same id announced by notifyPropertyChanged in
        // setViewModel; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel(
            (nvv.location.ui.location.news.SelectNewsCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nvv.location.ui.location.news.SelectNewsCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new or null view model makes the next pass re-read
            // both LiveData and move both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for loading, 1 for
        // categories.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCategories((androidx.lifecycle.MutableLiveData<java.util.List<nvv.location.data.entity.ArticleCategory>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed; any other id leaves the flags alone
        // and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategories(androidx.lifecycle.MutableLiveData<java.util.List<nvv.location.data.entity.ArticleCategory>> ViewModelCategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and schedules another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        nvv.location.ui.location.news.SelectNewsCategoryViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<nvv.location.data.entity.ArticleCategory>> viewModelCategories = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValueBoolean = false;
        java.util.List<nvv.location.data.entity.ArticleCategory> viewModelCategoriesGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // For example, if only loading changed the flags are 0x1: 0x1 & 0xd is nonzero but 0x1
            // & 0xe is zero, so only the progress bar is touched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // With no view model this passes null, which drops any observer left on the
                // previous view model's loading LiveData.
                updateLiveDataRegistration(0, viewModelLoading);


                // A missing LiveData or a null value unboxes to false, so the bar is GONE unless
                // loading holds true.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read ViewModelLoadingGetValue
                viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read ViewModelLoadingGetValue ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.categories
                    viewModelCategories = viewModel.getCategories();
                }
                // Slot 1 tracks categories the same way, so a later value change calls
                // onFieldChange with localFieldId 1.
                updateLiveDataRegistration(1, viewModelCategories);


                if (viewModelCategories != null) {
                    // read viewModel.categories.getValue()
                    viewModelCategoriesGetValue = viewModelCategories.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The list may be null when there is no view model or no value yet; it is handed to
            // setCategories unchanged.
            nvv.location.ui.location.news.SelectNewsCategoryActivity.setCategories(this.listView, viewModelCategoriesGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility was computed above only under the same 0xd mask, so the value is never
            // the default 0 when this runs.
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.categories
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): ViewModelLoadingGetValue ? View.VISIBLE : View.GONE
        flag 5 (0x20L): ViewModelLoadingGetValue ? View.VISIBLE : View.GONE
    flag mapping end*/
}
