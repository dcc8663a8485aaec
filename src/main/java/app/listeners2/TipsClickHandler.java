package app.listeners2;

import android.view.View;

import health.yoga.fenrorex.views.fragments.TipsFragment;

/**
 * Click listener forwarding to a TipsFragment callback chosen by index.
 */
public final class TipsClickHandler implements View.OnClickListener {
    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final TipsFragment fragment;

    public TipsClickHandler(TipsFragment tipsFragment, int i) {
        this.index = i;
        this.fragment = tipsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TipsFragment tipsFragment = this.fragment;
        switch (this.index) {
            case 0:
                TipsFragment.onCreate$lambda$15$lambda$10(tipsFragment, view);
                return;
            // Any index other than 0 runs the toolbar-state callback, so out-of-range values do
            // not fail.
            default:
                TipsFragment.onToolbarStateResult$lambda$29$lambda$26$lambda$25(tipsFragment, view);
                return;
        }
    }
}
