package health.yoga.fenrorex.views.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of AboutFenrorexFragment that Hilt generates for an @AndroidEntryPoint fragment whose
 * superclass is an entry point too: BaseFragment's base does the work, and this injects once
 * through AboutFenrorexFragment's own injector.
 */
public abstract class Hilt_AboutFenrorexFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AboutFenrorexFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AboutFenrorexFragment_GeneratedInjector) generatedComponent()).injectAboutFenrorexFragment(UnsafeCasts.<AboutFenrorexFragment>unsafeCast(this));
    }
  }
}
