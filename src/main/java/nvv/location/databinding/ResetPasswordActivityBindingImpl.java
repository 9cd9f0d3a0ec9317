/*
 * Keeps a reset-password screen in step with a ResetPasswordViewModel. The code, phone and
 * password EditTexts are bound both ways, tvCode shows the view model's button text and calls
 * requestCode when clicked, and submitButton calls resetPassword and is enabled only when all
 * three fields hold text. setViewModel, invalidateAll and onFieldChange, which runs when a watched
 * LiveData changes, set bits in mDirtyFlags and lead to a rebind. executeBindings takes and clears
 * those bits under the lock, reads only the values the set bits need and writes only the views
 * they affect, while the inverse listeners carry user edits back into the LiveData.
 */
package nvv.location.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.location.BR;
import nvv.location.R;
import nvv.location.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that submitButton's clickListener can route clicks back
 * into _internalCallbackOnClick on this binding.
 */
@SuppressWarnings("unchecked")
public class ResetPasswordActivityBindingImpl extends ResetPasswordActivityBinding implements OnClickListener.Listener {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives ivLogo, found by id, slot 6 of the array that mapBindings fills; slots 0 to 5 are the
     * root and the views whose tags the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.ivLogo, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton submitButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Created on the first pass that has a view model and reused after that; setValue only swaps
     * its target, so tvCode keeps the same listener object across rebinds.
     */
    private ViewModelClickListener clickHandler;

    public ResetPasswordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: index 0 is the root layout, 1 to 5 the bound views, and 6 is ivLogo from
        // viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private ResetPasswordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Four local fields, one per watched LiveData: 0 code, 1 phone, 2 button text, 3 password.
        // The same numbers are passed to updateLiveDataRegistration and come back in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (cn.wandersnail.widget.RoundImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags mapBindings used to find each bound view; the root's tag is then set by
        // setRootTag so the binding can be found from its root view.
        this.etCode.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.submitButton.setTag(null);
        this.tvCode.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Runs after every view and listener field is assigned, so the first executeBindings sees
        // a complete binding and, with 0x20 set, writes every view and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in 0x20. That bit is part of every mask in
                // executeBindings, so it alone forces a full pass and covers any bits set before.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, as it has no included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted. Any other id returns false and leaves the state
        // untouched.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for a value of another type. Null is stored, and
            // on the next pass it clears the three fields and drops the LiveData watches.
            setViewModel((nvv.location.ui.login.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nvv.location.ui.login.ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 stands for the view model itself and is in every read mask, so the next
            // pass re-reads all four LiveData and the tvCode click target.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that viewModel changed, then schedules executeBindings
        // rather than running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondFieldChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onThirdFieldChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onFourthFieldChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which a LiveData change brings, sets the code bit 0x1 and returns true,
     * which makes the base class request a rebind. The other three handlers do the same for 0x2,
     * 0x4 and 0x8.
     */
    private boolean onFirstFieldChanged(androidx.lifecycle.MutableLiveData<java.lang.String> FirstField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondFieldChanged(androidx.lifecycle.MutableLiveData<java.lang.String> SecondField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdFieldChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ThirdField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourthFieldChanged(androidx.lifecycle.MutableLiveData<java.lang.String> FourthField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits under the lock, so a change that lands during this
        // pass sets fresh bits and gets its own pass later.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGetValue = null;
        ViewModelClickListener viewModelClickHandler = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelButtonText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        nvv.location.ui.login.ResetPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCode = null;
        boolean viewModelCodeGetValueNotNull = false;
        boolean viewModelCodeGetValueNotEmpty = false;
        boolean codeFilled = false;
        boolean viewModelPhoneGetValueNotNull = false;
        boolean codeFilledPhoneNotNull = false;
        boolean viewModelPhoneGetValueNotEmpty = false;
        boolean codeAndPhoneFilled = false;
        boolean viewModelPasswordGetValueNotNull = false;
        boolean codeAndPhoneFilledPasswordNotNull = false;
        boolean viewModelPasswordGetValueNotEmpty = false;
        boolean allFieldsFilled = false;

        // Each mask groups the inputs one output needs and always includes 0x10 and 0x20. 0x3b
        // (code, phone, password) drives the enabled state, 0x32 phone, 0x34 button text, 0x38
        // password, and 0x30 the tvCode click target.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x30L) != 0) {
                    // With no view model the handler stays null, and tvCode's click listener is
                    // set to null below.
                    if (viewModel != null) {
                        // read viewModel::requestCode
                        viewModelClickHandler = (((clickHandler == null) ? (clickHandler = new ViewModelClickListener()) : clickHandler).setValue(viewModel));
                    }
                }
                // Code is read on 0x3b, not just 0x1, because the enabled state needs it whenever
                // phone or password changes too. Bits 0x40 and above exist only in this local
                // copy; they record which way each null or empty test went, so later steps know
                // whether to read the next operand.
                if ((dirtyFlags & 0x3bL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    // Watches this LiveData in slot 0 in place of whatever was watched before;
                    // passing null, as when there is no view model, stops the watch.
                    updateLiveDataRegistration(0, viewModelCode);
                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
                    // read viewModel.code.getValue() != null
                    viewModelCodeGetValueNotNull = (viewModelCodeGetValue) != (null);
                    if (viewModelCodeGetValueNotNull) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(1, viewModelPhone);
                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
                }
                // Button text feeds only tvCode, so its bit 0x4 is left out of 0x3b, and a change
                // to it never touches the enabled state.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getCodeButtonText();
                    }
                    updateLiveDataRegistration(2, viewModelButtonText);
                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.getValue()
                        viewModelButtonTextGetValue = viewModelButtonText.getValue();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(3, viewModelPassword);
                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
                }
        }
        // isEmpty is called only once the value is known to be non-null, which is the 0x80 case.
        if ((dirtyFlags & 0x80L) != 0) {
            // read !viewModel.code.getValue().isEmpty()
            viewModelCodeGetValueNotEmpty = !((viewModelCodeGetValue != null) ? viewModelCodeGetValue.isEmpty() : false);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            // Each step of the chain is true only if the previous one is, as with &&. So
            // submitButton is enabled only when code, phone and password are all non-null and
            // non-empty.
            codeFilled = ((viewModelCodeGetValueNotNull) ? (viewModelCodeGetValueNotEmpty) : false);
            if (codeFilled) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        // Phone is re-read here because on a code-only change (0x1) the 0x32 block was skipped.
        // Example: code becomes "1234", so 0x80 is set, codeFilled is true and 0x200 is set; phone
        // is then read and watched here.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                // read viewModel.phone
                viewModelPhone = viewModel.getPhone();
            }
            updateLiveDataRegistration(1, viewModelPhone);
            if (viewModelPhone != null) {
                // read viewModel.phone.getValue()
                viewModelPhoneGetValue = viewModelPhone.getValue();
            }
            // read viewModel.phone.getValue() != null
            viewModelPhoneGetValueNotNull = (viewModelPhoneGetValue) != (null);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            codeFilledPhoneNotNull = ((codeFilled) ? (viewModelPhoneGetValueNotNull) : false);
            if (codeFilledPhoneNotNull) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
        }
        // Example: code "1234", phone "": 0x8000 is set because phone is non-null, but isEmpty
        // gives true. So viewModelPhoneGetValueNotEmpty is false, 0x1000 is set and password is
        // never read.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                // read viewModel.phone
                viewModelPhone = viewModel.getPhone();
            }
            updateLiveDataRegistration(1, viewModelPhone);
            if (viewModelPhone != null) {
                // read viewModel.phone.getValue()
                viewModelPhoneGetValue = viewModelPhone.getValue();
            }
            // read !viewModel.phone.getValue().isEmpty()
            viewModelPhoneGetValueNotEmpty = !((viewModelPhoneGetValue != null) ? viewModelPhoneGetValue.isEmpty() : false);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            codeAndPhoneFilled = ((codeFilledPhoneNotNull) ? (viewModelPhoneGetValueNotEmpty) : false);
            if (codeAndPhoneFilled) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
        // Password is re-read for the same reason as phone: a change to code or phone alone skips
        // the 0x38 block.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                // read viewModel.password
                viewModelPassword = viewModel.getPassword();
            }
            updateLiveDataRegistration(3, viewModelPassword);
            if (viewModelPassword != null) {
                // read viewModel.password.getValue()
                viewModelPasswordGetValue = viewModelPassword.getValue();
            }
            // read viewModel.password.getValue() != null
            viewModelPasswordGetValueNotNull = (viewModelPasswordGetValue) != (null);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            codeAndPhoneFilledPasswordNotNull = ((codeAndPhoneFilled) ? (viewModelPasswordGetValueNotNull) : false);
            if (codeAndPhoneFilledPasswordNotNull) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                // read viewModel.password
                viewModelPassword = viewModel.getPassword();
            }
            updateLiveDataRegistration(3, viewModelPassword);
            if (viewModelPassword != null) {
                // read viewModel.password.getValue()
                viewModelPasswordGetValue = viewModelPassword.getValue();
            }
            // read !viewModel.password.getValue().isEmpty()
            viewModelPasswordGetValueNotEmpty = !((viewModelPasswordGetValue != null) ? viewModelPasswordGetValue.isEmpty() : false);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            allFieldsFilled = ((codeAndPhoneFilledPasswordNotNull) ? (viewModelPasswordGetValueNotEmpty) : false);
        }
        // Each EditText is written only when its own value, the view model or everything changed.
        // So etPhone is not written on a code-only change, even if phone was read above.
        if ((dirtyFlags & 0x31L) != 0) {
            // write this.etCode:setText(viewModelCodeGetValue)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGetValue);
        }
        // Only a full pass (0x20) attaches the text watchers and submitButton's listener, because
        // they read mViewModel when an event fires and are the same objects on every pass.
        if ((dirtyFlags & 0x20L) != 0) {
            // write this.etCode:setTextWatcher(null, null, null, etCodeandroidTextAttrChanged)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            // write this.etPassword:setTextWatcher(null, null, null, etPasswordandroidTextAttrChanged)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            // write this.etPhone:setTextWatcher(null, null, null, etPhoneandroidTextAttrChanged)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            // write this.submitButton:setOnClickListener(clickListener)
            this.submitButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // write this.etPassword:setText(viewModelPasswordGetValue)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // write this.etPhone:setText(viewModelPhoneGetValue)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            // write this.submitButton:setEnabled(allFieldsFilled)
            this.submitButton.setEnabled(allFieldsFilled);
        }
        // Sets null when there is no view model, which removes any earlier handler from tvCode.
        if ((dirtyFlags & 0x30L) != 0) {
            // write this.tvCode:setOnClickListener(viewModelClickHandler)
            this.tvCode.setOnClickListener(viewModelClickHandler);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // write this.tvCode:setText(viewModelButtonTextGetValue)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, viewModelButtonTextGetValue);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etCode's text into viewModel.code. The LiveData then reports the change, and
        // the rebind calls setText. TextViewBindingAdapter.setText leaves the view alone when the
        // text is equal, so the loop stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.code
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
                // viewModel
                nvv.location.ui.login.ResetPasswordViewModel viewModel = mViewModel;



                // Each null check drops the edit instead of throwing, as when text changes before
                // a view model is set or when getCode returns null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCode = viewModel.getCode();

                    viewModelJavaLangObjectNull = (viewModelCode) != (null);
                    if (viewModelJavaLangObjectNull) {




                        // Uses setValue rather than postValue, so this relies on running on the
                        // main thread, where TextWatcher callbacks run. The change then sets bit
                        // 0x1 through onFieldChange.
                        viewModelCode.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    /**
     * Copies etPassword's text into viewModel.password. If the view model or its LiveData is
     * null, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.password
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
                // viewModel
                nvv.location.ui.login.ResetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelPassword = viewModel.getPassword();

                    viewModelJavaLangObjectNull = (viewModelPassword) != (null);
                    if (viewModelJavaLangObjectNull) {




                        // Marks 0x8 through onFieldChange, which also reruns the enabled-state
                        // chain.
                        viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    /**
     * Copies etPhone's text into viewModel.phone. If the view model or its LiveData is null, the
     * edit is dropped.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.phone
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
                // viewModel
                nvv.location.ui.login.ResetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelPhone = viewModel.getPhone();

                    viewModelJavaLangObjectNull = (viewModelPhone) != (null);
                    if (viewModelJavaLangObjectNull) {




                        // Sets phone, which through onFieldChange marks 0x2 and so reruns the
                        // enabled-state chain for the submit button.
                        viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    // Callback Impls
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {

        // viewModel
        nvv.location.ui.login.ResetPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reached when submitButton is clicked through clickListener. The callback id and the view
        // are unused, and without a view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.resetPassword();
        }
    }
    // Listener Impl
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that onClick calls; each setValue replaces it.
         */
        private nvv.location.ui.login.ResetPasswordViewModel value;
        /**
         * Returns null for a null view model, so tvCode gets no listener rather than one with no
         * target; otherwise it returns this same instance.
         */
        public ViewModelClickListener setValue(nvv.location.ui.login.ResetPasswordViewModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, tvCode, on to requestCode.
            this.value.requestCode(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.buttonText
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
