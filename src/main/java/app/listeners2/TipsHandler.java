package app.listeners2;

import health.yoga.fenrorex.utils.Result;
import health.yoga.fenrorex.views.fragments.TipsFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Function1 adapter for TipsFragment callbacks chosen by index.
 */
public final class TipsHandler implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final TipsFragment fragment;

    public TipsHandler(TipsFragment tipsFragment, int i) {
        this.index = i;
        this.fragment = tipsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TipsFragment tipsFragment = this.fragment;
        switch (this.index) {
            // Index 0 expects a Result; every other index expects a List, otherwise the cast
            // throws.
            case 0:
                return TipsFragment.onViewCreated$lambda$12$lambda$11(tipsFragment, (Result) obj);
            default:
                return TipsFragment.onProductDetailsResult$lambda$42(tipsFragment, (List) obj);
        }
    }
}
