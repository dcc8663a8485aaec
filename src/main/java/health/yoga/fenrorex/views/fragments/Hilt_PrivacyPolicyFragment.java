package health.yoga.fenrorex.views.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of PrivacyPolicyFragment that Hilt generates for an @AndroidEntryPoint fragment whose
 * superclass is an entry point too: BaseFragment's base does the work, and this injects once
 * through PrivacyPolicyFragment's own injector.
 */
public abstract class Hilt_PrivacyPolicyFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PrivacyPolicyFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PrivacyPolicyFragment_GeneratedInjector) generatedComponent()).injectPrivacyPolicyFragment(UnsafeCasts.<PrivacyPolicyFragment>unsafeCast(this));
    }
  }
}
