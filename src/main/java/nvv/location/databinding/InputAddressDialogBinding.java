/*
 * Typed view references for the address input dialog: a LinearLayout root holding a confirm button
 * (btnOk) and an address edit field (etAddress). The inflate methods build the layout and pass its
 * root to bind, which resolves both children and throws if either is missing.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.location.AppResources;

/**
 * The generated ViewBinding implementation for the {@code input_address_dialog.xml}
 * layout file.
 */
public final class InputAddressDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatEditText addressEdit;

  public InputAddressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull AppCompatEditText addressEdit) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.addressEdit = addressEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the dialog's own root. Attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes.input_address_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputAddressDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first miss jumps past the return with its id kept in id, so
    // only the first missing view is reported.
    missingId: {
      id = AppResources.IdRes.btnOk;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = AppResources.IdRes.etAddress;
      AppCompatEditText addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      return new InputAddressDialogBinding((LinearLayout) rootView, confirmButton, addressEdit);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
