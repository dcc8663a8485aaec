/*
 * Binds the item_article_list card: a MaterialCardView root holding an article image and a name
 * text. inflate creates the card and passes it to bind, which requires iv_article and then
 * tv_article_name and throws, naming the first one missing. The root card is exposed twice,
 * through getRoot and as container, so both refer to one view.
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

public final class ItemArticleListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final TextView tvArticleName;

  private ItemArticleListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull ImageView ivArticle,
      @NonNull TextView tvArticleName) {
    this.rootView = rootView;
    this.container = container;
    this.ivArticle = ivArticle;
    this.tvArticleName = tvArticleName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself, not the parent, reaches bind; attaching happens
    // only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_article;
      ImageView ivArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.tv_article_name;
      TextView tvArticleName = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleName == null) {
        break missingId;
      }

      // Both casts apply to the same view; a root that is not a MaterialCardView fails here with
      // ClassCastException after the lookups succeed.
      return new ItemArticleListBinding((MaterialCardView) rootView, (MaterialCardView) rootView,
          ivArticle, tvArticleName);
    }
    // For example, with tv_article_name absent, id still holds R.id.tv_article_name and the
    // message ends in id/tv_article_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
