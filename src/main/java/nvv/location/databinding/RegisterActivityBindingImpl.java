/*
 * Binds the registration layout to a RegisterViewModel. Values from the view model's LiveData
 * fields are pushed into three edit texts, a text view and a button, and typing in the edit texts
 * writes back into those fields. setViewModel, invalidateAll and LiveData observers each OR a bit
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. The inverse text listeners and the two
 * click-listener classes reach the current view model directly, so user input and clicks need no
 * rebind.
 */
package nvv.location.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.location.BR;
import nvv.location.R;

public class RegisterActivityBindingImpl extends RegisterActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts the title bar and logo into slots 6 and 7 by their ids. Slots 0 to 5
        // hold the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.ivLogo, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Button held at binding slot 5; executeBindings only sets its click listener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    // listeners
    private SendCodeClickListener mSendCodeClickListener;
    /**
     * Both click-listener fields start null. executeBindings creates them on first need and reuses
     * them on later rebinds, with withViewModel swapping the view model they call.
     */
    private SubmitClickListener mSubmitClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAccountTextListener = new InverseBindingListener() {
        // Runs after etAccount's text changes and copies the text into viewModel.getSmsCode(). It
        // does nothing when the view model or that LiveData is null. The write fires the observer
        // registered as local field 1, which sets bit 0x2 and pushes the same text back. The
        // adapter's setText leaves unchanged text alone, which ends the loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.getValue()
            //         is viewModel.smsCode.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // viewModel
            nvv.location.ui.register.RegisterViewModel viewModel = RegisterActivityBindingImpl.this.viewModel;
            // viewModel.smsCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            // viewModel.smsCode != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getSmsCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener etPasswordTextListener = new InverseBindingListener() {
        // Same write-back for etPassword into viewModel.getPassword(); the observer callback comes
        // back as local field 4, bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel
            nvv.location.ui.register.RegisterViewModel viewModel = RegisterActivityBindingImpl.this.viewModel;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener etConfirmPasswordTextListener = new InverseBindingListener() {
        // Same write-back for etConfirmPassword, but into viewModel.getPhone(); the observer
        // callback comes back as local field 2, bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            // localize variables for thread safety
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel
            nvv.location.ui.register.RegisterViewModel viewModel = RegisterActivityBindingImpl.this.viewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1;
    /**
     * mapBindings fills an array of 8 entries, indices 0 to 7, which covers the highest slot, 7,
     * used in sViewsWithIds.
     */
    public RegisterActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RegisterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData fields, local ids 0 to 4, matching the
        // updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (cn.wandersnail.widget.RoundImageView) bindings[7]
            , (nvv.location.widget.TitleBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The tags were needed only by mapBindings to find each view's slot, so they are cleared
        // once the views are held in fields.
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, so hasPendingBindings already reports true; invalidateAll
        // replaces that with 0x40 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x61, 0x60, 0x62, 0x64,
                // 0x68, 0x70). A full invalidation therefore re-reads every field and also
                // reattaches the text watchers, which test 0x40 alone.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the -1 held before the constructor's invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((nvv.location.ui.register.RegisterViewModel) variable);
        }
        else {
            // Any other id is left alone and reported back as not set, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nvv.location.ui.register.RegisterViewModel viewModel) {
        // Only the dirty bit is guarded by the lock. Bit 0x20 is in every field mask, so a new
        // view model makes the next pass re-register all five LiveData fields. This moves each
        // observer off the old view model's fields.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the variable with id 20 changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 smsEnabled, 1 smsCode,
        // 2 phone, 3 sendButtonText, 4 password. Each handler sets bit 1 << localFieldId. An
        // unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onAgreeChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onPhoneChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles local field 1, which executeBindings registers to viewModel.getSmsCode(), so bit 0x2
     * marks a smsCode change. LiveData changes arrive with fieldId 0, and returning true asks for
     * a rebind.
     */
    private boolean onPhoneChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4, registered to viewModel.getPassword(); sets bit 0x10.
     */
    private boolean onPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2, which executeBindings registers to viewModel.getPhone(); sets bit 0x4.
     */
    private boolean onNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3, which executeBindings registers to viewModel.getSendButtonText(); sets bit
     * 0x8.
     */
    private boolean onCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 0, registered to viewModel.getSmsEnabled(); bit 0x1 drives the visibility of
     * etAccount and tvRegister.
     */
    private boolean onAgreeChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSmsEnabled, int fieldId) {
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
        // Taking and clearing the bits under the lock means a change that lands while views are
        // being updated sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSmsEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        android.view.View.OnClickListener viewModelOnSendCodeClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSmsCodeGetValue = null;
        nvv.location.ui.register.RegisterViewModel viewModel = this.viewModel;
        int viewModelSmsEnabledViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSmsEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSmsCode = null;
        android.view.View.OnClickListener viewModelOnSubmitClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSendButtonTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendButtonText = null;
        java.lang.Boolean viewModelSmsEnabledGetValue = null;

        // 0x7f covers bits 0 through 6, every reason to read from the view model; bits 0x80 and
        // 0x100 are only set later in this run.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means smsEnabled changed (0x1), a new view model (0x20) or the initial binding
            // (0x40). Registration runs even when viewModel is null, in which case null is
            // registered and any old observer is dropped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsEnabled
                        viewModelSmsEnabled = viewModel.getSmsEnabled();
                    }
                    updateLiveDataRegistration(0, viewModelSmsEnabled);


                    if (viewModelSmsEnabled != null) {
                        // read viewModel.smsEnabled.getValue()
                        viewModelSmsEnabledGetValue = viewModelSmsEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.smsEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSmsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSmsEnabledGetValue);
                // safeUnbox turns a null Boolean into false, so a missing view model, missing
                // LiveData or unset value all hide the views. For example, a null value gives
                // false, bit 0x80 and View.GONE, while true gives bit 0x100 and View.VISIBLE.
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSmsEnabledGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.smsEnabled.getValue()) ? View.VISIBLE : View.GONE
                    viewModelSmsEnabledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSmsEnabledGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The click listeners depend only on which view model is bound, so they are rebuilt
            // only on 0x20 or 0x40. With a null view model both stay null and the views' listeners
            // are cleared below.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewModel != null) {
                        // read viewModel::onSendCodeClicked
                        viewModelOnSendCodeClickedAndroidViewViewOnClickListener = (((mSendCodeClickListener == null) ? (mSendCodeClickListener = new SendCodeClickListener()) : mSendCodeClickListener).withViewModel(viewModel));
                    }
                    if (viewModel != null) {
                        // read viewModel::onSubmitClicked
                        viewModelOnSubmitClickedAndroidViewViewOnClickListener = (((mSubmitClickListener == null) ? (mSubmitClickListener = new SubmitClickListener()) : mSubmitClickListener).withViewModel(viewModel));
                    }


            }
            // Local field 1 is smsCode, whose value is later written into etAccount.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.smsCode
                        viewModelSmsCode = viewModel.getSmsCode();
                    }
                    updateLiveDataRegistration(1, viewModelSmsCode);


                    if (viewModelSmsCode != null) {
                        // read viewModel.smsCode.getValue()
                        viewModelSmsCodeGetValue = viewModelSmsCode.getValue();
                    }
            }
            // Local field 2 is phone, whose value is later written into etConfirmPassword.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            // Local field 3 is sendButtonText, later shown as tvRegister's text.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sendButtonText
                        viewModelSendButtonText = viewModel.getSendButtonText();
                    }
                    updateLiveDataRegistration(3, viewModelSendButtonText);


                    if (viewModelSendButtonText != null) {
                        // read viewModel.sendButtonText.getValue()
                        viewModelSendButtonTextGetValue = viewModelSendButtonText.getValue();
                    }
            }
            // Local field 4 is password, later shown in etPassword.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(4, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }
        // View writes come after all reads, each under the same mask as its read, so a view is
        // touched only when its source changed. A null value from a missing view model or LiveData
        // is passed to setText as is.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelSmsCodeGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // One computed visibility drives both etAccount and tvRegister.
            this.etAccount.setVisibility(viewModelSmsEnabledViewVISIBLEViewGONE);
            this.tvRegister.setVisibility(viewModelSmsEnabledViewVISIBLEViewGONE);
        }
        // Watchers are attached only on the initial binding or after invalidateAll. Their
        // listeners read this.viewModel each time they fire, so swapping the view model needs no
        // new watcher.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordTextListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelPhoneGetValue);
        }
        // mboundView5 gets the submit action and tvRegister gets the send-code action.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView5.setOnClickListener(viewModelOnSubmitClickedAndroidViewViewOnClickListener);
            this.tvRegister.setOnClickListener(viewModelOnSendCodeClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegister, viewModelSendButtonTextGetValue);
        }
    }
    /**
     * Forwards a click to viewModel.onSendCodeClicked. withViewModel returns null for a null view
     * model, so no listener gets installed; otherwise it returns this same instance, keeping one
     * object across rebinds.
     */
    public static class SendCodeClickListener implements android.view.View.OnClickListener{
        private nvv.location.ui.register.RegisterViewModel value;
        public SendCodeClickListener withViewModel(nvv.location.ui.register.RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // withViewModel hands this listener out only for a non-null view model, so value is
            // set whenever the view holds it.
            this.value.onSendCodeClicked(arg0); 
        }
    }
    /**
     * Same pattern as SendCodeClickListener, forwarding clicks to onSubmitClicked.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private nvv.location.ui.register.RegisterViewModel value;
        public SubmitClickListener withViewModel(nvv.location.ui.register.RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClicked(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.smsEnabled
        flag 1 (0x2L): viewModel.smsCode
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.sendButtonText
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial binding
        flag 7 (0x80L): viewModel.smsEnabled is false
        flag 8 (0x100L): viewModel.smsEnabled is true
    flag mapping end*/
}
