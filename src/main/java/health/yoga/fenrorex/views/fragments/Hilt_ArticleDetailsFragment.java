package health.yoga.fenrorex.views.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of ArticleDetailsFragment that Hilt generates for an @AndroidEntryPoint fragment whose
 * superclass is an entry point too: BaseFragment's base does the work, and this injects once
 * through ArticleDetailsFragment's own injector.
 */
public abstract class Hilt_ArticleDetailsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ArticleDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ArticleDetailsFragment_GeneratedInjector) generatedComponent()).injectArticleDetailsFragment(UnsafeCasts.<ArticleDetailsFragment>unsafeCast(this));
    }
  }
}
