/*
 * Exercises the Room DAOs under Robolectric, using two databases. The shared
 * AppDatabase.getDatabase instance is used for the caps on recents and recent videos. An in-memory
 * database, closed in After, is used for history and reminders. Reminders are written with raw SQL
 * through the open helper, so that test depends on the Reminder table's column order.
 */
package health.yoga.fenrorex.data.database

import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DaoTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * In memory, so each test instance starts with empty tables.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun theAppDatabaseKeepsTheTenNewestRecentsAndRecentVideos() = runBlocking {
        val appDb = AppDatabase.getDatabase(context)
        // A second call must return the very same instance.
        assertSame(appDb, AppDatabase.getDatabase(context))
        // Eleven inserts of each kind against a cap of ten: entry 1 is dropped, leaving 2 through
        // 11.
        for (i in 1..11) {
            appDb.recentDao().insert(Recent(name = "Recent $i", slug = "slug_$i", type = 1, imageUrl = "galsafen.png", duration = "5 minutes"))
            appDb.recentVideosDao().insert(RecentVideos(vid = "vid_$i", name = "Video $i", thumbnail = null))
        }
        // The query lists rows oldest first: slug_2 through slug_11 in insertion order.
        assertEquals((2..11).map { "slug_$it" }, appDb.recentDao().getAllRecentVisitedData().first().map { it.slug })
        assertEquals((2..11).map { "vid_$it" }, appDb.recentVideosDao().getAllVideos().first().map { it.vid })
        appDb.recentDao().delete("slug_11")
        appDb.recentVideosDao().delete("vid_2")
        assertFalse(appDb.recentDao().getAllRecentVisitedData().first().any { it.slug == "slug_11" })
        // Deleting vid_2 removes the oldest video, so vid_3 now comes first.
        assertEquals("vid_3", appDb.recentVideosDao().getAllVideos().first().first().vid)
    }

    @Test
    fun historyRangesHoldBothEndsAndTheirTotalIsZeroWithoutRecords() = runBlocking {
        val dao = db.historyDao()
        listOf(100L to 60, 200L to 90, 300L to 30).forEach { (date, duration) ->
            dao.insert(History(date = date, duration = duration, rounds = 3, name = "Calm Palm"))
        }
        // Both bounds are inclusive: the 200 and 300 rows are returned and the 100 row is not.
        assertEquals(listOf(200L, 300L), dao.getHistoryBetweenDates(200, 300).first().map { it.date })
        // 90 + 30 = 120.
        assertEquals(120, dao.getTotalDurationBetweenDates(200, 300).first())
        // A range with no rows sums to 0, not null.
        assertEquals(0, dao.getTotalDurationBetweenDates(301, 500).first())
    }

    @Test
    fun remindersAreListedAndFiltered() {
        // Values are bound by position into two rows of eight columns, each row with a literal 0
        // as its third value.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO Reminder VALUES (?, ?, 0, ?, ?, ?, ?, ?), (?, ?, 0, ?, ?, ?, ?, ?)",
            arrayOf(1, "07:00", "Morning", 0, 0, 420, 1, 2, "21:00", "Evening", 1, 1, 1260, 0)
        )
        val dao = db.reminderDao()
        runBlocking {
            assertEquals(listOf("Morning", "Evening"), dao.getAll().first().map { it.label })
            // Only Evening has 1 where Morning has 0 in both flag positions, so the filter must
            // match both flags.
            assertEquals(listOf("Evening"), dao.getEnabledReminders(isEnable = true, isRepeated = true).first().map { it.label })
        }
    }
}
