/*
 * Binds item_yoga_large with the same field names, child ids and FrameLayout root type as
 * ItemYogaBinding; the two differ in the layout resource that inflate reads. bind finds the
 * background image and the name text or throws naming the first one missing.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import health.yoga.fenrorex.R;

public final class ItemYogaLargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvFenrorexName;

  private ItemYogaLargeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackground,
      @NonNull TextView tvFenrorexName) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvFenrorexName = tvFenrorexName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYogaLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the new root as the returned view. It joins parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_yoga_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYogaLargeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the message after the block can name the missing view.
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tv_fenrorex_name;
      TextView tvFenrorexName = ViewBindings.findChildViewById(rootView, id);
      if (tvFenrorexName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ItemYogaLargeBinding((FrameLayout) rootView, ivBackground, tvFenrorexName);
    }
    // getResourceName turns the id left by the break into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
