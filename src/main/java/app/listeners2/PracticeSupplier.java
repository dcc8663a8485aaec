package app.listeners2;

import health.yoga.fenrorex.views.fragments.PracticeFragment;

import kotlin.jvm.functions.Function0;

/**
 * Function0 adapter that runs a PracticeFragment callback chosen by index, passing only the
 * fragment.
 */
public final class PracticeSupplier implements Function0 {
    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final PracticeFragment fragment;

    public PracticeSupplier(PracticeFragment practiceFragment, int i) {
        this.index = i;
        this.fragment = practiceFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PracticeFragment practiceFragment = this.fragment;
        switch (this.index) {
            // Indices 1 to 3 select distinct breathing-sound callbacks; any value outside 0 to 3
            // runs the practice-sheet callback.
            case 0:
                return PracticeFragment.playSimpleVibration$lambda$11(practiceFragment);
            case 1:
                return PracticeFragment.playBreathingSound$lambda$15(practiceFragment);
            case 2:
                return PracticeFragment.playBreathingSound$lambda$17(practiceFragment);
            case 3:
                return PracticeFragment.playBreathingSound$lambda$19(practiceFragment);
            default:
                return PracticeFragment.showUnCompletePracticeSheet$lambda$52$lambda$50$lambda$40$lambda$31(practiceFragment);
        }
    }
}
