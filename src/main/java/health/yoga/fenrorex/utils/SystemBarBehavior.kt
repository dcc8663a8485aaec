package health.yoga.fenrorex.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach
import app.insets.PaddedInsetsListener
import app.insets.SystemBarInsetsListener
import app.insets.SystemBarMarginsListener

/**
 * Keeps a screen's views clear of the system bars when the window draws behind them: the app bar
 * is padded by the status bar, the container (or a scroll view's content) by the navigation bar.
 * Each view keeps the padding it had, and the bar it was padded for is used up for its children.
 */
class SystemBarBehavior(private val activity: Activity) {

    @JvmField
    var appBar: View? = null

    @JvmField
    var container: View? = null

    private var scroll: ViewGroup? = null
    private var scrollContent: ViewGroup? = null

    // The padding each view had before any inset was added, so repeated passes don't add up.
    private val initialPaddings = HashMap<View, Rect>()

    fun setAppBar(appBar: View) {
        this.appBar = appBar
    }

    fun setContainer(container: View) {
        this.container = container
    }

    /**
     * The content inside the scroll view is padded, so it scrolls out from under the navigation
     * bar.
     */
    fun setScroll(scroll: ViewGroup, content: ViewGroup) {
        this.scroll = scroll
        scrollContent = content
    }

    /**
     * False lets the window draw behind the system bars (edge to edge); true keeps it inside them.
     */
    fun applyActivitySettings(fitSystemWindow: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, fitSystemWindow)
    }

    fun setUp() {
        appBar?.let { install(it, SystemBarInsetsListener(this, 0)) }
        container?.let { install(it, SystemBarInsetsListener(this, 1)) }
        val content = scrollContent
        scroll?.let { if (content != null) install(it, PaddedInsetsListener(this, content, 1)) }
    }

    private fun pad(target: View, insets: WindowInsetsCompat, type: Int): WindowInsetsCompat {
        val initial = initialPaddings.getOrPut(target) {
            Rect(target.paddingLeft, target.paddingTop, target.paddingRight, target.paddingBottom)
        }
        val bar = insets.getInsets(type)
        target.setPadding(
            initial.left + bar.left,
            initial.top + bar.top,
            initial.right + bar.right,
            initial.bottom + bar.bottom,
        )
        return WindowInsetsCompat.Builder(insets).setInsets(type, Insets.NONE).build()
    }

    companion object {

        @JvmStatic
        fun applyStatusBarInsets(behavior: SystemBarBehavior, view: View, insets: WindowInsetsCompat) =
            behavior.pad(view, insets, WindowInsetsCompat.Type.statusBars())

        @JvmStatic
        fun applyNavigationBarInsets(behavior: SystemBarBehavior, view: View, insets: WindowInsetsCompat) =
            behavior.pad(view, insets, WindowInsetsCompat.Type.navigationBars())

        /**
         * Pads the group for the insets that reach the view the listener sits on.
         */
        @JvmStatic
        fun applyStatusBarInsetsToGroup(
            behavior: SystemBarBehavior,
            group: ViewGroup,
            view: View,
            insets: WindowInsetsCompat,
        ) = behavior.pad(group, insets, WindowInsetsCompat.Type.statusBars())

        @JvmStatic
        fun applyNavigationBarInsetsToGroup(
            behavior: SystemBarBehavior,
            group: ViewGroup,
            view: View,
            insets: WindowInsetsCompat,
        ) = behavior.pad(group, insets, WindowInsetsCompat.Type.navigationBars())

        /**
         * Sets the target's top margin to its own margin plus the status bar's height.
         */
        @JvmStatic
        fun applyStatusBarMargin(
            params: ViewGroup.MarginLayoutParams,
            margin: Int,
            target: View,
            view: View,
            insets: WindowInsetsCompat,
        ): WindowInsetsCompat {
            params.topMargin = margin + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            target.layoutParams = params
            return insets
        }

        @JvmStatic
        fun applyNavigationBarMargin(
            params: ViewGroup.MarginLayoutParams,
            margin: Int,
            target: View,
            view: View,
            insets: WindowInsetsCompat,
        ): WindowInsetsCompat {
            params.bottomMargin = margin + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            target.layoutParams = params
            return insets
        }

        /**
         * Moves a floating view (close button, action button) below the status bar by its margin.
         */
        fun applyTopInset(view: View) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            install(view, SystemBarMarginsListener(params, params.topMargin, view, 0))
        }

        fun applyBottomInset(view: View) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            install(view, SystemBarMarginsListener(params, params.bottomMargin, view, 1))
        }

        private fun install(view: View, listener: OnApplyWindowInsetsListener) {
            ViewCompat.setOnApplyWindowInsetsListener(view, listener)
            view.doOnAttach { ViewCompat.requestApplyInsets(it) }
        }
    }
}
