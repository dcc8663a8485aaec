/*
 * Shows a pill-shaped horizontal track with a fixed-width thumb whose position mirrors how far a
 * RecyclerView has been scrolled horizontally. attachToRecyclerView registers a scroll listener
 * that turns the RecyclerView's horizontal scroll metrics into a fraction from 0 to 1 and then
 * invalidates. onDraw places the thumb at that fraction of the track length left over after the
 * thumb's own width. Progress starts at 0 and changes only when a scroll event arrives.
 */
package health.yoga.fenrorex.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.R
import health.yoga.fenrorex.imagecarousel.utils.Utils.dpToPx

class ScrollIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val backgroundPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val progressPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private var progress = 0f
    /**
     * Thumb width from dpToPx(30), used directly as pixels in onDraw.
     */
    private var indicatorWidth = dpToPx(30, context)
    private val backgroundRect = RectF()
    private val progressRect = RectF()

    init {
        val attributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ScrollIndicatorView, 0, 0)
        try {
            backgroundPaint.color = attributes.getColor(
                R.styleable.ScrollIndicatorView_backgroundColor,
                ContextCompat.getColor(context, R.color.gray)
            )
            progressPaint.color = attributes.getColor(
                R.styleable.ScrollIndicatorView_progressColor,
                ContextCompat.getColor(context, R.color.colorPrimary)
            )
        } finally {
            attributes.recycle()
        }
    }

    /**
     * Each call adds another listener, and none is removed here.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateProgress(recyclerView)
            }
        })
    }

    /**
     * With a range of 3000, an extent of 1000 and an offset of 500, progress is 500 / 2000 = 0.25;
     * when the content fits (range not above extent), progress keeps its old value and nothing is
     * redrawn.
     */
    private fun updateProgress(recyclerView: RecyclerView) {
        val extent = recyclerView.computeHorizontalScrollExtent()
        val contentWidth = recyclerView.computeHorizontalScrollRange()
        val offset = recyclerView.computeHorizontalScrollOffset()
        val progressRange = contentWidth - extent
        if (progressRange > 0) {
            progress = offset.toFloat() / progressRange
            invalidate() // Redraw the view with the new progress
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw background
        backgroundRect.set(0f, 0f, width.toFloat(), height.toFloat())
        // A corner radius of half the height gives fully rounded ends.
        canvas.drawRoundRect(backgroundRect, height / 2f, height / 2f, backgroundPaint)

        // Draw progress
        val progressBarStartX = (width - indicatorWidth) * progress
        progressRect.set(
            progressBarStartX, 0f, progressBarStartX + indicatorWidth, height.toFloat()
        )
        canvas.drawRoundRect(progressRect, height / 2f, height / 2f, progressPaint)
    }
}
