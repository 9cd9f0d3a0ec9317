/*
 * Binds the path_popup_muen layout, a LinearLayout root holding a single AppCompatTextView stored
 * as delete. inflate inflates the layout without attaching it, adds the root to the parent when
 * asked, and passes it to bind. bind looks the text view up by id and throws NullPointerException
 * naming that id when it is absent.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.location.AppResources;

public final class PathPopupMuenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView delete;

  public PathPopupMuenBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvDelete) {
    this.rootView = rootView;
    this.delete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathPopupMuenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathPopupMuenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and is done with addView below, so the view is added only once;
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(AppResources.LayoutRes.path_popup_muen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathPopupMuenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = AppResources.IdRes.tvDelete;
      AppCompatTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PathPopupMuenBinding((LinearLayout) rootView, delete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
