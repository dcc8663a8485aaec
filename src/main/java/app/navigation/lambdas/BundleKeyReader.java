package app.navigation.lambdas;

import android.os.Bundle;

import androidx.navigation.NavDeepLink;
import androidx.navigation.internal.NavDestinationImpl;

import kotlin.jvm.functions.Function1;

public final class BundleKeyReader implements Function1 {
    public final int selector;
    public final Bundle bundle;

    public BundleKeyReader(Bundle bundle, int selector) {
        this.selector = selector;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 reads through NavDeepLink and every other value through NavDestinationImpl. A
        // non-String argument throws at the cast.
        switch (this.selector) {
            case 0:
                return NavDeepLink.h(this.bundle, (String) obj);
            default:
                return NavDestinationImpl.a(this.bundle, (String) obj);
        }
    }
}
