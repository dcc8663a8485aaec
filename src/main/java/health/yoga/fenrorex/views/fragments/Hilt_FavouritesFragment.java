package health.yoga.fenrorex.views.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of FavouritesFragment, a subclass of the entry point BaseFragment: it injects the fragment
 * through FavouritesFragment_GeneratedInjector, once.
 */
public abstract class Hilt_FavouritesFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_FavouritesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FavouritesFragment_GeneratedInjector) this.generatedComponent()).injectFavouritesFragment(UnsafeCasts.<FavouritesFragment>unsafeCast(this));
    }
  }
}
