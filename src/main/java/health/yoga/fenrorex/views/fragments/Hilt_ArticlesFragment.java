package health.yoga.fenrorex.views.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of ArticlesFragment that Hilt generates for an @AndroidEntryPoint fragment whose
 * superclass is an entry point too: BaseFragment's base does the work, and this injects once
 * through ArticlesFragment's own injector.
 */
public abstract class Hilt_ArticlesFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ArticlesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ArticlesFragment_GeneratedInjector) generatedComponent()).injectArticlesFragment(UnsafeCasts.<ArticlesFragment>unsafeCast(this));
    }
  }
}
