/*
 * Holds typed references to the payment method dialog's views under a LinearLayout root. These are
 * an OK button, a close icon, a title, and, for each of the two payment rows, a RelativeLayout, an
 * icon and a hook image, plus one label text view. inflate builds the select_paymothed_dialog
 * layout without attaching it, optionally adds it to the parent, and hands it to bind. bind
 * resolves ten child ids in a fixed order and returns a holder only if all are found; otherwise it
 * throws, so a holder obtained through bind never carries a null field.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.location.AppResources;

public final class SelectPaymothedDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatImageView ivAlipay;

  @NonNull
  public final AppCompatImageView ivAlipayHook;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivWxpay;

  @NonNull
  public final AppCompatImageView ivWxpayHook;

  @NonNull
  public final RelativeLayout layoutAlipay;

  @NonNull
  public final RelativeLayout layoutWxpay;

  @NonNull
  public final AppCompatTextView tvAlipay;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor only stores its arguments; the presence checks live in bind, so a holder built
   * directly gets no such guarantee.
   */
  public SelectPaymothedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatImageView ivAlipay,
      @NonNull AppCompatImageView ivAlipayHook, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivWxpay, @NonNull AppCompatImageView ivWxpayHook,
      @NonNull RelativeLayout layoutAlipay, @NonNull RelativeLayout layoutWxpay,
      @NonNull AppCompatTextView tvAlipay, @NonNull AppCompatTextView tvTitle) {
    this.root = rootView;
    this.btnOk = btnOk;
    this.ivAlipay = ivAlipay;
    this.ivAlipayHook = ivAlipayHook;
    this.ivClose = ivClose;
    this.ivWxpay = ivWxpay;
    this.ivWxpayHook = ivWxpayHook;
    this.layoutAlipay = layoutAlipay;
    this.layoutWxpay = layoutWxpay;
    this.tvAlipay = tvAlipay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectPaymothedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the LayoutInflater generates no layout params for the root
    // from the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPaymothedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so inflate returns the dialog root itself; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(AppResources.LayoutRes.select_paymothed_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaymothedDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in field declaration order and stop at the first null. For example, if ivClose
    // is absent, btnOk, ivAlipay and ivAlipayHook have already been found, id equals
    // AppResources.IdRes.ivClose, and the remaining six are never looked up.
    missingId: {
      id = AppResources.IdRes.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = AppResources.IdRes.ivAlipay;
      AppCompatImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = AppResources.IdRes.ivAlipayHook;
      AppCompatImageView ivAlipayHook = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayHook == null) {
        break missingId;
      }

      id = AppResources.IdRes.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.IdRes.ivWxpay;
      AppCompatImageView ivWxpay = ViewBindings.findChildViewById(rootView, id);
      if (ivWxpay == null) {
        break missingId;
      }

      id = AppResources.IdRes.ivWxpayHook;
      AppCompatImageView ivWxpayHook = ViewBindings.findChildViewById(rootView, id);
      if (ivWxpayHook == null) {
        break missingId;
      }

      id = AppResources.IdRes.layoutAlipay;
      RelativeLayout layoutAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlipay == null) {
        break missingId;
      }

      id = AppResources.IdRes.layoutWxpay;
      RelativeLayout layoutWxpay = ViewBindings.findChildViewById(rootView, id);
      if (layoutWxpay == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvAlipay;
      AppCompatTextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the layout's root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new SelectPaymothedDialogBinding((LinearLayout) rootView, btnOk, ivAlipay, ivAlipayHook,
          ivClose, ivWxpay, ivWxpayHook, layoutAlipay, layoutWxpay, tvAlipay, tvTitle);
    }
    // getResourceName converts the numeric id to its full resource name, so the exception message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
