package health.yoga.fenrorex.views.chakras;

import dagger.hilt.internal.UnsafeCasts;
import health.yoga.fenrorex.views.fragments.BaseFragment;

/**
 * Base class of ChakrasFragment that Hilt generates for an @AndroidEntryPoint fragment whose
 * superclass is an entry point too: BaseFragment's base does the work, and this injects once
 * through ChakrasFragment's own injector.
 */
public abstract class Hilt_ChakrasFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ChakrasFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChakrasFragment_GeneratedInjector) generatedComponent()).injectChakrasFragment(UnsafeCasts.<ChakrasFragment>unsafeCast(this));
    }
  }
}
