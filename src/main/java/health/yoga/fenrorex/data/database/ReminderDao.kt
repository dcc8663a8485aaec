/*
 * Reads Reminder rows as Flows that re-emit when the table changes, and updates one reminder's
 * enabled and completed flags by id.
 */
package health.yoga.fenrorex.data.database

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ReminderDao {
    @Query("SELECT * FROM Reminder")
    fun getAll(): Flow<List<Reminder>>

    /**
     * With the defaults, only enabled, non-repeating reminders are returned.
     */
    @Query("SELECT * FROM Reminder WHERE isEnable = :isEnable AND isRepeated = :isRepeated")
    fun getEnabledReminders(
        isEnable: Boolean = true, isRepeated: Boolean = false
    ): Flow<List<Reminder>>

    @Query("UPDATE Reminder SET isEnable = :isEnable, isCompleted = :isCompleted WHERE id = :id")
    suspend fun update(id: Long, isEnable: Boolean = true, isCompleted: Boolean = false)
}
