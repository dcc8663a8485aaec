package app.history.lambdas;

import health.yoga.fenrorex.data.database.History;
import health.yoga.fenrorex.views.history.HistoryDetailsFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class HistoryDetailsLambda implements Function1 {
    public final int selector;
    public final HistoryDetailsFragment fragment;

    public HistoryDetailsLambda(HistoryDetailsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        // Selector 0 expects a List and any other value expects a History. Passing the other type
        // throws ClassCastException at the cast.
        return i != 0 ? HistoryDetailsFragment.handleHistoryItem(this.fragment, (History) obj) : HistoryDetailsFragment.handleHistoryList(this.fragment, (List) obj);
    }
}
