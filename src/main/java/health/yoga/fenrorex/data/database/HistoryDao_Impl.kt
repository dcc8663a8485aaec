/*
 * Keeps rows of the history table and serves them either as lists or as a summed duration over a
 * date range. The list and sum queries are flows from createFlow that re-run after any write to
 * history, while insert and delete are suspend calls run in a transaction. The range readers bind
 * both bounds as Long, so dates are compared as plain integers in whatever unit callers store
 * them.
 */
package health.yoga.fenrorex.data.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL
import app.delegates.HistoryRangeQuery
import app.delegates.HistoryTransaction
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class HistoryDao_Impl(
  __db: RoomDatabase,
) : HistoryDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfHistory: EntityInsertAdapter<History>

  private val __deleteAdapterOfHistory: EntityDeleteOrUpdateAdapter<History>
  init {
    this.__db = __db
    this.__insertAdapterOfHistory = object : EntityInsertAdapter<History>() {
      // INSERT OR ABORT means a clash on a key throws instead of replacing, so re-inserting a
      // History whose non-zero id already exists fails. An id of 0 becomes NULL through nullif,
      // and the database assigns a new id.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `history` (`id`,`date`,`duration`,`rounds`,`name`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: History) {
        statement.bindLong(1, entity.id.toLong())
        // The date is bound directly as a Long, which is the same value the BETWEEN queries
        // compare against.
        statement.bindLong(2, entity.date)
        statement.bindLong(3, entity.duration.toLong())
        statement.bindLong(4, entity.rounds.toLong())
        statement.bindText(5, entity.name)
      }
    }
    this.__deleteAdapterOfHistory = object : EntityDeleteOrUpdateAdapter<History>() {
      protected override fun createQuery(): String = "DELETE FROM `history` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: History) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  /**
   * Lists every row with no ordering clause, so rows come back in whatever order SQLite returns
   * them.
   */
  public override fun getHistory(): Flow<List<History>> {
    val _sql: String = "SELECT * FROM history"
    return createFlow(__db, false, arrayOf("history")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readHistoryList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both bounds are included. For example, startDate 100 and endDate 200 return rows dated 100,
   * 150 and 200 but not 201, and a start later than the end returns an empty list.
   */
  public override fun getHistoryBetweenDates(startDate: Long, endDate: Long): Flow<List<History>> =
      createFlow(__db, false, arrayOf("history"), HistoryRangeQuery(startDate, endDate, 0)) as Flow<List<History>>

  /**
   * Emits a new total whenever history changes. For example, rows of duration 10 and 15 inside the
   * range give 25.
   */
  public override fun getTotalDurationBetweenDates(startDate: Long, endDate: Long): Flow<Int> =
      createFlow(__db, false, arrayOf("history"), HistoryRangeQuery(startDate, endDate, 1)) as Flow<Int>

  public override suspend fun insert(history: History) {
    performSuspending(__db, false, true, HistoryTransaction(this, history, 0))
  }

  public override suspend fun deleteHistory(history: History) {
    performSuspending(__db, false, true, HistoryTransaction(this, history, 1))
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Rows whose date lies between first and second, both included.
     */
    @JvmStatic
    public fun readHistoryBetween(first: Long, second: Long, connection: SQLiteConnection): List<History> {
      val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM history WHERE date BETWEEN ? AND ?")
      try {
        _stmt.bindLong(1, first)
        _stmt.bindLong(2, second)
        return readHistoryList(_stmt)
      } finally {
        _stmt.close()
      }
    }

    /**
     * The total duration of the rows whose date lies between first and second, 0 when none does.
     */
    @JvmStatic
    public fun readTotalDurationBetween(first: Long, second: Long, connection: SQLiteConnection): Int {
      // SUM over no matching rows still yields one row holding NULL, and getLong reads NULL as 0,
      // so an empty range gives 0. The else branch covers a statement that yields no row at all.
      val _stmt: SQLiteStatement = connection.prepare("SELECT SUM(duration) FROM history WHERE date BETWEEN ? AND ?")
      try {
        _stmt.bindLong(1, first)
        _stmt.bindLong(2, second)
        return if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun clearHistory(connection: SQLiteConnection): Any {
      connection.execSQL("DELETE FROM history")
      return Unit
    }

    @JvmStatic
    public fun insertHistory(impl: HistoryDao_Impl, entity: History, connection: SQLiteConnection): Any {
      impl.__insertAdapterOfHistory.insert(connection, entity)
      return Unit
    }

    @JvmStatic
    public fun deleteHistory(impl: HistoryDao_Impl, entity: History, connection: SQLiteConnection): Int =
        impl.__deleteAdapterOfHistory.handle(connection, entity)

    /**
     * Steps the already bound statement to its end and maps each row by column name. The caller
     * owns the statement and closes it.
     */
    private fun readHistoryList(_stmt: SQLiteStatement): List<History> {
      val _result: MutableList<History> = mutableListOf()
      while (_stmt.step()) {
        _result.add(History(
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt(),
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "date")),
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "duration")).toInt(),
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "rounds")).toInt(),
            _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
        ))
      }
      return _result
    }
  }
}
