/*
 * Provides the data-binding base for the location_target_activity layout. It holds references to
 * six views (an image, the title bar, two round buttons and two text views) along with the bound
 * LocationTargetViewModel. The subclass must implement setViewModel, while getViewModel returns
 * the protected field. Each inflate and bind overload resolves to inflateInternal or bind with
 * that layout id, using the default binding component when none is given.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nvv.location.R;
import nvv.location.ui.location.news.LocationTargetViewModel;
import nvv.location.widget.TitleBar;
import nvv.views.textview.RoundTextView;

public abstract class LocationTargetActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView leftImage;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final RoundTextView primaryButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RoundTextView secondaryButton;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * Only the subclass's setViewModel writes this field, so setting it any other way would not
     * trigger a rebind.
     */
    @Bindable
    protected LocationTargetViewModel viewModel;

    /**
     * The view arguments are stored in the final fields as given. The local field count is passed
     * to ViewDataBinding to size its set of observed fields.
     */
    protected LocationTargetActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView leftImage, TitleBar titleBar, RoundTextView primaryButton, AppCompatTextView titleText, RoundTextView secondaryButton, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.titleBar = titleBar;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(@Nullable LocationTargetViewModel viewModel);

    @Nullable
    public LocationTargetViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates without a parent and without attaching, through the overload that takes a
     * component.
     */
    @NonNull
    public static LocationTargetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent is used for layout parameters; attachToRoot decides whether the inflated root is
     * added to it.
     */
    @NonNull
    public static LocationTargetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationTargetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component-taking inflate overloads fix the layout id here, so the returned object
        // is always a binding for location_target_activity.
        return ViewDataBinding.<LocationTargetActivityBinding>inflateInternal(inflater, R.layout.location_target_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LocationTargetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LocationTargetActivityBinding>inflateInternal(inflater, R.layout.location_target_activity, null, false, component);
    }

    /**
     * The view must be the root of an inflated location_target_activity layout, since bind is
     * given that layout id and its result is cast to this type.
     */
    public static LocationTargetActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationTargetActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (LocationTargetActivityBinding)bind(component, view, R.layout.location_target_activity);
    }
}
