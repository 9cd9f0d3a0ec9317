/*
 * Binds an ArticleListViewModel to the article list screen. It tracks what has changed in a bit
 * mask: 0x1 is the loading LiveData, 0x2 is the articles LiveData, 0x4 is a new view model and 0x8
 * is a full invalidate. The setters and the LiveData callbacks in onFieldChange set bits and
 * request a rebind. executeBindings then takes and clears the mask, and refreshes the progress bar
 * when any of 0x1, 0x4 or 0x8 is set, and the list when any of 0x2, 0x4 or 0x8 is set.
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

public class ArticleListActivityBindingImpl extends ArticleListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only titleBar is looked up by its id, at slot 3 of the four slots passed to mapBindings.
        // Slots 0 to 2 are the root, the list and the progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1L;

    public ArticleListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ArticleListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 is the number of observed fields: slot 0 for the loading LiveData and
        // slot 1 for the articles LiveData, matching onFieldChange and updateLiveDataRegistration.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both the 0xd and 0xe masks, so a full invalidate refreshes both the
                // list and the progress bar.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the viewModel variable; any other id is left unset and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((nvv.location.ui.location.news.ArticleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nvv.location.ui.location.news.ArticleListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 also falls in both masks, because a new view model means both LiveData fields
            // must be read and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onArticlesChanged((androidx.lifecycle.MutableLiveData<java.util.List<nvv.location.data.entity.Article>>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> loading, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onArticlesChanged(androidx.lifecycle.MutableLiveData<java.util.List<nvv.location.data.entity.Article>> articles, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<nvv.location.data.entity.Article>> viewModelArticles = null;
        java.util.List<nvv.location.data.entity.Article> viewModelArticlesGetValue = null;
        nvv.location.ui.location.news.ArticleListViewModel viewModel = this.viewModel;
        boolean viewModelLoadingGetValueBoolean = false;

        // 0xf covers all four bits. For example, a loading change alone gives 0x1: 0x1 & 0xd is
        // non-zero and 0x1 & 0xe is zero, so only the progress bar is updated.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Moves the observer in slot 0 to the current loading LiveData, which stays null
                // when there is no view model.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // A missing view model or a null value unboxes to false, which hides the progress
                // bar with GONE.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingGetValueBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.articles
                        viewModelArticles = viewModel.getArticles();
                    }
                    updateLiveDataRegistration(1, viewModelArticles);


                    if (viewModelArticles != null) {
                        // read viewModel.articles.getValue()
                        viewModelArticlesGetValue = viewModelArticles.getValue();
                    }
            }
        }
        // With no view model or no value, null is passed to setArticles.
        if ((dirtyFlags & 0xeL) != 0) {

            nvv.location.ui.location.news.ArticleListActivity.setArticles(this.listView, viewModelArticlesGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
}
