/*
 * Binds a LoginPasswordViewModel to the login layout using a bit mask of dirty flags. Bits 0x1 and
 * 0x2 mark changes to the username and password LiveData, 0x4 marks a new view model, and 0x8
 * marks a full invalidation. executeBindings takes a snapshot of the mask and derives further bits
 * that record intermediate results. It then pushes both text values, the login click listener and
 * the button's enabled state into the views. Two inverse listeners copy what the user types back
 * into the LiveData, and the mask is shared across threads only under the instance lock.
 */
package nvv.location.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.location.BR;
import nvv.location.R;
import nvv.location.ui.login.LoginPasswordViewModel;

public class LoginPasswordActivityBindingImpl extends LoginPasswordActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Gives slots 4 to 6 of the bindings array to views that are looked up by id.
    sViewsWithIds.put(R.id.ivLogo, 4);
    sViewsWithIds.put(R.id.tvForget, 5);
    sViewsWithIds.put(R.id.tvRegister, 6);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  // listeners
  private LoginPasswordActivityBindingImpl.OnClickListenerImpl mViewModelOnLoginClickAndroidViewViewOnClickListener;
  /**
   * Copies the password field's current text into the password LiveData. It does nothing when
   * either the view model or its LiveData is null, and it is attached only when executeBindings
   * runs with bit 0x8.
   */
  private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getPassword().getValue()
      //         is viewModel.getPassword().setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
      // localize variables for thread safety
      // viewModel.getPassword()
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      nvv.location.ui.login.LoginPasswordViewModel viewModel = mViewModel;


      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelPassword = viewModel.getPassword();

        boolean viewModelPasswordJavaLangObjectNull = false;


        viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
        if (viewModelPasswordJavaLangObjectNull) {




            viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Does the same for the username field, writing to the username LiveData under the same null
   * checks.
   */
  private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getUsername().getValue()
      //         is viewModel.getUsername().setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etUsername);
      // localize variables for thread safety
      // viewModel.getUsername()
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
      // viewModel.getUsername() != null
      boolean viewModelUsernameJavaLangObjectNull = false;
      // viewModel
      nvv.location.ui.login.LoginPasswordViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;


      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelUsername = viewModel.getUsername();

        viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
        if (viewModelUsernameJavaLangObjectNull) {




            viewModelUsername.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Starts with every bit set; the constructor's call to invalidateAll then replaces the value
   * with 0x8.
   */
  private long mDirtyFlags = -1L;

  public LoginPasswordActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the size of the bindings array. The private constructor casts slots 0 to 6 to the root
    // and the six views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LoginPasswordActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed fields: local id 0 is the username LiveData and local id 1 is
    // the password LiveData, matching the ids used in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (cn.wandersnail.widget.RoundImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // Tags are cleared once mapping has found the views, and setRootTag then links the root view
    // to this binding.
    this.btnLogin.setTag(null);
    this.etPassword.setTag(null);
    this.etUsername.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Every check in executeBindings includes bit 0x8, so a full invalidation rebinds every
      // view, including the text watchers, which are bound under 0x8 only.
      mDirtyFlags = 0x8L;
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
    // 20: id of the viewModel variable
    if (BR.viewModel == variableId) {
      setViewModel((nvv.location.ui.login.LoginPasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable nvv.location.ui.login.LoginPasswordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 falls in the 0xf, 0xc, 0xe and 0xd masks but not in 0x8. A new view model
      // therefore refreshes the text, the listener and the enabled state without installing the
      // watchers again.
      mDirtyFlags |= 0x4L;
    }
    // 20 is the same viewModel variable id that setVariable checks.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the id given to updateLiveDataRegistration; any other id reports that
    // nothing changed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
    // Only fieldId 0 sets the username bit 0x1 and returns true; any other fieldId leaves the mask
    // unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
    // Only fieldId 0 sets the password bit 0x2 and returns true.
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
    // Takes the flags and clears them under the lock, so a change that arrives while binding runs
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoginPasswordViewModel viewModel = mViewModel;
    OnClickListenerImpl viewModelOnLoginClickAndroidViewViewOnClickListener = null;
    MutableLiveData<String> viewModelUsername = null;
    String viewModelUsernameGetValue = null;
    boolean viewModelUsernameGetValueJavaLangObjectNull = false;
    boolean viewModelUsernameGetValueNotEmpty = false;
    boolean usernameEntered = false;
    MutableLiveData<String> viewModelPassword = null;
    String viewModelPasswordGetValue = null;
    boolean viewModelPasswordGetValueJavaLangObjectNull = false;
    boolean usernameEnteredAndPasswordNotNull = false;
    boolean viewModelPasswordGetValueNotEmpty = false;
    boolean loginEnabled = false;

    if ((dirtyFlags & 0xfL) != 0) {


        // The click listener is rebuilt only for a new view model (0x4) or a full invalidation
        // (0x8). One OnClickListenerImpl instance is reused and repointed at the current model.
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
                // read viewModel::onLoginClick
                if (mViewModelOnLoginClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelOnLoginClickAndroidViewViewOnClickListener = mViewModelOnLoginClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }

            if (viewModel != null) {
                // read viewModel.getUsername()
                viewModelUsername = viewModel.getUsername();
            }
            // Registers the current username LiveData under local id 0, so its changes reach
            // onFieldChange.
            updateLiveDataRegistration(0, viewModelUsername);


            if (viewModelUsername != null) {
                // read viewModel.getUsername().getValue()
                viewModelUsernameGetValue = viewModelUsername.getValue();
            }


            // read viewModel.getUsername().getValue() != null
            viewModelUsernameGetValueJavaLangObjectNull = (viewModelUsernameGetValue) != (null);
        // Records whether the username is non-null as bit 0x20, or null as bit 0x10, so the
        // isEmpty test at 0x20 only runs on a non-null value.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModelUsernameGetValueJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // The password is read here only when the password, the view model or the whole binding is
        // dirty. A change to the username alone reaches the password read under bit 0x80 instead.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPassword()
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(1, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.getPassword().getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
        }
    }

    if ((dirtyFlags & 0x20L) != 0) {

            // read !viewModel.getUsername().getValue().isEmpty()
            viewModelUsernameGetValueNotEmpty = !(viewModelUsernameGetValue != null && viewModelUsernameGetValue.isEmpty());
    }

    if ((dirtyFlags & 0xfL) != 0) {

            // read viewModel.getUsername().getValue() != null && !viewModel.getUsername().getValue().isEmpty()
            usernameEntered = ((viewModelUsernameGetValueJavaLangObjectNull) ? (viewModelUsernameGetValueNotEmpty) : (false));
        if ((dirtyFlags & 0xfL) != 0) {
            if (usernameEntered) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
    }

    // The password is only needed once a username has been entered, so bit 0x80 reads it and
    // registers it again under local id 1.
    if ((dirtyFlags & 0x80L) != 0) {

            if (viewModel != null) {
                // read viewModel.getPassword()
                viewModelPassword = viewModel.getPassword();
            }
            updateLiveDataRegistration(1, viewModelPassword);


            if (viewModelPassword != null) {
                // read viewModel.getPassword().getValue()
                viewModelPasswordGetValue = viewModelPassword.getValue();
            }


            // read viewModel.getPassword().getValue() != null
            viewModelPasswordGetValueJavaLangObjectNull = (viewModelPasswordGetValue) != (null);
    }

    if ((dirtyFlags & 0xfL) != 0) {

            // read username entered && viewModel.getPassword().getValue() != null
            usernameEnteredAndPasswordNotNull = ((usernameEntered) ? (viewModelPasswordGetValueJavaLangObjectNull) : (false));
        if ((dirtyFlags & 0xfL) != 0) {
            if (usernameEnteredAndPasswordNotNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
    }

    if ((dirtyFlags & 0x200L) != 0) {

            if (viewModel != null) {
                // read viewModel.getPassword()
                viewModelPassword = viewModel.getPassword();
            }
            updateLiveDataRegistration(1, viewModelPassword);


            if (viewModelPassword != null) {
                // read viewModel.getPassword().getValue()
                viewModelPasswordGetValue = viewModelPassword.getValue();
            }


            // read !viewModel.getPassword().getValue().isEmpty()
            viewModelPasswordGetValueNotEmpty = !(viewModelPasswordGetValue != null && viewModelPasswordGetValue.isEmpty());
    }

    if ((dirtyFlags & 0xfL) != 0) {

            // login is enabled once both fields are filled in
            loginEnabled = ((usernameEnteredAndPasswordNotNull) ? (viewModelPasswordGetValueNotEmpty) : (false));
    }
    // batch finished
    if ((dirtyFlags & 0xfL) != 0) {
        // api target 1

            this.btnLogin.setEnabled(loginEnabled);
    }
    // With a null view model this sets a null listener, since the local value stays null.
    if ((dirtyFlags & 0xcL) != 0) {
        // api target 1

            this.btnLogin.setOnClickListener(viewModelOnLoginClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
    }
    // The watchers are installed only on a full invalidation. A new view model keeps the same
    // listeners, which read mViewModel each time they fire.
    if ((dirtyFlags & 0x8L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
    }
    // 0xd covers the username, view model and invalidation bits. A change to the password alone
    // (0x2) leaves the username text untouched, and the password text is refreshed under 0xe the
    // same way.
    if ((dirtyFlags & 0xdL) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, viewModelUsernameGetValue);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private nvv.location.ui.login.LoginPasswordViewModel value;
    /**
     * Returns null for a null model, so the button gets no listener rather than one that would
     * call onLoginClick on null.
     */
    public OnClickListenerImpl setValue(nvv.location.ui.login.LoginPasswordViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onLoginClick(arg0);
    }
  }
}
