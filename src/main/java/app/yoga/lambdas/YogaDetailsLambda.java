package app.yoga.lambdas;

import androidx.activity.OnBackPressedCallback;

import health.yoga.fenrorex.utils.Result;
import health.yoga.fenrorex.views.yoga.YogaDetailsFragment;

import kotlin.jvm.functions.Function1;

public final class YogaDetailsLambda implements Function1 {
    public final int selector;
    public final YogaDetailsFragment fragment;

    public YogaDetailsLambda(YogaDetailsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        // Selector 0 expects an OnBackPressedCallback, and every other value expects a Result. The
        // argument type must match the selector, or the cast throws.
        return i != 0 ? YogaDetailsFragment.handleResult(this.fragment, (Result) obj) : YogaDetailsFragment.handleBackPressed(this.fragment, (OnBackPressedCallback) obj);
    }
}
