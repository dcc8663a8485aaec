package app.listeners2;

import android.view.View;

import health.yoga.fenrorex.views.fragments.HomeFragment;

/**
 * Click listener that forwards to one of ten HomeFragment callbacks picked by index.
 */
public final class HomeClickHandler implements View.OnClickListener {
    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final HomeFragment fragment;

    public HomeClickHandler(HomeFragment homeFragment, int i) {
        this.index = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        // Indices 0 to 8 map one to one; any other value, negatives included, runs the last
        // callback, so an out-of-range index never fails.
        switch (this.index) {
            case 0:
                HomeFragment.onCreate$lambda$6(homeFragment, view);
                return;
            case 1:
                HomeFragment.onCreate$lambda$7(homeFragment, view);
                return;
            case 2:
                HomeFragment.onCreate$lambda$23$lambda$17$lambda$10(homeFragment, view);
                return;
            case 3:
                HomeFragment.onViewCreated$lambda$29$lambda$10(homeFragment, view);
                return;
            case 4:
                HomeFragment.onViewCreated$lambda$29$lambda$12(homeFragment, view);
                return;
            case 5:
                HomeFragment.onViewCreated$lambda$29$lambda$13(homeFragment, view);
                return;
            case 6:
                HomeFragment.onViewCreated$lambda$29$lambda$14(homeFragment, view);
                return;
            case 7:
                HomeFragment.onViewCreated$lambda$29$lambda$15(homeFragment, view);
                return;
            case 8:
                HomeFragment.onViewCreated$lambda$29$lambda$16(homeFragment, view);
                return;
            default:
                HomeFragment.onViewCreated$lambda$29$lambda$27$lambda$25(homeFragment, view);
                return;
        }
    }
}
