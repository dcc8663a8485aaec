package app.listeners;

import android.view.MenuItem;

import health.yoga.mudras.views.chakras.ChakraFenrorexListFragment;
import health.yoga.mudras.views.fragments.BaseFragment;
import health.yoga.mudras.views.fragments.FenrorexCatItemListFragment;
import health.yoga.mudras.views.fragments.FenrorexCategoryFragment;
import health.yoga.mudras.views.fragments.FenrorexDetailsFragment;

public final class FragmentMenuItemListener implements MenuItem.OnMenuItemClickListener {

    public final int mode;
    public final BaseFragment fragment;

    public FragmentMenuItemListener(BaseFragment fragment, int mode){
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // fragment must be the subclass each branch casts to; mode 3 and above all go to
        // FenrorexDetailsFragment. The returned boolean tells the menu whether the click was
        // consumed.
        return switch (mode){
            case 0 -> ChakraFenrorexListFragment.onDetailsMenuItemClick((ChakraFenrorexListFragment)fragment, item);
            case 1 -> FenrorexCatItemListFragment.onFavouritesMenuItemClick((FenrorexCatItemListFragment)fragment, item);
            case 2 -> FenrorexCategoryFragment.onFavouritesMenuItemClicked((FenrorexCategoryFragment)fragment, item);
            default -> FenrorexDetailsFragment.onFavouriteMenuClick((FenrorexDetailsFragment)fragment, item);
        };
    }
}
