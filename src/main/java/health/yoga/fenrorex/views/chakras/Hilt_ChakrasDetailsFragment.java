package health.yoga.fenrorex.views.chakras;

import dagger.hilt.internal.UnsafeCasts;
import health.yoga.fenrorex.views.fragments.BaseFragment;

/**
 * Base class of ChakrasDetailsFragment that Hilt generates for an @AndroidEntryPoint fragment whose
 * superclass is an entry point too: BaseFragment's base does the work, and this injects once
 * through ChakrasDetailsFragment's own injector.
 */
public abstract class Hilt_ChakrasDetailsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ChakrasDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChakrasDetailsFragment_GeneratedInjector) generatedComponent()).injectChakrasDetailsFragment(UnsafeCasts.<ChakrasDetailsFragment>unsafeCast(this));
    }
  }
}
