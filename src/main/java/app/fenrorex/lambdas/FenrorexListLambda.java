package app.fenrorex.lambdas;

import health.yoga.fenrorex.views.viewmodels.FenrorexListViewModel;

import kotlin.jvm.functions.Function0;

public final class FenrorexListLambda implements Function0 {
    public final int selector;
    public final FenrorexListViewModel viewModel;

    public FenrorexListLambda(FenrorexListViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 1 pick the first two values, and anything else returns thirdLazyValue.
        // Each invoke delegates again, and nothing is cached in this class.
        switch (this.selector) {
            case 0:
                return FenrorexListViewModel.firstLazyValue(this.viewModel);
            case 1:
                return FenrorexListViewModel.secondLazyValue(this.viewModel);
            default:
                return FenrorexListViewModel.thirdLazyValue(this.viewModel);
        }
    }
}
