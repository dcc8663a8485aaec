package app.listeners2;

import health.yoga.fenrorex.data.model.Article;
import health.yoga.fenrorex.utils.Result;
import health.yoga.fenrorex.views.fragments.ArticlesFragment;

import kotlin.jvm.functions.Function1;

/**
 * Routes a Function1 call to an ArticlesFragment callback chosen by index; index 0 expects a
 * Result.
 */
public final class ArticlesHandler implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final ArticlesFragment fragment;

    public ArticlesHandler(ArticlesFragment articlesFragment, int i) {
        this.index = i;
        this.fragment = articlesFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ArticlesFragment articlesFragment = this.fragment;
        switch (this.index) {
            case 0:
                return ArticlesFragment.onViewCreated$lambda$12$lambda$10(articlesFragment, (Result) obj);
            // Any other index expects an Article; a wrong argument type throws ClassCastException.
            default:
                return ArticlesFragment.onViewCreated$lambda$17$lambda$16(articlesFragment, (Article) obj);
        }
    }
}
