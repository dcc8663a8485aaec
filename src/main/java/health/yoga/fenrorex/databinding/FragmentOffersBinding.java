/*
 * Inflates R.layout.fragment_offers, whose root is a FrameLayout, and exposes eight child views
 * plus the root under the name container. inflate creates the tree and passes its root to bind.
 * bind looks up each id in a fixed order and builds the binding only if all of them are found;
 * otherwise it throws NullPointerException with the missing id's name. Because container is taken
 * by casting the root partway through bind, the kind of failure depends on where the first problem
 * lies.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import health.yoga.fenrorex.R;

/**
 * Holds the views of R.layout.fragment_offers, the lifetime offer. The root is also container.
 */
public final class FragmentOffersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llOffer1;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView tvCountdownTimer;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSavings;

  /**
   * Private, so bind is the sole creator. rootView and container receive the same FrameLayout.
   */
  private FragmentOffersBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnContinue,
      @NonNull FrameLayout container, @NonNull ImageView ivClose, @NonNull LinearLayout llOffer1,
      @NonNull CircularProgressIndicator progressBar, @NonNull TextView tvCountdownTimer,
      @NonNull TextView tvError, @NonNull TextView tvPrice, @NonNull TextView tvSavings) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.container = container;
    this.ivClose = ivClose;
    this.llOffer1 = llOffer1;
    this.progressBar = progressBar;
    this.tvCountdownTimer = tvCountdownTimer;
    this.tvError = tvError;
    this.tvPrice = tvPrice;
    this.tvSavings = tvSavings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Adding to it is done by hand, so inflate still
    // returns the new root. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so on a break it names the missing view. Order
    // matters: if iv_close and tv_price are both missing, the message names iv_close.
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // This cast sits after the btn_continue lookup. If the root is not a FrameLayout and
      // btn_continue is missing, the NullPointerException for btn_continue wins. If btn_continue
      // is present, ClassCastException is thrown here before any later lookup.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_offer1;
      LinearLayout llOffer1 = ViewBindings.findChildViewById(rootView, id);
      if (llOffer1 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_countdown_timer;
      TextView tvCountdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTimer == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_savings;
      TextView tvSavings = ViewBindings.findChildViewById(rootView, id);
      if (tvSavings == null) {
        break missingId;
      }

      // The root was already cast for container above, so this second cast of the same object
      // cannot fail.
      return new FragmentOffersBinding((FrameLayout) rootView, btnContinue, container, ivClose,
          llOffer1, progressBar, tvCountdownTimer, tvError, tvPrice, tvSavings);
    }
    // Only a break reaches this point. It converts the remembered id into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
