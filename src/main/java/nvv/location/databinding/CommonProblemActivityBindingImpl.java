/*
 * Fills CommonProblemActivityBinding with views found in the inflated tree. With no variables or
 * observed fields, it does no binding work beyond clearing its dirty flag. Its pending state is a
 * single bit, set by invalidateAll and cleared by executeBindings.
 */
package nvv.location.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.location.R;
import nvv.location.widget.TitleBar;

public class CommonProblemActivityBindingImpl extends CommonProblemActivityBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ScrollView scrollView;
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 3 of the bindings array come from these ids; slot 0 is the root ScrollView.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tvGuanZhuTitle, 2);
        sViewsWithIds.put(R.id.tvGuanZhuContent, 3);
    }

    public CommonProblemActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CommonProblemActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Slot 3 goes to tvGuanZhuContent and
        // slot 2 to tvGuanZhuTitle, matching the superclass parameter order.
        super(bindingComponent, root, 0, (TitleBar) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Only clears the flag, since no view takes a bound value.
     */
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * No fields are registered, so no change ever calls for a rebind.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
