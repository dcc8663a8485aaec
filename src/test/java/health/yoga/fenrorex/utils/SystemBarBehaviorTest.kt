/*
 * Checks SystemBarBehavior's inset handling on FrameLayouts whose own padding is 1, 2, 3, 4 (left,
 * top, right, bottom). A 50 px status bar and a 30 px navigation bar are dispatched twice to each
 * root. Each view must end with its own spacing plus the bar once: the app bar's top is 2 + 50 =
 * 52, the container's bottom is 4 + 30 = 34, the close margin is 5 + 50 = 55 and the fab margin is
 * 6 + 30 = 36.
 */
package health.yoga.fenrorex.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SystemBarBehaviorTest {

    @Test
    fun viewsKeepTheirOwnSpacingPlusTheBarsOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // Every frame starts with the same padding, so each expected value is that padding plus a
        // bar.
        fun frame() = FrameLayout(activity).apply { setPadding(1, 2, 3, 4) }
        val screen = FrameLayout(activity)
        val appBar = frame().also(screen::addView)
        val container = frame().also(screen::addView)
        val nested = frame().also(container::addView)
        val scroll = frame()
        val content = frame().also(scroll::addView)
        val close = View(activity).apply { layoutParams = MarginLayoutParams(10, 10).apply { topMargin = 5 } }
        val fab = View(activity).apply { layoutParams = MarginLayoutParams(10, 10).apply { bottomMargin = 6 } }

        // Three behaviours: an app bar with its container, a nested container on its own, and a
        // scroll view with its content; each is configured before setUp().
        SystemBarBehavior(activity).apply { setAppBar(appBar); setContainer(container); setUp() }
        SystemBarBehavior(activity).apply { setContainer(nested); setUp() }
        SystemBarBehavior(activity).apply { setScroll(scroll, content); setUp() }
        // These companion helpers work on margins rather than padding.
        SystemBarBehavior.applyTopInset(close)
        SystemBarBehavior.applyBottomInset(fab)
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 50, 0, 0))
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 30))
            .build()
        // a second pass (rotation, keyboard) must not add the bars again
        listOf(screen, scroll, close, fab).forEach { repeat(2) { _ -> ViewCompat.dispatchApplyWindowInsets(it, insets) } }

        assertEquals(listOf(1, 52, 3, 4), appBar.run { listOf(paddingLeft, paddingTop, paddingRight, paddingBottom) })
        // The container keeps its own top of 2, since the status bar went to the app bar, and its
        // bottom gains the 30.
        assertEquals(listOf(2, 34), listOf(container.paddingTop, container.paddingBottom))
        // the container used the navigation bar up, so what it holds isn't pushed up twice
        assertEquals(4, nested.paddingBottom)
        // a scroll view's content is padded, not the scroll view
        assertEquals(listOf(4, 34), listOf(scroll.paddingBottom, content.paddingBottom))
        assertEquals(55, (close.layoutParams as MarginLayoutParams).topMargin)
        assertEquals(36, (fab.layoutParams as MarginLayoutParams).bottomMargin)
    }
}
