/*
 * Stand-in for MPAndroidChart's BarBuffer (the library can't be had here): turns a bar data set
 * into four values a bar (left, top, right, bottom), in value units, for a Transformer to map to
 * pixels.
 */
package com.github.mikephil.charting.buffer

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import kotlin.math.ceil

class BarBuffer(size: Int) {
    val buffer = FloatArray(size)
    private var index = 0
    private var phaseX = 1f
    private var phaseY = 1f
    private var dataSetIndex = 0
    private var inverted = false
    private var barWidth = 1f

    fun setPhases(phaseX: Float, phaseY: Float) {
        this.phaseX = phaseX
        this.phaseY = phaseY
    }

    /** The index of the data set this buffer holds, within its chart data. */
    fun setDataSet(index: Int) {
        dataSetIndex = index
    }

    fun setInverted(inverted: Boolean) {
        this.inverted = inverted
    }

    fun setBarWidth(barWidth: Float) {
        this.barWidth = barWidth
    }

    /** The number of values filled by the last feed: four for each bar. */
    fun size() = index

    /** Each bar spans barWidth around its x, from 0 to its y scaled by phaseY. */
    fun feed(data: IBarDataSet) {
        index = 0
        val count = minOf(ceil(data.entryCount * phaseX.toDouble()).toInt(), data.entryCount)
        for (i in 0 until count) {
            val e = data.getEntryForIndex(i)
            val y = e.y * phaseY
            var top = maxOf(y, 0f)
            var bottom = minOf(y, 0f)
            if (inverted) top = bottom.also { bottom = top }
            buffer[index++] = e.x - barWidth / 2f
            buffer[index++] = top
            buffer[index++] = e.x + barWidth / 2f
            buffer[index++] = bottom
        }
    }
}
