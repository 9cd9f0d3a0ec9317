/*
 * Keeps the in/out notify views in step with an InOutNotifyViewModel. The title LiveData feeds
 * titleTextView, and the geo-fence list LiveData feeds listView through
 * InOutNotifyActivity.bindGeoFences while also showing or hiding mboundView2. Changes arrive
 * through setViewModel, or through onFieldChange when an observed LiveData fires, and each only
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and recomputes only the views whose bits are set. It also re-registers each
 * LiveData it reads, so that the next change comes back through onFieldChange.
 */
package nvv.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import nvv.location.R;

public class InOutNotifyActivityBindingImpl extends InOutNotifyActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by id rather than by a binding tag, and each number is the
        // view's slot in the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.ivMoreMenu, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the image that executeBindings makes VISIBLE only while the geo-fence list is null
     * or empty.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // bit set of bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public InOutNotifyActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array, where slots 0 to 3 come from tagged views in the
        // layout and slots 4 and 5 come from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InOutNotifyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local observed-field slot 0 for geoFences and slot 1 for title, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ListView) bindings[3]
            , (nvv.location.widget.TitleBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.listView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Schedules a first full evaluation, so the views reflect the view model as soon as one is
        // set and bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for a geoFences value change, 0x2 for a title value change, 0x4
                // for a replaced view model and 0x8 for a full refresh. Both group masks include
                // 0x8, so this single bit re-runs everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until executeBindings clears the flags, and
            // again after any setViewModel call or observed LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is routed to setViewModel, and any other id returns false to tell
        // the caller this layout has no such variable.
        if (11 == variableId) {
            setViewModel((nvv.location.ui.remind.InOutNotifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nvv.location.ui.remind.InOutNotifyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the geo-fence mask 0xd and the title mask 0xe, so a new view
            // model re-reads both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot passed to updateLiveDataRegistration in
                // executeBindings, so 0 is the geo-fence list and 1 is the title.
                return onChangeViewModelGeoFences((androidx.lifecycle.MutableLiveData<java.util.List<nvv.location.data.entity.MyGeoFence>>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGeoFences(androidx.lifecycle.MutableLiveData<java.util.List<nvv.location.data.entity.MyGeoFence>> ViewModelGeoFences, int fieldId) {
        // Only fieldId 0 counts as a change, and any other id returns false without setting a bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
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
            // Reading and zeroing the flags in one locked step means that a change arriving during
            // this pass sets new bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.title.getValue()
        java.lang.String viewModelTitleGetValue = null;
        // viewModel
        nvv.location.ui.remind.InOutNotifyViewModel viewModel = this.viewModel;
        // viewModel.geoFences.getValue()
        java.util.List<nvv.location.data.entity.MyGeoFence> viewModelGeoFencesGetValue = null;
        int viewModelGeoFencesEmptyViewVisibility = 0;
        boolean viewModelGeoFencesGetValueIsNull = false;
        boolean viewModelGeoFencesGetValueIsEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so the list is re-read when its value changed, when the view
            // model was replaced or when everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                    // viewModel.geoFences
                    androidx.lifecycle.MutableLiveData<java.util.List<nvv.location.data.entity.MyGeoFence>> viewModelGeoFences = null;
                    if (viewModel != null) {
                        viewModelGeoFences = viewModel.getGeoFences();
                    }
                    // Registers the LiveData returned by the current view model under slot 0, or
                    // none when the view model is null, which is how later list changes reach
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelGeoFences);
                    if (viewModelGeoFences != null) {
                        viewModelGeoFencesGetValue = viewModelGeoFences.getValue();
                    }

                    viewModelGeoFencesGetValueIsNull = (viewModelGeoFencesGetValue) == (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelGeoFencesGetValueIsNull) {
                        // 0x80 and 0x40 live only in the local copy and record whether the list
                        // was null. 0x40 gates the isEmpty call below, so isEmpty runs only on a
                        // non-null list.
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0xe is 0x2|0x4|0x8. For example, a title change alone sets 0x2, giving 0x2 & 0xd ==
            // 0, so the geo-fence block is skipped and only the title is re-read.
            if ((dirtyFlags & 0xeL) != 0) {

                    // viewModel.title
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
                    if (viewModel != null) {
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModelGeoFencesGetValue != null) {
                viewModelGeoFencesGetValueIsEmpty = viewModelGeoFencesGetValue.isEmpty();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // mboundView2 is shown while the list is null or empty
                boolean viewModelGeoFencesNullOrEmpty = viewModelGeoFencesGetValueIsNull || viewModelGeoFencesGetValueIsEmpty;
                if (viewModelGeoFencesNullOrEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
                viewModelGeoFencesEmptyViewVisibility = ((viewModelGeoFencesNullOrEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This also runs with a null list, which happens when the view model is null, its
            // LiveData is null or the LiveData holds no value yet.
            nvv.location.ui.remind.InOutNotifyActivity.bindGeoFences(this.listView, viewModelGeoFencesGetValue);
            this.mboundView2.setVisibility(viewModelGeoFencesEmptyViewVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The title is null whenever the view model or its title LiveData is null, and that
            // null goes straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitleGetValue);
        }
    }
}
