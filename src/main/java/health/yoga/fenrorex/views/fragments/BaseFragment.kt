/*
 * Shared base for the app's fragments, giving them the host activity, injected preferences and
 * small helpers for animation, install age, vibration length and breathing-pattern rows. The
 * helpers keep no state between calls. mActivity and pref can only be used once the fragment is
 * attached and injected.
 */
package health.yoga.fenrorex.views.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import health.yoga.fenrorex.data.model.BreathingPattern
import health.yoga.fenrorex.utils.formatDouble
import health.yoga.fenrorex.utils.toBreathingDrawable
import health.yoga.fenrorex.views.activities.HomeActivity2
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
open class BaseFragment : Hilt_BaseFragment() {
    enum class BreathingType(val type: Int) {
        INHALE(1),
        HOLD1(2),
        EXHALE(3),
        HOLD2(4)
    }

    /**
     * Reads this app's own package info; firstInstallTime is in milliseconds since the epoch.
     */
    private fun Context.getAppInstallationTime(): Long {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        return packageInfo.firstInstallTime
    }

    fun animateFromBottom(
        view: View,
        isViewHidden: Boolean,
        duration: Long = 300,
    ) {
        // To show the view, it is made INVISIBLE so it is laid out and gets a height. Once it is
        // measured, it is placed one height below its slot and slid back to zero.
        if (isViewHidden) {
            view.visibility = View.INVISIBLE
            view.doOnPreDraw {
                view.translationY = view.height.toFloat()
                view.visibility = View.VISIBLE
                view.animate()
                    .translationY(0f)
                    .setDuration(duration)
                    .start()
            }
        } else {
            // Hiding slides the view down by its height and makes it GONE only when the animation
            // ends.
            view.animate()
                .translationY(view.height.toFloat())
                .setDuration(duration)
                .withEndAction { view.visibility = View.GONE }
                .start()
        }
    }

    /**
     * The cast throws if the host is not HomeActivity2, and the first access must come after the
     * fragment is attached.
     */
    val mActivity: HomeActivity2 by lazy { requireActivity() as HomeActivity2 }

    fun getInstallationDaysDifference(context: Context): Int {
        val currentTime = System.currentTimeMillis()
        val diffInMillis = currentTime - context.getAppInstallationTime()

        // toDays truncates, so 36 hours since install gives 1.
        return TimeUnit.MILLISECONDS.toDays(diffInMillis).toInt()
    }

    // Vibration length in milliseconds for a breathing phase
    fun getPhaseVibrationDuration(phase: String): Int {
        // The name is lowercased first, so "EXHALE" gives 200; unknown names fall back to 150, the
        // same as "inhale" and "hold".
        return when (phase.lowercase()) {
            "inhale" -> 150
            "hold" -> 150
            "exhale" -> 200
            "hold2" -> 100
            else -> 150
        }
    }

    @Inject
    lateinit var pref: SharedPreferences

    /**
     * False when the key has never been written.
     */
    fun isProUser() = pref.getBoolean("is_user_pro", false)

    @SuppressLint("SetTextI18n")
    fun layoutBreathingPattern(
        views: List<Pair<Triple<LinearLayout, ImageView, Pair<TextView, TextView>>, Int>>,
        breathingPattern: List<BreathingPattern>,
    ) {
        for ((viewGroup, breathingType) in views) {
            val (layout, imageView, textViews) = viewGroup
            val (durationTextView, nameTextView) = textViews

            // Takes the first pattern whose type matches; a row with no match is hidden rather
            // than left showing old values.
            val pattern = breathingPattern.find { it.breathingType == breathingType }
            if (pattern != null) {
                layout.isVisible = true
                imageView.setImageResource(toBreathingDrawable(pattern.breathingSource))
                durationTextView.text = "${pattern.duration.formatDouble()}s"
                nameTextView.text = pattern.name
            } else {
                layout.isVisible = false
            }
        }
    }
}
