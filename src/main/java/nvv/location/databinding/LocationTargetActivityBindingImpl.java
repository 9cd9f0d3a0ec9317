/*
 * Binds a screen's views to a LocationTargetViewModel: the view model's five LiveData values
 * (title, loading, nickname, subtitle, address) and five click handlers drive texts, visibilities
 * and listeners. Setters and LiveData observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the object lock and updates only the
 * views whose inputs changed. Each LiveData owns a local slot 0–4 whose change callback marks the
 * matching bit, while bit 0x20 (new view model) or 0x40 (invalidate all) forces every branch.
 * Click listeners are reusable stub objects re-pointed at the current view model.
 */
package nvv.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import nvv.location.R;
import nvv.location.ui.location.news.LocationTargetViewModel;

public class LocationTargetActivityBindingImpl extends LocationTargetActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array; the
     * title bar lands in slot 13, the last of the 14 slots that mapBindings fills in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Private views taken from fixed slots of the bindings array; the constructor decides which
     * slot each one reads, for example textView2 from slot 10 and textView5 from slot 9.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textView3;
    @NonNull
    private final nvv.views.textview.RoundTextView roundTextView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textView5;
    // variables
    private EnterSetNicknameClickListener enterSetNicknameListener;
    /**
     * Listener stubs are created lazily in executeBindings and kept across rebinds, so the same
     * objects are re-pointed at each new view model instead of being reallocated.
     */
    private EnterSetAddressClickListener enterSetAddressListener;
    private SendClickListener sendListener;
    private SetAddressClickListener setAddressListener;
    private EnterSetAvatarClickListener enterSetAvatarListener;

    /**
     * Scans root once through mapBindings into 14 slots, using sViewsWithIds for the id-only title
     * bar, then hands the slot array to the private constructor.
     */
    public LocationTargetActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LocationTargetActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, matching localFieldId cases 0–4 in
        // onFieldChange; the six public views go to the superclass from slots 4, 13, 7, 3, 8 and
        // 5.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (nvv.location.widget.TitleBar) bindings[13]
            , (nvv.views.textview.RoundTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (nvv.views.textview.RoundTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Each bound view has its tag cleared once its reference is held in a field.
        this.leftImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textView1.setTag(null);
        this.textView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.textView2.setTag(null);
        this.textView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.textView3.setTag(null);
        this.roundTextView = (nvv.views.textview.RoundTextView) bindings[12];
        this.roundTextView.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.textView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.textView4.setTag(null);
        this.textView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.textView5.setTag(null);
        this.primaryButton.setTag(null);
        this.titleText.setTag(null);
        this.secondaryButton.setTag(null);
        this.subtitleText.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves only bit 0x40 pending, so the first executeBindings pass sets every text,
        // visibility and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags: 0x40 alone is enough, because each branch
                // that reads the view model or updates a view tests a mask containing 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit, whether set by a setter, a LiveData change or invalidateAll,
        // has not yet been consumed by executeBindings.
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
        // Only variable id 11, the view model, belongs to this layout; any other id returns false
        // so the caller knows it was not applied.
        if (11 == variableId) {
            setViewModel((nvv.location.ui.location.news.LocationTargetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nvv.location.ui.location.news.LocationTargetViewModel ViewModel) {
        // Setting bit 0x20 makes the next pass re-point all five listeners and re-read all five
        // LiveData values from the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of bindable property 11 before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // title, 1 loading, 2 nickname, 3 subtitle, 4 address. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks bit 0x1; returning true
        // tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        // Bit 0x8 reruns the subtitle branch, which tests mask 0x68.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Bit 0x2 reruns the loading branch (mask 0x62), which sets the visibility of six views.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickname, int fieldId) {
        // Bit 0x4 reruns the nickname branch (mask 0x64), which writes textView4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        // Bit 0x10 reruns the address branch (mask 0x70), which recomputes the visibility of
        // textView2, textView3, roundTextView and textView5.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and cleared inside the lock, so a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every branch of this pass works on the same
        // instance.
        LocationTargetViewModel viewModel = this.viewModel;
        EnterSetNicknameClickListener viewModelOnClickEnterSetNickname = null;
        EnterSetAddressClickListener viewModelOnClickEnterSetAddress = null;
        SendClickListener viewModelOnClickSend = null;
        SetAddressClickListener viewModelOnClickSetAddress = null;
        EnterSetAvatarClickListener viewModelOnClickEnterSetAvatar = null;
        java.lang.String title = null;
        java.lang.String nickname = null;
        java.lang.String subtitle = null;
        java.lang.String address = null;
        int leftImageVisibility = 0;
        int titleTextVisibility = 0;
        boolean addressNotNull = false;
        boolean addressNull = false;

        // 0x7f covers the five LiveData bits plus 0x20 and 0x40. The higher bits ORed in below
        // only steer later steps of this pass and are never written back to mDirtyFlags.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Listeners are re-pointed only when the view model changed or everything was
            // invalidated; with a null view model all five locals stay null, so the click targets
            // lose their listeners.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel::onClickEnterSetNickname
                if (enterSetNicknameListener == null) {
                    enterSetNicknameListener = new EnterSetNicknameClickListener();
                }
                // The stub's setViewModel returns the stub itself, or null when given null, so a
                // listener is installed only when it has a view model to forward to.
                viewModelOnClickEnterSetNickname = enterSetNicknameListener.setViewModel(viewModel);
                // read viewModel::onClickEnterSetAddress
                if (enterSetAddressListener == null) {
                    enterSetAddressListener = new EnterSetAddressClickListener();
                }
                viewModelOnClickEnterSetAddress = enterSetAddressListener.setViewModel(viewModel);
                // read viewModel::onClickSend
                if (sendListener == null) {
                    sendListener = new SendClickListener();
                }
                viewModelOnClickSend = sendListener.setViewModel(viewModel);
                // read viewModel::onClickSetAddress
                if (setAddressListener == null) {
                    setAddressListener = new SetAddressClickListener();
                }
                viewModelOnClickSetAddress = setAddressListener.setViewModel(viewModel);
                // read viewModel::onClickEnterSetAvatar
                if (enterSetAvatarListener == null) {
                    enterSetAvatarListener = new EnterSetAvatarClickListener();
                }
                viewModelOnClickEnterSetAvatar = enterSetAvatarListener.setViewModel(viewModel);
            }
            // Re-registering slot 0 moves the observer from any previous title LiveData to the
            // current one; with no view model or no LiveData the title stays null.
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.getTitle()
                LiveData<java.lang.String> viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    title = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.getLoading()
                LiveData<java.lang.Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(1, viewModelLoading);
                // safeUnbox turns a null Boolean into false, so with no view model or no value yet
                // the screen is treated as not loading.
                boolean loading = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if (loading) {
                        dirtyFlags |= 0x1000L | 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L | 0x2000L;
                }
                // Example: loading true makes titleText GONE and makes leftImage, textView4,
                // primaryButton, secondaryButton and subtitleText VISIBLE. Loading false shows
                // titleText and makes those five INVISIBLE, so they keep their layout space.
                titleTextVisibility = loading ? View.GONE : View.VISIBLE;
                leftImageVisibility = loading ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.getNickname()
                LiveData<java.lang.String> viewModelNickname = viewModel != null ? viewModel.getNickname() : null;
                updateLiveDataRegistration(2, viewModelNickname);
                if (viewModelNickname != null) {
                    nickname = viewModelNickname.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.getSubtitle()
                LiveData<java.lang.String> viewModelSubtitle = viewModel != null ? viewModel.getSubtitle() : null;
                updateLiveDataRegistration(3, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    subtitle = viewModelSubtitle.getValue();
                }
            }
            // A non-null address sets 0x40000 and 0x80, which open the isEmpty check below; a null
            // address sets 0x20000 and 0x100 instead.
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.getAddress()
                LiveData<java.lang.String> viewModelAddress = viewModel != null ? viewModel.getAddress() : null;
                updateLiveDataRegistration(4, viewModelAddress);
                if (viewModelAddress != null) {
                    address = viewModelAddress.getValue();
                }
                addressNotNull = address != null;
                addressNull = address == null;

                if(addressNotNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                if(addressNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // batch finished
        boolean addressEmpty = false;
        boolean addressShown = false;
        // isEmpty is called only when the address was read as non-null in this pass; otherwise
        // addressEmpty and addressShown stay false here and are settled in the next block.
        if ((dirtyFlags & 0x40080L) != 0) {
            addressEmpty = address != null ? address.isEmpty() : false;
            if ((dirtyFlags & 0x40000L) != 0) {
                addressShown = !addressEmpty;
            }
        }
        int textView3Visibility = 0;
        int textView5Visibility = 0;
        // Worked cases: a null address gives addressEmpty true and addressShown false, so
        // textView5 shows and textView3 hides. An empty string gives the same result. A non-empty
        // string gives addressEmpty false and addressShown true, the opposite.
        if ((dirtyFlags & 0x70L) != 0) {
            // a missing address counts as empty and is never shown
            if (addressNull) {
                addressEmpty = true;
            }
            if (!addressNotNull) {
                addressShown = false;
            }
            // These bits only record which branch was taken; the visibilities come from the two
            // booleans on the following lines.
            dirtyFlags |= addressEmpty ? 0x400L : 0x200L;
            dirtyFlags |= addressShown ? 0x10000L : 0x8000L;
            textView5Visibility = addressEmpty ? View.VISIBLE : View.GONE;
            textView3Visibility = addressShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.leftImage.setVisibility(leftImageVisibility);
            this.textView4.setVisibility(leftImageVisibility);
            this.primaryButton.setVisibility(leftImageVisibility);
            this.titleText.setVisibility(titleTextVisibility);
            this.secondaryButton.setVisibility(leftImageVisibility);
            this.subtitleText.setVisibility(leftImageVisibility);
        }
        // With a null view model the listener locals are still null here, so each of these five
        // views has its click listener removed.
        if ((dirtyFlags & 0x60L) != 0) {
            // The avatar handler goes to textView1, the set-address handler to roundTextView, and
            // the nickname handler to the whole containerLayout.
            this.textView1.setOnClickListener(viewModelOnClickEnterSetAvatar);
            this.roundTextView.setOnClickListener(viewModelOnClickSetAddress);
            this.containerLayout.setOnClickListener(viewModelOnClickEnterSetNickname);
            this.primaryButton.setOnClickListener(viewModelOnClickSend);
            this.secondaryButton.setOnClickListener(viewModelOnClickEnterSetAddress);
        }
        // textView2, textView3 and roundTextView share the addressShown visibility, while
        // textView5 takes the opposite addressEmpty visibility. textView3 also displays the
        // address string, which may be null.
        if ((dirtyFlags & 0x70L) != 0) {
            this.textView2.setVisibility(textView3Visibility);
            this.textView3.setVisibility(textView3Visibility);
            TextViewBindingAdapter.setText(this.textView3, address);
            this.roundTextView.setVisibility(textView3Visibility);
            this.textView5.setVisibility(textView5Visibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The title is written into textView2, whose visibility comes from the address branch
            // rather than from loading.
            TextViewBindingAdapter.setText(this.textView2, title);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.textView4, nickname);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The subtitle goes to subtitleText, whose visibility follows the loading value.
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
    // Listener Stub Implementations
    public static class EnterSetAvatarClickListener implements View.OnClickListener {
        private LocationTargetViewModel viewModel;

        /**
         * Stores the target and returns this, or null when the target is null; executeBindings
         * installs only the returned value, so an attached stub has a non-null view model.
         */
        public EnterSetAvatarClickListener setViewModel(LocationTargetViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the click with the clicked view to the view model set by the last
            // setViewModel call.
            viewModel.onClickEnterSetAvatar(view);
        }
    }

    /**
     * Same pattern as the avatar stub; it forwards to onClickSetAddress and is attached to
     * roundTextView.
     */
    public static class SetAddressClickListener implements View.OnClickListener {
        private LocationTargetViewModel viewModel;

        public SetAddressClickListener setViewModel(LocationTargetViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClickSetAddress(view);
        }
    }

    /**
     * Forwards to onClickSend and is attached to primaryButton.
     */
    public static class SendClickListener implements View.OnClickListener {
        private LocationTargetViewModel viewModel;

        public SendClickListener setViewModel(LocationTargetViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClickSend(view);
        }
    }

    /**
     * Forwards to onClickEnterSetAddress and is attached to secondaryButton.
     */
    public static class EnterSetAddressClickListener implements View.OnClickListener {
        private LocationTargetViewModel viewModel;

        public EnterSetAddressClickListener setViewModel(LocationTargetViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClickEnterSetAddress(view);
        }
    }

    /**
     * Forwards to onClickEnterSetNickname and is attached to containerLayout.
     */
    public static class EnterSetNicknameClickListener implements View.OnClickListener {
        private LocationTargetViewModel viewModel;

        public EnterSetNicknameClickListener setViewModel(LocationTargetViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClickEnterSetNickname(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.nickname
        flag 3 (0x8L): viewModel.subtitle
        flag 4 (0x10L): viewModel.address
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.address.value == null ? true : viewModel.address.value.isEmpty()
        flag 8 (0x100L): viewModel.address.value == null ? true : viewModel.address.value.isEmpty()
        flag 9 (0x200L): address empty ? View.VISIBLE : View.GONE
        flag 10 (0x400L): address empty ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.loading ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.loading ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.loading ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): viewModel.loading ? View.VISIBLE : View.INVISIBLE
        flag 15 (0x8000L): address shown ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): address shown ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.address.value != null ? !viewModel.address.value.isEmpty() : false
        flag 18 (0x40000L): viewModel.address.value != null ? !viewModel.address.value.isEmpty() : false
    flag mapping end*/
}
