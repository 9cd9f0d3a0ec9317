/*
 * Concrete binding for the location share screen. It observes the view model's items LiveData and
 * pushes the current list into the item list through LocationShareActivity.updateAdapter. Changes
 * set bits in mDirtyFlags: 0x1 for items, 0x2 for a new view model and 0x4 for a full invalidate.
 * executeBindings snapshots and clears these bits, re-registers the LiveData observer and
 * refreshes the adapter whenever any bit was set.
 */
package nvv.location.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import nvv.location.data.entity.LocationAuthorized;

import app.location.AppResources;
import app.location.BR;
import nvv.location.ui.share.LocationShareActivity;
import nvv.location.ui.share.LocationShareViewModel;
import nvv.location.widget.TitleBar;

public class LocationShareActivityBindingImpl extends LocationShareActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(AppResources.IdRes.titleBar, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public LocationShareActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root layout at 0, the item list at 1 and the title bar at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public LocationShareActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field: the items LiveData at id 0.
    super(bindingComponent, root, 1
        , (ListView) bindings[1]
        , (TitleBar) bindings[2]
        );
    // The captured views have their tags cleared, setRootTag ties the root to this binding, and
    // invalidateAll schedules the first fill.
    this.itemList.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false, and a wrong object type throws
    // ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((nvv.location.ui.share.LocationShareViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LocationShareViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 falls within the 0x7 mask, so a new model forces the items to be read again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItems((MutableLiveData<List<LocationAuthorized>>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelItems(
      MutableLiveData<List<LocationAuthorized>> ViewModelItems, int fieldId) {
    // Only fieldId 0 marks the items bit, and true reports that a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Snapshot and clear under the lock, so a change that arrives during the update sets bits for
    // another pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    LocationShareViewModel viewModel = mViewModel;
    List<LocationAuthorized> viewModelItemsGetValue = null;
    MutableLiveData<List<LocationAuthorized>> viewModelItems = null;

    // 0x7 covers every bit, so any change re-reads the items. With a null model, the registration
    // is dropped and the list stays null.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.items
        viewModelItems = viewModel.getItems();
      }
      updateLiveDataRegistration(0, viewModelItems);

      if (viewModelItems != null) {
        // read viewModel.items.getValue()
        viewModelItemsGetValue = viewModelItems.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // updateAdapter receives the current list as is, including null when the model or its value
      // is absent.
      LocationShareActivity.updateAdapter(this.itemList, viewModelItemsGetValue);
    }
  }
}
