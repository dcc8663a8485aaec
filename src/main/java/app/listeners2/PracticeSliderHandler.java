package app.listeners2;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

import health.yoga.fenrorex.views.fragments.PracticeFragment;

/**
 * Slider change listener forwarding the slider, new value and fromUser flag to a PracticeFragment
 * callback.
 */
public final class PracticeSliderHandler implements BaseOnChangeListener {
    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final PracticeFragment fragment;

    public PracticeSliderHandler(PracticeFragment practiceFragment, int i) {
        this.index = i;
        this.fragment = practiceFragment;
    }

    @Override // com.google.android.material.slider.BaseOnChangeListener
    public final void onValueChange(Object obj, float f, boolean z) {
        PracticeFragment practiceFragment = this.fragment;
        // The source must be a Slider; any other type throws ClassCastException before dispatch.
        Slider slider = (Slider) obj;
        switch (this.index) {
            case 0:
                PracticeFragment.onCreate$lambda$33(practiceFragment, slider, f, z);
                return;
            default:
                PracticeFragment.onCreate$lambda$36(practiceFragment, slider, f, z);
                return;
        }
    }
}
