/*
 * Concrete binding for the add layout that keeps the phone edit text and the view model's phone
 * LiveData in two-way sync. Views are found once by slot in the constructor. After that, three
 * dirty bits record what changed (0x1 phone value, 0x2 model replaced, 0x4 full invalidate), and
 * executeBindings consumes them. Each pass re-registers the LiveData observer and copies its value
 * into the edit text; a full pass also installs the text watcher whose listener writes edits back.
 */
package nvv.location.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.wandersnail.widget.textview.RoundTextView;

import app.location.AppResources;
import app.location.BR;
import nvv.location.ui.add.AddViewModel;
import nvv.location.widget.TitleBar;

public class AddActivityBindingImpl extends AddActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, then the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids map to bindings slots 2 to 11. Slot 0 is the root and slot 1 is etPhone, the one
        // view with a binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.topBg, 2);
        sViewsWithIds.put(AppResources.IdRes.titleBar, 3);
        sViewsWithIds.put(AppResources.IdRes.tvLookTa, 4);
        sViewsWithIds.put(AppResources.IdRes.layoutAdd, 5);
        sViewsWithIds.put(AppResources.IdRes.tvPhoneTip, 6);
        sViewsWithIds.put(AppResources.IdRes.etBg, 7);
        sViewsWithIds.put(AppResources.IdRes.tvLocate, 8);
        sViewsWithIds.put(AppResources.IdRes.tvContactImport, 9);
        sViewsWithIds.put(AppResources.IdRes.nativeAdContainer, 10);
        sViewsWithIds.put(AppResources.IdRes.tvAuthTip, 11);
    }
    public AddActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, etPhone and the ten id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AddActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, because the phone LiveData is observed in local slot 0.
        super(bindingComponent, root, 1
            , (RoundTextView) bindings[7]
            , (AppCompatEditText) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (FrameLayout) bindings[10]
            , (TitleBar) bindings[3]
            , (View) bindings[2]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[9]
            , (RoundTextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            );
        this.etPhone.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the viewModel variable id is accepted; any other id returns false, so the caller
        // knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((AddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass read phone from the new model and move the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the phone LiveData registered in executeBindings; a true result tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onPhoneChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onPhoneChanged(MutableLiveData<String> ViewModelPhone, int fieldId) {
        // Field id 0 means the observed value itself changed, which sets bit 0x1.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPhoneGetValue = null;
        AddViewModel viewModel = this.viewModel;
        MutableLiveData<String> viewModelPhone = null;

        // 0x7 covers all three bits, so flags of 0x2 alone still re-read phone.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                // Re-registering slot 0 on every pass moves the observer to the current LiveData,
                // or clears it when that is null.
                updateLiveDataRegistration(0, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // viewModelPhoneGetValue stays null when the model, its LiveData or the value is null.
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
        // The watcher is installed only on a full pass, not on every phone change.
        if ((dirtyFlags & 0x4L) != 0) {

            // The three callback slots are null; only the inverse listener is wired, so edits
            // reach phoneInverseListener.onChange.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneInverseListener);
        }
    }
    // Two-way binding: writes the edited phone text back into viewModel.phone
    public InverseBindingListener phoneInverseListener = new InverseBindingListener() {
        // Writes the edit text back only when both the model and its phone LiveData exist;
        // otherwise the edit is dropped. The write marks 0x1 through onPhoneChanged, so a rebind
        // follows with the same text.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // viewModel.phone
            MutableLiveData<String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddViewModel viewModel = AddActivityBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                if (viewModelPhone != null) {
                    // read viewModel.phone.setValue((java.lang.String) callbackArg_0)
                    viewModelPhone.setValue(((String) callbackArg_0));
                }
            }
        }
    };

}
