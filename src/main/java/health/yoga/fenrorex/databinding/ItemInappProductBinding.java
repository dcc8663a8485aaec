/*
 * Gives typed access to the item_inapp_product layout: a FrameLayout root holding one amount text.
 * inflate creates the root and passes it to bind, which looks up tv_in_app_amount. If bind cannot
 * find it, it throws a NullPointerException with that id's resource name; otherwise it returns a
 * binding whose text field is set.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import health.yoga.fenrorex.R;

/**
 * Holds the views of R.layout.item_inapp_product, one support product's price.
 */
public final class ItemInappProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the id tv_in_app_amount.
   */
  @NonNull
  public final TextView tvInAppAmount;

  private ItemInappProductBinding(@NonNull FrameLayout rootView, @NonNull TextView tvInAppAmount) {
    this.rootView = rootView;
    this.tvInAppAmount = tvInAppAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInappProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the FrameLayout root; a non-null parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.item_inapp_product, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInappProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_in_app_amount;
      TextView tvInAppAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInAppAmount == null) {
        break missingId;
      }

      // The FrameLayout cast follows the lookup, so a root of another type fails here with
      // ClassCastException.
      return new ItemInappProductBinding((FrameLayout) rootView, tvInAppAmount);
    }
    // With one lookup, a failure always names tv_in_app_amount, ending in id/tv_in_app_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
