/*
 * Supplies the concrete database behind AppDatabase: it creates, checks and tracks the six tables
 * and builds each DAO on first use. When Room opens the file, it uses the delegate from
 * createOpenDelegate. That delegate creates the tables on a new file, validates the stored layout
 * against the expected columns, and starts change tracking on every open. Each DAO accessor shares
 * one lazily built instance, while the companion factories construct fresh DAO implementations
 * bound to this database. A table name must be spelled identically in createAllTables,
 * dropAllTables, validation, the invalidation tracker and clearAllTables.
 */
package health.yoga.fenrorex.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import app.delegates.DatabaseSupplier
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class AppDatabase_Impl : AppDatabase() {
    /**
     * Each DAO is created on the first call to its accessor and then reused. lazy's default
     * synchronized mode means concurrent first calls still produce a single instance. The cast to
     * a function type is unchecked, so the DAO type in each cast must match the accessor it backs;
     * otherwise the mismatch only surfaces when the result is used.
     */
    private val reminderDaoLazy: Lazy<ReminderDao> = lazy(DatabaseSupplier(this, 0) as () -> ReminderDao)
    private val favouriteFenrorexDaoLazy: Lazy<FavouriteFenrorexDao> = lazy(DatabaseSupplier(this, 1) as () -> FavouriteFenrorexDao)
    private val recentVideosDaoLazy: Lazy<RecentVideosDao> = lazy(DatabaseSupplier(this, 2) as () -> RecentVideosDao)
    private val recentDaoLazy: Lazy<RecentDao> = lazy(DatabaseSupplier(this, 3) as () -> RecentDao)
    private val fenrorexOfTheDayDaoLazy: Lazy<FenrorexOfTheDayDao> = lazy(DatabaseSupplier(this, 4) as () -> FenrorexOfTheDayDao)
    private val historyDaoLazy:Lazy<HistoryDao> = lazy(DatabaseSupplier(this, 5) as () -> HistoryDao)

    override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2, "490ad09362daaea24990193a070ef95a", "757a4991f0615d1b746e9d142456527c") {
            // Runs only for a new file and before Room's onCreate callbacks, so the triggers from
            // AppDatabase's callback find Recent and RecentVideos already present. Each column
            // must agree with the layout checked in onValidateSchema.
            public override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `formatted_time` TEXT NOT NULL, `date` INTEGER NOT NULL, `label` TEXT NOT NULL, `isEnable` INTEGER NOT NULL, `isRepeated` INTEGER NOT NULL, `time_in_minutes` INTEGER NOT NULL, `is_task_complete` INTEGER NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `FavouriteFenrorex` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `image_url` TEXT NOT NULL, `slug` TEXT NOT NULL, `duration` TEXT NOT NULL, `isFavourite` INTEGER NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentVideos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vid` TEXT NOT NULL, `name` TEXT NOT NULL, `thumbnail` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Recent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `slug` TEXT NOT NULL, `type` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `duration` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `FenrorexOfTheDay` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `slug` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `duration` TEXT NOT NULL, `time` TEXT NOT NULL, `shortDescription` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `rounds` INTEGER NOT NULL, `name` TEXT NOT NULL)")
                // Creates Room's bookkeeping table and stores the same hash that is given to the
                // delegate above. INSERT OR REPLACE keeps a single row even if this runs again.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '490ad09362daaea24990193a070ef95a')")
            }

            // Drops the six entity tables but not room_master_table. SQLite removes a table's
            // triggers along with it, so the row-limit triggers disappear when Recent and
            // RecentVideos are dropped.
            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `Reminder`")
                connection.execSQL("DROP TABLE IF EXISTS `FavouriteFenrorex`")
                connection.execSQL("DROP TABLE IF EXISTS `RecentVideos`")
                connection.execSQL("DROP TABLE IF EXISTS `Recent`")
                connection.execSQL("DROP TABLE IF EXISTS `FenrorexOfTheDay`")
                connection.execSQL("DROP TABLE IF EXISTS `history`")
            }

            // Does nothing; the row-limit triggers come from the callback registered in
            // AppDatabase.getDatabase.
            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                // Registers the tables with the invalidation tracker on every open, so observers
                // of DAO queries are told about writes.
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
                // Removes Room's own FTS sync triggers before migrations run. The shadow-table map
                // below is empty, so none of these tables is an FTS table.
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Checks each table's expected layout against what TableInfo.read finds in the file,
            // in the order Reminder, FavouriteFenrorex, RecentVideos, Recent, FenrorexOfTheDay,
            // history. It returns a failed result on the first mismatch, with a message naming
            // that table and showing the expected and found layouts. Room does not finish opening
            // the file in that case.
            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsReminder: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // Column arguments are name, SQL type, not-null flag, position in the primary key,
                // default value and source. Position 1 marks id as the sole key column, 0 marks
                // every other column, and null means no default is expected.
                _columnsReminder.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsReminder.put("formatted_time", TableInfo.Column("formatted_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsReminder.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsReminder.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsReminder.put("isEnable", TableInfo.Column("isEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsReminder.put("isRepeated", TableInfo.Column("isRepeated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsReminder.put("time_in_minutes", TableInfo.Column("time_in_minutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsReminder.put("is_task_complete", TableInfo.Column("is_task_complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysReminder: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesReminder: MutableSet<TableInfo.Index> = mutableSetOf()
                // The foreign-key and index sets are empty, so a live table that carried any
                // foreign key or index would fail the equality check below.
                val _infoReminder: TableInfo = TableInfo("Reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder)
                val _existingReminder: TableInfo = TableInfo.read(connection, "Reminder")
                if (!_infoReminder.equals(_existingReminder)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |Reminder(health.yoga.fenrorex.data.database.Reminder).
                            | Expected:
                            |""".trimMargin() + _infoReminder + """
                            |
                            | Found:
                            |""".trimMargin() + _existingReminder)
                }
                // Same pattern for each remaining table: build the expected column map, read the
                // live table, and return early on a mismatch.
                val _columnsFavouriteFenrorex: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsFavouriteFenrorex.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFavouriteFenrorex.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFavouriteFenrorex.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFavouriteFenrorex.put("slug", TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFavouriteFenrorex.put("duration", TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFavouriteFenrorex.put("isFavourite", TableInfo.Column("isFavourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysFavouriteFenrorex: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesFavouriteFenrorex: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoFavouriteFenrorex: TableInfo = TableInfo("FavouriteFenrorex", _columnsFavouriteFenrorex, _foreignKeysFavouriteFenrorex, _indicesFavouriteFenrorex)
                val _existingFavouriteFenrorex: TableInfo = TableInfo.read(connection, "FavouriteFenrorex")
                if (!_infoFavouriteFenrorex.equals(_existingFavouriteFenrorex)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |FavouriteFenrorex(health.yoga.fenrorex.data.database.FavouriteFenrorex).
                            | Expected:
                            |""".trimMargin() + _infoFavouriteFenrorex + """
                            |
                            | Found:
                            |""".trimMargin() + _existingFavouriteFenrorex)
                }
                val _columnsRecentVideos: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsRecentVideos.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecentVideos.put("vid", TableInfo.Column("vid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecentVideos.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // thumbnail is the only nullable column in the whole schema, matching its TEXT
                // column without NOT NULL in createAllTables. Changing its nullability in the
                // entity requires a migration, or validation fails.
                _columnsRecentVideos.put("thumbnail", TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysRecentVideos: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesRecentVideos: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoRecentVideos: TableInfo = TableInfo("RecentVideos", _columnsRecentVideos, _foreignKeysRecentVideos, _indicesRecentVideos)
                val _existingRecentVideos: TableInfo = TableInfo.read(connection, "RecentVideos")
                if (!_infoRecentVideos.equals(_existingRecentVideos)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |RecentVideos(health.yoga.fenrorex.data.database.RecentVideos).
                            | Expected:
                            |""".trimMargin() + _infoRecentVideos + """
                            |
                            | Found:
                            |""".trimMargin() + _existingRecentVideos)
                }
                val _columnsRecent: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsRecent.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecent.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecent.put("slug", TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecent.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecent.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecent.put("duration", TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysRecent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesRecent: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoRecent: TableInfo = TableInfo("Recent", _columnsRecent, _foreignKeysRecent, _indicesRecent)
                val _existingRecent: TableInfo = TableInfo.read(connection, "Recent")
                if (!_infoRecent.equals(_existingRecent)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |Recent(health.yoga.fenrorex.data.database.Recent).
                            | Expected:
                            |""".trimMargin() + _infoRecent + """
                            |
                            | Found:
                            |""".trimMargin() + _existingRecent)
                }
                val _columnsFenrorexOfTheDay: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsFenrorexOfTheDay.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFenrorexOfTheDay.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFenrorexOfTheDay.put("slug", TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFenrorexOfTheDay.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFenrorexOfTheDay.put("duration", TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFenrorexOfTheDay.put("time", TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFenrorexOfTheDay.put("shortDescription", TableInfo.Column("shortDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysFenrorexOfTheDay: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesFenrorexOfTheDay: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoFenrorexOfTheDay: TableInfo = TableInfo("FenrorexOfTheDay", _columnsFenrorexOfTheDay, _foreignKeysFenrorexOfTheDay, _indicesFenrorexOfTheDay)
                val _existingFenrorexOfTheDay: TableInfo = TableInfo.read(connection, "FenrorexOfTheDay")
                if (!_infoFenrorexOfTheDay.equals(_existingFenrorexOfTheDay)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |FenrorexOfTheDay(health.yoga.fenrorex.data.database.FenrorexOfTheDay).
                            | Expected:
                            |""".trimMargin() + _infoFenrorexOfTheDay + """
                            |
                            | Found:
                            |""".trimMargin() + _existingFenrorexOfTheDay)
                }
                val _columnsHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHistory.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHistory.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHistory.put("rounds", TableInfo.Column("rounds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHistory.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesHistory: MutableSet<TableInfo.Index> = mutableSetOf()
                // The table name is lower case here, matching createAllTables, MIGRATION_1_2, the
                // tracker and clearAllTables, even though the entity class is History.
                val _infoHistory: TableInfo = TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory)
                val _existingHistory: TableInfo = TableInfo.read(connection, "history")
                if (!_infoHistory.equals(_existingHistory)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |history(health.yoga.fenrorex.data.database.History).
                            | Expected:
                            |""".trimMargin() + _infoHistory + """
                            |
                            | Found:
                            |""".trimMargin() + _existingHistory)
                }
                // Reached only when all six tables matched their expected layouts.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    /**
     * Both maps are empty because no table has an FTS shadow table and no views are declared.
     * Tracking therefore covers just the six listed names, which must match the SQL table names
     * exactly.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Reminder", "FavouriteFenrorex", "RecentVideos", "Recent", "FenrorexOfTheDay", "history")
    }

    /**
     * Deletes all rows from the six tables. The false argument tells Room there are no foreign
     * keys to handle, which matches the empty foreign-key sets used in validation.
     */
    public override fun clearAllTables() {
        super.performClear(false, "Reminder", "FavouriteFenrorex", "RecentVideos", "Recent", "FenrorexOfTheDay", "history")
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports. Room uses this
     * map to check, when the database is built, that every required converter was supplied.
     */
    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(ReminderDao::class, ReminderDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(FavouriteFenrorexDao::class, FavouriteFenrorexDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(RecentVideosDao::class, RecentVideosDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(RecentDao::class, RecentDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(FenrorexOfTheDayDao::class, FenrorexOfTheDayDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(HistoryDao::class, HistoryDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * With no auto-migration specs and no auto-migrations, MIGRATION_1_2 added in getDatabase is
     * the only route up from an older version.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Each accessor returns the instance held by its lazy field, so repeated calls share one DAO.
     */
    public override fun reminderDao(): ReminderDao = reminderDaoLazy.value

    public override fun favouriteFenrorexDao(): FavouriteFenrorexDao = favouriteFenrorexDaoLazy.value

    public override fun recentVideosDao(): RecentVideosDao = recentVideosDaoLazy.value

    public override fun recentDao(): RecentDao = recentDaoLazy.value

    public override fun fenrorexOfTheDayDao(): FenrorexOfTheDayDao = fenrorexOfTheDayDaoLazy.value

    public override fun historyDao(): HistoryDao = historyDaoLazy.value

    /**
     * Each factory call constructs a new DAO implementation bound to the given database, unlike
     * the accessors above, which reuse one instance.
     */
    public companion object {
        @JvmStatic
        public fun createReminderDao(database: AppDatabase_Impl): ReminderDao = ReminderDao_Impl(database)

        @JvmStatic
        public fun createFavouriteFenrorexDao(database: AppDatabase_Impl): FavouriteFenrorexDao = FavouriteFenrorexDao_Impl(database)

        @JvmStatic
        public fun createRecentVideosDao(database: AppDatabase_Impl): RecentVideosDao = RecentVideosDao_Impl(database)

        @JvmStatic
        public fun createRecentDao(database: AppDatabase_Impl): RecentDao = RecentDao_Impl(database)

        @JvmStatic
        public fun createFenrorexOfTheDayDao(database: AppDatabase_Impl): FenrorexOfTheDayDao = FenrorexOfTheDayDao_Impl(database)

        @JvmStatic
        public fun createHistoryDao(database: AppDatabase_Impl): HistoryDao = HistoryDao_Impl(database)
    }
}
