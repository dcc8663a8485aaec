package app.navigation.lambdas;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function0;

public final class DeepLinkAccessor implements Function0 {
    public final int selector;
    public final NavDeepLink deepLink;

    public DeepLinkAccessor(NavDeepLink navDeepLink, int selector) {
        this.selector = selector;
        this.deepLink = navDeepLink;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 through 6 each pick their own NavDeepLink call. Any other value, negatives
        // included, falls to e, so an out-of-range selector never throws here.
        switch (this.selector) {
            case 0:
                return NavDeepLink.d(this.deepLink);
            case 1:
                return NavDeepLink.c(this.deepLink);
            case 2:
                return NavDeepLink.a(this.deepLink);
            case 3:
                return NavDeepLink.i(this.deepLink);
            case 4:
                return NavDeepLink.g(this.deepLink);
            case 5:
                return NavDeepLink.b(this.deepLink);
            case 6:
                return NavDeepLink.f(this.deepLink);
            default:
                return NavDeepLink.e(this.deepLink);
        }
    }
}
