/*
 * Robolectric tests of the practice screen, driven three ways: through the launched app from Home
 * and the mudra details screen to the countdown and its dialogs, on a PracticeViewModel built
 * directly, and on the music chip adapter bound into an inflated layout. Time passes only when
 * idle moves the main looper's clock, so sessions of minutes run at once and in exact seconds. The
 * app-level tests read what the screens wrote from the app's own database, whose history table
 * noHistory empties before each test.
 */
package health.yoga.fenrorex.views.fragments

import android.content.DialogInterface
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.SavedStateHandle
import com.google.android.material.chip.Chip
import health.yoga.fenrorex.AppScreens.launch
import health.yoga.fenrorex.AppScreens.navigationButton
import health.yoga.fenrorex.AppScreens.shown
import health.yoga.fenrorex.AppScreens.waitFor
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.database.AppDatabase
import health.yoga.fenrorex.databinding.ActivityFenrorexDetailsBinding
import health.yoga.fenrorex.databinding.ActivityPracticeBinding
import health.yoga.fenrorex.databinding.FragmentHomeBinding
import health.yoga.fenrorex.dialogs.PracticeCompleteDialog
import health.yoga.fenrorex.dialogs.UnCompletePracticeDialog
import health.yoga.fenrorex.utils.toFormattedTime
import health.yoga.fenrorex.views.adapters.MeditationMusicAdapter
import health.yoga.fenrorex.views.viewmodels.PracticeViewModel
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PracticeTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Fenrorex)

    /**
     * idleFor runs every main-looper task due within the span while moving Robolectric's paused
     * clock forward by it, so idle(25) is 25 seconds of countdown and idle(0) runs only what is
     * already due, such as showing a dialog.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * The app's own database rather than an in-memory one, because the launched screens write
     * their history rows there.
     */
    private val db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())

    /**
     * First emission of the history flow, cut down to name and duration pairs so assertions need
     * no ids or dates; an empty table gives an empty list.
     */
    private fun storedSessions() = runBlocking { db.historyDao().getHistory().first().map { it.name to it.duration } }

    /**
     * Emptying the table before each test makes a check such as "stored once" count only this
     * test's sessions.
     */
    @Before
    fun noHistory() = db.openHelper.writableDatabase.execSQL("DELETE FROM history")

    @Test
    fun aPracticeFromAMudraCountsDownAndItsEndStoresOneHistoryRow() {
        val activity = launch()
        val home = FragmentHomeBinding.bind(activity.shown!!.requireView())
        waitFor { home.cvFenrorexOfTheDay.isVisible }
        val mudra = home.tvFenrorexName.text.toString()
        home.cvGalsafenImage.performClick()
        waitFor { activity.shown is FenrorexDetailsFragment }
        val details = ActivityFenrorexDetailsBinding.bind(activity.shown!!.requireView())
        // Waiting for the toolbar to show that mudra means its details are loaded before the
        // practice button is tapped.
        waitFor { details.toolbar.title == mudra }
        details.fabPractice.performClick()
        waitFor { activity.shown is PracticeFragment }
        val practice = ActivityPracticeBinding.bind(activity.shown!!.requireView())
        assertEquals("Practice ${mudra.lowercase()}", practice.toolbar.subtitle.toString())
        // The timer shows mm:ss, so its first two characters are the whole minutes, e.g. "05:00"
        // gives 5, which the recommended-duration label must match.
        val minutes = practice.tvTimer.text.substring(0, 2).toInt()
        assertEquals("Recommended duration : $minutes Mins", practice.tvRecommendedDuration.text.toString())

        practice.ivPlay.performClick()
        idle(25)
        // After 25 seconds the display shows what is left, e.g. 5 × 60 − 25 = 275 seconds for five
        // minutes.
        assertEquals((minutes * 60 - 25).toFormattedTime(), practice.tvTimer.text.toString())
        // The remaining minutes × 60 − 25 seconds make the elapsed time exactly the full duration,
        // so the countdown reaches its end.
        idle(minutes * 60L - 25)
        // The countdown is back at its start, the session is stored once and the completion dialog closes on done
        assertEquals((minutes * 60).toFormattedTime(), practice.tvTimer.text.toString())
        val complete = activity.supportFragmentManager.findFragmentByTag("dialog") as PracticeCompleteDialog
        complete.dialog!!.findViewById<View>(R.id.done)!!.performClick()
        // Waits for both the dismissal and the stored row before the rows are compared.
        waitFor { !complete.isAdded && storedSessions().isNotEmpty() }
        // One row under the mudra's name holding the full duration in seconds, e.g. 300 for five
        // minutes.
        assertEquals(listOf(mudra to minutes * 60), storedSessions())
    }

    @Test
    fun leavingEarlyAsksAndOnlyNoLeavesAndStoresWhatWasPractised() {
        val activity = launch()
        // Home's toolbar entry, once Home has loaded its data
        val home = FragmentHomeBinding.bind(activity.shown!!.requireView())
        waitFor { home.rvFenrorex.adapter != null }
        // Fires the toolbar's practice item as a tap on it would, opening the practice screen
        // without a mudra.
        home.toolbar.menu.performIdentifierAction(R.id.menu_practice, 0)
        waitFor { activity.shown is PracticeFragment }
        val practice = ActivityPracticeBinding.bind(activity.shown!!.requireView())
        assertEquals("Practice", practice.toolbar.subtitle.toString())
        assertEquals("05:00", practice.tvTimer.text.toString())
        practice.ivPlay.performClick()
        idle(30)
        // Asks to leave by the toolbar's navigation button unless another back action is given,
        // lets UnCompletePracticeDialog appear, answers with the given button and lets the answer
        // take effect; idle(0) moves no time, so the dialog costs no seconds.
        fun leave(button: Int, back: () -> Unit = { practice.toolbar.navigationButton.performClick() }) {
            back()
            idle(0)
            val dialog = activity.supportFragmentManager.findFragmentByTag("dialog") as UnCompletePracticeDialog
            (dialog.dialog as AlertDialog).getButton(button).performClick()
            idle(0)
        }
        // "Let's complete" keeps the session running, asked from the toolbar or by system back
        leave(DialogInterface.BUTTON_POSITIVE)
        leave(DialogInterface.BUTTON_POSITIVE) { activity.onBackPressedDispatcher.onBackPressed() }
        idle(10)
        // 300 − 30 − 10 = 260 seconds, shown as 04:20: both positive answers kept the countdown
        // going without loss.
        assertEquals("04:20", practice.tvTimer.text.toString())
        assertTrue(activity.shown is PracticeFragment)
        leave(DialogInterface.BUTTON_NEGATIVE)
        waitFor { activity.shown is HomeFragment && storedSessions().isNotEmpty() }
        // What was practised, 30 + 10 = 40 seconds, stored under the name "Practice".
        assertEquals(listOf("Practice" to 40), storedSessions())
        // and once the session has left, the screen may sleep again
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @Test
    fun aPausedSessionHoldsItsTimeAndResetReportsWhatWasPractised() {
        // An empty SavedStateHandle gives no practice data, so only the timer's own logic is
        // exercised.
        val viewModel = PracticeViewModel(SavedStateHandle())
        // Without practice data the five minutes of the screen's default stand
        assertEquals(null, viewModel.getPracticeInitData())
        assertEquals(300, viewModel.defaultDuration)
        // The duration is given in minutes and kept in seconds, as "10:00" and 600 below show.
        viewModel.updateDuration(10)
        viewModel.startTimer()
        idle(90)
        viewModel.stopTimer()
        // Two more seconds let any tick already due run before the remaining time is read.
        idle(2)
        val left = viewModel.duration
        idle(60)
        assertEquals(left, viewModel.duration)
        assertFalse(viewModel.isTimerRunning())
        // 90 seconds elapsed, with one second of slack for a tick landing at the moment of
        // stopping.
        assertTrue(600 - left in 90..91)
        viewModel.resetTimer()
        idle(0)
        // Resetting reports the practised seconds, 600 − left, and restores the display to the
        // full ten minutes.
        assertEquals(600 - left, viewModel.getUpdateHistory().value)
        assertEquals("10:00", viewModel.getTimerValue().value)
        // Paused and played again within a second, one countdown runs on
        viewModel.startTimer()
        viewModel.stopTimer()
        viewModel.startTimer()
        idle(1)
        // Reset left 600 seconds, so one tick gives 599; a second countdown started by the quick
        // replay would give 598.
        assertEquals(599, viewModel.duration)
    }

    @Test
    fun musicChipsPickOneTrackAndLockWhileMusicIsOff() {
        val binding = ActivityPracticeBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        val picked = mutableListOf<String>()
        val tracks = listOf(R.raw.om to "Om", R.raw.bell to "Bell", R.raw.rain to "Rain")
        // Index 0 is the preselected track; each pick appends the chosen track's name.
        val adapter = MeditationMusicAdapter(tracks, 0, { picked += it.second })
        binding.rvMusic.adapter = adapter
        // RecyclerView binds its rows only when laid out, so this runs after each change before
        // chips are read.
        fun relayout() = binding.root.run { measure(1080, 4000); layout(0, 0, 1080, 4000) }
        relayout()
        fun chip(i: Int) = binding.rvMusic.findViewHolderForAdapterPosition(i)!!.itemView as Chip
        assertEquals(listOf("Om", "Bell", "Rain"), (0..2).map { chip(it).text.toString() })
        assertTrue(chip(0).isChecked)
        chip(2).performClick()
        // A second click on the chip already picked neither reports it again nor unchecks it, as
        // the assertions below show.
        chip(2).performClick()
        relayout()
        assertEquals(listOf("Rain"), picked)
        assertEquals(listOf(false, false, true), (0..2).map { chip(it).isChecked })
        adapter.isMeditationMusicEnabled(false)
        relayout()
        assertTrue((0..2).none { chip(it).isEnabled })
        // Every sound the screen plays ships as a WAV
        for (id in listOf(R.raw.om, R.raw.bell, R.raw.bird, R.raw.fire, R.raw.flute, R.raw.piano, R.raw.tabla, R.raw.rain,
                R.raw.river, R.raw.guitar, R.raw.wave, R.raw.wind, R.raw.start, R.raw.hold, R.raw.end, R.raw.tick)) {
            // A WAV file starts with the four ASCII bytes RIFF, so this checks each raw resource
            // is one.
            context.resources.openRawResource(id).use { assertEquals("RIFF", String(it.readNBytes(4))) }
        }
    }
}
