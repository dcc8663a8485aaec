/*
 * Stand-in for MPAndroidChart's ViewPortHandler and Transformer (the library can't be had here):
 * the chart's content area (the view less the room kept for labels), and the mapping of values
 * onto it.
 */
package com.github.mikephil.charting.utils

import android.graphics.RectF

class ViewPortHandler {
    private val contentRect = RectF()
    private var chartWidth = 0f
    private var chartHeight = 0f

    fun setChartDimens(width: Float, height: Float) {
        chartWidth = width
        chartHeight = height
    }

    /** Keeps the given room free on each side of the chart. */
    fun restrainViewPort(offsetLeft: Float, offsetTop: Float, offsetRight: Float, offsetBottom: Float) {
        contentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom)
    }

    fun contentLeft() = contentRect.left
    fun contentTop() = contentRect.top
    fun contentRight() = contentRect.right
    fun contentBottom() = contentRect.bottom
    fun contentWidth() = contentRect.width()
    fun contentHeight() = contentRect.height()

    // Half a pixel either way still counts as inside, so bars on the edge aren't dropped.
    fun isInBoundsLeft(x: Float) = contentRect.left <= x + 0.5f
    fun isInBoundsRight(x: Float) = x - 0.5f <= contentRect.right
}

/** Maps values (x, y) to pixels in the content area of a ViewPortHandler. */
class Transformer(private val viewPortHandler: ViewPortHandler) {
    private var xMin = 0f
    private var xRange = 1f
    private var yMin = 0f
    private var yRange = 1f
    private var inverted = false

    /** The value range shown: x from xMin over xRange, y from yMin over yRange (upwards unless inverted). */
    fun prepareMatrixValuePx(xMin: Float, xRange: Float, yMin: Float, yRange: Float, inverted: Boolean) {
        this.xMin = xMin
        this.xRange = xRange
        this.yMin = yMin
        this.yRange = yRange
        this.inverted = inverted
    }

    /** Maps pairs (x, y) in place. */
    fun pointValuesToPixel(pts: FloatArray) {
        val h = viewPortHandler
        for (i in 0 until pts.size - 1 step 2) {
            pts[i] = h.contentLeft() + (pts[i] - xMin) / xRange * h.contentWidth()
            val share = (pts[i + 1] - yMin) / yRange * h.contentHeight()
            pts[i + 1] = if (inverted) h.contentTop() + share else h.contentBottom() - share
        }
    }

    /** Maps a rectangle in place; it stays ordered (left < right, top < bottom). */
    fun rectValueToPixel(r: RectF) {
        val pts = floatArrayOf(r.left, r.top, r.right, r.bottom)
        pointValuesToPixel(pts)
        r.set(minOf(pts[0], pts[2]), minOf(pts[1], pts[3]), maxOf(pts[0], pts[2]), maxOf(pts[1], pts[3]))
    }
}
