package health.yoga.fenrorex.views.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of FenrorexCategoryFragment that Hilt generates for an @AndroidEntryPoint fragment whose
 * superclass is an entry point too: BaseFragment's base does the work, and this injects once
 * through FenrorexCategoryFragment's own injector.
 */
public abstract class Hilt_FenrorexCategoryFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_FenrorexCategoryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FenrorexCategoryFragment_GeneratedInjector) generatedComponent()).injectFenrorexCategoryFragment(UnsafeCasts.<FenrorexCategoryFragment>unsafeCast(this));
    }
  }
}
