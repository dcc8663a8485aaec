package app.favourites;

import android.view.View;

import health.yoga.mudras.data.database.FavouriteFenrorex;
import health.yoga.mudras.views.adapters.FavouritesAdapter;

public final class FavouriteItemClickListener implements View.OnClickListener{

    public final int mode;
    public final FavouritesAdapter adapter;
    public final FavouriteFenrorex fenrorex;

    public FavouriteItemClickListener(FavouritesAdapter adapter, FavouriteFenrorex fenrorex, int mode){
        this.mode = mode;
        this.adapter = adapter;
        this.fenrorex = fenrorex;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 handles a click on the container; any other value, not only 1, goes to the
        // favourite handler.
        switch (mode){
            case 0 -> FavouritesAdapter.FViewHolder.onContainerClick(adapter, fenrorex, v);
            default -> FavouritesAdapter.FViewHolder.onFavouriteClick(adapter, fenrorex, v);
        }
    }
}
