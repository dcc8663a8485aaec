package app.listeners2;

import health.yoga.fenrorex.utils.Result;
import health.yoga.fenrorex.views.fragments.FenrorexDetailsFragment;

import kotlin.jvm.functions.Function1;

/**
 * Function1 adapter for FenrorexDetailsFragment; both callbacks take a Result.
 */
public final class FenrorexDetailsHandler implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final FenrorexDetailsFragment fragment;

    public FenrorexDetailsHandler(FenrorexDetailsFragment fenrorexDetailsFragment, int i) {
        this.index = i;
        this.fragment = fenrorexDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FenrorexDetailsFragment fenrorexDetailsFragment = this.fragment;
        // The cast runs before the switch, so a non-Result argument throws whatever the index is.
        Result result = (Result) obj;
        switch (this.index) {
            case 0:
                return FenrorexDetailsFragment.onViewCreated$lambda$54$lambda$42(fenrorexDetailsFragment, result);
            default:
                return FenrorexDetailsFragment.initializeToolbarState$lambda$61(fenrorexDetailsFragment, result);
        }
    }
}
