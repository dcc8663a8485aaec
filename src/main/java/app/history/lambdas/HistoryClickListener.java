package app.history.lambdas;

import android.view.View;

import health.yoga.fenrorex.views.history.HistoryFragment;

public final class HistoryClickListener implements View.OnClickListener {
    public final int selector;
    public final HistoryFragment fragment;

    public HistoryClickListener(HistoryFragment historyFragment, int selector) {
        this.selector = selector;
        this.fragment = historyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selectors 0, 1 and 2 pick the first three handlers. Every other value, negatives
        // included, runs onFourthViewClick. The clicked view is passed through unchanged.
        int i = this.selector;
        if (i == 0) {
            HistoryFragment.onFirstViewClick(this.fragment, view);
        } else if (i == 1) {
            HistoryFragment.onSecondViewClick(this.fragment, view);
        } else if (i == 2) {
            HistoryFragment.onThirdViewClick(this.fragment, view);
        } else {
            HistoryFragment.onFourthViewClick(this.fragment, view);
        }
    }
}
