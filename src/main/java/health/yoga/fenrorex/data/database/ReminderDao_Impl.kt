/*
 * Reads and updates rows of the Reminder table; this DAO has no insert or delete. getAll and
 * getEnabledReminders are flows that re-run after any change to Reminder, and update runs in a
 * transaction. The Boolean flags are stored as 1 or 0 and read back as true for any non-zero
 * value. readReminderList maps rows by column name for both the full query and the filtered query.
 */
package health.yoga.fenrorex.data.database

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.delegates.MultiActionFunction
import app.delegates.ReminderQuery
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ReminderDao_Impl(
  __db: RoomDatabase,
) : ReminderDao {
  private val __db: RoomDatabase
  init {
    this.__db = __db
  }

  public override fun getAll(): Flow<List<Reminder>> =
      createFlow(__db, false, arrayOf("Reminder"), MultiActionFunction(4)) as Flow<List<Reminder>>

  /**
   * Both filters must match. For example, isEnable true and isRepeated false bind 1 and 0 and
   * return only enabled, non-repeating reminders.
   */
  public override fun getEnabledReminders(isEnable: Boolean, isRepeated: Boolean): Flow<List<Reminder>> {
    val _sql: String = "SELECT * FROM Reminder WHERE isEnable = ? AND isRepeated = ?"
    return createFlow(__db, false, arrayOf("Reminder")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, if (isEnable) 1L else 0L)
        _stmt.bindLong(2, if (isRepeated) 1L else 0L)
        readReminderList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun update(id: Long, isEnable: Boolean, isCompleted: Boolean) {
    performSuspending(__db, false, true, ReminderQuery(isEnable, isCompleted, id))
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    @JvmStatic
    public fun readReminders(connection: SQLiteConnection): List<Reminder> {
      val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM Reminder")
      try {
        return readReminderList(_stmt)
      } finally {
        _stmt.close()
      }
    }

    /**
     * ReminderDao's update query; the completed flag is the schema's is_task_complete column.
     */
    @JvmStatic
    public fun updateReminder(isEnable: Boolean, id: Long, isCompleted: Boolean, connection: SQLiteConnection): Any {
      // Only isEnable and is_task_complete change, and an id with no row updates nothing without
      // raising an error. The parameters come in the order isEnable, id, isCompleted, which
      // differs from ReminderDao.update, so positional calls must follow this order.
      val _stmt: SQLiteStatement = connection.prepare("UPDATE Reminder SET isEnable = ?, is_task_complete = ? WHERE id = ?")
      try {
        _stmt.bindLong(1, if (isEnable) 1L else 0L)
        _stmt.bindLong(2, if (isCompleted) 1L else 0L)
        _stmt.bindLong(3, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
      return Unit
    }

    /**
     * Each row's id is read as a Long and narrowed to Int, while update takes the id as a Long.
     */
    private fun readReminderList(_stmt: SQLiteStatement): List<Reminder> {
      val _result: MutableList<Reminder> = mutableListOf()
      while (_stmt.step()) {
        _result.add(Reminder(
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt(),
            _stmt.getText(getColumnIndexOrThrow(_stmt, "formatted_time")),
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "date")),
            _stmt.getText(getColumnIndexOrThrow(_stmt, "label")),
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "isEnable")) != 0L,
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "isRepeated")) != 0L,
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "time_in_minutes")).toInt(),
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "is_task_complete")) != 0L,
        ))
      }
      return _result
    }
  }
}
