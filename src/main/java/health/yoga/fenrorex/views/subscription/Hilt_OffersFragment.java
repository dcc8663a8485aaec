package health.yoga.fenrorex.views.subscription;

import dagger.hilt.internal.UnsafeCasts;

import health.yoga.fenrorex.views.fragments.BaseFragment;

/**
 * Base class of OffersFragment that Hilt generates for an @AndroidEntryPoint fragment whose
 * superclass is an entry point too: BaseFragment's base does the work, and this injects once
 * through OffersFragment's own injector.
 */
public abstract class Hilt_OffersFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_OffersFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OffersFragment_GeneratedInjector) generatedComponent()).injectOffersFragment(UnsafeCasts.<OffersFragment>unsafeCast(this));
    }
  }
}
