/*
 * Robolectric tests of two custom views, checked against the clock and pixels rather than internal
 * state. The breathing view is driven through two rounds on the main looper's virtual clock, and
 * the test records when each phase and state is reported. The scroll indicator is attached to a
 * laid-out horizontal list, scrolled, drawn into a bitmap, and read back by colour.
 */
package health.yoga.fenrorex.customview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.R
import health.yoga.fenrorex.databinding.ActivityPracticeBinding
import health.yoga.fenrorex.views.fragments.BaseFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class CustomViewsTest {
    /**
     * Wrapping the application in the app theme lets the inflated layout and the colour lookups
     * resolve their theme attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Fenrorex)

    @Test
    // Instrumented, so that the view's clock (System.nanoTime) is the test's clock
    @Config(instrumentedPackages = ["health.yoga.fenrorex.customview"])
    fun breathingPhasesFollowThePatternAndEachHasItsVibrationLength() {
        // The view comes from the practice layout, so it carries that layout's attributes; the
        // parent only supplies layout params and is never attached.
        val view = ActivityPracticeBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false).breathingView
        val heard = mutableListOf<Pair<Long, String>>()
        val states = mutableListOf<String>()
        val start = SystemClock.uptimeMillis()
        // Elapsed time is floored to 100 ms, so 1040 ms is recorded as 1000, which absorbs small
        // frame delays.
        view.setPhaseChangeListener { heard += (SystemClock.uptimeMillis() - start) / 100 * 100 to it }
        view.setStateListener { states += it }
        // Two rounds of inhale 1 s, hold 2 s, exhale 1 s and a last hold of 1 s, as PracticeFragment lays them out
        view.startAnimation(2, longArrayOf(1000, 2000, 1000, 1000), arrayOf("Inhale", "Hold", "Exhale", "Hold"))
        // Eleven seconds covers both 5 s rounds, with a margin for the completion callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))

        // One round's offsets are 0, 1000, 3000 and 4000 ms. The fourth phase is expected as
        // "hold2", not the "Hold" passed in.
        val round = listOf(0L to "Inhale", 1000L to "Hold", 3000L to "Exhale", 4000L to "hold2")
        // The second round repeats the first, shifted by one round's 5000 ms.
        assertEquals(round + round.map { (at, phase) -> at + 5000 to phase }, heard)
        assertEquals(listOf("started", "stopped", "completed"), states)
        // the vibration PracticeFragment gives each phase it hears
        assertEquals(listOf(150, 150, 200, 100), round.map { BaseFragment().getPhaseVibrationDuration(it.second) })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theScrollIndicatorFollowsAHorizontalList() {
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                // Twenty 100 px rows in a 500 px list make 2000 px of content, of which 1500 px
                // can scroll.
                override fun getItemCount() = 20
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(context).apply { layoutParams = ViewGroup.LayoutParams(100, 100) }) {}
            }
            measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            // The list must be measured and laid out first, or scrollBy would have no extent to
            // move through.
            layout(0, 0, 500, 100)
        }
        val indicator = ScrollIndicatorView(context).apply { layout(0, 0, 300, 10) }
        indicator.attachToRecyclerView(list)
        // 750 of the 1500 px the list can scroll puts the 30 px thumb in the middle of the track
        list.scrollBy(750, 0)
        val bitmap = Bitmap.createBitmap(300, 10, Bitmap.Config.ARGB_8888)
        indicator.draw(Canvas(bitmap))
        val (track, thumb) = listOf(R.color.gray, R.color.colorPrimary).map { ContextCompat.getColor(context, it) }
        // At mid-height, x 100 and 200 must show the track colour and x 150 the thumb colour.
        assertEquals(listOf(track, thumb, track), listOf(100, 150, 200).map { bitmap.getPixel(it, 5) })
    }
}
