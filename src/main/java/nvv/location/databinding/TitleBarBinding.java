/*
 * Exposes the four child views of the title_bar layout as typed final fields and offers static
 * bind and inflate entry points for it. Every overload ends in one of two ViewDataBinding calls,
 * bind for an existing view or inflateInternal for a new one, and both are keyed by
 * AppResources.LayoutRes.title_bar. The shorter overloads only add DataBindingUtil's default
 * component. The concrete subclass picks the views out of the hierarchy and hands them to the
 * constructor here.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.location.AppResources;

public abstract class TitleBarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView moreButton;
    @NonNull
    public final Space spacer;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Stores the views in the order received, so ivBack becomes backButton and ivMore becomes
     * moreButton; the caller must pass them already cast to these types.
     */
    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivBack, AppCompatImageView ivMore, Space space,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = ivBack;
        this.moreButton = ivMore;
        this.spacer = space;
        this.titleText = tvTitle;
    }

    /**
     * Wraps a view that was already inflated from title_bar instead of creating a new one.
     */
    public static TitleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (TitleBarBinding)bind(component, view, AppResources.LayoutRes.title_bar);
    }

    @Deprecated
    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TitleBarBinding)inflateInternal(inflater, AppResources.LayoutRes.title_bar, root, attachToRoot, component);
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the new view detached, so the caller must add
        // binding.getRoot() to a parent itself.
        return (TitleBarBinding)inflateInternal(inflater, AppResources.LayoutRes.title_bar, null, false, component);
    }
}
