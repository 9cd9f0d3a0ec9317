/*
 * Gives the feedback_activity layout a typed handle holding the title bar and a bindable
 * FeedbackViewModel slot. The static bind and inflate methods hand R.layout.feedback_activity to
 * ViewDataBinding and cast the result; overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Storing the view model and scheduling a rebind are left
 * to the abstract setViewModel, while getViewModel just reads mViewModel.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.location.R;
import nvv.location.ui.feedback.FeedbackViewModel;
import nvv.location.widget.TitleBar;

public abstract class FeedbackActivityBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titleBar;
    /**
     * Starts null, and getViewModel returns it unchanged.
     */
    @Bindable
    public FeedbackViewModel mViewModel;

    /**
     * Only the title bar is passed in; the layout exposes no other view as a field.
     */
    public FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    public static FeedbackActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

    @Nullable
    public FeedbackViewModel getViewModel() {
        return this.mViewModel;
    }

    @Deprecated
    public static FeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeedbackActivityBinding) bind(component, view, R.layout.feedback_activity);
    }

    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FeedbackActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feedback_activity, root, attachToRoot, component);
    }

    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is not attached to any
        // container.
        return (FeedbackActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feedback_activity, null, false, component);
    }
}
