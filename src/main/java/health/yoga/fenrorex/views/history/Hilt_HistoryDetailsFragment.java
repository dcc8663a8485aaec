package health.yoga.fenrorex.views.history;

import dagger.hilt.internal.UnsafeCasts;

import health.yoga.fenrorex.views.fragments.BaseFragment;

/**
 * Hilt's base of HistoryDetailsFragment, a subclass of the entry point BaseFragment: BaseFragment's
 * base does the work, and this injects the fragment once through HistoryDetailsFragment_GeneratedInjector.
 */
public abstract class Hilt_HistoryDetailsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_HistoryDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HistoryDetailsFragment_GeneratedInjector) generatedComponent()).injectHistoryDetailsFragment(UnsafeCasts.<HistoryDetailsFragment>unsafeCast(this));
    }
  }
}
