/*
 * Keeps rows of the RecentVideos table and deletes them by their vid column. insert and delete run
 * in transactions through performSuspending. getAllVideos is a flow that re-reads the table after
 * each write, and the companion does the statement work on a supplied connection. thumbnail is the
 * only nullable column, and it is handled as NULL both when writing and when reading.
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
public class RecentVideosDao_Impl(
  __db: RoomDatabase,
) : RecentVideosDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRecentVideos: EntityInsertAdapter<RecentVideos>
  init {
    this.__db = __db
    this.__insertAdapterOfRecentVideos = object : EntityInsertAdapter<RecentVideos>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `RecentVideos` (`id`,`vid`,`name`,`thumbnail`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecentVideos) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.vid)
        statement.bindText(3, entity.name)
        // The thumbnail is copied to a local so that the null check and the bind see the same
        // value, and a null thumbnail is stored as SQL NULL rather than as text.
        val _tmpThumbnail: String? = entity.thumbnail
        if (_tmpThumbnail == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpThumbnail)
        }
      }
    }
  }

  public override suspend fun insert(recentVideos: RecentVideos) {
    performSuspending(__db, false, true, MultiActionDelegate(this, recentVideos, 2))
  }

  public override suspend fun delete(key: String) {
    val _sql: String = "DELETE FROM RecentVideos WHERE vid = ?"
    // Runs in a transaction and removes every row whose vid equals the key; no match is not an
    // error.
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

  public override fun getAllVideos(): Flow<List<RecentVideos>> {
    val _sql: String = "SELECT * FROM RecentVideos"
    // Re-runs after every write to RecentVideos and emits the full list each time.
    return createFlow(__db, false, arrayOf("RecentVideos"), DaoQueryAction(_sql, 4)) as Flow<List<RecentVideos>>
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Runs a query that takes no parameters and reads every row it returns.
     */
    @JvmStatic
    public fun readRecentVideos(query: String, connection: SQLiteConnection): List<RecentVideos> {
      val _stmt: SQLiteStatement = connection.prepare(query)
      try {
        val _result: MutableList<RecentVideos> = mutableListOf()
        while (_stmt.step()) {
          // The thumbnail index is needed twice, for isNull and for getText, so it is looked up
          // once per row before the entity is built. A NULL column maps to a null thumbnail.
          val _thumbnail: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
          _result.add(RecentVideos(
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt(),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "vid")),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
              if (_stmt.isNull(_thumbnail)) null else _stmt.getText(_thumbnail),
          ))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun clearRecentVideos(connection: SQLiteConnection): Any {
      connection.execSQL("DELETE FROM RecentVideos")
      return Unit
    }

    @JvmStatic
    public fun insertRecentVideos(impl: RecentVideosDao_Impl, entity: RecentVideos, connection: SQLiteConnection): Any {
      impl.__insertAdapterOfRecentVideos.insert(connection, entity)
      return Unit
    }
  }
}
