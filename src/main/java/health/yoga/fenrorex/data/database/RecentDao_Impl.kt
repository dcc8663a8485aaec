/*
 * Keeps entries in the Recent table. getAllRecentVisitedData streams the whole table and refreshes
 * after every write, insert stores or replaces an entry, and delete drops entries by slug. The
 * companion does the row reading, the bulk clear and the adapter insert on a connection handed to
 * it. Every prepared statement is closed in a finally block.
 */
package health.yoga.fenrorex.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL
import app.delegates.DaoQueryAction
import app.delegates.MultiActionDelegate
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RecentDao_Impl(
  __db: RoomDatabase,
) : RecentDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRecent: EntityInsertAdapter<Recent>
  init {
    this.__db = __db
    this.__insertAdapterOfRecent = object : EntityInsertAdapter<Recent>() {
      // Combined with OR REPLACE, nullif gives an entry with id 0 a new id from the database. An
      // existing row is replaced only when a key clashes.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Recent` (`id`,`name`,`slug`,`type`,`imageUrl`,`duration`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Recent) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.slug)
        // The type is an Int stored as an integer column and read back with toInt().
        statement.bindLong(4, entity.type.toLong())
        statement.bindText(5, entity.imageUrl)
        statement.bindText(6, entity.duration)
      }
    }
  }

  public override fun getAllRecentVisitedData(): Flow<List<Recent>> {
    val _sql: String = "SELECT * FROM Recent"
    // The flow re-runs after any change to the Recent table, and rows come back with no ordering
    // clause.
    return createFlow(__db, false, arrayOf("Recent"), DaoQueryAction(_sql, 3)) as Flow<List<Recent>>
  }

  public override suspend fun insert(recent: Recent) {
    performSuspending(__db, false, true, MultiActionDelegate(this, recent, 1))
  }

  public override suspend fun delete(key: String) {
    val _sql: String = "DELETE FROM Recent WHERE slug = ?"
    // Runs as a write in a transaction and removes every row with that slug; an unknown slug
    // changes nothing.
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, key)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Runs a query that takes no parameters and reads every row it returns.
     */
    @JvmStatic
    public fun readRecents(query: String, connection: SQLiteConnection): List<Recent> {
      // Columns are found by name on each row. If any of them is absent, getColumnIndexOrThrow
      // throws, and the finally block still closes the statement.
      val _stmt: SQLiteStatement = connection.prepare(query)
      try {
        val _result: MutableList<Recent> = mutableListOf()
        while (_stmt.step()) {
          _result.add(Recent(
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt(),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "slug")),
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "type")).toInt(),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "imageUrl")),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "duration")),
          ))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun clearRecents(connection: SQLiteConnection): Any {
      connection.execSQL("DELETE FROM Recent")
      return Unit
    }

    @JvmStatic
    public fun insertRecent(impl: RecentDao_Impl, entity: Recent, connection: SQLiteConnection): Any {
      impl.__insertAdapterOfRecent.insert(connection, entity)
      return Unit
    }
  }
}
