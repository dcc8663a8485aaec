/*
 * Wraps the item_image layout, whose root ImageView is the only view, so bind needs no id lookups.
 * inflate creates the image and passes it to bind, which casts it and stores it as both rootView
 * and ivImage.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import health.yoga.fenrorex.R;

/**
 * Holds the views of item_image. The root is the image itself.
 */
public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final ImageView ivImage;

  private ItemImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the image is inflated detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the image itself, which bind casts; a non-null
    // parent is needed only for the addView below.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // The only failure checked here is a null root; it throws a NullPointerException whose message
    // is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not an ImageView throws ClassCastException here.
    ImageView ivImage = (ImageView) rootView;
    return new ItemImageBinding(ivImage, ivImage);
  }
}
