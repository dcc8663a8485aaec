/*
 * Stand-in for MPAndroidChart's BarChartRenderer (the library can't be had here): draws a bar
 * chart's data sets, each bar a plain rectangle in its data set's colour, and each bar's value.
 * A subclass may draw the bars its own way by overriding drawDataSet, using the fields below.
 */
package com.github.mikephil.charting.renderer

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.buffer.BarBuffer
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.ViewPortHandler

open class BarChartRenderer(
    protected val mChart: BarChart,
    protected val mAnimator: ChartAnimator,
    protected val mViewPortHandler: ViewPortHandler
) {
    private val density = mChart.resources.displayMetrics.density
    protected val mRenderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    protected val mBarBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    protected val mShadowPaint = Paint().apply { style = Paint.Style.FILL }
    protected val mValuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 9f * density
    }

    /** One buffer for each data set of the chart, by index. */
    protected var mBarBuffers: Array<BarBuffer> = emptyArray()

    fun initBuffers() {
        val data = mChart.data ?: return
        mBarBuffers = Array(data.dataSetCount) { BarBuffer(data.getDataSetByIndex(it).entryCount * 4) }
    }

    fun drawData(c: Canvas) {
        val data = mChart.data ?: return
        // The chart's data may have been set before this renderer was given to the chart.
        if (mBarBuffers.size != data.dataSetCount ||
            mBarBuffers.indices.any { mBarBuffers[it].buffer.size != data.getDataSetByIndex(it).entryCount * 4 }
        ) initBuffers()
        for (i in 0 until data.dataSetCount) drawDataSet(c, data.getDataSetByIndex(i), i)
    }

    protected open fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val buffer = mBarBuffers[index]
        buffer.setPhases(mAnimator.phaseX, mAnimator.phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)
        buffer.feed(dataSet)
        mChart.getTransformer(dataSet.axisDependency).pointValuesToPixel(buffer.buffer)
        mBarBorderPaint.color = dataSet.barBorderColor
        mBarBorderPaint.strokeWidth = dataSet.barBorderWidth
        val b = buffer.buffer
        for (j in 0 until buffer.size() step 4) {
            mRenderPaint.color = dataSet.getColor(j / 4)
            c.drawRect(b[j], b[j + 1], b[j + 2], b[j + 3], mRenderPaint)
            if (dataSet.barBorderWidth > 0f) c.drawRect(b[j], b[j + 1], b[j + 2], b[j + 3], mBarBorderPaint)
        }
    }

    /** Each bar's value, above its top or just inside it, in the data's value colour. */
    fun drawValues(c: Canvas) {
        val data = mChart.data ?: return
        val formatter = ValueFormatter()
        val offset = 4f * density
        mValuePaint.color = data.valueTextColor
        for (i in 0 until minOf(data.dataSetCount, mBarBuffers.size)) {
            val buffer = mBarBuffers[i]
            val b = buffer.buffer
            for (j in 0 until buffer.size() step 4) {
                val top = minOf(b[j + 1], b[j + 3])
                val y = if (mChart.isDrawValueAboveBarEnabled) top - offset else top + offset + mValuePaint.textSize
                val value = data.getDataSetByIndex(i).getEntryForIndex(j / 4).y
                c.drawText(formatter.getFormattedValue(value), (b[j] + b[j + 2]) / 2f, y, mValuePaint)
            }
        }
    }
}
