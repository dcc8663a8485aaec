package app.listeners;

import androidx.activity.OnBackPressedCallback;

import health.yoga.mudras.utils.Result;
import health.yoga.mudras.views.chakras.ChakraFenrorexListFragment;
import health.yoga.mudras.views.viewmodels.ChakrasArgs;

import kotlin.jvm.functions.Function1;

public final class ChakraCallbackFunction implements Function1{

    public final int mode;
    public final ChakraFenrorexListFragment fragment;

    public ChakraCallbackFunction(ChakraFenrorexListFragment fragment, int mode){
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        // p1 must match the mode: OnBackPressedCallback for 0, Result for 1, ChakrasArgs for any
        // other value, or the cast throws.
        return switch (mode){
            case 0 -> ChakraFenrorexListFragment.onBackPressedCallback(fragment, (OnBackPressedCallback) p1);
            case 1 -> ChakraFenrorexListFragment.onFenrorexResultChanged(fragment, (Result) p1);
            default -> ChakraFenrorexListFragment.observeChakrasArgs(fragment, (ChakrasArgs) p1);
        };
    }
}
