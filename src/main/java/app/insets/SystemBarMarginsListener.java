/*
 * Forwards window-inset dispatches to a SystemBarBehavior margin helper. It passes the stored
 * layout params, margin value and target view along with the dispatched view and insets. Mode 0
 * selects the status bar margin helper, and any other value selects the navigation bar one.
 */
package app.insets;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import health.yoga.fenrorex.utils.SystemBarBehavior;

public final class SystemBarMarginsListener implements OnApplyWindowInsetsListener {

    // 0: status bar margin, 1: navigation bar margin
    public final int mode;
    /**
     * Held exactly as given to the constructor and handed to the helper on every dispatch.
     */
    public final ViewGroup.MarginLayoutParams source;
    // margin
    public final int value;
    /**
     * Stored apart from the view that receives the dispatch, so the two need not be the same
     * object.
     */
    public final View target;

    public SystemBarMarginsListener(ViewGroup.MarginLayoutParams params, int value, View view, int mode){
        this.mode = mode;
        this.source = params;
        this.value = value;
        this.target = view;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Despite the field's 0/1 note, every non-zero mode reaches the navigation bar branch.
        return switch (mode){
            case 0 -> SystemBarBehavior.applyStatusBarMargin(source, value, target, view, insets);
            default -> SystemBarBehavior.applyNavigationBarMargin(source, value, target, view, insets);
        };
    }

}
