/*
 * Concrete privacy-settings binding: it observes viewModel.personalAdsEnabled and shows one of two
 * toggle drawables on ivPersonalAds, while every other view is only looked up. Mask bit 0x1 means
 * the LiveData changed, 0x2 that the view model was replaced and 0x4 a full invalidate.
 * setViewModel, onFieldChange and invalidateAll set these bits and request a rebind, and
 * executeBindings consumes them. Bits 0x8 and 0x10 are set only on executeBindings' local copy to
 * record which drawable was chosen.
 */
package nvv.location.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.location.BR;
import app.location.R;

public class PricacySettingsActivityBindingImpl extends PricacySettingsActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These fill slots 2 to 15; slot 0 is the root and slot 1 is ivPersonalAds, which has no
        // entry here and whose tag the constructor clears.
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.tvSavePower, 3);
        sViewsWithIds.put(R.id.tvSavePowerDetail, 4);
        sViewsWithIds.put(R.id.tvBat, 5);
        sViewsWithIds.put(R.id.tvSetBat, 6);
        sViewsWithIds.put(R.id.tvBatDetail, 7);
        sViewsWithIds.put(R.id.tvBackground, 8);
        sViewsWithIds.put(R.id.tvSetBackground, 9);
        sViewsWithIds.put(R.id.tvBackgroundDetail, 10);
        sViewsWithIds.put(R.id.tvNotice, 11);
        sViewsWithIds.put(R.id.tvSetNotice, 12);
        sViewsWithIds.put(R.id.tvNoticeDetail, 13);
        sViewsWithIds.put(R.id.tvPersonalAds, 14);
        sViewsWithIds.put(R.id.tvPersonalAdsDetail, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public PricacySettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, ivPersonalAds and the fourteen views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public PricacySettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: personalAdsEnabled in slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (nvv.location.widget.TitleBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[9]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[6]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[12]
            );
        // ivPersonalAds was found through its layout tag, which is cleared once mapping is done.
        this.ivPersonalAds.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of the 0x7 mask, so a full invalidate re-reads the LiveData and
                // resets the drawable.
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
        if (BR.viewModel == variableId) {
            setViewModel((nvv.location.ui.setting.PrivacySettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nvv.location.ui.setting.PrivacySettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is part of 0x7, so a new view model, even null, re-reads personalAdsEnabled and
            // re-registers its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPersonalAdsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPersonalAdsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPersonalAdsEnabled, int fieldId) {
        // LiveData changes arrive with fieldId 0; returning true makes the caller request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change during this pass sets
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPersonalAdsEnabled = null;
        java.lang.Boolean viewModelPersonalAdsEnabledGetValue = null;
        nvv.location.ui.setting.PrivacySettingsViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableIvPersonalAdsContextJavaLangObjectNullIvPersonalAdsContextAppCompatResourcesGetDrawable = null;
        boolean viewModelPersonalAdsEnabledGetValueBoolean = false;
        android.content.Context ivPersonalAdsContext = null;

        // 0x7 covers all three input bits; the inner test repeats the same mask, so it always
        // passes here.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.personalAdsEnabled
                        viewModelPersonalAdsEnabled = viewModel.getPersonalAdsEnabled();
                    }
                    // Moves the slot 0 observer to the current LiveData, or to none when the view
                    // model is null.
                    updateLiveDataRegistration(0, viewModelPersonalAdsEnabled);




                // A null view model, LiveData or value makes safeUnbox yield false, so the off
                // drawable is shown.
                if (viewModelPersonalAdsEnabled != null) {
                    // read viewModel.personalAdsEnabled.getValue()
                    viewModelPersonalAdsEnabledGetValue = viewModelPersonalAdsEnabled.getValue();
                }


                // read viewModel.personalAdsEnabled.getValue()
                viewModelPersonalAdsEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPersonalAdsEnabledGetValue);
            // Records the chosen branch in the local copy only: 0x10 for on, 0x8 for off;
            // mDirtyFlags is unchanged.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPersonalAdsEnabledGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.personalAdsEnabled.getValue() ? @drawable/ic_toggle_on : @drawable/ic_toggle_off
                if (viewModelPersonalAdsEnabledGetValueBoolean) {
                        // Example: a value of true loads ic_toggle_on, while false or null loads
                        // ic_toggle_off; AppCompatResources resolves the drawable through the
                        // image view's own context.
                        ivPersonalAdsContext = ivPersonalAds.getContext();
                        androidxAppcompatResourcesGetDrawableIvPersonalAdsContextJavaLangObjectNullIvPersonalAdsContextAppCompatResourcesGetDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPersonalAdsContext, R.drawable.ic_toggle_on);
                } else {
                        ivPersonalAdsContext = ivPersonalAds.getContext();
                        androidxAppcompatResourcesGetDrawableIvPersonalAdsContextJavaLangObjectNullIvPersonalAdsContextAppCompatResourcesGetDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPersonalAdsContext, R.drawable.ic_toggle_off);
                }
            }
        }
        // Same 0x7 mask, so the image is reset whenever the value, the view model or the whole
        // binding changed; e.g. setViewModel(null) sets 0x2 and shows the off drawable.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPersonalAds, androidxAppcompatResourcesGetDrawableIvPersonalAdsContextJavaLangObjectNullIvPersonalAdsContextAppCompatResourcesGetDrawable);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.personalAdsEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): personalAdsEnabled ? @drawable/ic_toggle_on : @drawable/ic_toggle_off
        flag 4 (0x10L): personalAdsEnabled ? @drawable/ic_toggle_on : @drawable/ic_toggle_off
    flag mapping end*/
}
