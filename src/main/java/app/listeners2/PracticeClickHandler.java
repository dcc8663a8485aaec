package app.listeners2;

import android.view.View;

import health.yoga.fenrorex.views.fragments.PracticeFragment;

/**
 * Click listener forwarding to one of six PracticeFragment callbacks picked by index.
 */
public final class PracticeClickHandler implements View.OnClickListener {
    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final PracticeFragment fragment;

    public PracticeClickHandler(PracticeFragment practiceFragment, int i) {
        this.index = i;
        this.fragment = practiceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PracticeFragment practiceFragment = this.fragment;
        switch (this.index) {
            case 0:
                PracticeFragment.onCreate$lambda$31(practiceFragment, view);
                return;
            case 1:
                PracticeFragment.onCreate$lambda$40(practiceFragment, view);
                return;
            case 2:
                PracticeFragment.onCreate$lambda$43(practiceFragment, view);
                return;
            case 3:
                PracticeFragment.onCreate$lambda$45(practiceFragment, view);
                return;
            case 4:
                PracticeFragment.onCreate$lambda$47(practiceFragment, view);
                return;
            // Indices 0 to 4 are explicit; 5 and any other value, negatives included, run
            // onCreate$lambda$29.
            default:
                PracticeFragment.onCreate$lambda$29(practiceFragment, view);
                return;
        }
    }
}
