/*
 * Stand-in for MPAndroidChart's BarChart (the library can't be had here): a view that lays out its
 * bar data against a left and a right value axis and an index x axis, draws the axes' lines, grid
 * lines and labels and the legend itself, and the bars and their values through its renderer,
 * which the app may replace. It has no touch gestures: the zoom and highlight settings are kept,
 * but nothing reads them.
 */
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

open class BarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val density = resources.displayMetrics.density
    val viewPortHandler = ViewPortHandler()
    val animator = ChartAnimator()
    val xAxis = XAxis()
    val axisLeft = YAxis(YAxis.AxisDependency.LEFT)
    val axisRight = YAxis(YAxis.AxisDependency.RIGHT)
    /**
     * Only the on/off switch is kept: this stub never draws a description, while MPAndroidChart
     * draws the description's text when it is enabled.
     */
    val description = Description()
    val legend = Legend()
    private val leftTransformer = Transformer(viewPortHandler)
    private val rightTransformer = Transformer(viewPortHandler)
    var renderer = BarChartRenderer(this, animator, viewPortHandler)

    /** The data drawn; until it is set the chart draws nothing. */
    var data: BarData? = null
        set(value) {
            field = value
            renderer.initBuffers()
            invalidate()
        }
    /**
     * With no data this throws IllegalStateException in this stub, while MPAndroidChart's
     * getBarData returns null.
     */
    val barData: BarData get() = checkNotNull(data) { "The chart has no data" }

    /**
     * These gesture switches are only stored: this stub handles no touch, while in MPAndroidChart
     * they govern double-tap zoom, tap highlighting and pinch zoom.
     */
    var isDoubleTapToZoomEnabled = true
    var isHighlightPerTapEnabled = true
    private var pinchZoom = false
    private var fitBars = false
    var isDrawBarShadowEnabled = false
        private set
    var isDrawValueAboveBarEnabled = true
        private set
    private var drawGridBackground = false
    private var drawBorders = false

    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 10f * density
    }
    private val gridPaint = Paint().apply {
        color = Color.LTGRAY
        strokeWidth = density
    }
    private val axisLinePaint = Paint().apply {
        color = Color.GRAY
        strokeWidth = density
    }
    private val gridBackgroundPaint = Paint().apply { color = Color.rgb(240, 240, 240) }
    private val borderPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = density
    }
    private val legendPaint = Paint()

    /** Widens the x range by half a bar on each side, so the first and last bars show whole. */
    fun setFitBars(enabled: Boolean) {
        fitBars = enabled
    }

    /** A shadow behind each bar, the full height of the chart. */
    fun setDrawBarShadow(enabled: Boolean) {
        isDrawBarShadowEnabled = enabled
    }

    fun setDrawValueAboveBar(enabled: Boolean) {
        isDrawValueAboveBarEnabled = enabled
    }

    fun setDrawGridBackground(enabled: Boolean) {
        drawGridBackground = enabled
    }

    fun setDrawBorders(enabled: Boolean) {
        drawBorders = enabled
    }

    /** The width of the border around the content area, in dp. */
    fun setBorderWidth(width: Float) {
        borderPaint.strokeWidth = width * density
    }

    fun setPinchZoom(enabled: Boolean) {
        pinchZoom = enabled
    }

    fun getTransformer(which: YAxis.AxisDependency) =
        if (which == YAxis.AxisDependency.LEFT) leftTransformer else rightTransformer

    fun isInverted(which: YAxis.AxisDependency) =
        (if (which == YAxis.AxisDependency.LEFT) axisLeft else axisRight).isInverted

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no data the view stays blank here, while MPAndroidChart draws its no-data text in
        // the middle of the chart.
        val data = data ?: return
        val pad = 4f * density
        val half = if (fitBars) data.barWidth / 2f else 0f
        xAxis.calculate(data.xMin - half, data.xMax + half)
        axisLeft.calculate(data.yMin, data.yMax)
        axisRight.calculate(data.yMin, data.yMax)

        // Room for the labels around the content area
        fun widest(axis: YAxis) = if (!axis.isEnabled) 0f else pad +
                (axis.entries.maxOfOrNull { labelPaint.measureText(axis.valueFormatter.getFormattedValue(it)) } ?: 0f)
        val xRoom = if (xAxis.isEnabled) labelPaint.textSize + pad else 0f
        val legendRoom = if (legend.isEnabled) labelPaint.textSize + pad else 0f
        val bottom = xAxis.position == XAxis.XAxisPosition.BOTTOM
        viewPortHandler.setChartDimens(width.toFloat(), height.toFloat())
        viewPortHandler.restrainViewPort(
            pad + widest(axisLeft), pad + (if (bottom) 0f else xRoom),
            pad + widest(axisRight), pad + legendRoom + (if (bottom) xRoom else 0f)
        )
        for (axis in listOf(axisLeft, axisRight)) {
            getTransformer(axis.axisDependency).prepareMatrixValuePx(
                xAxis.axisMinimum, xAxis.axisRange, axis.axisMinimum, axis.axisRange, axis.isInverted
            )
        }

        val h = viewPortHandler
        if (drawGridBackground) {
            canvas.drawRect(h.contentLeft(), h.contentTop(), h.contentRight(), h.contentBottom(), gridBackgroundPaint)
        }
        drawYAxis(canvas, axisLeft, pad)
        drawYAxis(canvas, axisRight, pad)
        drawXAxis(canvas, pad)
        renderer.drawData(canvas)
        renderer.drawValues(canvas)
        if (legend.isEnabled) drawLegend(canvas, data, pad)
        if (drawBorders) canvas.drawRect(h.contentLeft(), h.contentTop(), h.contentRight(), h.contentBottom(), borderPaint)
    }

    private fun drawYAxis(canvas: Canvas, axis: YAxis, pad: Float) {
        if (!axis.isEnabled) return
        val h = viewPortHandler
        val left = axis.axisDependency == YAxis.AxisDependency.LEFT
        val pts = FloatArray(axis.entries.size * 2) { if (it % 2 == 0) xAxis.axisMinimum else axis.entries[it / 2] }
        getTransformer(axis.axisDependency).pointValuesToPixel(pts)
        labelPaint.textAlign = if (left) Paint.Align.RIGHT else Paint.Align.LEFT
        val x = if (left) h.contentLeft() - pad else h.contentRight() + pad
        for (i in axis.entries.indices) {
            val y = pts[i * 2 + 1]
            if (axis.isDrawGridLinesEnabled) canvas.drawLine(h.contentLeft(), y, h.contentRight(), y, gridPaint)
            canvas.drawText(axis.valueFormatter.getFormattedValue(axis.entries[i]), x, y + labelPaint.textSize / 3f, labelPaint)
        }
        if (axis.isDrawAxisLineEnabled) {
            val lineX = if (left) h.contentLeft() else h.contentRight()
            canvas.drawLine(lineX, h.contentTop(), lineX, h.contentBottom(), axisLinePaint)
        }
    }

    private fun drawXAxis(canvas: Canvas, pad: Float) {
        if (!xAxis.isEnabled) return
        val h = viewPortHandler
        val bottom = xAxis.position == XAxis.XAxisPosition.BOTTOM
        val pts = FloatArray(xAxis.entries.size * 2) { if (it % 2 == 0) xAxis.entries[it / 2] else axisLeft.axisMinimum }
        leftTransformer.pointValuesToPixel(pts)
        labelPaint.textAlign = Paint.Align.CENTER
        val y = if (bottom) h.contentBottom() + pad + labelPaint.textSize else h.contentTop() - pad
        for (i in xAxis.entries.indices) {
            val x = pts[i * 2]
            if (xAxis.isDrawGridLinesEnabled) canvas.drawLine(x, h.contentTop(), x, h.contentBottom(), gridPaint)
            canvas.drawText(xAxis.valueFormatter.getFormattedValue(xAxis.entries[i]), x, y, labelPaint)
        }
        if (xAxis.isDrawAxisLineEnabled) {
            val lineY = if (bottom) h.contentBottom() else h.contentTop()
            canvas.drawLine(h.contentLeft(), lineY, h.contentRight(), lineY, axisLinePaint)
        }
    }

    /** A square of each data set's colour and its label, along the bottom edge. */
    private fun drawLegend(canvas: Canvas, data: BarData, pad: Float) {
        val size = labelPaint.textSize
        val y = height - pad
        var x = pad
        labelPaint.textAlign = Paint.Align.LEFT
        for (i in 0 until data.dataSetCount) {
            val set = data.getDataSetByIndex(i)
            legendPaint.color = set.color
            canvas.drawRect(x, y - size, x + size, y, legendPaint)
            x += size + pad
            canvas.drawText(set.label, x, y, labelPaint)
            x += labelPaint.measureText(set.label) + 2 * pad
        }
    }
}
