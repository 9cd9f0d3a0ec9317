/*
 * Shows the view model's searchText for select_address_activity. The text goes into textView, and
 * linearLayout is visible only while that text is non-null and non-empty. setViewModel,
 * invalidateAll or a change in the single observed LiveData sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes the bits, re-registers the LiveData and updates both views.
 */
package nvv.location.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nvv.location.R;

public class SelectAddressActivityBindingImpl extends SelectAddressActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings has 6 slots: the title bar, OK button and map view are found by id at 3, 4
        // and 5, while slots 0 to 2 are tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.tvOk, 4);
        sViewsWithIds.put(R.id.mapView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // General
    private long mDirtyFlags = -1;
    public SelectAddressActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectAddressActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0, which is the searchText LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.amap.api.maps.MapView) bindings[5]
            , (nvv.location.widget.TitleBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (nvv.views.textview.RoundTextView) bindings[4]
            );
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-binding bit and is included in the 0x7 mask that gates each
                // step of executeBindings.
                mDirtyFlags = 0x4L;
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
        // 11 is the id of the viewModel variable
        if (11 == variableId) {
            setViewModel((nvv.location.ui.remind.SelectAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nvv.location.ui.remind.SelectAddressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 marks a new view model; the next pass registers local field 0 against the new
            // view model's searchText, or null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is searchText; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onTextLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0; bit 0x1 then leads to a rebind.
     */
    private boolean onTextLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        boolean viewModelSearchTextBoolean = false;
        java.lang.String viewModelSearchTextGetValue = null;
        nvv.location.ui.remind.SelectAddressViewModel viewModel = this.viewModel;
        int viewModelSearchTextBooleanViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        int viewModelSearchTextGetValueJavaLangStringLength = 0;
        boolean viewModelSearchTextNotEmpty = false;
        boolean viewModelSearchTextShown = false;

        // Any of 0x1, 0x2 or 0x4 triggers a full read; there are no finer masks because both views
        // depend on the same value.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    updateLiveDataRegistration(0, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.getValue()
                        viewModelSearchTextGetValue = viewModelSearchText.getValue();
                    }


                    // read viewModel.searchText.getValue() != null
                    viewModelSearchTextBoolean = (viewModelSearchTextGetValue) != (null);
                // Bits 0x40 and 0x20 record whether the value is non-null, so the length below is
                // read only for a non-null string.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelSearchTextBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // Reached only when 0x40 was set just above, so viewModelSearchTextGetValue is non-null
        // here.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModelSearchTextGetValue != null) {
                    // read viewModel.searchText.getValue().length()
                    viewModelSearchTextGetValueJavaLangStringLength = viewModelSearchTextGetValue.length();
                }


                // read viewModel.searchText.getValue().length() > 0
                viewModelSearchTextNotEmpty = (viewModelSearchTextGetValueJavaLangStringLength) > (0);
        }

        // Worked cases: null gives 0x20, shown false and GONE. An empty string gives 0x40, length
        // 0 and GONE. "abc" gives 0x40, length 3, bit 0x10 and VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.searchText.getValue() != null ? viewModel.searchText.getValue().length() > 0 : false
                viewModelSearchTextShown = ((viewModelSearchTextBoolean) ? (viewModelSearchTextNotEmpty) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSearchTextShown) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                viewModelSearchTextBooleanViewVISIBLEViewGONE = ((viewModelSearchTextShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.linearLayout.setVisibility(viewModelSearchTextBooleanViewVISIBLEViewGONE);
            // textView gets the value even when it is null or empty; only linearLayout's
            // visibility depends on emptiness.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelSearchTextGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
        flag 3 (0x8L): viewModel.searchText is null or empty
        flag 4 (0x10L): viewModel.searchText is not empty
        flag 5 (0x20L): viewModel.searchText.getValue() == null
        flag 6 (0x40L): viewModel.searchText.getValue() != null
    flag mapping end*/
}
