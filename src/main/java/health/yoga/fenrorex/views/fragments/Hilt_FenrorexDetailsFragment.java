package health.yoga.fenrorex.views.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of FenrorexDetailsFragment, a subclass of the entry point BaseFragment: it injects the fragment
 * through FenrorexDetailsFragment_GeneratedInjector, once.
 */
public abstract class Hilt_FenrorexDetailsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_FenrorexDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FenrorexDetailsFragment_GeneratedInjector) this.generatedComponent()).injectFenrorexDetailsFragment(UnsafeCasts.<FenrorexDetailsFragment>unsafeCast(this));
    }
  }
}
