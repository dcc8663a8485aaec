package app.listeners2;

import health.yoga.fenrorex.utils.Result;
import health.yoga.fenrorex.views.fragments.FenrorexCategoryFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Function1 adapter for FenrorexCategoryFragment product-details callbacks.
 */
public final class FenrorexCategoryHandler implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final FenrorexCategoryFragment fragment;

    public FenrorexCategoryHandler(FenrorexCategoryFragment fenrorexCategoryFragment, int i) {
        this.index = i;
        this.fragment = fenrorexCategoryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FenrorexCategoryFragment fenrorexCategoryFragment = this.fragment;
        switch (this.index) {
            // Index 0 expects a Result; any other index expects a List, and a mismatched argument
            // throws ClassCastException.
            case 0:
                return FenrorexCategoryFragment.onProductDetailsResult$lambda$46(fenrorexCategoryFragment, (Result) obj);
            default:
                return FenrorexCategoryFragment.onProductDetailsResult$lambda$47(fenrorexCategoryFragment, (List) obj);
        }
    }
}
