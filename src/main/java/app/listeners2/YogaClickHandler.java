package app.listeners2;

import android.view.View;

import health.yoga.fenrorex.views.fragments.YogaFragment;

/**
 * Click listener forwarding to a YogaFragment callback chosen by index.
 */
public final class YogaClickHandler implements View.OnClickListener {
    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final YogaFragment fragment;

    public YogaClickHandler(YogaFragment yogaFragment, int i) {
        this.index = i;
        this.fragment = yogaFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        YogaFragment yogaFragment = this.fragment;
        switch (this.index) {
            case 0:
                YogaFragment.onCreate$lambda$10$lambda$7(yogaFragment, view);
                return;
            // Every index other than 0 runs setupUI$lambda$10, out-of-range values included.
            default:
                YogaFragment.setupUI$lambda$10(yogaFragment, view);
                return;
        }
    }
}
