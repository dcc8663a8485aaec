package app.listeners2;

import android.view.View;

import health.yoga.fenrorex.views.fragments.TipsFragment$carouselListener$1;

/**
 * Holds no state; every click goes to one static carousel handler.
 */
public final class TipsCarouselClickHandler implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TipsFragment$carouselListener$1.onCarouselItemClick(view);
    }
}
