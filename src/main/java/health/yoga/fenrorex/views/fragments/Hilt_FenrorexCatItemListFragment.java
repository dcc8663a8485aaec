package health.yoga.fenrorex.views.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of FenrorexCatItemListFragment, a subclass of the entry point BaseFragment: it injects the fragment
 * through FenrorexCatItemListFragment_GeneratedInjector, once.
 */
public abstract class Hilt_FenrorexCatItemListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_FenrorexCatItemListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FenrorexCatItemListFragment_GeneratedInjector) this.generatedComponent()).injectFenrorexCatItemListFragment(UnsafeCasts.<FenrorexCatItemListFragment>unsafeCast(this));
    }
  }
}
