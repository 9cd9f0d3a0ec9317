/*
 * Typed view holder for the web-view layout, giving final fields for its progress bar, title bar
 * and web view. The static inflate methods build the views from the layout resource and return the
 * binding, while bind wraps a view tree already inflated from that same layout. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones. No
 * bindable variables are declared here, so the class carries only view references.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.location.AppResources;
import nvv.location.widget.TitleBar;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final WebView webView;
    /**
     * Each field is final and is set once from views the subclass finds in the inflated tree;
     * arguments are matched by position.
     */
    public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, TitleBar titleBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    /**
     * With attachToRoot true the new views are added under root; with false, root only supplies
     * layout parameters, and a null root supplies none.
     */
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, AppResources.LayoutRes.activity_web_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add the returned root view itself.
     */
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, AppResources.LayoutRes.activity_web_view, null, false, component);
    }

    /**
     * The view must come from the web-view layout, since that layout id is what the shared bind
     * lookup receives.
     */
    public static ActivityWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWebViewBinding)bind(component, view, AppResources.LayoutRes.activity_web_view);
    }
}
