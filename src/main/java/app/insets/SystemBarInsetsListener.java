/*
 * Forwards window-inset dispatches to a SystemBarBehavior helper for a single view. Mode 0 applies
 * status bar insets, and every other mode applies navigation bar insets. The listener returns
 * whatever insets the helper returns.
 */
package app.insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import health.yoga.fenrorex.utils.SystemBarBehavior;

public final class SystemBarInsetsListener implements OnApplyWindowInsetsListener {

    public final int mode;
    public final SystemBarBehavior appbar;

    public SystemBarInsetsListener(SystemBarBehavior appbar, int mode){
        this.mode = mode;
        this.appbar = appbar;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Any non-zero mode, not just 1, reaches the default navigation bar branch.
        return switch (mode){
            case 0 -> SystemBarBehavior.applyStatusBarInsets(appbar, view, insets);
            default -> SystemBarBehavior.applyNavigationBarInsets(appbar, view, insets);
        };
    }

}
