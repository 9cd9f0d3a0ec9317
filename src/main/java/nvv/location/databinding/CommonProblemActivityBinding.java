/*
 * Gives the common_problem_activity layout a typed handle: the title bar and two text views become
 * final fields. The static bind and inflate methods pass R.layout.common_problem_activity to
 * ViewDataBinding and cast the result. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). No bindable variable is declared, so the handle carries
 * views only.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.location.R;
import nvv.location.widget.TitleBar;

public abstract class CommonProblemActivityBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final AppCompatTextView tvGuanZhuContent;
    @NonNull
    public final AppCompatTextView tvGuanZhuTitle;

    /**
     * Takes views already located by the subclass. The parameter order puts tvGuanZhuContent
     * before tvGuanZhuTitle, so arguments must follow that order and not the layout order.
     */
    public CommonProblemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar, AppCompatTextView tvGuanZhuContent, AppCompatTextView tvGuanZhuTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvGuanZhuContent = tvGuanZhuContent;
        this.tvGuanZhuTitle = tvGuanZhuTitle;
    }

    public static CommonProblemActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonProblemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonProblemActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonProblemActivityBinding) bind(component, view, R.layout.common_problem_activity);
    }

    @Deprecated
    @NonNull
    public static CommonProblemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return (CommonProblemActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_problem_activity, root, attachToRoot, component);
    }

    @NonNull
    public static CommonProblemActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonProblemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root stands alone.
        return (CommonProblemActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_problem_activity, null, false, component);
    }
}
