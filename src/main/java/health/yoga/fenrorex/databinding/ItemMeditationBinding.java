/*
 * Gives typed access to the two child views of the item_meditation layout: a thumbnail ImageView
 * and a name TextView under a MaterialCardView root. Both inflate overloads build the view tree
 * and pass it to bind. bind finds each child by id and builds the object, and it also works on a
 * tree inflated some other way. If a child cannot be found, binding stops with an exception that
 * names its id.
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

public final class ItemMeditationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvMeditationName;

  private ItemMeditationBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivThumbnail,
      @NonNull TextView tvMeditationName) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvMeditationName = tvMeditationName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout parameters, and attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_meditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeditationBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so a break leaves the missing view's id for the message
    // after the block.
    missingId: {
      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_meditation_name;
      TextView tvMeditationName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeditationName == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException at this cast, after both
      // children were found.
      return new ItemMeditationBinding((MaterialCardView) rootView, ivThumbnail, tvMeditationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
