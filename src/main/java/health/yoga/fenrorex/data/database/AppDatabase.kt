/*
 * Declares the Room database with six entity tables at schema version 2 and hands out one shared
 * instance through getDatabase. The first call builds it under a lock and registers the 1→2
 * migration. It also registers a callback that installs row-limit triggers on two tables, but only
 * when the file is first created. Callers reach DAOs through the abstract accessors, which Room's
 * concrete subclass implements.
 */
package health.yoga.fenrorex.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [
        Reminder::class, FavouriteFenrorex::class, RecentVideos::class,
        Recent::class,FenrorexOfTheDay::class,History::class
    ], version = 2
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun reminderDao(): ReminderDao
    abstract fun recentVideosDao(): RecentVideosDao
    abstract fun recentDao(): RecentDao
    abstract fun favouriteFenrorexDao(): FavouriteFenrorexDao
    abstract fun fenrorexOfTheDayDao(): FenrorexOfTheDayDao
    abstract fun historyDao(): HistoryDao

    companion object {
        /**
         * Upgrades a version-1 file by creating only the history table and leaves the other five
         * tables as they are. IF NOT EXISTS makes a rerun harmless.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS `history` (
                        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                        `date` INTEGER NOT NULL,
                        `duration` INTEGER NOT NULL,
                        `rounds` INTEGER NOT NULL DEFAULT 0,
                        `name` TEXT NOT NULL DEFAULT ''
                    )
                    """.trimIndent()
                )
            }
        }
        /**
         * Volatile, so a thread reading outside the lock sees an instance that another thread has
         * just published.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null
        fun getDatabase(context: Context): AppDatabase {
            // This fast path reads INSTANCE without locking, so only the first callers contend for
            // the lock.
            return INSTANCE ?: synchronized(this) {
                // Checked again under the lock, so a thread that waited for it reuses the instance.
                INSTANCE?.let { return it }
                // The application context keeps the singleton from holding on to an Activity or
                // another short-lived context.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java, "fenrorex_database"
                ).addMigrations(MIGRATION_1_2)
                    .addCallback(DB_CALLBACK)
                    .build()
                INSTANCE = instance
                instance
            }
        }

        // Keeps only the 10 newest rows in Recent and RecentVideos
        private val DB_CALLBACK = object : Callback() {
            // Room calls onCreate only when the database file is first created, not on later opens
            // or on the 1→2 upgrade.
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                // After each insert into Recent, rows are ordered by id descending, the first 10
                // are skipped and all the rest are deleted; LIMIT -1 means no limit. With ids 1 to
                // 11 present, only id 1 is removed. This depends on AUTOINCREMENT ids growing in
                // insert order.
                db.execSQL(
                    """
                        create trigger
                           table_limiter
                            after insert on Recent
                            begin
                              delete
                              from Recent
                              where id in (
                                select id
                                from Recent
                                ORDER BY id
                                DESC
                                limit -1 
                                offset 10
                              );
                            end;
                        """.trimIndent()
                )

                // Same rule for RecentVideos under a separate trigger name, because SQLite trigger
                // names must be unique within a database.
                db.execSQL(
                    """
                        create trigger
                           table_limiter2
                            after insert on RecentVideos
                            begin
                              delete
                              from RecentVideos
                              where id in (
                                select id
                                from RecentVideos
                                ORDER BY id
                                DESC
                                limit -1 
                                offset 10
                              );
                            end;
                        """.trimIndent()
                )
            }

        }
    }
}
