package health.yoga.fenrorex.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.databinding.ItemImageBinding
import health.yoga.fenrorex.utils.loadImage

/**
 * One page per image of a details screen; each is a full image path (the mudra and article screens
 * build "fenrorex/..." paths themselves).
 */
class ImageAdapter(
    private val images: List<String>
) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {
    inner class ImageViewHolder( private val binding:ItemImageBinding ) : RecyclerView.ViewHolder( binding.root ) {
        fun bindView( image:String ) {
            binding.ivImage.loadImage( image )
        }
    }

    override fun getItemCount():Int {
        return images.size
    }

    override fun onBindViewHolder( holder:ImageViewHolder, position:Int ) {
        holder.bindView( images[position] )
    }

    override fun onCreateViewHolder( parent:ViewGroup, viewType:Int ):ImageViewHolder {
        val binding = ItemImageBinding.inflate(
            LayoutInflater.from( parent.context ),
            parent, false
        )
        return ImageViewHolder( binding )
    }
}
