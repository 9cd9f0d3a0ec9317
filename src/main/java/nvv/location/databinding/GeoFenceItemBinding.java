/*
 * Holds typed references to the views of the geo fence item layout: a FrameLayout root with a
 * delete image (ivDel) and an address text (tvAddress). inflate builds the view tree and passes
 * its root to bind, which looks up each child by id and throws if one is absent.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.location.AppResources;

/**
 * The generated ViewBinding implementation for the {@code geo_fence_item.xml}
 * layout file.
 */
public final class GeoFenceItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView delImage;

  @NonNull
  public final AppCompatTextView addressText;

  public GeoFenceItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView delImage, @NonNull AppCompatTextView addressText) {
    this.rootView = rootView;
    this.delImage = delImage;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeoFenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeoFenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives this layout's own root. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(AppResources.LayoutRes.geo_fence_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeoFenceItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the missing id, and that id
    // becomes the resource name in the exception.
    missingId: {
      id = AppResources.IdRes.ivDel;
      AppCompatImageView delImage = ViewBindings.findChildViewById(rootView, id);
      if (delImage == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvAddress;
      AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new GeoFenceItemBinding((FrameLayout) rootView, delImage, addressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
