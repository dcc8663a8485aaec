/*
 * Stand-in for MPAndroidChart's chart components (the library can't be had here): the on/off
 * switch they share, the description and legend, and the x and y axes, which work out their range
 * and label positions from the data.
 */
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

open class ComponentBase {
    var isEnabled = true
}

/** The chart's description text. Nothing sets one in the app, so the chart draws none; only the switch is kept. */
class Description : ComponentBase()

/** When enabled, the chart draws each data set's colour and label below the x axis. */
class Legend : ComponentBase()

abstract class AxisBase : ComponentBase() {
    /** The smallest step between labels; setting it turns the limit on. */
    var granularity = 1f
        set(value) {
            field = value
            isGranularityEnabled = true
        }
    var isGranularityEnabled = false

    /** About how many labels the axis shows. */
    var labelCount = 6
    var valueFormatter = ValueFormatter()

    private var customMinimum: Float? = null
    protected var min = 0f
    protected var max = 1f

    /** The lowest value the axis shows; setting it fixes it, otherwise the data decides. */
    var axisMinimum: Float
        get() = min
        set(value) {
            customMinimum = value
            min = value
        }
    val axisMaximum get() = max
    val axisRange get() = max - min

    /** Values at which labels (and grid lines) are drawn, from the last calculate. */
    var entries = FloatArray(0)
        private set

    var isDrawGridLinesEnabled = true
        private set
    var isDrawAxisLineEnabled = true
        private set

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLinesEnabled = enabled
    }

    fun setDrawAxisLine(enabled: Boolean) {
        isDrawAxisLineEnabled = enabled
    }

    /** Sets the axis range to hold dataMin..dataMax (or the fixed minimum) and places the labels. */
    open fun calculate(dataMin: Float, dataMax: Float) {
        min = customMinimum ?: dataMin
        max = maxOf(dataMax, min)
        if (max == min) max = min + 1f
        place(limited(axisRange / maxOf(labelCount, 1)))
    }

    /** The step raised to a whole number of granularity steps, when granularity is on. */
    protected fun limited(step: Float) =
        if (isGranularityEnabled && granularity > 0f) maxOf(ceil(step / granularity), 1f) * granularity else step

    protected fun place(step: Float) {
        val first = ceil(min / step) * step
        val count = floor((max - first) / step + 1e-3f).toInt() + 1
        entries = FloatArray(maxOf(count, 0)) { first + it * step }
    }

    protected fun customMinimum() = customMinimum
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
}

class YAxis(val axisDependency: AxisDependency) : AxisBase() {
    enum class AxisDependency { LEFT, RIGHT }

    /** Whether values grow downwards; nothing in the app turns this on. */
    val isInverted = false

    /**
     * The range starts at the fixed minimum, or at 0 or below, and ends on a label: the step is a
     * round number (1, 2 or 5 times a power of ten) no smaller than the granularity.
     */
    override fun calculate(dataMin: Float, dataMax: Float) {
        min = customMinimum() ?: minOf(dataMin, 0f)
        val top = maxOf(dataMax, min)
        val raw = (if (top > min) top - min else 1f) / maxOf(labelCount, 1)
        val magnitude = 10f.pow(floor(log10(raw)))
        val step = limited(magnitude * when {
            raw / magnitude <= 1f -> 1f
            raw / magnitude <= 2f -> 2f
            raw / magnitude <= 5f -> 5f
            else -> 10f
        })
        max = min + maxOf(ceil((top - min) / step), 1f) * step
        place(step)
    }
}
