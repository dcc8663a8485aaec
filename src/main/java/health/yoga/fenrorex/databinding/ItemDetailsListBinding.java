/*
 * Gives typed access to the item_details_list layout: a LinearLayout root with an icon image and a
 * text. inflate creates the root and passes it to bind, which requires iv_icon and then
 * tv_listItem. If one cannot be found, bind throws a NullPointerException with the resource name
 * of the first missing id, so a returned binding never holds a null field.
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
 * Holds the views of R.layout.item_details_list, one point of a details list.
 */
public final class ItemDetailsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Found by the id iv_icon.
     */
    @NonNull
    public final ImageView ivIcon;
    /**
     * Found by the id tv_listItem.
     */
    @NonNull
    public final TextView tvListItem;

    private ItemDetailsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvListItem) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvListItem = tvListItem;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so bind receives the item root rather than the parent; a non-null
        // parent still lends its layout params.
        View root = inflater.inflate(R.layout.item_details_list, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailsListBinding bind(@NonNull View rootView) {
        // The body of this block returns; a missing view breaks out of it with its id.
        int id;
        missingId: {
            // iv_icon is checked first, so if both views are absent the error names iv_icon.
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_listItem;
            TextView tvListItem = ViewBindings.findChildViewById(rootView, id);
            if (tvListItem == null) {
                break missingId;
            }

            // The cast follows both lookups, so a root that is not a LinearLayout fails with
            // ClassCastException instead of the missing-view error.
            return new ItemDetailsListBinding((LinearLayout) rootView, ivIcon, tvListItem);
        }
        // For example, with tv_listItem absent, the message ends in id/tv_listItem.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
