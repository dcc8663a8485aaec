package app.listeners2;

import health.yoga.fenrorex.data.database.Recent;
import health.yoga.fenrorex.data.database.RecentVideos;
import health.yoga.fenrorex.data.model.Article;
import health.yoga.fenrorex.data.model.Category;
import health.yoga.fenrorex.utils.Result;
import health.yoga.fenrorex.views.fragments.HomeFragment;

import kotlin.jvm.functions.Function1;

/**
 * Function1 adapter for HomeFragment; each index expects a different argument type, as cast in
 * each case.
 */
public final class HomeResultHandler implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final HomeFragment fragment;

    public HomeResultHandler(HomeFragment homeFragment, int i) {
        this.index = i;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        HomeFragment homeFragment = this.fragment;
        switch (this.index) {
            case 0:
                // Unboxes the argument, so a null Integer throws NullPointerException.
                return HomeFragment.promptRateUsInternal$lambda$37(homeFragment, ((Integer) obj).intValue());
            case 1:
                return HomeFragment.onViewCreated$lambda$42$lambda$34$lambda$8$lambda$7((HomeFragment) homeFragment, (Result) obj);
            case 2:
                return HomeFragment.onViewCreated$lambda$42$lambda$34$lambda$9((HomeFragment) homeFragment, (Result) obj);
            case 3:
                return HomeFragment.onViewCreated$lambda$42$lambda$34$lambda$18((HomeFragment) homeFragment, (Result) obj);
            // Indices 4 to 6 take a clicked Article or Category rather than a Result.
            case 4:
                return HomeFragment.onViewCreated$lambda$42$lambda$35$lambda$27((HomeFragment) homeFragment, (Article) obj);
            case 5:
                return HomeFragment.onViewCreated$lambda$42$lambda$12$lambda$11((HomeFragment) homeFragment, (Category) obj);
            case 6:
                return HomeFragment.onViewCreated$lambda$42$lambda$12$lambda$10((HomeFragment) homeFragment, (Category) obj);
            case 7:
                return HomeFragment.onViewCreated$lambda$42$lambda$38((HomeFragment) homeFragment, (RecentVideos) obj);
            // Any index above 7 or below 0 expects a Recent item.
            default:
                return HomeFragment.onViewCreated$lambda$42$lambda$16((HomeFragment) homeFragment, (Recent) obj);
        }
    }
}
