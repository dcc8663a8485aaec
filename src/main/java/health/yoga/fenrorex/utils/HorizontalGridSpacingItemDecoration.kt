package health.yoga.fenrorex.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * GridSpacingItemDecoration turned on its side: equal gaps between the cells of a horizontal grid
 * of spanCount rows; with includeEdge the outer edges get the same gap too.
 */
class HorizontalGridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val row = position % spanCount
        if (includeEdge) {
            outRect.top = spacing - row * spacing / spanCount
            outRect.bottom = (row + 1) * spacing / spanCount
            if (position < spanCount) outRect.left = spacing
            outRect.right = spacing
        } else {
            outRect.top = row * spacing / spanCount
            outRect.bottom = spacing - (row + 1) * spacing / spanCount
            if (position >= spanCount) outRect.left = spacing
        }
    }
}
