/*
 * Finds the views of a layout that binds no variables and watches nothing. The constructor fills
 * the base class's view fields, and the rest only tracks a single pending-pass flag.
 */
package nvv.location.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nvv.location.R;

@SuppressWarnings("unchecked")
public class ViewLocationActivityBindingImpl extends ViewLocationActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // Each view is found by id and given a slot: the root is 0, then titleBar 1, mapView 2,
        // btnNavigate 3 and tvNumber 4, hence the array size of 5 below.
        viewIdMap.put(R.id.titleBar, 1);
        viewIdMap.put(R.id.mapView, 2);
        viewIdMap.put(R.id.btnNavigate, 3);
        viewIdMap.put(R.id.tvNumber, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ViewLocationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private ViewLocationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields, since no LiveData or other observable is watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.amap.api.maps.MapView) bindings[2]
            , (nvv.location.widget.TitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored; there is no variable to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so there is nothing to mark, and false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to write, a pass only clears the flag set by invalidateAll, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
