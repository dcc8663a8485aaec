package health.yoga.fenrorex.imagecarousel.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import health.yoga.fenrorex.imagecarousel.model.CarouselItem

/**
 * Makes and fills the views of an ImageCarousel's pages.
 */
interface CarouselListener {
    fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding

    fun onBindViewHolder(binding: ViewBinding, item: CarouselItem, position: Int)
}
