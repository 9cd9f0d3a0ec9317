/*
 * Keeps the location fragment's views in step with a LocationViewModel. The message LiveData feeds
 * messageTextView, count feeds mboundView6 and loading shows or hides mboundView5. Four click
 * listeners forward taps on actionTextView, mboundView3, mboundView4 and mboundView7 to the view
 * model. setViewModel and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock, recomputes only the groups whose
 * masks match, and re-registers the LiveData it reads in slots 0 to 2 so later changes return
 * through onFieldChange.
 */
package nvv.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import nvv.location.R;

public class LocationFragmentBindingImpl extends LocationFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no binding tags, and each number is the view's slot in
        // the array that mapBindings fills.
        sViewsWithIds.put(R.id.mapView, 8);
        sViewsWithIds.put(R.id.layoutAddress, 9);
        sViewsWithIds.put(R.id.ivHelpBg, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final nvv.views.textview.RoundTextView mboundView7;
    // click listeners, reused across rebinds
    private OnClickListenerImpl mOnClickListenerImpl;
    private OnClickListenerImpl1 mOnClickListenerImpl1;
    private OnClickListenerImpl2 mOnClickListenerImpl2;
    private OnClickListenerImpl3 mOnClickListenerImpl3;
    // bit set of bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    /**
     * Each listener class holds one view model and forwards onClick to a single method on it. One
     * instance per class is created per binding and re-pointed through setValue on later rebinds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nvv.location.ui.location.LocationViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener to mboundView4, so taps there reach
            // onLayoutClick. It is attached only after setValue received a non-null view model.
            value.onLayoutClick(arg0);
        }

        public OnClickListenerImpl setValue(nvv.location.ui.location.LocationViewModel value) {
            this.value = value;
            // Returns null for a null view model, so no listener would be attached. Otherwise it
            // returns this, which lets executeBindings create or reuse, set and attach in one
            // expression.
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nvv.location.ui.location.LocationViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener to mboundView7, so taps there reach
            // onRoundTextClick.
            value.onRoundTextClick(arg0);
        }

        public OnClickListenerImpl1 setValue(nvv.location.ui.location.LocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private nvv.location.ui.location.LocationViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener to mboundView3, so taps there reach
            // onButtonClick.
            value.onButtonClick(arg0);
        }

        public OnClickListenerImpl2 setValue(nvv.location.ui.location.LocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private nvv.location.ui.location.LocationViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener to actionTextView, so taps there reach
            // onActionClick.
            value.onActionClick(arg0);
        }

        public OnClickListenerImpl3 setValue(nvv.location.ui.location.LocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    public LocationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, where slots 0 to 7 come from tagged views and slots
        // 8 to 10 come from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LocationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field slots 0 for count, 1 for loading and 2 for message, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.amap.api.maps.MapView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.actionTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (nvv.views.textview.RoundTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.messageTextView.setTag(null);
        setRootTag(root);
        // Schedules a first full evaluation, so listeners and texts are applied on the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for count, 0x2 for loading, 0x4 for message, 0x8 for a replaced
                // view model and 0x10 for a full refresh. Every group mask includes 0x10, so this
                // one bit re-runs them all.
                mDirtyFlags = 0x10L;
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
        // Only variable id 11 is routed to setViewModel, and any other id returns false.
        if (11 == variableId) {
            setViewModel((nvv.location.ui.location.LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nvv.location.ui.location.LocationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in every group mask (0x18, 0x19, 0x1a and 0x1c), so a new view model
            // rebinds listeners, count, loading and message together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId matches the slot passed to updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        // Only fieldId 0 marks the value dirty, and any other id returns false without setting a
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means that changes arriving
            // mid-pass set fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.count.getValue()
        java.lang.Integer viewModelCountGetValue = null;
        // viewModel.loading.getValue()
        java.lang.Boolean viewModelLoadingGetValue = null;
        // viewModel.message
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        // viewModel.message.getValue()
        java.lang.String viewModelMessageGetValue = null;
        // viewModel
        nvv.location.ui.location.LocationViewModel viewModel = this.viewModel;
        // viewModel.count
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCount = null;
        int viewModelLoadingGetViewModelLoadingViewGONEViewVISIBLE = 0;
        // viewModel.loading
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        // These stay null when the view model is null, so the setOnClickListener calls below then
        // detach whatever listeners were set before.
        OnClickListenerImpl viewModelLayoutClick = null;
        OnClickListenerImpl1 viewModelRoundTextClick = null;
        OnClickListenerImpl2 viewModelButtonClick = null;
        OnClickListenerImpl3 viewModelActionClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x18 is 0x8|0x10, so listeners depend only on the view model reference and not
                // on any LiveData value.
                if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onLayoutClick
                        viewModelLayoutClick = (((mOnClickListenerImpl == null) ? (mOnClickListenerImpl = new OnClickListenerImpl()) : (mOnClickListenerImpl)).setValue(viewModel));
                        // read viewModel::onRoundTextClick
                        viewModelRoundTextClick = (((mOnClickListenerImpl1 == null) ? (mOnClickListenerImpl1 = new OnClickListenerImpl1()) : (mOnClickListenerImpl1)).setValue(viewModel));
                        // read viewModel::onButtonClick
                        viewModelButtonClick = (((mOnClickListenerImpl2 == null) ? (mOnClickListenerImpl2 = new OnClickListenerImpl2()) : (mOnClickListenerImpl2)).setValue(viewModel));
                        // read viewModel::onActionClick
                        viewModelActionClick = (((mOnClickListenerImpl3 == null) ? (mOnClickListenerImpl3 = new OnClickListenerImpl3()) : (mOnClickListenerImpl3)).setValue(viewModel));
                    }
                }
            // 0x19 is 0x1|0x8|0x10, so count is re-read when its value changed, when the view
            // model was replaced or on a full refresh.
            if ((dirtyFlags & 0x19L) != 0) {

                        // viewModel.count
                        if (viewModel != null) {
                            viewModelCount = viewModel.getCount();
                        }
                        // Ties slot 0 to the current view model's count LiveData, or to none when
                        // the view model is null.
                        updateLiveDataRegistration(0, viewModelCount);


                        // read viewModel.count.getValue()
                        if (viewModelCount != null) {
                            viewModelCountGetValue = viewModelCount.getValue();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        // viewModel.loading
                        if (viewModel != null) {
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateLiveDataRegistration(1, viewModelLoading);


                        // read viewModel.loading.getValue()
                        if (viewModelLoading != null) {
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        // 0x40 records true and 0x20 records false; both are kept only in the
                        // local copy and never written back to mDirtyFlags.
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x1c is 0x4|0x8|0x10, which covers the message group.
            if ((dirtyFlags & 0x1cL) != 0) {

                        // viewModel.message
                        if (viewModel != null) {
                            viewModelMessage = viewModel.getMessage();
                        }
                        updateLiveDataRegistration(2, viewModelMessage);


                        // read viewModel.message.getValue()
                        if (viewModelMessage != null) {
                            viewModelMessageGetValue = viewModelMessage.getValue();
                        }
            }
        }
        // For example, a loading change sets only 0x2, and 0x2 & 0x18 == 0, so the listeners are
        // left as they are.
        if ((dirtyFlags & 0x18L) != 0) {

            this.actionTextView.setOnClickListener(viewModelActionClick);
            this.mboundView3.setOnClickListener(viewModelButtonClick);
            this.mboundView4.setOnClickListener(viewModelLayoutClick);
            this.mboundView7.setOnClickListener(viewModelRoundTextClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingGetViewModelLoadingViewGONEViewVISIBLE = ((androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // String concatenation turns a count of 3 into "3". A null count, from a missing view
            // model or an unset value, becomes the text "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, (java.lang.String) ("" + (java.lang.Object)(viewModelCountGetValue)));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView5.setVisibility(viewModelLoadingGetViewModelLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The message is null when the view model or its message LiveData is null, and that
            // null goes straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTextView, viewModelMessageGetValue);
        }
    }
}
