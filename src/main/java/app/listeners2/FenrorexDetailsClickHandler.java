package app.listeners2;

import android.view.View;

import health.yoga.fenrorex.views.fragments.FenrorexDetailsFragment;

/**
 * Click listener forwarding to one of three FenrorexDetailsFragment callbacks picked by index.
 */
public final class FenrorexDetailsClickHandler implements View.OnClickListener {
    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final FenrorexDetailsFragment fragment;

    public FenrorexDetailsClickHandler(FenrorexDetailsFragment fenrorexDetailsFragment, int i) {
        this.index = i;
        this.fragment = fenrorexDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FenrorexDetailsFragment fenrorexDetailsFragment = this.fragment;
        switch (this.index) {
            case 0:
                FenrorexDetailsFragment.onCreate$lambda$13$lambda$2(fenrorexDetailsFragment, view);
                return;
            case 1:
                FenrorexDetailsFragment.onCreate$lambda$13$lambda$7(fenrorexDetailsFragment, view);
                return;
            // Indices 0 and 1 are explicit; every other value, out-of-range ones too, runs this
            // callback.
            default:
                FenrorexDetailsFragment.onViewCreated$lambda$34$lambda$33$lambda$21$lambda$20(fenrorexDetailsFragment, view);
                return;
        }
    }
}
