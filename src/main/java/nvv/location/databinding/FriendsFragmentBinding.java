/*
 * Declares the friends screen's views and its FriendsViewModel variable, plus the factory methods
 * that inflate or bind the friends_fragment layout. The constructor stores the views it is given,
 * and getViewModel returns the stored variable. setViewModel is abstract and left to a concrete
 * subclass. Every inflate and bind overload uses the default binding component when none is
 * passed.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FriendsFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final cn.wandersnail.widget.listview.PullRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @Bindable
    public nvv.location.ui.friends.FriendsViewModel mViewModel;

    /**
     * Parameters lv and tvTitle are stored as listView and titleText. Subclasses pass the views in
     * the order container, list, refresh layout, title.
     */
    public FriendsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adContainer, android.widget.ListView lv, cn.wandersnail.widget.listview.PullRefreshLayout refreshLayout, androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.listView = lv;
        this.refreshLayout = refreshLayout;
        this.titleText = tvTitle;
    }

    /**
     * The implementing subclass stores the view model and schedules a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable nvv.location.ui.friends.FriendsViewModel viewModel);

    @Nullable
    public nvv.location.ui.friends.FriendsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FriendsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FriendsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FriendsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FriendsFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.location.R.layout.friends_fragment, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FriendsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FriendsFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.location.R.layout.friends_fragment, root, attachToRoot, bindingComponent);
    }
    public static FriendsFragmentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from friends_fragment instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FriendsFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FriendsFragmentBinding)bind(bindingComponent, view, app.location.R.layout.friends_fragment);
    }
}
