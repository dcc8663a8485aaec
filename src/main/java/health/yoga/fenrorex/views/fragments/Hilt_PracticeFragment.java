package health.yoga.fenrorex.views.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of PracticeFragment, a subclass of the entry point BaseFragment: BaseFragment's base does the
 * work, and this injects the fragment once through PracticeFragment_GeneratedInjector.
 */
public abstract class Hilt_PracticeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PracticeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PracticeFragment_GeneratedInjector) generatedComponent()).injectPracticeFragment(UnsafeCasts.<PracticeFragment>unsafeCast(this));
    }
  }
}
