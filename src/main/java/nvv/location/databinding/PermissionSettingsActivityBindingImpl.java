/*
 * Concrete binding for the permission settings layout. The static block maps each view id to a
 * slot in the bindings array. mapBindings walks the inflated tree and fills 13 slots: slot 0 is
 * the root ConstraintLayout and slots 1 to 12 are the named views, which the private constructor
 * casts and hands to the base class. The layout has no variables or expressions, so the dirty-flag
 * methods only set and clear a pending-rebind mark, and executeBindings writes to no view.
 */
package nvv.location.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundTextView;

import nvv.location.R;
import nvv.location.widget.TitleBar;

public class PermissionSettingsActivityBindingImpl extends PermissionSettingsActivityBinding {
	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Bit set of pending changes. The constructor sets -1 to mark everything dirty, and 0 means
	 * nothing is pending.
	 */
	private long mDirtyFlags;
	@NonNull
	private final ConstraintLayout mboundView0;

	static {
		// There are no included layouts, so mapBindings gets null for the includes table.
		sIncludes = null;
		SparseIntArray viewsWithIds = new SparseIntArray();
		sViewsWithIds = viewsWithIds;
		viewsWithIds.put(R.id.titleBar, 1);
		viewsWithIds.put(R.id.tvSavePower, 2);
		viewsWithIds.put(R.id.tvSavePowerDetail, 3);
		viewsWithIds.put(R.id.tvBat, 4);
		viewsWithIds.put(R.id.tvSetBat, 5);
		viewsWithIds.put(R.id.tvBatDetail, 6);
		viewsWithIds.put(R.id.tvBackground, 7);
		viewsWithIds.put(R.id.tvSetBackground, 8);
		viewsWithIds.put(R.id.tvBackgroundDetail, 9);
		viewsWithIds.put(R.id.tvNotice, 10);
		viewsWithIds.put(R.id.tvSetNotice, 11);
		viewsWithIds.put(R.id.tvNoticeDetail, 12);
	}

	public PermissionSettingsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 13 is the slot count: the root plus the 12 ids registered in sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, PermissionSettingsActivityBindingImpl.sIncludes, PermissionSettingsActivityBindingImpl.sViewsWithIds));
	}

	private PermissionSettingsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arguments follow the base constructor's order, not slot order. For example, slot 7
		// (tvBackground) is passed second and slot 2 (tvSavePower) eighth.
		super(bindingComponent, root, 0, ((TitleBar)bindings[1]), ((AppCompatTextView)bindings[7]), ((AppCompatTextView)bindings[9]), ((AppCompatTextView)bindings[4]), ((AppCompatTextView)bindings[6]), ((AppCompatTextView)bindings[10]), ((AppCompatTextView)bindings[12]), ((AppCompatTextView)bindings[2]), ((AppCompatTextView)bindings[3]), ((RoundTextView)bindings[8]), ((RoundTextView)bindings[5]), ((RoundTextView)bindings[11]));
		this.mDirtyFlags = -1L;
		ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
		this.mboundView0 = rootLayout;
		// Clears any tag on the root layout, then setRootTag records this binding on the root
		// view.
		rootLayout.setTag(null);
		this.setRootTag(root);
		// Marks the binding dirty and requests a rebind so that executeBindings runs at least
		// once.
		this.invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 0x1L;
		}

		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are bound, so a field change never triggers a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for every variableId, although nothing is stored.
		return true;
	}
}
