/*
 * Binds a phone-login layout to a PhoneLoginViewModel in both directions. Three LiveData values
 * (canLogin, phone, password) drive the login button's enabled state and the two edit texts, and
 * text watchers write typed text back into phone and password. A long bit mask, mDirtyFlags,
 * records what changed. setViewModel, invalidateAll and the change handlers set bits under the
 * object's lock and request a rebind. executeBindings later takes and clears the mask and
 * refreshes only the views whose bits are set. Login button clicks go through one numbered
 * callback that calls login on the current view model.
 */
package nvv.location.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import nvv.location.generated.callback.OnClickListener;

import app.location.BR;
import app.location.R;

public class PhoneLoginActivityBindingImpl extends PhoneLoginActivityBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar is found by id and lands in slot 4 of the bindings array; the constructor
        // reads slots 0 to 3 as the root layout, edits and button.
        sViewsWithIds.put(R.id.titleBar, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with source id 1; each click on the login button arrives in
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback;
    // listeners
    public InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the current text of etPassword into viewModel.password; if the view model or its
        // LiveData is null the typed text is dropped. Both checks and the write use the same local
        // view model even if setViewModel runs meanwhile.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.value
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel
            nvv.location.ui.login.PhoneLoginViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.password
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = viewModel.getPassword();
                // viewModel.password != null
                if (viewModelPassword != null) {
                    // The write triggers onChangeViewModelPassword (bit 0x4) and a rebind that
                    // sets the same text back; TextViewBindingAdapter.setText leaves the view
                    // alone when the text is unchanged, so this does not loop.
                    viewModelPassword.setValue(((java.lang.String)(callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same as the password listener, for etPhone and viewModel.phone.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.value
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            nvv.location.ui.login.PhoneLoginViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.phone
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = viewModel.getPhone();
                // viewModel.phone != null
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(((java.lang.String)(callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit meanings are in the flag mapping at the end; the constructor's invalidateAll replaces
     * this starting value with 0x10.
     */
    public long mDirtyFlags = -1L;

    public PhoneLoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 5 slots: slot 4 from sViewsWithIds,
        // slots 0 to 3 read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PhoneLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching the ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (nvv.location.widget.TitleBar) bindings[4]
            );
        // Clears the layout tags mapBindings used to find these views.
        this.btnLogin.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so later lookups by view return it.
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask executeBindings tests (0x1f, 0x19, 0x1a, 0x1c,
                // 0x10), so a full invalidate refreshes all views and re-attaches the click
                // listener and text watchers.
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
        // Unknown ids return false so the caller knows the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((nvv.location.ui.login.PhoneLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nvv.location.ui.login.PhoneLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in 0x19, 0x1a and 0x1c, so a new view model makes the next pass re-read and
            // re-register all three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 canLogin, 1 phone, 2
        // password; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCanLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanLogin, int fieldId) {
        // LiveData changes arrive with fieldId 0; returning true makes the caller request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the button's enabled state depends on this bit (mask 0x19).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only etPhone's text depends on this bit (mask 0x1a).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only etPassword's text depends on this bit (mask 0x1c).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change arriving while views are
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanLogin = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.Boolean viewModelCanLoginGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        nvv.location.ui.login.PhoneLoginViewModel viewModel = mViewModel;
        boolean viewModelCanLoginGetValueBoolean = false;


        if ((dirtyFlags & 0x1fL) != 0) {


            // canLogin is re-read when it changed (0x1), the view model was replaced (0x8) or
            // everything was invalidated (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canLogin
                        viewModelCanLogin = viewModel.getCanLogin();
                    }
                    // Moves the observer for slot 0 to the current LiveData; with no view model
                    // the null passed here leaves nothing observed.
                    updateLiveDataRegistration(0, viewModelCanLogin);




                // If the view model, the LiveData or its value is null, safeUnbox below yields
                // false and the button is disabled.
                if (viewModelCanLogin != null) {
                    // read viewModel.canLogin.getValue()
                    viewModelCanLoginGetValue = viewModelCanLogin.getValue();
                }


                // read viewModel.canLogin.getValue()
                viewModelCanLoginGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanLoginGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Same registration step for the phone LiveData in slot 1.
                    updateLiveDataRegistration(1, viewModelPhone);




                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Same registration step for the password LiveData in slot 2.
                    updateLiveDataRegistration(2, viewModelPassword);




                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
        }
        // Example: after only canLogin changes the mask is 0x1; 0x1 & 0x19 is nonzero so
        // setEnabled runs, while 0x1 & 0x10, 0x1c and 0x1a are all zero, so both edits are left
        // untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnLogin.setEnabled(viewModelCanLoginGetValueBoolean);
        }
        // Bit 0x10 is set only by invalidateAll, so listeners are attached once per full refresh,
        // not on each value change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnLogin.setOnClickListener(mCallback);
            // Null before, on and after callbacks leave only the inverse listener, which feeds
            // text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nvv.location.ui.login.PhoneLoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because only the one callback with id 1 exists; with no view
        // model a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.login();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.canLogin
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
