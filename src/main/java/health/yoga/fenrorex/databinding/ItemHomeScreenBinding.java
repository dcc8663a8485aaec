/*
 * Gives typed access to the item_home_screen card: a MaterialCardView root with a background
 * image, a paid-status icon and a name text. Both inflate overloads end in bind, which requires
 * iv_background, iv_is_paid and tv_fenrorex_name in that order. When one cannot be found, bind
 * throws a NullPointerException naming the first missing id. The root card is exposed twice,
 * through getRoot and as cvContainer.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import health.yoga.fenrorex.R;

public final class ItemHomeScreenBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Found by the id iv_is_paid.
   */
  @NonNull
  public final ImageView ivIsPaid;

  /**
   * Found by the id tv_fenrorex_name.
   */
  @NonNull
  public final TextView tvFenrorexName;

  private ItemHomeScreenBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvContainer, @NonNull ImageView ivBackground,
      @NonNull ImageView ivIsPaid, @NonNull TextView tvFenrorexName) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.ivBackground = ivBackground;
    this.ivIsPaid = ivIsPaid;
    this.tvFenrorexName = tvFenrorexName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the card itself; any attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.item_home_screen, parent, false);
    // addView is called on parent, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so it names the missing view after a break.
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_is_paid;
      ImageView ivIsPaid = ViewBindings.findChildViewById(rootView, id);
      if (ivIsPaid == null) {
        break missingId;
      }

      id = R.id.tv_fenrorex_name;
      TextView tvFenrorexName = ViewBindings.findChildViewById(rootView, id);
      if (tvFenrorexName == null) {
        break missingId;
      }

      // Both casts run only after all lookups succeed, so a root that is not a MaterialCardView
      // fails here with ClassCastException.
      return new ItemHomeScreenBinding((MaterialCardView) rootView, (MaterialCardView) rootView,
          ivBackground, ivIsPaid, tvFenrorexName);
    }
    // For example, with only tv_fenrorex_name absent, the message ends in id/tv_fenrorex_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
