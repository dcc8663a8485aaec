/*
 * Stand-in for MPAndroidChart's value formatters (the library can't be had here): ValueFormatter,
 * which turns an axis or bar value into its label, and IndexAxisValueFormatter, which labels index
 * positions with given names.
 */
package com.github.mikephil.charting.formatter

import kotlin.math.roundToInt

open class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}

/** Labels position i with the i-th name, rounding a position in between; one beyond the names gets "". */
class IndexAxisValueFormatter(values: Collection<String>) : ValueFormatter() {
    private val values = values.toList()

    override fun getFormattedValue(value: Float): String {
        val index = value.roundToInt()
        return if (index in values.indices) values[index] else ""
    }
}
