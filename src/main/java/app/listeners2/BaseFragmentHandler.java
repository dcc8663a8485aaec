package app.listeners2;

import android.widget.ImageView;

import health.yoga.fenrorex.data.database.FavouriteFenrorex;
import health.yoga.fenrorex.data.model.Meditation;
import health.yoga.fenrorex.data.model.YogaCategory;
import health.yoga.fenrorex.views.fragments.BaseFragment;
import health.yoga.fenrorex.views.fragments.FavouritesFragment;
import health.yoga.fenrorex.views.fragments.ListenFragment;
import health.yoga.fenrorex.views.fragments.YogaFragment;

import kotlin.jvm.functions.Function2;

/**
 * Shared Function2 adapter for several BaseFragment subclasses; the index must match the concrete
 * fragment type passed in.
 */
public final class BaseFragmentHandler implements Function2 {
    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final BaseFragment fragment;

    public BaseFragmentHandler(BaseFragment baseFragment, int i) {
        this.index = i;
        this.fragment = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        BaseFragment baseFragment = this.fragment;
        switch (this.index) {
            // Unboxes the second argument, so a null Boolean throws NullPointerException.
            case 0:
                return FavouritesFragment.onViewCreated$lambda$9$lambda$2$lambda$0((FavouritesFragment) baseFragment, (FavouriteFenrorex) obj, ((Boolean) obj2).booleanValue());
            case 1:
                return ListenFragment.onViewCreated$lambda$12$lambda$11$lambda$2((ListenFragment) baseFragment, (Meditation) obj, (ImageView) obj2);
            // Any index but 0 or 1 casts to YogaFragment; pairing it with another fragment throws
            // ClassCastException.
            default:
                return YogaFragment.observe$lambda$0$lambda$4$lambda$3$lambda$2((YogaFragment) baseFragment, (YogaCategory) obj, (ImageView) obj2);
        }
    }
}
