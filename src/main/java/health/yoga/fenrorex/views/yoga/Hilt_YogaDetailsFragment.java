package health.yoga.fenrorex.views.yoga;

import dagger.hilt.internal.UnsafeCasts;
import health.yoga.fenrorex.views.fragments.BaseFragment;

/**
 * Base class of YogaDetailsFragment that Hilt generates for an @AndroidEntryPoint fragment whose
 * superclass is an entry point too: BaseFragment's base does the work, and this injects once
 * through YogaDetailsFragment's own injector.
 */
public abstract class Hilt_YogaDetailsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_YogaDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((YogaDetailsFragment_GeneratedInjector) generatedComponent()).injectYogaDetailsFragment(UnsafeCasts.<YogaDetailsFragment>unsafeCast(this));
    }
  }
}
