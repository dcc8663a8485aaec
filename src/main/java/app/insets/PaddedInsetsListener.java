/*
 * Forwards window-inset dispatches to a SystemBarBehavior helper that applies them to a view
 * group. Mode 0 selects the status bar helper, and any other mode selects the navigation bar
 * helper. The helper's returned insets become this listener's result, so they are what the
 * dispatch goes on with.
 */
package app.insets;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import health.yoga.fenrorex.utils.SystemBarBehavior;

public final class PaddedInsetsListener implements OnApplyWindowInsetsListener{

    public final int mode;
    public final SystemBarBehavior appbar;
    public final ViewGroup container;

    public PaddedInsetsListener(SystemBarBehavior appbar, ViewGroup container, int mode){
        this.mode = mode;
        this.appbar = appbar;
        this.container = container;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Only 0 is tested, so a mode of 1, 2 or -1 all take the navigation bar branch.
        return switch (mode){
            case 0 -> SystemBarBehavior.applyStatusBarInsetsToGroup(appbar, container, view, insets);
            default -> SystemBarBehavior.applyNavigationBarInsetsToGroup(appbar, container, view, insets);
        };
    }
}
