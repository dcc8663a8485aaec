/*
 * Carousel helpers: density-independent sizes to pixels, and Glide loading of a page's image
 * address into its view.
 */
package health.yoga.fenrorex.imagecarousel.utils

import android.content.Context
import android.util.TypedValue
import android.widget.ImageView
import com.bumptech.glide.Glide
import health.yoga.fenrorex.imagecarousel.model.CarouselItem

object Utils {

    /**
     * Scales dp by the screen density and truncates; 10 dp at density 2.75 gives 27.5, so 27.
     */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()

    // Loads a carousel page's image into its view
    @JvmStatic
    fun setImage(imageView: ImageView, item: CarouselItem) {
        Glide.with(imageView.context).load(item.imageUrl).into(imageView)
    }
}
