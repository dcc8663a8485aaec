package health.yoga.fenrorex.views.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of DisclaimerFragment that Hilt generates for an @AndroidEntryPoint fragment whose
 * superclass is an entry point too: BaseFragment's base does the work, and this injects once
 * through DisclaimerFragment's own injector.
 */
public abstract class Hilt_DisclaimerFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_DisclaimerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DisclaimerFragment_GeneratedInjector) generatedComponent()).injectDisclaimerFragment(UnsafeCasts.<DisclaimerFragment>unsafeCast(this));
    }
  }
}
