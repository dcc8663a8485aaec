package health.yoga.fenrorex.views.chakras;

import dagger.hilt.internal.UnsafeCasts;
import health.yoga.fenrorex.views.fragments.BaseFragment;

/**
 * Base class of ChakrasItemContainerFragment that Hilt generates for an @AndroidEntryPoint fragment whose
 * superclass is an entry point too: BaseFragment's base does the work, and this injects once
 * through ChakrasItemContainerFragment's own injector.
 */
public abstract class Hilt_ChakrasItemContainerFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ChakrasItemContainerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChakrasItemContainerFragment_GeneratedInjector) generatedComponent()).injectChakrasItemContainerFragment(UnsafeCasts.<ChakrasItemContainerFragment>unsafeCast(this));
    }
  }
}
