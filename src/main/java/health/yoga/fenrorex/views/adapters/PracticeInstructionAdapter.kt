/*
 * Item count and order come from steps.data; every page loads the same image path, made by putting
 * fenrorex/ before the adapter's image name, and shows the step text at its position.
 */
package health.yoga.fenrorex.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.data.model.GalsafenData
import health.yoga.fenrorex.databinding.ItemPracticeInstructionBinding
import health.yoga.fenrorex.utils.loadImage

/**
 * The practice screen's instruction pages: one page per step, each with the practice's image (a
 * file under the fenrorex images) above the step.
 */
class PracticeInstructionAdapter(
    private val image: String,
    private val steps: GalsafenData
) : RecyclerView.Adapter<PracticeInstructionAdapter.PiViewHolder>() {
    inner class PiViewHolder( private val binding:ItemPracticeInstructionBinding ) : RecyclerView.ViewHolder( binding.root ) {
        fun bindView( step:String ) {
            // Loaded again on every bind because recycled holders reuse one binding; image "x.png"
            // gives the path "fenrorex/x.png".
            binding.ivImage.loadImage( "fenrorex/$image" )
            binding.tvInstruction.text = step
        }
    }

    override fun getItemCount():Int {
        // An empty data list gives no pages.
        return steps.data.size
    }

    override fun onBindViewHolder( holder:PiViewHolder, position:Int ) {
        holder.bindView( steps.data[position] )
    }

    override fun onCreateViewHolder( parent:ViewGroup, viewType:Int ):PiViewHolder {
        // Inflated with attachToParent false; the RecyclerView adds the view itself.
        val binding = ItemPracticeInstructionBinding.inflate(
            LayoutInflater.from( parent.context ),
            parent, false
        )
        return PiViewHolder( binding )
    }
}
