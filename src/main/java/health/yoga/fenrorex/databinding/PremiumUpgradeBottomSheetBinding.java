/*
 * Binds the premium_upgrade_bottom_sheet layout to typed fields for its container and its
 * tv_upgrade text view. The only inflate method takes a parent and an attach flag, so a caller
 * wanting a detached view passes null and false. inflate expands the layout and then defers to
 * bind, which finds both views by id. bind then casts the root to CoordinatorLayout, so the
 * layout's root must be of that type.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import health.yoga.fenrorex.R;

public final class PremiumUpgradeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView tvUpgrade;

  private PremiumUpgradeBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat container, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.container = container;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumUpgradeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, and the optional addView
    // attaches it afterwards.
    View root = inflater.inflate(R.layout.premium_upgrade_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumUpgradeBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The views are looked up in this order: container first, then tv_upgrade. The first one
    // absent sends control to the throw with id naming it.
    missingId: {
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root view passed to bind is not a
      // CoordinatorLayout.
      return new PremiumUpgradeBottomSheetBinding((CoordinatorLayout) rootView, container,
          tvUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
