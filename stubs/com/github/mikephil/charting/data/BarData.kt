/*
 * Stand-in for MPAndroidChart's bar chart data (the library can't be had here): BarEntry, BarDataSet
 * and BarData, with the members the app's history chart uses.
 */
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

/** One bar: its position on the x axis and its value. */
class BarEntry(val x: Float, val y: Float)

class BarDataSet(private val entries: List<BarEntry>, override val label: String) : IBarDataSet {
    override var colors: List<Int> = listOf(Color.rgb(140, 234, 255))
        private set

    /** The first colour; setting it gives every bar that one colour. */
    override var color: Int
        get() = colors[0]
        set(value) {
            colors = listOf(value)
        }

    override fun getColor(index: Int) = colors[index % colors.size]

    override val axisDependency = YAxis.AxisDependency.LEFT
    override val barBorderColor = Color.BLACK
    override val barBorderWidth = 0f
    override val barShadowColor = Color.rgb(215, 215, 215)
    override val entryCount get() = entries.size

    override fun getEntryForIndex(index: Int) = entries[index]
}

class BarData(vararg dataSets: IBarDataSet) {
    private val sets = dataSets.toList()

    /** The width of each bar in x units: 1 leaves no gap between neighbours. */
    var barWidth = 0.85f

    /** The colour of the values drawn on the bars. */
    var valueTextColor = Color.BLACK
        private set

    fun setValueTextColor(color: Int) {
        valueTextColor = color
    }

    val dataSetCount get() = sets.size

    fun getDataSetByIndex(index: Int) = sets[index]

    private fun entries() = sets.flatMap { set -> (0 until set.entryCount).map(set::getEntryForIndex) }

    // With no entries at all the ranges are 0 to 0.
    val xMin get() = entries().minOfOrNull { it.x } ?: 0f
    val xMax get() = entries().maxOfOrNull { it.x } ?: 0f
    val yMin get() = entries().minOfOrNull { it.y } ?: 0f
    val yMax get() = entries().maxOfOrNull { it.y } ?: 0f
}
