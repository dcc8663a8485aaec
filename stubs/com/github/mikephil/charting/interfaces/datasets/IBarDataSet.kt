/*
 * Stand-in for MPAndroidChart's IBarDataSet (the library can't be had here): what a renderer reads
 * from a bar data set.
 */
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry

interface IBarDataSet {
    val label: String
    val colors: List<Int>
    val color: Int
    fun getColor(index: Int): Int
    val axisDependency: YAxis.AxisDependency
    val barBorderColor: Int
    val barBorderWidth: Float
    val barShadowColor: Int
    val entryCount: Int
    fun getEntryForIndex(index: Int): BarEntry
}
