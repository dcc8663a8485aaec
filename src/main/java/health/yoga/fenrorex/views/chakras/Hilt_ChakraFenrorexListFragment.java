package health.yoga.fenrorex.views.chakras;

import dagger.hilt.internal.UnsafeCasts;
import health.yoga.fenrorex.views.fragments.BaseFragment;

/**
 * Base class of ChakraFenrorexListFragment that Hilt generates for an @AndroidEntryPoint fragment whose
 * superclass is an entry point too: BaseFragment's base does the work, and this injects once
 * through ChakraFenrorexListFragment's own injector.
 */
public abstract class Hilt_ChakraFenrorexListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ChakraFenrorexListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChakraFenrorexListFragment_GeneratedInjector) generatedComponent()).injectChakraFenrorexListFragment(UnsafeCasts.<ChakraFenrorexListFragment>unsafeCast(this));
    }
  }
}
