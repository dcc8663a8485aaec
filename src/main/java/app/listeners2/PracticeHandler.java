package app.listeners2;

import androidx.activity.OnBackPressedCallback;

import health.yoga.fenrorex.views.fragments.PracticeFragment;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Function1 adapter for PracticeFragment; the argument type depends on the index.
 */
public final class PracticeHandler implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final PracticeFragment fragment;

    public PracticeHandler(PracticeFragment practiceFragment, int i) {
        this.index = i;
        this.fragment = practiceFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PracticeFragment practiceFragment = this.fragment;
        switch (this.index) {
            // Indices 0 and 2 take a String, 1 an OnBackPressedCallback, 3 a Boolean and 4 an
            // Integer.
            case 0:
                return PracticeFragment.updateBreathingPhaseUI$lambda$21(practiceFragment, (String) obj);
            case 1:
                return PracticeFragment.onViewCreated$lambda$18$lambda$17(practiceFragment, (OnBackPressedCallback) obj);
            case 2:
                return PracticeFragment.updateTimerUI$lambda$3(practiceFragment, (String) obj);
            case 3:
                return PracticeFragment.updateTimerUI$lambda$4(practiceFragment, (Boolean) obj);
            case 4:
                return PracticeFragment.updateHistoryDisplay$lambda$7(practiceFragment, (Integer) obj);
            // Every other index expects a Pair; a wrong type throws ClassCastException.
            default:
                return PracticeFragment.updateMusicTrackDisplay$lambda$9(practiceFragment, (Pair) obj);
        }
    }
}
