/*
 * Binds the feedback screen's views to a FeedbackViewModel in both directions. The view model's
 * content and contact LiveData fill the two edit fields, text typed into those fields is written
 * back into the same LiveData, and clicks on the submit button go to the view model's submit
 * method. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits, clears them under the lock and updates only
 * the views whose inputs changed. The constructor calls invalidateAll, so the first pass sets
 * every value and attaches the text watchers.
 */
package nvv.location.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.location.BR;
import app.location.R;
import nvv.location.ui.feedback.FeedbackViewModel;

public class FeedbackActivityBindingImpl extends FeedbackActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title bar is looked up by its id. It lands in slot 4 of the array that
        // mapBindings fills, after the four tagged views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
    }
    // views
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText contentInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText contactInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    /**
     * Click listener cached on the first pass that has a view model. Later passes reuse the same
     * instance and only swap its target view model.
     */
    public nvv.location.databinding.FeedbackActivityBindingImpl.SubmitClickListener mViewModelSubmitAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener contentInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the content field's text watcher reports a change and copies the field's text
        // into viewModel.content. If the view model or its content LiveData is null, the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.getValue()
            String contentInputVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FeedbackViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.content
                androidx.lifecycle.MutableLiveData<String> viewModelContent = viewModel.getContent();
                // viewModel.content != null
                boolean viewModelContentJavaLangObjectNull = false;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // Setting the value notifies this binding's own registration for local field
                    // 0, which sets flag 0x1 and schedules a pass that writes the text back into
                    // the field.
                    viewModelContent.setValue(((String) (contentInputVal)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener contactInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Counterpart of the content listener: copies the contact field's text into
        // viewModel.contact, and drops the edit when the view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.contact.getValue()
            String contactInputVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FeedbackViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.contact
                androidx.lifecycle.MutableLiveData<String> viewModelContact = viewModel.getContact();
                // viewModel.contact != null
                boolean viewModelContactJavaLangObjectNull = false;

                viewModelContactJavaLangObjectNull = (viewModelContact) != (null);
                if (viewModelContactJavaLangObjectNull) {




                    // This notification comes back through local field 1 and sets flag 0x2.
                    viewModelContact.setValue(((String) (contactInputVal)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FeedbackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 5 views: the tagged views in slots 0 to
        // 3 and the title bar in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: id 0 for the content LiveData and id 1 for
        // the contact LiveData.
        super(bindingComponent, root, 2
            , (nvv.location.widget.TitleBar) bindings[4]
            );
        this.scrollView = (ScrollView) bindings[0];
        // Each view's binding tag is cleared once the view has been taken from the array.
        this.scrollView.setTag(null);
        this.contentInput = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.contentInput.setTag(null);
        this.contactInput = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.contactInput.setTag(null);
        this.submitButton = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.submitButton.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Must come after every view field is assigned, because the pass it schedules reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits. This is safe because 0x8 is in every
                // mask executeBindings tests, and it is also the only bit that attaches the text
                // watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived during the last pass,
            // counts as pending.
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
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd, 0xe and 0xc, so a new view model refreshes both fields and the
            // click listener, and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations made in executeBindings: 0 for content and 1 for
        // contact. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelContact((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<String> ViewModelContent, int fieldId) {
        // Returning true makes the base class schedule a rebind. 0x1 then matches mask 0xd and
        // re-reads the content value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelContact(androidx.lifecycle.MutableLiveData<String> ViewModelContact, int fieldId) {
        // Same as above for contact: 0x2 matches mask 0xe only, so the content field is left
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContactGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContact = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGetValue = null;
        nvv.location.ui.feedback.FeedbackViewModel viewModel = mViewModel;
        nvv.location.databinding.FeedbackActivityBindingImpl.SubmitClickListener viewModelSubmitAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means content changed, the view model changed, or a full invalidation. For
            // example, a contact-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // Points local field 0 at the current content LiveData, or at nothing when it
                    // is null. This moves the observer when the view model is swapped.
                    updateLiveDataRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.getValue()
                        viewModelContentGetValue = viewModelContent.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.contact
                        viewModelContact = viewModel.getContact();
                    }
                    // Moves local field 1's observer to the current contact LiveData, or removes
                    // it when the LiveData is null.
                    updateLiveDataRegistration(1, viewModelContact);


                    if (viewModelContact != null) {
                        // read viewModel.contact.getValue()
                        viewModelContactGetValue = viewModelContact.getValue();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    // With no view model the listener variable stays null, and the button's click
                    // listener is cleared below.
                    if (viewModel != null) {
                        // the click listener instance is cached and reused
                        if (this.mViewModelSubmitAndroidViewViewOnClickListener == null) {
                            this.mViewModelSubmitAndroidViewViewOnClickListener = new nvv.location.databinding.FeedbackActivityBindingImpl.SubmitClickListener();
                        }
                        // setValue returns the cached instance itself for a non-null view model.
                        viewModelSubmitAndroidViewViewOnClickListener = this.mViewModelSubmitAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, viewModelContentGetValue);
        }
        // Watchers are attached only on passes that carry the full-invalidation bit. Plain value
        // changes reuse the existing watchers.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactInput, viewModelContactGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.submitButton.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        /**
         * View model that onClick forwards to. It is replaced on each pass that has a view model.
         */
        public nvv.location.ui.feedback.FeedbackViewModel value;
        public SubmitClickListener setValue(nvv.location.ui.feedback.FeedbackViewModel value) {
            this.value = value;
            // A null result lets the caller clear the button's listener instead of installing one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.contact
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
