/*
 * Provides the data-binding base for the article_list_activity layout. It holds the list view, the
 * title bar and the bound view model, and leaves setViewModel to the subclass. Each inflate and
 * bind overload resolves to inflateInternal or bind with that layout id, using the default binding
 * component when none is given.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nvv.location.R;
import nvv.location.ui.location.news.ArticleListViewModel;
import nvv.location.widget.TitleBar;

public abstract class ArticleListActivityBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Only the subclass's setViewModel writes this field, and it also marks the binding dirty, so
     * changing it any other way would not refresh the views.
     */
    @Bindable
    protected ArticleListViewModel viewModel;

    protected ArticleListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView listView, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable ArticleListViewModel viewModel);

    @Nullable
    public ArticleListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates without a parent and without attaching, through the overload that takes a
     * component.
     */
    @NonNull
    public static ArticleListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArticleListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so the result is always this binding type or a subclass.
        return ViewDataBinding.<ArticleListActivityBinding>inflateInternal(inflater, R.layout.article_list_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ArticleListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ArticleListActivityBinding>inflateInternal(inflater, R.layout.article_list_activity, null, false, component);
    }

    /**
     * The view must be the root of an inflated article_list_activity layout, because the layout id
     * is passed to the generic bind and its result is cast to this type.
     */
    public static ArticleListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArticleListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ArticleListActivityBinding)bind(component, view, R.layout.article_list_activity);
    }
}
