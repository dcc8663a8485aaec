package health.yoga.fenrorex.views.history;

import dagger.hilt.internal.UnsafeCasts;

import health.yoga.fenrorex.views.fragments.BaseFragment;

/**
 * Hilt's base of HistoryFragment, a subclass of the entry point BaseFragment: BaseFragment's
 * base does the work, and this injects the fragment once through HistoryFragment_GeneratedInjector.
 */
public abstract class Hilt_HistoryFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_HistoryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HistoryFragment_GeneratedInjector) generatedComponent()).injectHistoryFragment(UnsafeCasts.<HistoryFragment>unsafeCast(this));
    }
  }
}
