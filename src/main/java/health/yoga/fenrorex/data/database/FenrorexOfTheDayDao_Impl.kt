/*
 * Keeps rows of the FenrorexOfTheDay table and finds them by their time column. The insert runs in
 * a transaction through performSuspending and the lookup runs read-only. The companion holds the
 * actual work: the read prepares a statement on the supplied connection, and the insert uses the
 * instance's private adapter.
 */
package health.yoga.fenrorex.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.delegates.DaoQueryAction
import app.delegates.MultiActionDelegate
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class FenrorexOfTheDayDao_Impl(
  __db: RoomDatabase,
) : FenrorexOfTheDayDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfFenrorexOfTheDay: EntityInsertAdapter<FenrorexOfTheDay>
  init {
    this.__db = __db
    this.__insertAdapterOfFenrorexOfTheDay = object : EntityInsertAdapter<FenrorexOfTheDay>() {
      // Unlike the other tables here, the id is bound as given with no nullif, so an id of 0 is
      // stored as 0. OR REPLACE overwrites any row that clashes on a key.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `FenrorexOfTheDay` (`id`,`name`,`slug`,`imageUrl`,`duration`,`time`,`shortDescription`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FenrorexOfTheDay) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.slug)
        statement.bindText(4, entity.imageUrl)
        statement.bindText(5, entity.duration)
        statement.bindText(6, entity.time)
        statement.bindText(7, entity.shortDescription)
      }
    }
  }

  public override suspend fun insert(fenrorexOfTheDay: FenrorexOfTheDay) {
    performSuspending(__db, false, true, MultiActionDelegate(this, fenrorexOfTheDay, 0))
  }

  /**
   * Runs read-only outside a transaction, and the result is cast to FenrorexOfTheDay?, so an empty
   * lookup comes back as null.
   */
  public override suspend fun `get`(key: String): FenrorexOfTheDay? =
      performSuspending(__db, true, false, DaoQueryAction(key, 2)) as FenrorexOfTheDay?

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Reads the row stored under key, the time it was picked for, or null.
     */
    @JvmStatic
    public fun readFenrorexOfTheDay(key: String, connection: SQLiteConnection): FenrorexOfTheDay? {
      val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM FenrorexOfTheDay WHERE time = ?")
      try {
        _stmt.bindText(1, key)
        // When no row has the key, null is returned before any column is read. When several rows
        // share the same time, only the first one stepped is returned, and without ORDER BY which
        // row comes first is not fixed.
        if (!_stmt.step()) return null
        return FenrorexOfTheDay(
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt(),
            _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
            _stmt.getText(getColumnIndexOrThrow(_stmt, "slug")),
            _stmt.getText(getColumnIndexOrThrow(_stmt, "imageUrl")),
            _stmt.getText(getColumnIndexOrThrow(_stmt, "duration")),
            _stmt.getText(getColumnIndexOrThrow(_stmt, "time")),
            _stmt.getText(getColumnIndexOrThrow(_stmt, "shortDescription")),
        )
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun insertFenrorexOfTheDay(impl: FenrorexOfTheDayDao_Impl, entity: FenrorexOfTheDay, connection: SQLiteConnection): Any {
      impl.__insertAdapterOfFenrorexOfTheDay.insert(connection, entity)
      return Unit
    }
  }
}
