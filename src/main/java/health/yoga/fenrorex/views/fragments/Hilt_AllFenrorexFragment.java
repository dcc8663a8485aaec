package health.yoga.fenrorex.views.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of AllFenrorexFragment, a subclass of the entry point BaseFragment: it injects the fragment
 * through AllFenrorexFragment_GeneratedInjector, once.
 */
public abstract class Hilt_AllFenrorexFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AllFenrorexFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AllFenrorexFragment_GeneratedInjector) this.generatedComponent()).injectAllFenrorexFragment(UnsafeCasts.<AllFenrorexFragment>unsafeCast(this));
    }
  }
}
