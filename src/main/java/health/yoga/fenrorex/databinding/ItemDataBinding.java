/*
 * Gives typed access to the item_data layout: a LinearLayout root holding a count text and a data
 * text. inflate creates the root and hands it to bind, which requires tv_countIcon and then
 * tv_data. When either cannot be found, bind throws a NullPointerException carrying the resource
 * name of the first missing id, so a returned binding has both fields set.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import health.yoga.fenrorex.R;

/**
 * Holds the views of R.layout.item_data, one point of a mudra details section.
 */
public final class ItemDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Found by the id tv_countIcon; it is a TextView, not an image.
     */
    @NonNull
    public final TextView tvCountIcon;
    /**
     * Found by the id tv_data.
     */
    @NonNull
    public final TextView tvData;

    private ItemDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCountIcon,
            @NonNull TextView tvData) {
        this.rootView = rootView;
        this.tvCountIcon = tvCountIcon;
        this.tvData = tvData;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns the item root itself; a non-null parent only
        // supplies layout params, and attaching is left to the addView below.
        View root = inflater.inflate(R.layout.item_data, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDataBinding bind(@NonNull View rootView) {
        // The body of this block returns; a missing view breaks out of it with its id.
        int id;
        missingId: {
            // Lookups run in this order, so with both views absent the error names tv_countIcon.
            id = R.id.tv_countIcon;
            TextView tvCountIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvCountIcon == null) {
                break missingId;
            }

            id = R.id.tv_data;
            TextView tvData = ViewBindings.findChildViewById(rootView, id);
            if (tvData == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ItemDataBinding((LinearLayout) rootView, tvCountIcon, tvData);
        }
        // id still holds the failed lookup, so the message ends in that view's name, for example
        // id/tv_data.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
