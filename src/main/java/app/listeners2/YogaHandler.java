package app.listeners2;

import health.yoga.fenrorex.utils.Result;
import health.yoga.fenrorex.views.fragments.YogaFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Function1 adapter for YogaFragment callbacks chosen by index.
 */
public final class YogaHandler implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final YogaFragment fragment;

    public YogaHandler(YogaFragment yogaFragment, int i) {
        this.index = i;
        this.fragment = yogaFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        YogaFragment yogaFragment = this.fragment;
        switch (this.index) {
            // Index 0 expects a Result; any other index expects a List, else ClassCastException.
            case 0:
                return YogaFragment.onViewCreated$lambda$14$lambda$11(yogaFragment, (Result) obj);
            default:
                return YogaFragment.onProductDetailsResult$lambda$27$lambda$25(yogaFragment, (List) obj);
        }
    }
}
