/*
 * Gives typed access to the item_history_details layout: a LinearLayout root with a delete icon
 * and three texts for date, duration and name. Both inflate overloads end in bind, which looks up
 * iv_delete, tv_history_date, tv_history_duration and tv_name in that order. At the first id it
 * cannot find, bind throws a NullPointerException naming that id, so a returned binding has every
 * field set.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import health.yoga.fenrorex.R;

/**
 * Holds the views of item_history_details, one practice session of the history list.
 */
public final class ItemHistoryDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the four looked-up children and is not one of them.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id iv_delete.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * Found by the id tv_history_date.
   */
  @NonNull
  public final TextView tvHistoryDate;

  /**
   * Found by the id tv_history_duration.
   */
  @NonNull
  public final TextView tvHistoryDuration;

  /**
   * Found by the id tv_name.
   */
  @NonNull
  public final TextView tvName;

  private ItemHistoryDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete, @NonNull TextView tvHistoryDate, @NonNull TextView tvHistoryDuration, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvHistoryDate = tvHistoryDate;
    this.tvHistoryDuration = tvHistoryDuration;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the row is inflated detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the row root; inflating with true would return the
    // parent.
    View root = inflater.inflate(R.layout.item_history_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_history_date;
      TextView tvHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDate == null) {
        break missingId;
      }

      id = R.id.tv_history_duration;
      TextView tvHistoryDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all four lookups, so a root of another type fails here
      // with ClassCastException.
      return new ItemHistoryDetailsBinding((LinearLayout) rootView, ivDelete, tvHistoryDate, tvHistoryDuration, tvName);
    }
    // For example, with only tv_history_duration absent, the message ends in
    // id/tv_history_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
