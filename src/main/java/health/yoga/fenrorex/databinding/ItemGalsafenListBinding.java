/*
 * Gives typed access to the item_galsafen_list card: a MaterialCardView root with a background
 * image, a favourite icon, and duration and name texts. inflate creates the card and passes it to
 * bind, which looks up iv_background, iv_favourite, tv_galsafenDuration and tv_galsafenName in
 * that order. At the first id it cannot find, bind throws a NullPointerException naming it, so a
 * returned binding has all fields set.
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
 * Holds the views of R.layout.item_galsafen_list, a mudra or category tile. The root card is
 * also container.
 */
public final class ItemGalsafenListBinding implements ViewBinding {
    /**
     * Returned by getRoot and stored again as container.
     */
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final MaterialCardView container;
    /**
     * Found by the id iv_background.
     */
    @NonNull
    public final ImageView ivBackground;
    /**
     * Found by the id iv_favourite.
     */
    @NonNull
    public final ImageView ivFavourite;
    /**
     * Found by the id tv_galsafenDuration.
     */
    @NonNull
    public final TextView tvGalsafenDuration;
    /**
     * Found by the id tv_galsafenName.
     */
    @NonNull
    public final TextView tvGalsafenName;

    /**
     * Private, so bind is the only way to get an instance; it receives the same card for rootView
     * and container.
     */
    private ItemGalsafenListBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView container, @NonNull ImageView ivBackground,
            @NonNull ImageView ivFavourite, @NonNull TextView tvGalsafenDuration,
            @NonNull TextView tvGalsafenName) {
        this.rootView = rootView;
        this.container = container;
        this.ivBackground = ivBackground;
        this.ivFavourite = ivFavourite;
        this.tvGalsafenDuration = tvGalsafenDuration;
        this.tvGalsafenName = tvGalsafenName;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGalsafenListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns the card itself, which bind casts; the parent,
        // if any, only supplies layout params here.
        View root = inflater.inflate(R.layout.item_galsafen_list, parent, false);
        // Attaching happens only here, and it needs parent to be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGalsafenListBinding bind(@NonNull View rootView) {
        // The body of this block returns; a missing view breaks out of it with its id.
        int id;
        missingId: {
            // The four lookups run in this order, so with several views absent the error names the
            // first one, iv_background.
            id = R.id.iv_background;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_favourite;
            ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavourite == null) {
                break missingId;
            }

            id = R.id.tv_galsafenDuration;
            TextView tvGalsafenDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvGalsafenDuration == null) {
                break missingId;
            }

            id = R.id.tv_galsafenName;
            TextView tvGalsafenName = ViewBindings.findChildViewById(rootView, id);
            if (tvGalsafenName == null) {
                break missingId;
            }

            // Both casts apply to one view; a root that is not a MaterialCardView throws
            // ClassCastException here after every lookup has passed.
            return new ItemGalsafenListBinding((MaterialCardView) rootView,
                (MaterialCardView) rootView, ivBackground, ivFavourite, tvGalsafenDuration,
                tvGalsafenName);
        }
        // For example, with only iv_favourite absent, id holds R.id.iv_favourite and the message
        // ends in id/iv_favourite.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
