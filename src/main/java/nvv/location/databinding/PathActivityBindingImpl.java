/*
 * Binds the path screen. The views are mapped into fields, ten LiveData values of the path view
 * model are observed, and their values are pushed into the title, label, hint, empty view, more
 * icon and the back, edit and delete controls. A LiveData change or a new view model sets a bit in
 * mDirtyFlags, in onFieldChange or setViewModel, and a rebind is requested. executeBindings takes
 * the bits and clears them under the lock, then recomputes only the expressions whose masks
 * intersect those bits. It re-registers each LiveData it reads and applies view updates guarded by
 * the same masks. The three nested listener classes forward clicks to the current model.
 */
package nvv.location.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import nvv.location.R;
import nvv.location.data.entity.LatlngPoint;
import nvv.location.ui.path.PathViewModel;

/**
 * Its mutable binding state is mDirtyFlags plus the cached listeners, and every read or write of
 * mDirtyFlags is synchronized on this instance.
 */
public class PathActivityBindingImpl extends PathActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no binding expressions get slots 9 to 15 of the bindings array.
    // Slots 0 to 8 hold the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mapView, 9);
    sViewsWithIds.put(R.id.layoutAction, 10);
    sViewsWithIds.put(R.id.ivBack, 11);
    sViewsWithIds.put(R.id.ivAvatar, 12);
    sViewsWithIds.put(R.id.divider, 13);
    sViewsWithIds.put(R.id.layoutCalendar, 14);
    sViewsWithIds.put(R.id.ivCalendar, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
  // click listeners
  private nvv.location.databinding.PathActivityBindingImpl.BackClickListener mBackClickListener;
  private nvv.location.databinding.PathActivityBindingImpl.EditClickListener mEditClickListener;
  private nvv.location.databinding.PathActivityBindingImpl.DeleteClickListener mDeleteClickListener;
  // bits 0x1-0x200: live data fields, 0x400: view model, 0x800: invalidate all
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  private final View layoutBack;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView tvEdit;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView tvDelete;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView tvLabel;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView tvHint;

  @NonNull
  private final View viewEmpty;

  /**
   * mapBindings walks the hierarchy once and fills a 16-entry array, one slot per view this
   * binding needs. The private constructor then unpacks that array.
   */
  public PathActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  /**
   * The 10 passed to super is the number of LiveData observation slots. It matches cases 0 to 9 in
   * onFieldChange and the registration indices used in executeBindings.
   */
  private PathActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 10
        , (android.view.View) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[14]
        , (com.amap.api.maps.MapView) bindings[9]
        );
    // Each setTag(null) clears the marker that mapBindings matched to locate that view.
    this.ivMore.setTag(null);
    this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.tvTitle.setTag(null);
    this.layoutBack = (android.view.View) bindings[3];
    this.layoutBack.setTag(null);
    this.tvEdit = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.tvEdit.setTag(null);
    this.tvDelete = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.tvDelete.setTag(null);
    this.tvLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.tvLabel.setTag(null);
    this.tvHint = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.tvHint.setTag(null);
    this.viewEmpty = (android.view.View) bindings[8];
    this.viewEmpty.setTag(null);
    // Ties this binding to the root view. invalidateAll then marks everything dirty, so the first
    // pass fills every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough, because 0x800 is part of every mask tested in
        // executeBindings. Every expression and every view update therefore runs, whatever other
        // bits were set.
        mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit, the invalidate-all bit included, means executeBindings has not yet
        // consumed the changes.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is ignored
    // and reported as not set.
    if (11 == variableId) {
      setViewModel((nvv.location.ui.path.PathViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable nvv.location.ui.path.PathViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    // Bit 0x400 lies inside every group mask in executeBindings. A new model, or null, therefore
    // re-reads all LiveData and moves the observers to the new model's instances.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was given to updateLiveDataRegistration, so each case must
    // cast to the type registered in that slot. A true result makes the framework request a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeDate((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeEditable((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeEmptyVisible((MutableLiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeRoutePoints((MutableLiveData<java.util.List<nvv.location.data.entity.LatlngPoint>>) object, fieldId);
      case 5 :
        return onChangeEmptyState((MutableLiveData<Boolean>) object, fieldId);
      case 6 :
        return onChangeHintVisible((MutableLiveData<Boolean>) object, fieldId);
      case 7 :
        return onChangeTitle((MutableLiveData<String>) object, fieldId);
      case 8 :
        return onChangeDeleteVisible((MutableLiveData<Boolean>) object, fieldId);
      case 9 :
        return onChangeMoreVisible((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDate(MutableLiveData<String> data, int fieldId) {
    // fieldId 0 is the id used when the observed value itself changes. Any other id leaves the
    // flags untouched and returns false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEditable(MutableLiveData<Boolean> data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 is tested only by the 0xfff and 0xf04 masks. A loading change therefore re-evaluates
   * only the chain that decides ivMore's visibility.
   */
  private boolean onChangeLoading(MutableLiveData<Boolean> data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyVisible(MutableLiveData<Boolean> data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 shares mask 0xc70 with the empty-state and hint bits, because all three feed the hint
   * visibility.
   */
  private boolean onChangeRoutePoints(MutableLiveData<java.util.List<nvv.location.data.entity.LatlngPoint>> data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyState(MutableLiveData<Boolean> data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6 is registered against getHintHidden. Its bit 0x40 falls in mask 0xc70, so a change
   * recomputes the hint visibility.
   */
  private boolean onChangeHintVisible(MutableLiveData<Boolean> data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(MutableLiveData<String> data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDeleteVisible(MutableLiveData<Boolean> data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x200 falls only in masks 0xfff and 0xf04, the delete, more and loading chain behind
   * ivMore.
   */
  private boolean onChangeMoreVisible(MutableLiveData<Boolean> data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taking a snapshot and resetting under the lock means a change that arrives during this pass
    // sets fresh bits and triggers another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PathViewModel viewModel = this.viewModel;
    EditClickListener editListener;
    BackClickListener backListener;
    DeleteClickListener deleteListener;
    String date;
    int editVisibility;
    int emptyVisibility;
    boolean fewRoutePoints;
    LiveData<Boolean> emptyStateData;
    Boolean emptyState;
    int deleteVisibility;
    String title;
    boolean deleteVisible;
    // Bits above 0x800 are set only inside this method, as markers for which branch was taken.
    // This test therefore looks only at the change bits.
    if ((dirtyFlags & 0xfffL) != 0L) {
      // The listener objects are created once and then re-pointed at the current model. With no
      // model all three stay null.
      if ((dirtyFlags & 0xc00L) != 0L && viewModel != null) {
        if (mEditClickListener == null) {
          mEditClickListener = new EditClickListener();
        }
        editListener = mEditClickListener.setValue(viewModel);
        if (mBackClickListener == null) {
          mBackClickListener = new BackClickListener();
        }
        backListener = mBackClickListener.setValue(viewModel);
        if (mDeleteClickListener == null) {
          mDeleteClickListener = new DeleteClickListener();
        }
        deleteListener = mDeleteClickListener.setValue(viewModel);
      } else {
        editListener = null;
        backListener = null;
        deleteListener = null;
      }
      if ((dirtyFlags & 0xc01L) != 0L) {
        LiveData<String> dateData = viewModel != null ? viewModel.getDate() : null;
        // Swaps the observer in slot 0 to the current LiveData. Passing null, when there is no
        // model, stops observing that slot.
        updateLiveDataRegistration(0, dateData);
        date = dateData != null ? dateData.getValue() : null;
      } else {
        date = null;
      }
      if ((dirtyFlags & 0xc02L) != 0L) {
        LiveData<Boolean> editableData = viewModel != null ? viewModel.getEditable() : null;
        updateLiveDataRegistration(1, editableData);
        // safeUnbox turns a null Boolean, from a missing model or an unset value, into false.
        boolean editable = ViewDataBinding.safeUnbox(editableData != null ? editableData.getValue() : null);
        dirtyFlags |= editable ? 0x2000000L : 0x1000000L;
        // The mapping is inverted: editable true hides tvEdit, so with a null model tvEdit is
        // shown.
        editVisibility = editable ? View.GONE : View.VISIBLE;
      } else {
        editVisibility = 0;
      }
      if ((dirtyFlags & 0xc08L) != 0L) {
        LiveData<Boolean> emptyVisibleData = viewModel != null ? viewModel.getEmptyVisible() : null;
        updateLiveDataRegistration(3, emptyVisibleData);
        boolean emptyVisible = ViewDataBinding.safeUnbox(emptyVisibleData != null ? emptyVisibleData.getValue() : null);
        dirtyFlags |= emptyVisible ? 0x2000L : 0x1000L;
        emptyVisibility = emptyVisible ? View.VISIBLE : View.GONE;
      } else {
        emptyVisibility = 0;
      }
      if ((dirtyFlags & 0xc70L) != 0L) {
        LiveData<List<LatlngPoint>> routePointsData = viewModel != null ? viewModel.getRoutePoints() : null;
        updateLiveDataRegistration(4, routePointsData);
        List<LatlngPoint> routePoints = routePointsData != null ? routePointsData.getValue() : null;
        // A null list counts as size 0. Null, empty and single-point lists all give true; two or
        // more points give false.
        fewRoutePoints = (routePoints != null ? routePoints.size() : 0) <= 1;
        if (fewRoutePoints) {
          dirtyFlags |= 0x20000L;
        } else {
          dirtyFlags |= 0x10000L;
        }
      } else {
        fewRoutePoints = false;
      }
      if ((dirtyFlags & 0xc20L) != 0L) {
        emptyStateData = viewModel != null ? viewModel.getEmptyState() : null;
        updateLiveDataRegistration(5, emptyStateData);
        emptyState = emptyStateData != null ? emptyStateData.getValue() : null;
        boolean isEmpty = ViewDataBinding.safeUnbox(emptyState);
        if (isEmpty) {
          dirtyFlags |= 0x8000000L;
        } else {
          dirtyFlags |= 0x4000000L;
        }
        // tvDelete is hidden while the empty state is true, and shown otherwise, including when
        // the value is null.
        deleteVisibility = isEmpty ? View.GONE : View.VISIBLE;
      } else {
        emptyStateData = null;
        deleteVisibility = 0;
        emptyState = null;
      }
      if ((dirtyFlags & 0xc80L) != 0L) {
        LiveData<String> titleData = viewModel != null ? viewModel.getTitle() : null;
        updateLiveDataRegistration(7, titleData);
        title = titleData != null ? titleData.getValue() : null;
      } else {
        title = null;
      }
      // Mask 0xf04 reacts to loading, deleteVisible, moreVisible, a new model or invalidation,
      // because ivMore depends on all three values.
      if ((dirtyFlags & 0xf04L) != 0L) {
        LiveData<Boolean> deleteVisibleData = viewModel != null ? viewModel.getDeleteVisible() : null;
        updateLiveDataRegistration(8, deleteVisibleData);
        deleteVisible = ViewDataBinding.safeUnbox(deleteVisibleData != null ? deleteVisibleData.getValue() : null);
        if (deleteVisible) {
          dirtyFlags |= 0x80000L;
        } else {
          dirtyFlags |= 0x40000L;
        }
      } else {
        deleteVisible = false;
      }
    } else {
      title = null;
      editListener = null;
      backListener = null;
      deleteVisible = false;
      emptyStateData = null;
      date = null;
      editVisibility = 0;
      deleteListener = null;
      emptyVisibility = 0;
      fewRoutePoints = false;
      deleteVisibility = 0;
      emptyState = null;
    }
    boolean hintShown;
    // Runs only when the route-point check found at most one point. The empty state is read, and
    // slot 5 registered, only when it can affect the hint.
    if ((dirtyFlags & 0x20000L) != 0L) {
      if (viewModel != null) {
        emptyStateData = viewModel.getEmptyState();
      }
      updateLiveDataRegistration(5, emptyStateData);
      // With no LiveData, the fallback emptyState is null as well. It unboxes to false, which
      // leaves hintShown true.
      boolean isEmpty = ViewDataBinding.safeUnbox(emptyStateData != null ? emptyStateData.getValue() : emptyState);
      if ((dirtyFlags & 0xc20L) != 0L) {
        dirtyFlags |= isEmpty ? 0x8000000L : 0x4000000L;
      }
      hintShown = !isEmpty;
    } else {
      hintShown = false;
    }
    boolean moreVisible;
    // Read and registered only when deleteVisible came out true. Otherwise moreVisible stays false
    // without touching its LiveData.
    if ((dirtyFlags & 0x80000L) != 0L) {
      LiveData<Boolean> moreVisibleData = viewModel != null ? viewModel.getMoreVisible() : null;
      updateLiveDataRegistration(9, moreVisibleData);
      moreVisible = ViewDataBinding.safeUnbox(moreVisibleData != null ? moreVisibleData.getValue() : null);
    } else {
      moreVisible = false;
    }
    // hintShown stays true only for at most one route point and an empty state that is not true.
    // For example, one point with empty state false gives true, while three points give false.
    if ((dirtyFlags & 0xc70L) != 0L) {
      if (!fewRoutePoints) {
        hintShown = false;
      }
      if (hintShown) {
        dirtyFlags |= 0x200000L;
      } else {
        dirtyFlags |= 0x100000L;
      }
    } else {
      hintShown = false;
    }
    // moreVisible survives only if deleteVisible is also true. The resulting bit 0x8000 gates the
    // loading read below.
    if ((dirtyFlags & 0xf04L) != 0L) {
      if (!deleteVisible) {
        moreVisible = false;
      }
      if (moreVisible) {
        dirtyFlags |= 0x8000L;
      } else {
        dirtyFlags |= 0x4000L;
      }
    } else {
      moreVisible = false;
    }
    boolean loading;
    // loading is read only when deleteVisible and moreVisible are both true, the third link of the
    // chain.
    if ((dirtyFlags & 0x8000L) != 0L) {
      LiveData<Boolean> loadingData = viewModel != null ? viewModel.getLoading() : null;
      updateLiveDataRegistration(2, loadingData);
      loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
    } else {
      loading = false;
    }
    boolean hintNotHidden;
    // hintHidden is read only when hintShown survived. It is negated, so a true value hides the
    // hint.
    if ((dirtyFlags & 0x200000L) != 0L) {
      LiveData<Boolean> hintHiddenData = viewModel != null ? viewModel.getHintHidden() : null;
      updateLiveDataRegistration(6, hintHiddenData);
      hintNotHidden = !ViewDataBinding.safeUnbox(hintHiddenData != null ? hintHiddenData.getValue() : null);
    } else {
      hintNotHidden = false;
    }
    int moreVisibility;
    if ((dirtyFlags & 0xf04L) != 0L) {
      if (!moreVisible) {
        loading = false;
      }
      dirtyFlags |= loading ? 0x20000000L : 0x10000000L;
      // ivMore is shown only when deleteVisible, moreVisible and loading are all true. Any false
      // or null value gives GONE.
      moreVisibility = loading ? View.VISIBLE : View.GONE;
    } else {
      moreVisibility = 0;
    }
    int hintVisibility;
    if ((dirtyFlags & 0xc70L) != 0L) {
      if (!hintShown) {
        hintNotHidden = false;
      }
      dirtyFlags |= hintNotHidden ? 0x800000L : 0x400000L;
      // tvHint is shown only for at most one route point, an empty state that is not true, and
      // hintHidden not true. For example, one point, false and false gives VISIBLE.
      hintVisibility = hintNotHidden ? View.VISIBLE : View.GONE;
    } else {
      hintVisibility = 0;
    }
    // Each view update uses the mask of the expression that computed its value. A view is touched
    // only when one of its inputs changed or everything was invalidated.
    if ((dirtyFlags & 0xf04L) != 0L) {
      this.ivMore.setVisibility(moreVisibility);
    }
    if ((dirtyFlags & 0xc80L) != 0L) {
      TextViewBindingAdapter.setText(this.tvTitle, title);
    }
    // Re-set on a new model or on invalidation. With no model the listeners are null, which
    // removes the click handlers.
    if ((dirtyFlags & 0xc00L) != 0L) {
      this.layoutBack.setOnClickListener(backListener);
      this.tvEdit.setOnClickListener(editListener);
      this.tvDelete.setOnClickListener(deleteListener);
    }
    if ((dirtyFlags & 0xc02L) != 0L) {
      this.tvEdit.setVisibility(editVisibility);
    }
    if ((dirtyFlags & 0xc20L) != 0L) {
      this.tvDelete.setVisibility(deleteVisibility);
    }
    if ((dirtyFlags & 0xc01L) != 0L) {
      TextViewBindingAdapter.setText(this.tvLabel, date);
    }
    if ((dirtyFlags & 0xc70L) != 0L) {
      this.tvHint.setVisibility(hintVisibility);
    }
    if ((dirtyFlags & 0xc08L) != 0L) {
      this.viewEmpty.setVisibility(emptyVisibility);
    }
  }

  // Listener Stub Implementations
  public static class EditClickListener implements android.view.View.OnClickListener{
        private nvv.location.ui.path.PathViewModel value;
        public nvv.location.databinding.PathActivityBindingImpl.EditClickListener setValue(nvv.location.ui.path.PathViewModel value) {
            this.value = value;
            // Returning null for a null model means the view gets no listener, rather than one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the model stored by the most recent setValue. executeBindings re-points this
            // single cached instance whenever the model changes.
            this.value.onEditClick(view);
        }
    }
  /**
   * Same pattern as EditClickListener, forwarding clicks to onBackClick.
   */
  public static class BackClickListener implements android.view.View.OnClickListener{
        private nvv.location.ui.path.PathViewModel value;
        public nvv.location.databinding.PathActivityBindingImpl.BackClickListener setValue(nvv.location.ui.path.PathViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBackClick(view);
        }
    }
  /**
   * Same pattern again, forwarding clicks to onDeleteClick.
   */
  public static class DeleteClickListener implements android.view.View.OnClickListener{
        private nvv.location.ui.path.PathViewModel value;
        public nvv.location.databinding.PathActivityBindingImpl.DeleteClickListener setValue(nvv.location.ui.path.PathViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDeleteClick(view);
        }
    }
}
