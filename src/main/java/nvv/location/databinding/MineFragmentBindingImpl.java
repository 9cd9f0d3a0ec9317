/*
 * Connects the mine screen's layout to a MineViewModel. It reads twelve LiveData values from the
 * view model and pushes text, visibility and toggle icons into views, and it wires eight views to
 * view-model navigation methods through reusable click listeners. Each change is recorded as a bit
 * in mDirtyFlags, set by setViewModel, by invalidateAll, or by onFieldChange when a registered
 * LiveData fires. executeBindings later takes and clears those bits under the object lock,
 * re-reads only the values whose bits are set, and writes them to the views in one batch. The
 * constructor assigns every view field before calling invalidateAll, because the first pass
 * touches all bound views.
 */
package nvv.location.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.wandersnail.widget.RoundImageView;
import cn.wandersnail.widget.textview.RoundTextView;

import app.location.BR;
import app.location.R;
import nvv.location.ui.mine.MineViewModel;

/**
 * Binding for the mine screen. Source bits 0x1 to 0x800 stand for the twelve LiveData fields,
 * 0x1000 for the viewModel variable and 0x2000 for a full invalidate. Bits from 0x4000 upward are
 * set only on the local copy inside executeBindings, to record which way a condition went.
 */
public class MineFragmentBindingImpl extends MineFragmentBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 21 to 28 of the bindings array. These views carry an id but no bound
     * expression, so mapBindings finds them by id instead of by a binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 20 are left out here; those views are located through their binding tags, and
        // the array size of 29 passed to mapBindings covers slots 0 to 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogoFrame, 21);
        sViewsWithIds.put(R.id.ivAvatar, 22);
        sViewsWithIds.put(R.id.layoutItems, 23);
        sViewsWithIds.put(R.id.itemPrivacySettings, 24);
        sViewsWithIds.put(R.id.itemContact, 25);
        sViewsWithIds.put(R.id.tvContact, 26);
        sViewsWithIds.put(R.id.itemDelAccount, 27);
        sViewsWithIds.put(R.id.itemVersion, 28);
    }
    // views
    @NonNull
    public final ScrollView mboundView0;
    /**
     * Each mboundViewN field holds slot N of the bindings array and is assigned once in the
     * constructor. Slots 2, 3, 9, 16 and 18 to 20 are missing from this list because the
     * superclass holds those views.
     */
    @NonNull
    public final AppCompatTextView mboundView1;
    @NonNull
    public final LinearLayout mboundView10;
    @NonNull
    public final LinearLayout mboundView11;
    @NonNull
    public final LinearLayout mboundView12;
    @NonNull
    public final LinearLayout mboundView13;
    @NonNull
    public final AppCompatTextView mboundView14;
    @NonNull
    public final LinearLayout mboundView15;
    @NonNull
    public final LinearLayout mboundView17;
    @NonNull
    public final AppCompatTextView mboundView4;
    @NonNull
    public final RoundTextView mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final LinearLayout mboundView8;
    // listeners
    public MineFragmentBindingImpl.SdkListClickListener mViewModelGoSdkListAndroidViewViewOnClickListener;
    /**
     * These cached listeners are created on the first pass that has a view model and then reused.
     * Later passes only swap the view model held inside each one through setValue, so no new
     * objects are made when the model changes.
     */
    public MineFragmentBindingImpl.PrivacyPolicyClickListener mViewModelGoPrivatePolicyAndroidViewViewOnClickListener;
    public MineFragmentBindingImpl.FeedbackClickListener mViewModelGoFeedbackAndroidViewViewOnClickListener;
    public MineFragmentBindingImpl.PayClickListener mViewModelGoPayAndroidViewViewOnClickListener;
    public MineFragmentBindingImpl.UserAgreementClickListener mViewModelGoUserAgreementAndroidViewViewOnClickListener;
    public MineFragmentBindingImpl.MyAuthClickListener mViewModelGoMyAuthAndroidViewViewOnClickListener;
    public MineFragmentBindingImpl.PersonalInfoClickListener mViewModelGoPersonalInfoCollectionListAndroidViewViewOnClickListener;
    public MineFragmentBindingImpl.CommonProblemClickListener mViewModelGoCommonProblemAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and returns a 29-slot array that the second
     * constructor then unpacks.
     */
    public MineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the superclass its named views in a fixed slot order; a changed layout that moves a
     * slot must keep these casts in step with it.
     */
    public MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observed local fields. It matches the localFieldId values 0 to
        // 11 handled in onFieldChange and the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 12
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[28]
            , (RoundImageView) bindings[22]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[18]
            , (RoundImageView) bindings[21]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[23]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[19]
            , (RoundTextView) bindings[2]
            );
        // Once a view has been located, its binding tag is set to null, so the view no longer
        // carries the layout marker that mapBindings searched for.
        this.itemRefund.setTag(null);
        this.ivDevMode.setTag(null);
        this.ivLogEnabled.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RoundTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvIcp.setTag(null);
        this.tvLogout.setTag(null);
        this.vipItemBg.setTag(null);
        // Records this binding on the root view, so the binding can be looked up later from that
        // view.
        setRootTag(root);
        // Must come last. The pass it requests writes to every view field assigned above, and a
        // field still unset at that point would be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x2000 alone already selects every block.
                // It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2000L;
        }
        // Schedules a binding pass instead of running executeBindings right away, so several
        // changes that come close together share one pass.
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
        // setViewModel does the work; null is passed through and clears every bound value on the
        // next pass.
        if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that the viewModel property changed, apart from the
        // rebind requested on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersion((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCharge((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCanRefund((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoggedIn((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelVipDescription((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCanPay((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCanMyAuthShow((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelDevelopmentMode((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelVip((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelUsername((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelIcpApp((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelLogEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        // Ids outside 0 to 11 leave the flags untouched and report no change.
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData value changed. Any other fieldId is ignored and returns
     * false, so it causes no rebind. All twelve handlers follow this pattern and differ only in
     * the bit they set.
     */
    private boolean onChangeViewModelCanRefund(MutableLiveData<Boolean> ViewModelCanRefund, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is part of two masks. 0x3002 drives the three charge-only views, and 0x3022 drives
     * mboundView5 through the combined charge and canPay test.
     */
    private boolean onChangeViewModelCharge(MutableLiveData<Boolean> ViewModelCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoggedIn(MutableLiveData<Boolean> ViewModelLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(MutableLiveData<String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCanMyAuthShow(MutableLiveData<Boolean> ViewModelCanMyAuthShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears only in mask 0x3022, so a canPay change recomputes just the mboundView5
     * visibility.
     */
    public final boolean onChangeViewModelCanPay(MutableLiveData<Boolean> ViewModelCanPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDevelopmentMode(MutableLiveData<Boolean> ViewModelDevelopmentMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIcpApp(MutableLiveData<String> ViewModelIcpApp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLogEnabled(MutableLiveData<Boolean> ViewModelLogEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVersion(MutableLiveData<String> ViewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVip(MutableLiveData<Boolean> ViewModelVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVipDescription(MutableLiveData<String> ViewModelVipDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means that a change arriving during the
        // pass sets a fresh bit in mDirtyFlags and is picked up by the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults (null, false, 0) are the results used when there is no view model or a
        // LiveData is missing, since safeUnbox turns a null Boolean into false.
        LiveData<String> viewModelVersion = null;
        String viewModelVersionGetValue = null;
        LiveData<Boolean> viewModelCharge = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCharge = false;
        int viewModelChargeViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelCanRefund = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanRefund = false;
        int viewModelCanRefundViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelLoggedIn = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedIn = false;
        int viewModelLoggedInViewVISIBLEViewGONE = 0;
        LiveData<String> viewModelVipDescription = null;
        String viewModelVipDescriptionGetValue = null;
        LiveData<Boolean> viewModelCanMyAuthShow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanMyAuthShow = false;
        int viewModelCanMyAuthShowViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelDevelopmentMode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDevelopmentMode = false;
        Drawable viewModelDevelopmentModeIvDevModeGetDrawable = null;
        int viewModelDevelopmentModeViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelVip = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVip = false;
        String viewModelVipText = null;
        LiveData<String> viewModelUsername = null;
        String viewModelUsernameGetValue = null;
        LiveData<String> viewModelIcpApp = null;
        String viewModelIcpAppText = null;
        LiveData<Boolean> viewModelLogEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLogEnabled = false;
        Drawable viewModelLogEnabledIvLogEnabledGetDrawable = null;
        LiveData<Boolean> viewModelCanPay = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanPay = false;
        boolean viewModelChargeViewModelCanPayBooleanFalse = false;
        int viewModelChargeViewModelCanPayBooleanFalseViewVISIBLEViewGONE = 0;
        MineFragmentBindingImpl.SdkListClickListener viewModelGoSdkListAndroidViewViewOnClickListener = null;
        MineFragmentBindingImpl.PrivacyPolicyClickListener viewModelGoPrivatePolicyAndroidViewViewOnClickListener = null;
        MineFragmentBindingImpl.FeedbackClickListener viewModelGoFeedbackAndroidViewViewOnClickListener = null;
        MineFragmentBindingImpl.PayClickListener viewModelGoPayAndroidViewViewOnClickListener = null;
        MineFragmentBindingImpl.UserAgreementClickListener viewModelGoUserAgreementAndroidViewViewOnClickListener = null;
        MineFragmentBindingImpl.MyAuthClickListener viewModelGoMyAuthAndroidViewViewOnClickListener = null;
        MineFragmentBindingImpl.PersonalInfoClickListener viewModelGoPersonalInfoCollectionListAndroidViewViewOnClickListener = null;
        MineFragmentBindingImpl.CommonProblemClickListener viewModelGoCommonProblemAndroidViewViewOnClickListener = null;
        MineViewModel viewModel = mViewModel;

        // 0x3fff covers every source bit from 0x1 to 0x2000. With no source bit set, the whole
        // compute section is skipped, although the canPay read further down is still evaluated
        // against the local copy.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Listeners depend only on the model itself, so LiveData changes never rebuild them.
            // Without a model these locals stay null, and the setOnClickListener calls later clear
            // click handling.
            if (((dirtyFlags & 0x3000L) != 0) && (viewModel != null)) {
                    // read viewModel::goSdkList
                    viewModelGoSdkListAndroidViewViewOnClickListener = (((mViewModelGoSdkListAndroidViewViewOnClickListener == null) ? (mViewModelGoSdkListAndroidViewViewOnClickListener = new MineFragmentBindingImpl.SdkListClickListener()) : mViewModelGoSdkListAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::goPrivatePolicy
                    viewModelGoPrivatePolicyAndroidViewViewOnClickListener = (((mViewModelGoPrivatePolicyAndroidViewViewOnClickListener == null) ? (mViewModelGoPrivatePolicyAndroidViewViewOnClickListener = new MineFragmentBindingImpl.PrivacyPolicyClickListener()) : mViewModelGoPrivatePolicyAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::goFeedback
                    viewModelGoFeedbackAndroidViewViewOnClickListener = (((mViewModelGoFeedbackAndroidViewViewOnClickListener == null) ? (mViewModelGoFeedbackAndroidViewViewOnClickListener = new MineFragmentBindingImpl.FeedbackClickListener()) : mViewModelGoFeedbackAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::goPay
                    viewModelGoPayAndroidViewViewOnClickListener = (((mViewModelGoPayAndroidViewViewOnClickListener == null) ? (mViewModelGoPayAndroidViewViewOnClickListener = new MineFragmentBindingImpl.PayClickListener()) : mViewModelGoPayAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::goUserAgreement
                    viewModelGoUserAgreementAndroidViewViewOnClickListener = (((mViewModelGoUserAgreementAndroidViewViewOnClickListener == null) ? (mViewModelGoUserAgreementAndroidViewViewOnClickListener = new MineFragmentBindingImpl.UserAgreementClickListener()) : mViewModelGoUserAgreementAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::goMyAuth
                    viewModelGoMyAuthAndroidViewViewOnClickListener = (((mViewModelGoMyAuthAndroidViewViewOnClickListener == null) ? (mViewModelGoMyAuthAndroidViewViewOnClickListener = new MineFragmentBindingImpl.MyAuthClickListener()) : mViewModelGoMyAuthAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::goPersonalInfoCollectionList
                    viewModelGoPersonalInfoCollectionListAndroidViewViewOnClickListener = (((mViewModelGoPersonalInfoCollectionListAndroidViewViewOnClickListener == null) ? (mViewModelGoPersonalInfoCollectionListAndroidViewViewOnClickListener = new MineFragmentBindingImpl.PersonalInfoClickListener()) : mViewModelGoPersonalInfoCollectionListAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::goCommonProblem
                    viewModelGoCommonProblemAndroidViewViewOnClickListener = (((mViewModelGoCommonProblemAndroidViewViewOnClickListener == null) ? (mViewModelGoCommonProblemAndroidViewViewOnClickListener = new MineFragmentBindingImpl.CommonProblemClickListener()) : mViewModelGoCommonProblemAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // Runs for a version change (0x1), a new model (0x1000) or a full invalidate (0x2000).
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.version
                        viewModelVersion = viewModel.getVersion();
                    }
                    // Moves observer slot 0 to the current LiveData, which may be a different
                    // object after a model swap, or null when there is no model. Later changes
                    // then reach onChangeViewModelVersion.
                    updateLiveDataRegistration(0, viewModelVersion);

                    if (viewModelVersion != null) {
                        // read viewModel.version.getValue()
                        viewModelVersionGetValue = viewModelVersion.getValue();
                    }
            }
            // 0x3022 is the charge bit 0x2 plus the canPay bit 0x20 plus 0x3000. Charge is re-read
            // even when only canPay changed, because the combined test below needs a current
            // charge value.
            if ((dirtyFlags & 0x3022L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.charge
                        viewModelCharge = viewModel.getCharge();
                    }
                    updateLiveDataRegistration(1, viewModelCharge);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.charge.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCharge = ViewDataBinding.safeUnbox(viewModelCharge != null ? viewModelCharge.getValue() : null);
                // The narrower mask 0x3002 leaves out canPay. The branch bits recorded here belong
                // to the charge-only visibility of ivVip, mboundView4 and vipItemBg.
                if ((dirtyFlags & 0x3002L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCharge) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // A true charge sets 0x200000000, and that bit alone unlocks the canPay read
                // further down. A false charge sets 0x100000000 instead, so canPay is not read at
                // all.
                if ((dirtyFlags & 0x3022L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCharge) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // Example: charge holds true, so the three charge-only views get View.VISIBLE.
                // Charge holding null or false gives View.GONE.
                if ((dirtyFlags & 0x3002L) != 0) {

                        // read safeUnbox(viewModel.charge) ? View.VISIBLE : View.GONE
                        viewModelChargeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCharge) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // canRefund controls only the visibility of itemRefund.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canRefund
                        viewModelCanRefund = viewModel.getCanRefund();
                    }
                    // Observer slot 2 follows the current canRefund LiveData, so
                    // onChangeViewModelCanRefund sets 0x4 when it changes.
                    updateLiveDataRegistration(2, viewModelCanRefund);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canRefund.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanRefund = ViewDataBinding.safeUnbox(viewModelCanRefund != null ? viewModelCanRefund.getValue() : null);
                // This repeats the outer mask, so the branch bit is always recorded when the block
                // runs.
                if ((dirtyFlags & 0x3004L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCanRefund) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read safeUnbox(viewModel.canRefund) ? View.VISIBLE : View.GONE
                    viewModelCanRefundViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCanRefund) ? (View.VISIBLE) : (View.GONE));
            }
            // loggedIn controls only the visibility of tvLogout.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loggedIn
                        viewModelLoggedIn = viewModel.getLoggedIn();
                    }
                    updateLiveDataRegistration(3, viewModelLoggedIn);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loggedIn.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedIn = ViewDataBinding.safeUnbox(viewModelLoggedIn != null ? viewModelLoggedIn.getValue() : null);
                if ((dirtyFlags & 0x3008L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedIn) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read safeUnbox(viewModel.loggedIn) ? View.VISIBLE : View.GONE
                    viewModelLoggedInViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedIn) ? (View.VISIBLE) : (View.GONE));
            }
            // vipDescription feeds the text of mboundView4; a null value is written as null text.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipDescription
                        viewModelVipDescription = viewModel.getVipDescription();
                    }
                    updateLiveDataRegistration(4, viewModelVipDescription);

                    if (viewModelVipDescription != null) {
                        // read viewModel.vipDescription.getValue()
                        viewModelVipDescriptionGetValue = viewModelVipDescription.getValue();
                    }
            }
            // canMyAuthShow hides or shows mboundView7, the same view that carries the goMyAuth
            // listener.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canMyAuthShow
                        viewModelCanMyAuthShow = viewModel.getCanMyAuthShow();
                    }
                    updateLiveDataRegistration(6, viewModelCanMyAuthShow);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canMyAuthShow.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanMyAuthShow = ViewDataBinding.safeUnbox(viewModelCanMyAuthShow != null ? viewModelCanMyAuthShow.getValue() : null);
                if ((dirtyFlags & 0x3040L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCanMyAuthShow) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                    // read safeUnbox(viewModel.canMyAuthShow) ? View.VISIBLE : View.GONE
                    viewModelCanMyAuthShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCanMyAuthShow) ? (View.VISIBLE) : (View.GONE));
            }
            // developmentMode drives two things: the toggle icon on ivDevMode, and the visibility
            // of mboundView15 and mboundView17.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.developmentMode
                        viewModelDevelopmentMode = viewModel.getDevelopmentMode();
                    }
                    updateLiveDataRegistration(7, viewModelDevelopmentMode);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.developmentMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDevelopmentMode = ViewDataBinding.safeUnbox(viewModelDevelopmentMode != null ? viewModelDevelopmentMode.getValue() : null);
                // Two branch bits are set per outcome, one for the icon choice and one for the
                // visibility choice.
                if ((dirtyFlags & 0x3080L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelDevelopmentMode) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read safeUnbox(viewModel.developmentMode) ? ic_toggle_on : ic_toggle_off
                    viewModelDevelopmentModeIvDevModeGetDrawable = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDevelopmentMode) ? (AppCompatResources.getDrawable(ivDevMode.getContext(), R.drawable.ic_toggle_on)) : (AppCompatResources.getDrawable(ivDevMode.getContext(), R.drawable.ic_toggle_off)));
                    // read safeUnbox(viewModel.developmentMode) ? View.VISIBLE : View.GONE
                    viewModelDevelopmentModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDevelopmentMode) ? (View.VISIBLE) : (View.GONE));
            }
            // vip is observed through slot 8, so a change sets 0x100 and re-runs this block.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vip
                        viewModelVip = viewModel.getVip();
                    }
                    updateLiveDataRegistration(8, viewModelVip);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vip.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVip = ViewDataBinding.safeUnbox(viewModelVip != null ? viewModelVip.getValue() : null);
                if ((dirtyFlags & 0x3100L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVip) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    viewModelVipText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVip) ? ("") : (""));
            }
            // username feeds the text of mboundView1.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
                    // Re-registering slot 9 makes later username changes set bit 0x200 through
                    // onChangeViewModelUsername.
                    updateLiveDataRegistration(9, viewModelUsername);

                    if (viewModelUsername != null) {
                        // read viewModel.username.getValue()
                        viewModelUsernameGetValue = viewModelUsername.getValue();
                    }
            }
            // icpApp feeds the text of tvIcp. The value is read with a null guard on the LiveData,
            // so a missing LiveData gives a null value rather than an exception.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icpApp
                        viewModelIcpApp = viewModel.getIcpApp();
                    }
                    updateLiveDataRegistration(10, viewModelIcpApp);

                    viewModelIcpAppText = ("" + (viewModelIcpApp != null ? viewModelIcpApp.getValue() : null)) + "";
            }
            // logEnabled only switches the icon on ivLogEnabled between ic_toggle_on and
            // ic_toggle_off; it changes no visibility.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logEnabled
                        viewModelLogEnabled = viewModel.getLogEnabled();
                    }
                    updateLiveDataRegistration(11, viewModelLogEnabled);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.logEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLogEnabled = ViewDataBinding.safeUnbox(viewModelLogEnabled != null ? viewModelLogEnabled.getValue() : null);
                // The icon is resolved through ivLogEnabled's own context, which matches how
                // ivDevMode resolves its icon above.
                if ((dirtyFlags & 0x3800L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLogEnabled) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read safeUnbox(viewModel.logEnabled) ? ic_toggle_on : ic_toggle_off
                    viewModelLogEnabledIvLogEnabledGetDrawable = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLogEnabled) ? (AppCompatResources.getDrawable(ivLogEnabled.getContext(), R.drawable.ic_toggle_on)) : (AppCompatResources.getDrawable(ivLogEnabled.getContext(), R.drawable.ic_toggle_off)));
            }
        }
        // canPay is only read while charge is true
        if ((dirtyFlags & 0x200000000L) != 0) {

                // Example: charge is false, so 0x100000000 is set instead of 0x200000000, this
                // block is skipped, and the canPay local keeps its default of false.
                if (viewModel != null) {
                    // read viewModel.canPay
                    viewModelCanPay = viewModel.getCanPay();
                }
                // Slot 5 is re-registered only on passes where charge is true, because that is the
                // only time this line runs.
                updateLiveDataRegistration(5, viewModelCanPay);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canPay.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCanPay = ViewDataBinding.safeUnbox(viewModelCanPay != null ? viewModelCanPay.getValue() : null);
        }

        // Combined test: canPay counts only while charge is true. For example, charge true with
        // canPay true gives VISIBLE. Charge true with canPay null gives false through safeUnbox,
        // so GONE. Charge false gives GONE whatever canPay holds.
        if ((dirtyFlags & 0x3022L) != 0) {

                // read safeUnbox(viewModel.charge) ? safeUnbox(viewModel.canPay) : false
                viewModelChargeViewModelCanPayBooleanFalse = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCharge) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelCanPay) : (false));
            // Records the branch of the combined test; the visibility below then follows from the
            // same boolean.
            if ((dirtyFlags & 0x3022L) != 0) {
                if(viewModelChargeViewModelCanPayBooleanFalse) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // This visibility value is applied to mboundView5 in the write section below.
                viewModelChargeViewModelCanPayBooleanFalseViewVISIBLEViewGONE = ((viewModelChargeViewModelCanPayBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3004L) != 0) {

            // Written only on passes that recomputed canRefund, so an unrelated change leaves
            // itemRefund untouched.
            this.itemRefund.setVisibility(viewModelCanRefundViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // Sets the icon and both development-only rows from one developmentMode read, so the
            // three always agree.
            ImageViewBindingAdapter.setImageDrawable(this.ivDevMode, viewModelDevelopmentModeIvDevModeGetDrawable);
            this.mboundView15.setVisibility(viewModelDevelopmentModeViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(viewModelDevelopmentModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // Applies the logEnabled icon chosen above; the icon is also applied when the pass was
            // triggered only by a new model.
            ImageViewBindingAdapter.setImageDrawable(this.ivLogEnabled, viewModelLogEnabledIvLogEnabledGetDrawable);
        }
        // One charge value hides or shows all three views together; vipItemBg, which carries the
        // pay listener, goes GONE with them.
        if ((dirtyFlags & 0x3002L) != 0) {

            this.ivVip.setVisibility(viewModelChargeViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelChargeViewVISIBLEViewGONE);
            this.vipItemBg.setVisibility(viewModelChargeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Username text is applied only when bit 0x200 or a model or invalidate bit was set.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelUsernameGetValue);
        }
        // Applies all eight listeners at once on a new model or full invalidate. Each value is
        // null when there is no model, which clears the listener on that view.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.mboundView10.setOnClickListener(viewModelGoUserAgreementAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(viewModelGoPrivatePolicyAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(viewModelGoPersonalInfoCollectionListAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(viewModelGoSdkListAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelGoCommonProblemAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelGoMyAuthAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelGoFeedbackAndroidViewViewOnClickListener);
            this.vipItemBg.setOnClickListener(viewModelGoPayAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Writes the version text read from slot 0 in this pass.
            TextViewBindingAdapter.setText(this.mboundView14, viewModelVersionGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // mboundView4 gets its text from vipDescription here and its visibility from charge in
            // the earlier write.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelVipDescriptionGetValue);
        }
        if ((dirtyFlags & 0x3022L) != 0) {

            // Uses the combined charge and canPay result, so mboundView5 shows only when both hold
            // true.
            this.mboundView5.setVisibility(viewModelChargeViewModelCanPayBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelVipText);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // Only the visibility is changed here; the goMyAuth listener on the same view is set
            // separately in the listener block.
            this.mboundView7.setVisibility(viewModelCanMyAuthShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // Applies the icpApp text built earlier in this pass.
            TextViewBindingAdapter.setText(this.tvIcp, viewModelIcpAppText);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // tvLogout is visible only while loggedIn holds true; null or false hides it.
            this.tvLogout.setVisibility(viewModelLoggedInViewVISIBLEViewGONE);
        }
    }

    /**
     * Click handler for mboundView13 that forwards the click to goSdkList on the held view model.
     */
    public static class SdkListClickListener implements View.OnClickListener {
        public MineViewModel viewModel;
        public SdkListClickListener() {}
        public SdkListClickListener(int i) {}
        /**
         * Returns null for a null model, so the binding installs no listener. Because
         * executeBindings calls setValue only with a non-null model, an installed listener always
         * holds a model.
         */
        public SdkListClickListener setValue(MineViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view is passed through unchanged to the view model.
            viewModel.goSdkList(arg0); 
        }
    }
    /**
     * Click handler for mboundView11 that forwards to goPrivatePolicy; its setValue follows the
     * same null rule as SdkListClickListener.
     */
    public static class PrivacyPolicyClickListener implements View.OnClickListener {
        public MineViewModel viewModel;
        public PrivacyPolicyClickListener() {}
        public PrivacyPolicyClickListener(int i) {}
        public PrivacyPolicyClickListener setValue(MineViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            viewModel.goPrivatePolicy(arg0); 
        }
    }
    /**
     * Click handler for mboundView8 that forwards to goFeedback.
     */
    public static class FeedbackClickListener implements View.OnClickListener {
        public MineViewModel viewModel;
        public FeedbackClickListener() {}
        public FeedbackClickListener(int i) {}
        public FeedbackClickListener setValue(MineViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            viewModel.goFeedback(arg0); 
        }
    }
    /**
     * Click handler for vipItemBg that forwards to goPay. While charge is false, that view is GONE
     * and cannot be clicked.
     */
    public static class PayClickListener implements View.OnClickListener {
        public MineViewModel viewModel;
        public PayClickListener() {}
        public PayClickListener(int i) {}
        public PayClickListener setValue(MineViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            viewModel.goPay(arg0); 
        }
    }
    /**
     * Click handler for mboundView10 that forwards to goUserAgreement.
     */
    public static class UserAgreementClickListener implements View.OnClickListener {
        public MineViewModel viewModel;
        public UserAgreementClickListener() {}
        public UserAgreementClickListener(int i) {}
        public UserAgreementClickListener setValue(MineViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            viewModel.goUserAgreement(arg0); 
        }
    }
    /**
     * Click handler for mboundView7 that forwards to goMyAuth. The view is hidden while
     * canMyAuthShow is false.
     */
    public static class MyAuthClickListener implements View.OnClickListener {
        public MineViewModel viewModel;
        public MyAuthClickListener() {}
        public MyAuthClickListener(int i) {}
        public MyAuthClickListener setValue(MineViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            viewModel.goMyAuth(arg0); 
        }
    }
    /**
     * Click handler for mboundView12 that forwards to goPersonalInfoCollectionList.
     */
    public static class PersonalInfoClickListener implements View.OnClickListener {
        public MineViewModel viewModel;
        public PersonalInfoClickListener() {}
        public PersonalInfoClickListener(int i) {}
        public PersonalInfoClickListener setValue(MineViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            viewModel.goPersonalInfoCollectionList(arg0); 
        }
    }
    /**
     * Click handler for mboundView6 that forwards to goCommonProblem.
     */
    public static class CommonProblemClickListener implements View.OnClickListener {
        public MineViewModel viewModel;
        public CommonProblemClickListener() {}
        public CommonProblemClickListener(int i) {}
        public CommonProblemClickListener setValue(MineViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            viewModel.goCommonProblem(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
