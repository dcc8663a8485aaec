package app.history.lambdas;

import health.yoga.fenrorex.views.history.HistoryFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class HistoryListLambda implements Function1 {
    public final int selector;
    public final HistoryFragment fragment;

    public HistoryListLambda(HistoryFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        // Selector 0 sends the list to onFirstListUpdate and any other value to
        // onSecondListUpdate. A non-List argument throws at the cast.
        return i != 0 ? HistoryFragment.onSecondListUpdate(this.fragment, (List) obj) : HistoryFragment.onFirstListUpdate(this.fragment, (List) obj);
    }
}
