/*
 * Shows a chip for each music choice, using only the text half of each pair, with one chip checked
 * at a time. The checked index and an enabled flag live in the adapter and drive every bind.
 * isMeditationMusicEnabled switches all chips on or off at once.
 */
package health.yoga.fenrorex.views.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.databinding.ItemMusicBinding

class MeditationMusicAdapter(
    private val data:List<Pair<Int, String>>,
    private var checked:Int,
    private val onItemClick:(Pair<Int, String>) -> Unit,
) : RecyclerView.Adapter<MeditationMusicAdapter.MMViewHolder>() {
    private var meditationMusicEnabled = true

    inner class MMViewHolder( private val binding:ItemMusicBinding ) :
        RecyclerView.ViewHolder( binding.root ) {
        fun bindView( position:Int ) {
            binding.cpMusic.text = data[position].second
            binding.cpMusic.isChecked = position == checked
            // Both rows are always renotified, but the callback fires only when the choice
            // changed; tapping the checked chip just rebinds it.
            binding.cpMusic.setOnClickListener {
                val previous = checked
                checked = position
                notifyItemChanged( previous )
                notifyItemChanged( checked )
                if (previous != position) onItemClick( data[position] )
            }
            // A disabled chip takes no taps, so the checked choice cannot change while the flag is
            // false.
            binding.cpMusic.isEnabled = meditationMusicEnabled
        }
    }

    @SuppressLint( "NotifyDataSetChanged" )
    fun isMeditationMusicEnabled( meditationMusicEnabled:Boolean ) {
        this.meditationMusicEnabled = meditationMusicEnabled
        notifyDataSetChanged()
    }

    override fun getItemCount():Int {
        return data.size
    }

    override fun onBindViewHolder( holder:MMViewHolder, position:Int ) {
        holder.bindView( position )
    }

    override fun onCreateViewHolder( parent:ViewGroup, viewType:Int ):MMViewHolder {
        val binding =
            ItemMusicBinding.inflate( LayoutInflater.from( parent.context ), parent, false )
        return MMViewHolder( binding )
    }
}
