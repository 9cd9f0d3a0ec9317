/*
 * Binds a friends screen layout to a FriendsViewModel by watching three LiveData values (loading,
 * loggedIn, items) and the view model reference. Each change sets a bit in mDirtyFlags: 0x1 for
 * loading, 0x2 for loggedIn, 0x4 for items, 0x8 for a new view model and 0x10 for a full
 * invalidate. executeBindings snapshots and clears these bits, then reads only the sources the set
 * bits need. Loading sets the progress bar's visibility, loggedIn sets the refresh layout's
 * visibility, and items go to FriendsFragment.updateAdapter. mboundView5 is shown when the list is
 * empty or the user is logged out.
 */
package nvv.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.location.AppResources;
import app.location.BR;

public class FriendsFragmentBindingImpl extends FriendsFragmentBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // tvTitle at 6 and adContainer at 7, matching the casts in the second constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.tvTitle, 6);
        sViewsWithIds.put(AppResources.IdRes.adContainer, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView5;
    /**
     * Cached click listener kept across rebinds; only the view model it points at is replaced.
     */
    public AddClickListener mViewModelGoAddAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * straight away.
     */
    public long mDirtyFlags = -1L;
    public FriendsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-slot array (indices 0 to 7), which the
        // other constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FriendsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ListView) bindings[4]
            , (cn.wandersnail.widget.listview.PullRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Each captured view has its tag cleared, and setRootTag then links the root view to this
        // binding.
        this.listView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so every view is filled once before any data changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view-update mask in executeBindings (0x1f, 0x19, 0x1a, 0x18, 0x1e, 0x1c)
                // includes 0x10, so this bit refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so a long value being cleared by executeBindings is never seen
            // half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((nvv.location.ui.friends.FriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nvv.location.ui.friends.FriendsViewModel ViewModel) {
        // The model is stored before the bit is set, so the next pass reads the new one. 0x8 is in
        // every view mask, so a new model refreshes all views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for loading, 1 for
        // loggedIn, 2 for items. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoggedIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData<java.util.List<galbedex.lib.entity.Friend>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoggedIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoggedIn, int fieldId) {
        // Same pattern as loading, marking bit 0x2 for loggedIn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List<galbedex.lib.entity.Friend>> ViewModelItems, int fieldId) {
        // Same pattern, marking bit 0x4 for the items list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while views are updating
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<galbedex.lib.entity.Friend> viewModelItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoggedIn = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelItemsEmpty = false;
        boolean viewModelNotLoggedIn = false;
        android.view.View.OnClickListener viewModelGoAddAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingGetValueViewVISIBLEViewGONE = 0;
        nvv.location.ui.friends.FriendsViewModel viewModel = mViewModel;
        int viewModelItemsGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelLoggedInGetValue = null;
        int viewModelLoggedInGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<galbedex.lib.entity.Friend>> viewModelItems = null;

        // 0x1f covers all five change bits; each inner group then tests its own narrower mask.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 means loading, the view model or a full invalidate changed.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registration is repeated on each pass, so the observer follows the current
                    // LiveData, or is dropped when the model or its loading field is null.
                    updateLiveDataRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing model or unset
                    // loading value hides the progress bar (GONE).
                    boolean loading = safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    viewModelLoadingGetValueViewVISIBLEViewGONE = ((loading) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1a means loggedIn, the view model or a full invalidate changed; the refresh layout
            // is VISIBLE only when loggedIn is true.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loggedIn
                        viewModelLoggedIn = viewModel.getLoggedIn();
                    }
                    updateLiveDataRegistration(1, viewModelLoggedIn);

                    if (viewModelLoggedIn != null) {
                        // read viewModel.loggedIn.getValue()
                        viewModelLoggedInGetValue = viewModelLoggedIn.getValue();
                    }

                    boolean loggedIn = safeUnbox(viewModelLoggedInGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(loggedIn) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    viewModelLoggedInGetValueViewVISIBLEViewGONE = ((loggedIn) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // The listener is created once and pointed at the current model. When there is
                    // no model, the variable stays null and the click handler is removed.
                    if (viewModel != null) {
                        // read viewModel::goAdd
                        viewModelGoAddAndroidViewViewOnClickListener = (((mViewModelGoAddAndroidViewViewOnClickListener == null) ? (mViewModelGoAddAndroidViewViewOnClickListener = new AddClickListener(0)) : mViewModelGoAddAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // 0x1e adds loggedIn to the items bits because the empty hint depends on both. A null
            // list leaves viewModelItemsEmpty false, so it is treated like a non-empty list.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateLiveDataRegistration(2, viewModelItems);

                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }

                    if (viewModelItemsGetValue != null) {
                        viewModelItemsEmpty = viewModelItemsGetValue.isEmpty();
                    }
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelItemsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }

        // 0x20 is set only for a non-empty (or null) list, and only then does the hint depend on
        // login state, so loggedIn is read again here. Example: items [a] with loggedIn false
        // gives viewModelNotLoggedIn true.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loggedIn
                    viewModelLoggedIn = viewModel.getLoggedIn();
                }
                updateLiveDataRegistration(1, viewModelLoggedIn);

                if (viewModelLoggedIn != null) {
                    // read viewModel.loggedIn.getValue()
                    viewModelLoggedInGetValue = viewModelLoggedIn.getValue();
                }

                boolean loggedIn = safeUnbox(viewModelLoggedInGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(loggedIn) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                viewModelNotLoggedIn = !loggedIn;
        }
        // Example: an empty list gives true without checking login. A non-empty list with loggedIn
        // true gives false, so mboundView5 becomes GONE.
        if ((dirtyFlags & 0x1eL) != 0) {

                // the empty hint shows when the list is empty or no one is logged in
                boolean showEmptyHint = ((viewModelItemsEmpty) ? (true) : (viewModelNotLoggedIn));
            if((dirtyFlags & 0x1eL) != 0) {
                if(showEmptyHint) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                viewModelItemsGetValueViewVISIBLEViewGONE = ((showEmptyHint) ? (View.VISIBLE) : (View.GONE));
        }

        // 0x1c means items, the view model or a full invalidate changed. updateAdapter receives
        // null when the model or its list is absent.
        if ((dirtyFlags & 0x1cL) != 0) {

            nvv.location.ui.friends.FriendsFragment.updateAdapter(this.listView, viewModelItemsGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setVisibility(viewModelLoadingGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Passing null here removes any earlier click handler from the image.
            this.mboundView2.setOnClickListener(viewModelGoAddAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.mboundView5.setVisibility(viewModelItemsGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.refreshLayout.setVisibility(viewModelLoggedInGetValueViewVISIBLEViewGONE);
        }
    }

    /**
     * Click handler that forwards clicks to the stored view model's goAdd. The binding keeps one
     * instance and swaps its model through setValue.
     */
    public static class AddClickListener implements android.view.View.OnClickListener{
        public nvv.location.ui.friends.FriendsViewModel value;
        public AddClickListener() {
        }
        public AddClickListener(int unused) {
        }
        /**
         * Returns this so the result can be passed straight to setOnClickListener, or null for a
         * null model so no listener is installed.
         */
        public AddClickListener setValue(nvv.location.ui.friends.FriendsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on setValue having stored a non-null model, which is the only case in which
            // this object is installed as a listener.
            this.value.goAdd(arg0); 
        }
    }
}
