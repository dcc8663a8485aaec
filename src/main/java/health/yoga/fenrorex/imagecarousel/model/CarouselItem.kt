package health.yoga.fenrorex.imagecarousel.model

/**
 * One page of an ImageCarousel: the address of the image it shows.
 */
data class CarouselItem(val imageUrl: String)
