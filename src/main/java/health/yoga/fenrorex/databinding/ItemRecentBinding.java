/*
 * Binds item_recent: a MaterialCardView root holding a thumbnail and a title. Callers can reach
 * the card through a field, like the other views. Only the three-argument inflate exists. bind
 * checks the two children in order and throws for the first one absent.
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

/**
 * Holds the views of R.layout.item_recent, a recently opened item. The root card is also
 * container.
 */
public final class ItemRecentBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final MaterialCardView container;
    @NonNull
    public final ImageView ivThumbnail;
    @NonNull
    public final TextView tvTitle;

    private ItemRecentBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView container, @NonNull ImageView ivThumbnail,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.container = container;
        this.ivThumbnail = ivThumbnail;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is added to parent by hand rather than by the inflater, so bind always gets the
        // inflated card and never parent.
        View root = inflater.inflate(R.layout.item_recent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecentBinding bind(@NonNull View rootView) {
        // The body of this block returns; a missing view breaks out of it with its id.
        int id;
        missingId: {
            id = R.id.iv_thumbnail;
            ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnail == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // container needs no id lookup because it is the root, so it can never be the view
            // reported missing. A root that is not a MaterialCardView throws ClassCastException
            // here instead.
            return new ItemRecentBinding((MaterialCardView) rootView, (MaterialCardView) rootView,
                ivThumbnail, tvTitle);
        }
        // getResourceName maps the int id left by the break to a package:id/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
