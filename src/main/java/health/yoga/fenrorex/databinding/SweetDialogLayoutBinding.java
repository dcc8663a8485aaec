/*
 * Binds the sweet_dialog_layout layout to typed fields for three buttons (donate_us, rate_us,
 * send_feedback) and the iv_cancel image. The inflate overloads expand the layout, optionally add
 * it to a parent, and pass the root to bind. bind resolves all four views by id and casts the root
 * to LinearLayout. If any lookup fails, no binding is built and a NullPointerException names the
 * failed id.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import health.yoga.fenrorex.R;

public final class SweetDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button donateUs;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final Button rateUs;

  @NonNull
  public final Button sendFeedback;

  private SweetDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button donateUs,
      @NonNull ImageView ivCancel, @NonNull Button rateUs, @NonNull Button sendFeedback) {
    this.rootView = rootView;
    this.donateUs = donateUs;
    this.ivCancel = ivCancel;
    this.rateUs = rateUs;
    this.sendFeedback = sendFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SweetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Using a null parent with no attach yields a free-standing root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SweetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than the parent because attach is false here; a
    // true attachToParent adds the root to parent afterwards.
    View root = inflater.inflate(R.layout.sweet_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SweetDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: donate_us, iv_cancel, rate_us, then send_feedback. Only
    // the first view not found is reported, because the break happens on the first null. For
    // example, if rate_us and send_feedback are both absent, the message names only rate_us.
    missingId: {
      id = R.id.donate_us;
      Button donateUs = ViewBindings.findChildViewById(rootView, id);
      if (donateUs == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rate_us;
      Button rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.send_feedback;
      Button sendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedback == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SweetDialogLayoutBinding((LinearLayout) rootView, donateUs, ivCancel, rateUs,
          sendFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
