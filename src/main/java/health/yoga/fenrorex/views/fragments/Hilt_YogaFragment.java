package health.yoga.fenrorex.views.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of YogaFragment that Hilt generates for an @AndroidEntryPoint fragment whose
 * superclass is an entry point too: BaseFragment's base does the work, and this injects once
 * through YogaFragment's own injector.
 */
public abstract class Hilt_YogaFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_YogaFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((YogaFragment_GeneratedInjector) generatedComponent()).injectYogaFragment(UnsafeCasts.<YogaFragment>unsafeCast(this));
    }
  }
}
