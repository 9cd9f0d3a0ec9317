/*
 * Declares the binding for the select_news_category_activity layout. It exposes the layout's list
 * view and title bar, plus a nullable SelectNewsCategoryViewModel whose setter a subclass
 * provides. The static inflate and bind overloads create or attach an instance for that layout,
 * filling in DataBindingUtil's default component when none is passed.
 */
package nvv.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nvv.location.R;

public abstract class SelectNewsCategoryActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final nvv.location.widget.TitleBar titleBar;
    // variables
    @Nullable
    @Bindable
    protected nvv.location.ui.location.news.SelectNewsCategoryViewModel mViewModel;

    /**
     * The views arrive already resolved; _localFieldCount sets how many observable slots the
     * subclass reserves.
     */
    protected SelectNewsCategoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ListView listView
        , nvv.location.widget.TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.titleBar = titleBar;
    }

    //getters and abstract setters
    public abstract void setViewModel(@Nullable nvv.location.ui.location.news.SelectNewsCategoryViewModel viewModel);
    /**
     * Returns the view model last stored by the subclass setter, or null if none was set.
     */
    @Nullable
    public nvv.location.ui.location.news.SelectNewsCategoryViewModel getViewModel() { return mViewModel; }

    @NonNull
    public static SelectNewsCategoryActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectNewsCategoryActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectNewsCategoryActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SelectNewsCategoryActivityBinding>inflateInternal(inflater, R.layout.select_news_category_activity, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static SelectNewsCategoryActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return androidx.databinding.ViewDataBinding.<SelectNewsCategoryActivityBinding>inflateInternal(inflater, R.layout.select_news_category_activity, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static SelectNewsCategoryActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectNewsCategoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectNewsCategoryActivityBinding)bind(component, view, R.layout.select_news_category_activity);
    }
}
