/*
 * Stores favourites in the FavouriteFenrorex table on top of Room. The init block builds one
 * insert adapter and one delete adapter. Reads go through performSuspending or createFlow, and the
 * companion does the statement-level work on a SQLiteConnection it is given. Lookups and
 * slug-based deletes match on the slug column, while deleting an entity matches on its id, so the
 * two delete paths select rows differently. Every prepared statement is closed in a finally block,
 * even when stepping or reading throws.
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
import app.delegates.DaoQueryAction
import app.delegates.FavouriteFenrorexTransaction
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class FavouriteFenrorexDao_Impl(
  __db: RoomDatabase,
) : FavouriteFenrorexDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfFavouriteFenrorex: EntityInsertAdapter<FavouriteFenrorex>

  private val __deleteAdapterOfFavouriteFenrorex: EntityDeleteOrUpdateAdapter<FavouriteFenrorex>
  init {
    this.__db = __db
    // INSERT OR REPLACE means a row that clashes on a key is replaced instead of raising an error.
    // The id goes through nullif, so an entity with id 0 is written with a NULL id and the
    // database assigns one, while any other id overwrites the row holding it.
    this.__insertAdapterOfFavouriteFenrorex = object : EntityInsertAdapter<FavouriteFenrorex>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `FavouriteFenrorex` (`id`,`name`,`image_url`,`slug`,`duration`,`isFavourite`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FavouriteFenrorex) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.imageUrl)
        statement.bindText(4, entity.slug)
        statement.bindText(5, entity.duration)
        // The boolean is stored as 1 or 0, and readFavourite turns any non-zero value back into
        // true.
        statement.bindLong(6, if (entity.isFavourite) 1L else 0L)
      }
    }
    this.__deleteAdapterOfFavouriteFenrorex = object : EntityDeleteOrUpdateAdapter<FavouriteFenrorex>() {
      // Only the row whose id equals entity.id is deleted, so an entity still holding id 0 matches
      // nothing unless a row was stored with id 0.
      protected override fun createQuery(): String = "DELETE FROM `FavouriteFenrorex` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FavouriteFenrorex) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  public override fun getAllFavouriteFenrorex(): Flow<List<FavouriteFenrorex>> {
    val _sql: String = "SELECT * FROM FavouriteFenrorex"
    // createFlow re-runs the query each time a write touches the FavouriteFenrorex table, so
    // collectors receive a fresh list after inserts and deletes.
    return createFlow(__db, false, arrayOf("FavouriteFenrorex"), DaoQueryAction(_sql, 0)) as Flow<List<FavouriteFenrorex>>
  }

  public override suspend fun get(id: String): FavouriteFenrorex? {
    val _sql: String = "SELECT * FROM FavouriteFenrorex WHERE slug = ?"
    // Runs read-only and outside a transaction. The parameter named id is bound to the slug
    // column. When several rows share that slug only the first one stepped is returned, and no
    // match gives null.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        if (_stmt.step()) readFavourite(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insert(favouriteFenrorex: FavouriteFenrorex) {
    performSuspending(__db, false, true, FavouriteFenrorexTransaction(this, favouriteFenrorex, 0))
  }

  public override suspend fun delete(id: String) {
    val _sql: String = "DELETE FROM FavouriteFenrorex WHERE slug = ?"
    // Runs as a write in a transaction and removes every row whose slug equals the argument; a
    // slug with no rows changes nothing and raises no error.
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(favouriteFenrorex: FavouriteFenrorex) {
    performSuspending(__db, false, true, FavouriteFenrorexTransaction(this, favouriteFenrorex, 1))
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Runs a query that takes no parameters and reads every row it returns.
     */
    @JvmStatic
    public fun readAllFavourites(query: String, connection: SQLiteConnection): List<FavouriteFenrorex> {
      val _stmt: SQLiteStatement = connection.prepare(query)
      try {
        val _result: MutableList<FavouriteFenrorex> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readFavourite(_stmt))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Runs a counting query that takes no parameters and returns its first column.
     */
    @JvmStatic
    public fun countFavourites(query: String, connection: SQLiteConnection): Int {
      val _stmt: SQLiteStatement = connection.prepare(query)
      try {
        // A counting query yields one row whose first column is the count, and the else branch
        // gives 0 if the statement yields no row at all.
        return if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun clearFavourites(connection: SQLiteConnection): Any {
      // There is no WHERE clause, so every favourite is removed at once.
      connection.execSQL("DELETE FROM FavouriteFenrorex")
      return Unit
    }

    @JvmStatic
    public fun insertFavourite(impl: FavouriteFenrorexDao_Impl, entity: FavouriteFenrorex, connection: SQLiteConnection): Any {
      // The insert adapter is private to the instance, which is why the caller hands over the DAO
      // object together with the entity and an open connection.
      impl.__insertAdapterOfFavouriteFenrorex.insert(connection, entity)
      return Unit
    }

    /**
     * handle returns the number of rows deleted, so the result is 1 when the id existed and 0 when
     * it did not.
     */
    @JvmStatic
    public fun deleteFavourite(impl: FavouriteFenrorexDao_Impl, entity: FavouriteFenrorex, connection: SQLiteConnection): Int =
        impl.__deleteAdapterOfFavouriteFenrorex.handle(connection, entity)

    /**
     * Each column index is looked up by name, so the mapping does not depend on column order, and
     * getColumnIndexOrThrow throws if a column is absent from the result.
     */
    private fun readFavourite(_stmt: SQLiteStatement): FavouriteFenrorex = FavouriteFenrorex(
        _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt(),
        _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
        _stmt.getText(getColumnIndexOrThrow(_stmt, "image_url")),
        _stmt.getText(getColumnIndexOrThrow(_stmt, "slug")),
        _stmt.getText(getColumnIndexOrThrow(_stmt, "duration")),
        _stmt.getLong(getColumnIndexOrThrow(_stmt, "isFavourite")) != 0L,
    )
  }
}
