package app.carousel;

import android.view.View;

import health.yoga.mudras.imagecarousel.ImageCarousel;

public final class ImageCarouselClickListener implements View.OnClickListener {

    public final int mode;
    public final ImageCarousel carousel;

    public ImageCarouselClickListener(ImageCarousel carousel, int mode) {
        this.mode = mode;
        this.carousel = carousel;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 goes to the previous button; every other value, not only 1, goes to the next
        // button.
        switch (mode) {
            case 0 -> ImageCarousel.onPreviousButtonClick(carousel, v);
            default -> ImageCarousel.onNextButtonClick(carousel, v);
        }
    }
}
