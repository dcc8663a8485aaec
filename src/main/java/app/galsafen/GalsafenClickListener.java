package app.galsafen;

import android.view.View;

import health.yoga.mudras.data.model.Galsafen;
import health.yoga.mudras.imagecarousel.adapter.FiniteCarouselAdapter;
import health.yoga.mudras.imagecarousel.listener.CarouselListener;
import health.yoga.mudras.imagecarousel.model.CarouselItem;
import health.yoga.mudras.views.adapters.GalsafenListAdapter;

public final class GalsafenClickListener implements View.OnClickListener{

    // 0: carousel item click, otherwise: galsafen list item click
    public final int mode;
    // Galsafen or CarouselListener, depending on mode
    public final Object target;
    // GalsafenListAdapter or CarouselItem, depending on mode
    public final Object data;
    public final int position;

    /**
     * Selects mode 1; the two overloads differ only by argument order, so swapping position and
     * data picks the other one.
     */
    public GalsafenClickListener(Galsafen target, GalsafenListAdapter data, int position){
        this.mode = 1;
        this.target = target;
        this.data = data;
        this.position = position;
    }

    public GalsafenClickListener(CarouselListener target, int position, CarouselItem data){
        this.mode = 0;
        this.target = target;
        this.position = position;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // Casts follow the mode set by the constructor, so target and data always hold the types
        // this branch expects.
        switch (mode){
            case 0 -> FiniteCarouselAdapter.onCarouselItemClick((CarouselListener) target, position, (CarouselItem) data, v);
            default -> GalsafenListAdapter.MLViewHolder.toggleFavourite((Galsafen) target, (GalsafenListAdapter) data, position, v);
        }
    }
}
