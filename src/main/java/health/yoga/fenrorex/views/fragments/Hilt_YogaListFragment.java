package health.yoga.fenrorex.views.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of YogaListFragment that Hilt generates for an @AndroidEntryPoint fragment whose
 * superclass is an entry point too: BaseFragment's base does the work, and this injects once
 * through YogaListFragment's own injector.
 */
public abstract class Hilt_YogaListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_YogaListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((YogaListFragment_GeneratedInjector) generatedComponent()).injectYogaListFragment(UnsafeCasts.<YogaListFragment>unsafeCast(this));
    }
  }
}
