/*
 * Keeps the bind-phone screen in step with BindPhoneViewModel. Six LiveData values (checking,
 * code, canNext, phone, codeRequired and sendText) each own one bit of dirtyFlags, and two more
 * bits mark a new view model and a full refresh. A LiveData change reaches onFieldChange, which
 * sets the matching bit and leads to a rebind; executeBindings then takes the flags, re-reads only
 * the marked values and pushes them into the views. Text edits flow back through the inverse
 * listeners, and a click on the bind button calls the view model's bind method.
 */
package nvv.location.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import nvv.location.generated.callback.OnClickListener;

import app.location.BR;
import app.location.R;
import nvv.location.ui.login.BindPhoneViewModel;
import nvv.location.widget.TitleBar;

public class BindPhoneActivityBindingImpl extends BindPhoneActivityBinding implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the title bar slot 6 of the bindings array by its id; nothing in executeBindings
     * writes to it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The single click listener for btnBind, attached only in the full-refresh pass; it reports
     * source id 1 back to _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Inverse side of the etCode two-way binding: copies the field's current text into the view
     * model's code LiveData. With no view model, or a null code LiveData, the edit is dropped.
     * Setting the value notifies this binding's own observer, so bit 2 is raised and the next pass
     * pushes that value back to etCode.
     */
    public InverseBindingListener codeChangeListener = new InverseBindingListener() {
        public void onChange() {
            MutableLiveData<String> viewModelCode;
            String codeEtCodeGetTextString = TextViewBindingAdapter.getTextString(etCode);
            BindPhoneViewModel viewModel = BindPhoneActivityBindingImpl.this.viewModel;
            if (viewModel != null && (viewModelCode = viewModel.getCode()) != null) {
                viewModelCode.setValue(codeEtCodeGetTextString);
            }

        }
    };
    /**
     * Same as codeChangeListener, but for etPhone and the phone LiveData, whose change raises bit
     * 8.
     */
    public InverseBindingListener phoneChangeListener = new InverseBindingListener() {
        public void onChange() {
            MutableLiveData<String> viewModelPhone;
            String phoneEtPhoneGetTextString = TextViewBindingAdapter.getTextString(etPhone);
            BindPhoneViewModel viewModel = BindPhoneActivityBindingImpl.this.viewModel;
            if (viewModel != null && (viewModelPhone = viewModel.getPhone()) != null) {
                viewModelPhone.setValue(phoneEtPhoneGetTextString);
            }

        }
    };
    /**
     * Bits of pending work: 1 checking, 2 code, 4 canNext, 8 phone, 16 codeRequired, 32 sendText,
     * 64 view model replaced, 128 full refresh. It starts as all ones; the constructor's
     * invalidateAll then narrows it to 128, which every mask in executeBindings includes.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.titleBar, 6);
    }

    public BindPhoneActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 holds the root ConstraintLayout, indexes 1 to 5 the tagged views,
        // and index 6 the title bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public BindPhoneActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is etPhone, 2 is etCode, 3 is tvDownCount, 4 is btnBind and 6 is titleBar. The
        // field count of 6 matches the LiveData registration slots 0 to 5 used in executeBindings.
        super(bindingComponent, root, 6, (AppCompatButton) bindings[4], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[1], (TitleBar) bindings[6], (AppCompatTextView) bindings[3]);
        this.btnBind.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.tvDownCount.setTag(null);
        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        // Schedules the first full pass, which attaches the listeners and reads every value.
        this.invalidateAll();
    }

    /**
     * Every click from clickListener ends here; sourceId is not checked because 1 is the only
     * source. Without a view model the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BindPhoneViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.bind();
        }

    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BindPhoneViewModel viewModel = this.viewModel;
        int progressBarVisibility;
        String viewModelSendTextValue;
        String viewModelCodeValue;
        boolean viewModelCanNextValue;
        String viewModelPhoneValue;
        String btnBindText;
        int codeVisibility;
        // 255 covers all eight bits. Each block below uses a mask of its own bit plus 64 and 128,
        // so a new view model or a full refresh re-reads every value, while a single LiveData
        // change re-reads only its own. Example: if only code changed, dirtyFlags is 2 and just
        // the 194 block (128+64+2) runs.
        if ((dirtyFlags & 255L) != 0L) {
            // The code views stay hidden unless codeRequired is true.
            codeVisibility = View.GONE;
            if ((dirtyFlags & 193L) != 0L) {
                LiveData<Boolean> viewModelChecking;
                if (viewModel != null) {
                    viewModelChecking = viewModel.getChecking();
                } else {
                    viewModelChecking = null;
                }

                // Points observer slot 0 at the current checking LiveData so that later changes
                // reach onFieldChange with id 0; a null LiveData clears the slot.
                this.updateLiveDataRegistration(0, viewModelChecking);
                // safeUnbox turns a null LiveData or a null value into false, so a missing flag
                // reads as not checking.
                boolean checkingValue = ViewDataBinding.safeUnbox(viewModelChecking != null ? viewModelChecking.getValue() : null);

                if ((dirtyFlags & 193L) != 0L) {
                    if (checkingValue) {
                        dirtyFlags |= 8704L;
                    } else {
                        dirtyFlags |= 4352L;
                    }
                }

                // While checking, the button label is blanked and the progress bar shown. Otherwise
                // the label returns and the bar is gone.
                btnBindText = checkingValue ? "" : "绑定";
                progressBarVisibility = checkingValue ? View.VISIBLE : View.GONE;
            } else {
                progressBarVisibility = 0;
                btnBindText = null;
            }

            if ((dirtyFlags & 194L) != 0L) {
                LiveData<String> viewModelCode;
                if (viewModel != null) {
                    viewModelCode = viewModel.getCode();
                } else {
                    viewModelCode = null;
                }

                this.updateLiveDataRegistration(1, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeValue = viewModelCode.getValue();
                } else {
                    viewModelCodeValue = null;
                }
            } else {
                viewModelCodeValue = null;
            }

            if ((dirtyFlags & 196L) != 0L) {
                LiveData<Boolean> viewModelCanNext;
                if (viewModel != null) {
                    viewModelCanNext = viewModel.getCanNext();
                } else {
                    viewModelCanNext = null;
                }

                // Slot 2 tracks canNext; a null or unset value unboxes to false, which keeps
                // btnBind disabled.
                this.updateLiveDataRegistration(2, viewModelCanNext);
                viewModelCanNextValue = ViewDataBinding.safeUnbox(viewModelCanNext != null ? viewModelCanNext.getValue() : null);
            } else {
                viewModelCanNextValue = false;
            }

            if ((dirtyFlags & 200L) != 0L) {
                LiveData<String> viewModelPhone;
                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhone();
                } else {
                    viewModelPhone = null;
                }

                this.updateLiveDataRegistration(3, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneValue = viewModelPhone.getValue();
                } else {
                    viewModelPhoneValue = null;
                }
            } else {
                viewModelPhoneValue = null;
            }

            if ((dirtyFlags & 208L) != 0L) {
                LiveData<Boolean> viewModelCodeRequired;
                if (viewModel != null) {
                    viewModelCodeRequired = viewModel.getCodeRequired();
                } else {
                    viewModelCodeRequired = null;
                }

                // Slot 4 tracks codeRequired; false or null leaves codeVisibility at GONE, and
                // true makes both code views visible.
                this.updateLiveDataRegistration(4, viewModelCodeRequired);
                boolean codeRequiredValue = ViewDataBinding.safeUnbox(viewModelCodeRequired != null ? viewModelCodeRequired.getValue() : null);

                if ((dirtyFlags & 208L) != 0L) {
                    if (codeRequiredValue) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                if (codeRequiredValue) {
                    codeVisibility = View.VISIBLE;
                }
            } else {
                codeVisibility = 0;
            }

            if ((dirtyFlags & 224L) != 0L) {
                LiveData<String> viewModelSendText;
                if (viewModel != null) {
                    viewModelSendText = viewModel.getSendText();
                } else {
                    viewModelSendText = null;
                }

                this.updateLiveDataRegistration(5, viewModelSendText);
                if (viewModelSendText != null) {
                    viewModelSendTextValue = viewModelSendText.getValue();
                } else {
                    viewModelSendTextValue = null;
                }
            } else {
                viewModelSendTextValue = null;
            }
        } else {
            viewModelSendTextValue = null;
            viewModelCodeValue = null;
            btnBindText = null;
            viewModelPhoneValue = null;
            viewModelCanNextValue = false;
            codeVisibility = 0;
            progressBarVisibility = 0;
        }

        // Each write below runs under the same mask that computed its value, so no view is ever
        // set from the outer default branch.
        if ((dirtyFlags & 196L) != 0L) {
            this.btnBind.setEnabled(viewModelCanNextValue);
        }

        // Bit 128 is set only by invalidateAll and by the initial all-ones value, so the click
        // listener and text watchers are attached on full refreshes and not on every view model
        // swap.
        if ((dirtyFlags & 128L) != 0L) {
            this.btnBind.setOnClickListener(this.clickListener);
            // Only the InverseBindingListener slot is filled, so each edit calls
            // codeChangeListener and nothing else.
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.codeChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.phoneChangeListener);
        }

        if ((dirtyFlags & 193L) != 0L) {
            TextViewBindingAdapter.setText(this.btnBind, btnBindText);
            this.progressBar.setVisibility(progressBarVisibility);
        }

        // The code input and the countdown text share one visibility, so they appear and hide
        // together as codeRequired changes.
        if ((dirtyFlags & 208L) != 0L) {
            this.etCode.setVisibility(codeVisibility);
            this.tvDownCount.setVisibility(codeVisibility);
        }

        if ((dirtyFlags & 194L) != 0L) {
            TextViewBindingAdapter.setText(this.etCode, viewModelCodeValue);
        }

        if ((dirtyFlags & 200L) != 0L) {
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneValue);
        }

        if ((dirtyFlags & 224L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDownCount, viewModelSendTextValue);
        }

    }

    /**
     * Assigns rather than ORs: any pending bits are replaced by 128, and because every mask
     * includes 128, the overwrite loses nothing.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }

        this.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. Returning true makes the base
     * class request a rebind.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelChecking((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeViewModelCode((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeViewModelCanNext((MutableLiveData) object, fieldId);
            case 3:
                return this.onChangeViewModelPhone((MutableLiveData) object, fieldId);
            case 4:
                return this.onChangeViewModelCodeRequired((MutableLiveData) object, fieldId);
            case 5:
                return this.onChangeViewModelSendText((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 is the whole-object change that a LiveData reports, and only then is bit 1 raised;
     * any other id returns false and leads to no rebind.
     */
    public final boolean onChangeViewModelChecking(MutableLiveData<Boolean> viewModelChecking, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Follows the same pattern as onChangeViewModelChecking and raises bit 2; the handlers after
     * it raise 16, 4, 8 and 32.
     */
    public final boolean onChangeViewModelCode(MutableLiveData<String> viewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelCodeRequired(MutableLiveData<Boolean> viewModelCodeRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelCanNext(MutableLiveData<Boolean> viewModelCanNext, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelPhone(MutableLiveData<String> viewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelSendText(MutableLiveData<String> viewModelSendText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((BindPhoneViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 64 makes the next pass re-read and re-register all six LiveData from the new view model,
     * but it does not re-attach the listeners, which needs bit 128. Passing null unregisters them.
     * The views then get the values computed for null: the label is shown, the button is disabled,
     * the progress bar and code views are gone, and the texts are set to null.
     */
    public void setViewModel(@Nullable BindPhoneViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
