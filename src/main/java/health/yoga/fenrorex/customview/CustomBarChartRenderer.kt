/*
 * Draws MPAndroidChart bar data sets with the two upper corners of each bar rounded. drawDataSet
 * first paints full-height shadow columns when the chart enables them. It then fills the library's
 * bar buffer for the data set, converts it to pixels and draws each visible bar as a rounded path,
 * stroking the same path again when a border width is set. Both passes assume entries sorted by
 * ascending x, since each stops at the first bar past the right edge.
 */
package health.yoga.fenrorex.customview

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomBarChartRenderer(chart: BarChart, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Reused for every shadow column, so the shadow loop allocates no rect per entry.
     */
    private val mBarShadowRectBuffer = RectF()

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        mBarBorderPaint.color = dataSet.barBorderColor
        mBarBorderPaint.strokeWidth = dataSet.barBorderWidth

        val drawBorder = dataSet.barBorderWidth > 0f
        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY


        // draw the bar shadow before the values
        if (mChart.isDrawBarShadowEnabled) {
            mShadowPaint.color = dataSet.barShadowColor
            val barData = mChart.barData
            val barWidth = barData.barWidth
            val barWidthHalf = barWidth / 2.0f
            var x: Float
            var i = 0
            // Only bars revealed by the x animation get shadows: 10 entries at phaseX 0.25 give
            // ceil(2.5) = 3, and min caps the count at entryCount.
            val count = Math.min(
                Math.ceil((dataSet.entryCount.toFloat() * phaseX).toDouble()).toInt(),
                dataSet.entryCount
            )
            while (i < count) {
                val e = dataSet.getEntryForIndex(i)
                x = e.x
                mBarShadowRectBuffer.left = x - barWidthHalf
                mBarShadowRectBuffer.right = x + barWidthHalf
                trans.rectValueToPixel(mBarShadowRectBuffer)
                // Bars whose right edge lies left of the content area are skipped, and the first
                // bar whose left edge lies beyond the right edge ends the loop.
                if (!mViewPortHandler.isInBoundsLeft(mBarShadowRectBuffer.right)) {
                    i++
                    continue
                }
                if (!mViewPortHandler.isInBoundsRight(mBarShadowRectBuffer.left)) break
                // The shadow spans the whole content height, regardless of the bar's value.
                mBarShadowRectBuffer.top = mViewPortHandler.contentTop()
                mBarShadowRectBuffer.bottom = mViewPortHandler.contentBottom()
                c.drawRect(mBarShadowRectBuffer, mShadowPaint)
                i++
            }
        }

        // initialize the buffer
        val buffer = mBarBuffers[index]
        // The buffer is configured first because feed fills it from the data set using these
        // settings.
        buffer.setPhases(phaseX, phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)
        buffer.feed(dataSet)
        // The buffer now holds four pixel values per bar (left, top, right, bottom), so j advances
        // by 4 and j / 4 is the entry index used for color.
        trans.pointValuesToPixel(buffer.buffer)

        val isSingleColor = dataSet.colors.size == 1
        if (isSingleColor) mRenderPaint.color = dataSet.color
        var j = 0
        while (j < buffer.size()) {
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                j += 4
                continue
            }
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) break
            // Sets each bar's color only when the set has several colors; a single color was
            // applied once above.
            if (!isSingleColor) mRenderPaint.color = dataSet.getColor(j / 4)

            // draw the bar
            val rectF = RectF(
                buffer.buffer[j],
                buffer.buffer[j + 1],
                buffer.buffer[j + 2],
                buffer.buffer[j + 3]
            )

            // Radii are in pixels, given as x and y pairs in the order top-left, top-right,
            // bottom-right, bottom-left, so only the upper corners on screen are rounded.
            val radii = floatArrayOf(
                30f, 30f, // top left corner radii (x, y)
                30f, 30f, // top right corner radii (x, y)
                0f, 0f, // bottom right corner radii (x, y)
                0f, 0f // bottom left corner radii (x, y)
            )
            // Create a Path with rounded corners for the top part
            val path = Path().apply {
                addRoundRect(rectF, radii, Path.Direction.CW)
            }
            // Draw the path
            c.drawPath(path, mRenderPaint)
            // The border is stroked over the fill along the same rounded path, and only when the
            // data set's border width is above zero.
            if (drawBorder) {
                c.drawPath(path, mBarBorderPaint)
            }
            j += 4
        }
    }
}
