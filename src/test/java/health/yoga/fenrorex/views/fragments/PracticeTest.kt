package health.yoga.fenrorex.views.fragments

import android.content.DialogInterface
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.google.android.material.chip.Chip
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.database.AppDatabase
import health.yoga.fenrorex.data.database.History
import health.yoga.fenrorex.data.model.GalsafenData
import health.yoga.fenrorex.data.model.PracticeData
import health.yoga.fenrorex.data.repository.HistoryRepository
import health.yoga.fenrorex.databinding.ActivityPracticeBinding
import health.yoga.fenrorex.dialogs.PracticeCompleteDialog
import health.yoga.fenrorex.dialogs.UnCompletePracticeDialog
import health.yoga.fenrorex.views.adapters.MeditationMusicAdapter
import health.yoga.fenrorex.views.viewmodels.HistoryViewModel
import health.yoga.fenrorex.views.viewmodels.PracticeViewModel
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PracticeTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Fenrorex)

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun aSessionCountsDownAndItsEndStoresOneHistoryRow() = runBlocking {
        val practice = PracticeData("Calm palm (Hasta)", 1, "galsafen.png", GalsafenData("Steps", listOf("Sit down")))
        val viewModel = PracticeViewModel(SavedStateHandle(mapOf("practiceData" to practice)))
        viewModel.updateDuration(viewModel.getPracticeInitData()!!.duration)
        viewModel.startTimer()
        idle(25)
        assertEquals("00:35", viewModel.getTimerValue().value)
        assertTrue(viewModel.isTimerRunning())
        idle(35)
        assertEquals(true, viewModel.isTimerCompleted().value)
        assertFalse(viewModel.isTimerRunning())
        // The countdown is back at its start, and the minute practised is reported for history
        assertEquals("01:00", viewModel.getTimerValue().value)
        assertEquals(60, viewModel.getUpdateHistory().value)

        // PracticeFragment stores what is reported, as its history observer does
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        HistoryViewModel(HistoryRepository(db.historyDao())).insertHistory(
            History(completionDate = 1000L, durationInSec = viewModel.getUpdateHistory().value!!, type = 0, name = practice.name)
        ).join()
        val rows = db.historyDao().getHistory().first()
        assertEquals(listOf(Triple(1000L, 60, "Calm palm (Hasta)")), rows.map { Triple(it.date, it.duration, it.name) })
        db.close()
    }

    @Test
    fun aPausedSessionHoldsItsTimeAndResetReportsWhatWasPractised() {
        val viewModel = PracticeViewModel(SavedStateHandle())
        // Without practice data the five minutes of the screen's default stand
        assertEquals(null, viewModel.getPracticeInitData())
        assertEquals(300, viewModel.defaultDuration)
        viewModel.updateDuration(10)
        viewModel.startTimer()
        idle(90)
        viewModel.stopTimer()
        idle(2)
        val left = viewModel.duration
        idle(60)
        assertEquals(left, viewModel.duration)
        assertFalse(viewModel.isTimerRunning())
        assertTrue(600 - left in 90..91)
        viewModel.resetTimer()
        idle(0)
        assertEquals(600 - left, viewModel.getUpdateHistory().value)
        assertEquals("10:00", viewModel.getTimerValue().value)
    }

    @Test
    fun leavingEarlyAsksAndOnlyNoEndsTheSession() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.Theme_Fenrorex) }.setup().get()
        var left = 0
        fun ask(button: Int) {
            val dialog = UnCompletePracticeDialog().apply { onBtnClick = { left++ } }
            dialog.show(host.supportFragmentManager, "dialog")
            idle(0)
            (dialog.dialog as AlertDialog).getButton(button).performClick()
            idle(0)
            assertFalse(dialog.isAdded)
        }
        ask(DialogInterface.BUTTON_POSITIVE)
        assertEquals(0, left)
        ask(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(1, left)

        val complete = PracticeCompleteDialog()
        complete.show(host.supportFragmentManager, "dialog")
        idle(0)
        complete.dialog!!.findViewById<View>(R.id.done)!!.performClick()
        idle(0)
        assertFalse(complete.isAdded)
    }

    @Test
    fun musicChipsPickOneTrackAndLockWhileMusicIsOff() {
        val binding = ActivityPracticeBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        val picked = mutableListOf<String>()
        val tracks = listOf(R.raw.om to "Om", R.raw.bell to "Bell", R.raw.rain to "Rain")
        val adapter = MeditationMusicAdapter(tracks, 0, { picked += it.second })
        binding.rvMusic.adapter = adapter
        fun relayout() = binding.root.run { measure(1080, 4000); layout(0, 0, 1080, 4000) }
        relayout()
        fun chip(i: Int) = binding.rvMusic.findViewHolderForAdapterPosition(i)!!.itemView as Chip
        assertEquals(listOf("Om", "Bell", "Rain"), (0..2).map { chip(it).text.toString() })
        assertTrue(chip(0).isChecked)
        chip(2).performClick()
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
            context.resources.openRawResource(id).use { assertEquals("RIFF", String(it.readNBytes(4))) }
        }
    }
}
