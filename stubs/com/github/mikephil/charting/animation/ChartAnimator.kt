/*
 * Stand-in for MPAndroidChart's ChartAnimator (the library can't be had here): the phases a chart
 * is drawn at. Nothing in the app animates its chart, so both stay at 1 (everything fully shown).
 */
package com.github.mikephil.charting.animation

class ChartAnimator {
    /** Share of the entries shown, from the left (0 to 1). */
    val phaseX = 1f

    /** Share of each bar's height shown (0 to 1). */
    val phaseY = 1f
}
