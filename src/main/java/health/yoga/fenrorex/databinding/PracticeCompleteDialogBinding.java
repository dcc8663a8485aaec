/*
 * Binds the practice_complete_dialog layout to typed fields. Either inflate method expands the
 * layout and then hands the root view to bind, which looks up the done button and the iv_cancel
 * image by id. The binding is built only when both views are found; otherwise bind throws and
 * names the id it failed on. The root has to be a ConstraintLayout, because bind casts it, and
 * getRoot returns that same view.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import health.yoga.fenrorex.R;

public final class PracticeCompleteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button done;

  @NonNull
  public final ImageView ivCancel;

  private PracticeCompleteDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button done,
      @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.done = done;
    this.ivCancel = ivCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached root view that the caller places itself,
    // for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout's own root and
    // not the parent; when attachToParent is true it is added to the parent afterwards.
    View root = inflater.inflate(R.layout.practice_complete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeCompleteDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just tried. For
    // example, if done is found but iv_cancel is not, id is R.id.iv_cancel, so the exception names
    // iv_cancel.
    missingId: {
      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      return new PracticeCompleteDialogBinding((ConstraintLayout) rootView, done, ivCancel);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
