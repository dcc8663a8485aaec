/*
 * setData copies the caller's items into data and notifies the adapter. The adapter reads data and
 * the listener, keeps each page's ViewBinding in a holder and hands it back for filling.
 * setCarouselListener must run before the first layout creates a page. Once the registered
 * lifecycle is destroyed the adapter is gone, so setData still stores items but nothing redraws.
 */
package health.yoga.fenrorex.imagecarousel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import health.yoga.fenrorex.imagecarousel.listener.CarouselListener
import health.yoga.fenrorex.imagecarousel.model.CarouselItem

/**
 * A horizontal row of pages that snaps to one page at a time. The listener makes and fills each
 * page's views; the carousel lets go of its pages when the registered lifecycle is destroyed.
 */
class ImageCarousel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var carouselListener: CarouselListener? = null
    private val data = ArrayList<CarouselItem>()
    /**
     * Property initializers run in declaration order, so data exists before the adapter here is
     * created, and the RecyclerView exists when init adds it.
     */
    private val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = PageAdapter()
    }

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // PagerSnapHelper installs itself as the RecyclerView's fling listener and settles each
        // scroll on the page nearest the center.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
    }

    fun registerLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Dropping the adapter detaches the pages from the RecyclerView and releases the
                // listener's bindings. Each call to registerLifecycle adds another observer.
                recyclerView.adapter = null
            }
        })
    }

    fun setCarouselListener(listener: CarouselListener) {
        carouselListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: List<CarouselItem>) {
        // Because the items are copied, later changes to the caller's list do not show until
        // setData is called again.
        data.clear()
        data.addAll(items)
        // The ?. call skips notifying once onDestroy has cleared the adapter.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Holding the ViewBinding lets onBindViewHolder pass back the same typed binding the listener
     * created.
     */
    private class PageHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class PageAdapter : RecyclerView.Adapter<PageHolder>() {
        override fun getItemCount() = data.size

        /**
         * viewType is ignored, so every page comes from the same listener call. A null listener
         * throws NullPointerException when the first page is created.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PageHolder(carouselListener!!.onCreateViewHolder(LayoutInflater.from(parent.context), parent))

        /**
         * Example: after setData with three items, getItemCount is 3, and positions 0 to 2 are
         * bound with data[0] to data[2].
         */
        override fun onBindViewHolder(holder: PageHolder, position: Int) =
            carouselListener!!.onBindViewHolder(holder.binding, data[position], position)
    }
}
