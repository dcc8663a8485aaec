package app.favourites;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import health.yoga.mudras.views.adapters.InAppProductsAdapter;
import health.yoga.mudras.views.adapters.MeditationMusicAdapter;

public final class InAppClickListener implements View.OnClickListener {

    // 0: in-app product click, otherwise: meditation music click
    public final int mode;
    public final int position;
    public final RecyclerView.Adapter adapter;

    /**
     * Argument order picks the overload and the mode; position is fixed here, not read when the
     * click happens.
     */
    public InAppClickListener(int position, InAppProductsAdapter adapter){
        this.mode = 0;
        this.position = position;
        this.adapter = adapter;
    }

    public InAppClickListener(MeditationMusicAdapter adapter, int position){
        this.mode = 1;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter field is typed loosely, so the cast must match the mode or it throws.
        switch (mode){
            case 0 -> InAppProductsAdapter.InAppViewHolder.onProductSelected(position, (InAppProductsAdapter) adapter, v);
            default -> MeditationMusicAdapter.MMViewHolder.onChipClick((MeditationMusicAdapter) adapter, position, v);
        }
    }
}
