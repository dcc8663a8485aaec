package health.yoga.fenrorex.views.viewmodels

import androidx.lifecycle.ViewModelProvider
import health.yoga.fenrorex.AppScreens.launch
import health.yoga.fenrorex.AppScreens.waitFor
import health.yoga.fenrorex.data.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystem

@RunWith(RobolectricTestRunner::class)
class ReminderViewModelTest {

    @Test
    // Instrumented, so that the repository's clock (System.currentTimeMillis) is the test's clock
    @Config(instrumentedPackages = ["health.yoga.fenrorex.data.repository"])
    fun onCreationTheViewModelReEnablesTheReminderItsRepositoryUpdates() {
        val activity = launch()
        val dao = AppDatabase.getDatabase(activity).reminderDao()
        // The repository updates the reminder whose id is the moment of the update
        AppDatabase.getDatabase(activity).openHelper.writableDatabase.execSQL(
            "INSERT INTO Reminder VALUES (?, '07:00', 0, 'Morning', 0, 0, 420, 1), (1, '21:00', 0, 'Evening', 0, 1, 1260, 1)",
            arrayOf(ShadowSystem.currentTimeMillis())
        )
        fun states() = runBlocking { dao.getAll().first() }.associate { it.label to (it.isEnable to it.isCompleted) }
        // Built by the activity's Hilt factory, as the app's component builds it
        ViewModelProvider(activity)[ReminderViewModel::class.java]
        waitFor { states()["Morning"] == (true to false) }
        assertEquals(mapOf("Morning" to (true to false), "Evening" to (false to true)), states())
    }
}
