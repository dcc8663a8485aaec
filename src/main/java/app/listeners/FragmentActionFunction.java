package app.listeners;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import health.yoga.mudras.dialogs.PremiumUpdateDialogFragment;
import health.yoga.mudras.views.chakras.ChakrasFragment;
import health.yoga.mudras.views.fragments.HomeFragment;
import health.yoga.mudras.views.fragments.FenrorexDetailsFragment;
import health.yoga.mudras.views.fragments.PracticeFragment;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class FragmentActionFunction implements Function0 {

    public final int mode;

    // argument types depend on mode
    public final Object first, second;

    public FragmentActionFunction(Object first, Object second, int mode){
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        return switch (mode){
            case 0 -> ChakrasFragment.onPremiumUnlockClicked((PremiumUpdateDialogFragment)first, (ChakrasFragment)second);
            case 1 -> HomeFragment.onPremiumDismissed((PremiumUpdateDialogFragment)first, (HomeFragment)second);
            case 2 -> FenrorexDetailsFragment.onPremiumDialogUnlock((PremiumUpdateDialogFragment)first, (FenrorexDetailsFragment)second);
            case 3 -> PracticeFragment.onPremiumUnlockClick((PremiumUpdateDialogFragment) first, (PracticeFragment) second);
            case 4 -> NavController.NavControllerNavigatorState.a((NavController.NavControllerNavigatorState)first, (NavBackStackEntry)second);
            case 5 -> EnumSerializer.a((EnumSerializer)first, (String)second);
            // Argument order is reversed from mode 5, with the String first; any mode above 5
            // lands here.
            default -> ObjectSerializer.b((String)first, (ObjectSerializer)second);
        };
    }
}
