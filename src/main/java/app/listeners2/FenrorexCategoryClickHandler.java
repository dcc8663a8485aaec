package app.listeners2;

import android.view.View;

import health.yoga.fenrorex.views.fragments.FenrorexCategoryFragment;

/**
 * Click listener forwarding to a FenrorexCategoryFragment callback chosen by index.
 */
public final class FenrorexCategoryClickHandler implements View.OnClickListener {
    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final FenrorexCategoryFragment fragment;

    public FenrorexCategoryClickHandler(FenrorexCategoryFragment fenrorexCategoryFragment, int i) {
        this.index = i;
        this.fragment = fenrorexCategoryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FenrorexCategoryFragment fenrorexCategoryFragment = this.fragment;
        switch (this.index) {
            case 0:
                FenrorexCategoryFragment.onCreate$lambda$14$lambda$9(fenrorexCategoryFragment, view);
                return;
            // Every index other than 0, out-of-range values included, runs the toolbar-state
            // callback.
            default:
                FenrorexCategoryFragment.onToolbarStateResult$lambda$33$lambda$30$lambda$29(fenrorexCategoryFragment, view);
                return;
        }
    }
}
