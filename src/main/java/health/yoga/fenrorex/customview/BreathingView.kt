/*
 * Animates a breathing exercise as a circle that grows, holds, shrinks and holds again, driven by
 * Choreographer frame callbacks. startAnimation stores the labels, durations and repeat count,
 * resets the clock and posts the first frame. Each doFrame reduces elapsed milliseconds to a
 * position inside one cycle, derives the phase and radius from it, invalidates, and re-posts
 * itself until the repeats run out or stopAnimation or resetAnimation removes it. onDraw only
 * reads the phase and radius that doFrame left behind, and callers follow progress through the
 * phase, repeat and state listeners invoked from within the frame callback.
 */
package health.yoga.fenrorex.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Choreographer
import android.view.View
import health.yoga.fenrorex.R

class BreathingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Choreographer.FrameCallback {
    private val outerCirclePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 10f
        isAntiAlias = true
    }
    private val fillCirclePaint = Paint().apply {
        isAntiAlias = true
    }
    private val textPaint = Paint().apply {
        textAlign = Paint.Align.CENTER
        isAntiAlias = true
    }
    private val progressPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 20f
        isAntiAlias = true
    }

    /**
     * Starts at -1 so the first updatePhase call always sees a change and reports phase 0 to the
     * phase listener.
     */
    private var previousPhase = -1
    private var phases = arrayOf("Inhale", "Hold", "Exhale", "Hold")
    private var phaseDurations = longArrayOf(4000L, 7000L, 4000L, 7000L)
    private var currentRepeat = 0
    private var repeatCount = 0
    private var repeatCountListener: ((Int) -> Unit)? = null
    private var savedRepeatCount = 0
    private var running = false
    private var hasStarted = false
    private var startTime: Long = System.nanoTime()
    private var phase = 0
    private var radius = 0f
    private val rectF = RectF()
    /**
     * Smallest fill radius in pixels, for example 100 px at a density of 2, reached at the start
     * of inhale and the end of exhale.
     */
    private val minRadius: Float = dpToPx(50, context)
    private var animationPlayPauseListener: ((Boolean) -> Unit)? = null
    private var stateListener: ((String) -> Unit)? = null


    /**
     * Colors and text size come from XML attributes, falling back to the given defaults, and
     * recycle in finally returns the TypedArray even if a read throws.
     */
    init {
        val attributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.BreathingView, 0, 0)
        try {
            outerCirclePaint.color =
                attributes.getColor(
                    R.styleable.BreathingView_outerCircleColor, Color.parseColor("#d1b3ff")
                )
            fillCirclePaint.color =
                attributes.getColor(R.styleable.BreathingView_fillCircleColor, Color.DKGRAY)
            progressPaint.color =
                attributes.getColor(R.styleable.BreathingView_progressColor, Color.parseColor("#4a148c"))
            textPaint.color = attributes.getColor(R.styleable.BreathingView_textColor, Color.BLACK)
            textPaint.textSize = attributes.getDimension(R.styleable.BreathingView_textSize, 50f)
        } finally {
            attributes.recycle()
        }
    }

    private var isPaused = false
    private fun dpToPx(dp: Int, context: Context): Float {
        val density = context.resources.displayMetrics.density
        return dp * density
    }

    /**
     * Sums the durations before the current phase; with the defaults, phase 2 starts at 4000 +
     * 7000 = 11000 ms.
     */
    private fun phaseStartTime(): Long {
        var startTime: Long = 0
        for (i in 0 until phase) {
            startTime += phaseDurations[i]
        }
        return startTime
    }

    private fun totalDuration(): Long {
        return phaseDurations.sum()
    }

    /**
     * Picks the first phase whose cumulative end lies beyond currentTime, so 5000 ms passes 4000
     * and stops at 11000, giving phase 1; a time at or past the total leaves phase unchanged.
     */
    private fun updatePhase(currentTime: Long) {
        var accumulatedTime: Long = 0
        for (i in phaseDurations.indices) {
            accumulatedTime += phaseDurations[i]
            if (currentTime < accumulatedTime) {
                phase = i
                break
            }
        }
        if (phase != previousPhase) {
            var label = phases[phase]
            // Index 3 is reported as "hold2" whatever its label, so listeners can tell it apart
            // from the hold at index 1.
            if (phase == 3) label = "hold2"
            phaseChangeListener?.invoke(label)
            previousPhase = phase
        }
    }

    /**
     * Branches compare labels rather than indexes, so with the default labels both holds reach the
     * middle branch, where index 1 pins the circle at its largest size and any other index at its
     * smallest.
     */
    private fun updateRadius(currentTime: Long) {
        val elapsed = currentTime - phaseStartTime()
        val maxRadius = width / 3f
        when {
            phases[phase] == phases[0] -> {
                // With width 900 and minRadius 100, maxRadius is 300, and 2000 ms into a 4000 ms
                // inhale gives 100 + 0.5 × 200 = 200.
                radius =
                    minRadius + (elapsed.toFloat() / phaseDurations[phase]) * (maxRadius - minRadius)
            }

            phases[phase] == phases[1] || phases[phase] == phases[3] -> {
                radius = if (phase == 1) maxRadius else minRadius
            }

            phases[phase] == phases[2] -> {
                // Mirrors inhale: 1000 ms into a 4000 ms exhale gives 100 + 0.75 × 200 = 250.
                radius =
                    minRadius + (1 - elapsed.toFloat() / phaseDurations[phase]) * (maxRadius - minRadius)
            }
        }
    }

    override fun doFrame(frameTimeNanos: Long) {
        // Returning here without re-posting ends the frame loop.
        if (!running || isPaused) return
        val elapsedTime = (System.nanoTime() - startTime) / 1_000_000
        // The remainder keeps the position inside one cycle even on the frame that overshoots its
        // end; the durations must sum to more than zero, since the total is the divisor.
        val cycleTime = elapsedTime % totalDuration()

        // With repeatCount 3, the repeat listener receives 1 and then 2, and the third completion
        // stops the animation; a count of 0 or less also stops after the first cycle. Resetting
        // startTime drops any time that ran past the cycle end.
        if (elapsedTime >= totalDuration()) {
            currentRepeat++
            if (currentRepeat >= repeatCount) {
                // stopAnimation reports "stopped" before "completed" is sent here.
                stopAnimation()
                stateListener?.invoke("completed")
                return
            }
            repeatCountListener?.invoke(currentRepeat)
            startTime = System.nanoTime()
        }

        updatePhase(cycleTime)
        updateRadius(cycleTime)
        invalidate()
        // A 33 ms delay gives roughly 30 frames per second, and each frame schedules the next.
        Choreographer.getInstance().postFrameCallbackDelayed(this, 33)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f

        canvas.drawCircle(cx, cy, width / 3f, outerCirclePaint)
        canvas.drawCircle(cx, cy, radius, fillCirclePaint)
        // The label stays hidden until startAnimation sets hasStarted, and resetAnimation hides it
        // again.
        if (hasStarted) {
            canvas.drawText(phases[phase], cx, cy + textPaint.textSize / 4, textPaint)
        }
        // Reads phases[3], as updateRadius can, so the label array needs at least four entries.
        if (phases[phase].lowercase() == "hold" || phases[phase] == phases[3]) {
            if (phaseDurations[phase] > 0) {
                val elapsedTime = (System.nanoTime() - startTime) / 1_000_000
                // Progress is recomputed from the clock rather than taken from doFrame: 3500 ms
                // into a 7000 ms hold gives 0.5, a 180° arc starting at the top and running
                // clockwise around the fill circle's edge.
                val progress =
                    ((elapsedTime % totalDuration()) - phaseStartTime()).toFloat() / phaseDurations[phase]
                val sweepAngle = 360 * progress

                rectF.set(cx - radius, cy - radius, cx + radius, cy + radius)
                canvas.drawArc(rectF, -90f, sweepAngle, false, progressPaint)
            }
        }
    }

    /**
     * Radius 0 and a cleared hasStarted leave only the outer ring on the next draw, and no state
     * listener is called.
     */
    fun resetAnimation() {
        running = false
        isPaused = false
        hasStarted = false
        radius = 0f
        phase = 0
        previousPhase = -1
        currentRepeat = 0
        invalidate()
        Choreographer.getInstance().removeFrameCallback(this)
    }

    fun setAnimationPlayPauseListener(listener: (Boolean) -> Unit) {
        animationPlayPauseListener = listener
    }

    private var phaseChangeListener: ((String) -> Unit)? = null

    fun setPhaseChangeListener(listener: (String) -> Unit) {
        phaseChangeListener = listener
    }

    fun setRepeatCountListener(listener: (Int) -> Unit) {
        repeatCountListener = listener
    }

    fun setStateListener(listener: (String) -> Unit) {
        stateListener = listener
    }

    /**
     * The caller's arrays are kept by reference, so later changes to them alter the running
     * animation; durations are indexed by phase, so both arrays need matching lengths.
     */
    fun startAnimation(repeatCount: Int, phaseDurations: LongArray, phases: Array<String>) {
        this.phases = phases
        this.repeatCount = repeatCount
        this.phaseDurations = phaseDurations
        currentRepeat = 0
        savedRepeatCount = 0
        hasStarted = true
        isPaused = false
        running = true
        startTime = System.nanoTime()
        stateListener?.invoke("started")
        animationPlayPauseListener?.invoke(isPaused)
        Choreographer.getInstance().postFrameCallback(this)
    }



    /**
     * Phase, radius and hasStarted are left as they were, so the last frame stays drawn.
     */
    fun stopAnimation() {
        running = false
        stateListener?.invoke("stopped")
        Choreographer.getInstance().removeFrameCallback(this)
    }
}
