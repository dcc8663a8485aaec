package app.listeners2;

import health.yoga.fenrorex.data.model.Galsafen;
import health.yoga.fenrorex.utils.Result;
import health.yoga.fenrorex.views.fragments.AllFenrorexFragment;

import kotlin.jvm.functions.Function1;

/**
 * Routes a Function1 call to an AllFenrorexFragment callback chosen by index.
 */
public final class AllFenrorexHandler implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final AllFenrorexFragment fragment;

    public AllFenrorexHandler(AllFenrorexFragment allFenrorexFragment, int i) {
        this.index = i;
        this.fragment = allFenrorexFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AllFenrorexFragment allFenrorexFragment = this.fragment;
        switch (this.index) {
            case 0:
                return AllFenrorexFragment.onCreate$lambda$19$lambda$16(allFenrorexFragment, (Galsafen) obj);
            // Any index but 0 lands here; the argument must then be a Result, else the cast
            // throws.
            default:
                return AllFenrorexFragment.onCreate$lambda$19$lambda$15$lambda$14(allFenrorexFragment, (Result) obj);
        }
    }
}
