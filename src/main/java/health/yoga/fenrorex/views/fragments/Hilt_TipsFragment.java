package health.yoga.fenrorex.views.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of TipsFragment that Hilt generates for an @AndroidEntryPoint fragment whose
 * superclass is an entry point too: BaseFragment's base does the work, and this injects once
 * through TipsFragment's own injector.
 */
public abstract class Hilt_TipsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_TipsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TipsFragment_GeneratedInjector) generatedComponent()).injectTipsFragment(UnsafeCasts.<TipsFragment>unsafeCast(this));
    }
  }
}
